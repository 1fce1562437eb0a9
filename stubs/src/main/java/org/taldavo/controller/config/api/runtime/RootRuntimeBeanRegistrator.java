// Stand-in for outside code: the configuration subsystem's API of the host that loads this plug-in.
package org.taldavo.controller.config.api.runtime;

/**
 * Registers the root runtime bean of a module.
 */
public interface RootRuntimeBeanRegistrator {

    HierarchicalRuntimeBeanRegistration registerRoot(RuntimeBean runtimeBean);

    void close();
}
