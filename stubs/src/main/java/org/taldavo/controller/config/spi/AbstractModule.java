// Stand-in for outside code: the configuration subsystem's API of the host that loads this plug-in.
package org.taldavo.controller.config.spi;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.ModuleIdentifier;

/**
 * Base of modules: commits once, reusing the old running instance where the module allows it.
 */
public abstract class AbstractModule<M extends AbstractModule<M>> implements Module {

    protected final ModuleIdentifier identifier;
    private final M oldModule;
    private final AutoCloseable oldInstance;
    private AutoCloseable instance;

    public AbstractModule(ModuleIdentifier identifier, DependencyResolver dependencyResolver) {
        this(identifier, dependencyResolver, null, null);
    }

    public AbstractModule(ModuleIdentifier identifier, DependencyResolver dependencyResolver, M oldModule,
            AutoCloseable oldInstance) {
        // The dependency resolver is ignored in this stub, while the host's base class keeps it
        // and resolves dependencies before reusing or creating an instance.
        this.identifier = identifier;
        this.oldModule = oldModule;
        this.oldInstance = oldInstance;
    }

    protected abstract AutoCloseable createInstance();

    protected abstract boolean canReuseInstance(M oldModule);

    protected AutoCloseable reuseInstance(AutoCloseable oldInstance) {
        return oldInstance;
    }

    @Override
    public final AutoCloseable getInstance() {
        if (instance == null) {
            if (oldInstance != null && canReuseInstance(oldModule)) {
                instance = reuseInstance(oldInstance);
            } else {
                if (oldInstance != null) {
                    try {
                        oldInstance.close();
                    } catch (Exception e) {
                        throw new IllegalStateException("Closing the old instance failed", e);
                    }
                }
                instance = createInstance();
            }
        }
        return instance;
    }
}
