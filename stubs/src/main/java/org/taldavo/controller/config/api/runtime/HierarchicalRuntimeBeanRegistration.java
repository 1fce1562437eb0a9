// Stand-in for outside code: the configuration subsystem's API of the host that loads this plug-in.
package org.taldavo.controller.config.api.runtime;

/**
 * A registered runtime bean; closing it unregisters the bean.
 */
public interface HierarchicalRuntimeBeanRegistration {

    void close();
}
