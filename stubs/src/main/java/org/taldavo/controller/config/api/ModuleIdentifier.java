// Stand-in for outside code: the configuration subsystem's API of the host that loads this plug-in.
package org.taldavo.controller.config.api;

import java.util.Objects;

/**
 * Names a module by the name of its factory and the name of its instance.
 */
public class ModuleIdentifier {

    private final String factoryName;
    private final String instanceName;

    public ModuleIdentifier(String factoryName, String instanceName) {
        this.factoryName = factoryName;
        this.instanceName = instanceName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ModuleIdentifier that = (ModuleIdentifier) o;
        return factoryName.equals(that.factoryName) && instanceName.equals(that.instanceName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(factoryName, instanceName);
    }
}
