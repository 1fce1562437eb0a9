// Stand-in for outside code: the configuration subsystem's API of the host that loads this plug-in.
package org.taldavo.controller.config.api;

import org.taldavo.controller.config.api.runtime.RootRuntimeBeanRegistrator;

/**
 * A module that registers runtime beans; the host sets its registrator before the commit.
 */
public interface RuntimeBeanRegistratorAwareModule {

    void setRuntimeBeanRegistrator(RootRuntimeBeanRegistrator rootRuntimeBeanRegistrator);
}
