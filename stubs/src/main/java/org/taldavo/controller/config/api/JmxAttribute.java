// Stand-in for outside code: the configuration subsystem's API of the host that loads this plug-in.
package org.taldavo.controller.config.api;

/**
 * Name of a module's attribute as exposed over JMX.
 */
public class JmxAttribute {

    private final String attributeName;

    public JmxAttribute(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeName() {
        return attributeName;
    }
}
