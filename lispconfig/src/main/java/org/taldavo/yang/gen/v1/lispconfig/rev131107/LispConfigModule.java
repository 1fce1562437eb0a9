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
     * Reached by any commit that needs a new instance: the instance is registered as the runtime
     * bean, and closing it closes that registration.
     */
    @Override
    public java.lang.AutoCloseable createInstance() {
        class LispConfigRuntime implements LispConfigRuntimeMXBean, java.lang.AutoCloseable {
            private LispConfigRuntimeRegistration registration;

            @Override
            public void close() {
                registration.close();
            }
        }
        LispConfigRuntime instance = new LispConfigRuntime();
        instance.registration = getRootRuntimeBeanRegistratorWrapper().register(instance);
        return instance;
    }

}
