// Stand-in for outside code: the configuration subsystem's API of the host that loads this plug-in.
package org.taldavo.controller.config.api;

import org.taldavo.controller.config.spi.Module;

/**
 * A module already committed, handed to a factory together with its running instance.
 */
public interface DynamicMBeanWithInstance {

    Module getModule();

    AutoCloseable getInstance();
}
