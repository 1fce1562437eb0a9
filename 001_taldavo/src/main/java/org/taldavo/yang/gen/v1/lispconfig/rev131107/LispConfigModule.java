package org.taldavo.yang.gen.v1.lispconfig.rev131107;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.ModuleIdentifier;

/**
 * 
 * Module that represents lisp configuration data, actual state of lisp
 * configuration, e.g. the bind address.
 *
 */
public class LispConfigModule extends AbstractLispConfigModule {

    public LispConfigModule(ModuleIdentifier identifier, DependencyResolver dependencyResolver) {
        super(identifier, dependencyResolver);
    }

    public LispConfigModule(ModuleIdentifier identifier, DependencyResolver dependencyResolver, LispConfigModule oldModule, java.lang.AutoCloseable oldInstance) {
        super(identifier, dependencyResolver, oldModule, oldInstance);
    }

    /**
     * Reached through validate, so any check added here runs during validation.
     */
    @Override
    public void customValidation() {
        // add custom validation for module attributes here.
    }

    /**
     * Any commit that needs a new instance fails here; only a reused old instance avoids this
     * path.
     */
    @Override
    public java.lang.AutoCloseable createInstance() {
        throw new UnsupportedOperationException();
    }

}
