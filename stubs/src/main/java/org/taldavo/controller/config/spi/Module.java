// Stand-in for outside code: the configuration subsystem's API of the host that loads this plug-in.
package org.taldavo.controller.config.spi;

/**
 * A module of the configuration subsystem: validated, then committed by getInstance.
 */
public interface Module {

    void validate();

    AutoCloseable getInstance();
}
