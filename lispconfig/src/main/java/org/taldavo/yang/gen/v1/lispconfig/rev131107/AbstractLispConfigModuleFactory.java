package org.taldavo.yang.gen.v1.lispconfig.rev131107;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.DependencyResolverFactory;
import org.taldavo.controller.config.api.DynamicMBeanWithInstance;
import org.taldavo.controller.config.api.ModuleIdentifier;
import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;
import org.taldavo.controller.config.api.annotations.Description;
import org.taldavo.controller.config.spi.Module;
import org.taldavo.controller.config.spi.ModuleFactory;
import org.taldavo.yangtools.yang.binding.annotations.ModuleQName;
import org.osgi.framework.BundleContext;

/**
 * Abstract Module Factory - used for creating instances of modules.
 *
 */
@ModuleQName(revision = "2013-11-07", name = "config-lisp", namespace = "lispconfig")
@Description("Actual state of lisp configuration.")
public abstract class AbstractLispConfigModuleFactory implements ModuleFactory {

    /**
     * JMX implementation name.
     */
    public static final String NAME = "lispconfig";
    /**
     * Always empty and unmodifiable, so this factory advertises no service interfaces and callers
     * cannot add any at runtime.
     */
    private static final Set<Class<? extends AbstractServiceInterface>> serviceIfcs;

    static {
        Set<Class<? extends AbstractServiceInterface>> mutableServiceIfcs =
            new HashSet<Class<? extends AbstractServiceInterface>>();
        serviceIfcs = Collections.unmodifiableSet(mutableServiceIfcs);
    }

    /**
     * Module implementation name.
     */
    @Override
    public final String getImplementationName() {
        return NAME;
    }

    /**
     * Always returns false while serviceIfcs is empty; a match means the given interface is a
     * supertype of, or equal to, one listed here.
     */
    @Override
    public final boolean isModuleImplementingServiceInterface(Class<? extends AbstractServiceInterface> serviceInterface) {
        for (@SuppressWarnings("rawtypes")
        Class ifc : serviceIfcs) {
            if (serviceInterface.isAssignableFrom(ifc)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the shared unmodifiable set, so callers that try to mutate it get an
     * UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends AbstractServiceInterface>> getImplementedServiceIntefaces() {
        return serviceIfcs;
    }

    /**
     * Creates a fresh module with no previous state, so its bind address stays null until it is
     * set.
     */
    @Override
    public Module createModule(String instanceName, DependencyResolver dependencyResolver,
            BundleContext bundleContext) {
        return instantiateModule(instanceName, dependencyResolver, bundleContext);
    }

    /**
     * Rebuilds a module from a running one so the framework can decide whether to reuse the old
     * instance.
     */
    @Override
    public Module createModule(String instanceName, DependencyResolver dependencyResolver,
            DynamicMBeanWithInstance old, BundleContext bundleContext) throws Exception {
        LispConfigModule oldModule = null;
        // A failed cast means the old module came from a different class, so control goes to
        // handleChangedClass, which throws here.
        try {
            oldModule = (LispConfigModule) old.getModule();
        } catch (Exception e) {
            return handleChangedClass(old);
        }
        // Passing the old module and instance lets canReuseInstance compare attributes and
        // reuseInstance hand back the running instance.
        LispConfigModule module = instantiateModule(instanceName, dependencyResolver, oldModule,
                old.getInstance(), bundleContext);
        // The bind address is copied after construction; without it the new module would differ
        // from the old one and the instance would not be reused.
        module.setBindAddress(oldModule.getBindAddress());
        return module;
    }

    /**
     * Module factory instantiates LispConfigModule
     *
     *
     * @param oldModule previously defined LispConfigModule
     * @param oldInstance previously running instance created by this factory
     *
     *
     * @return LispConfigModule based on (oldModule, oldInstance)
     */
    public LispConfigModule instantiateModule(String instanceName, DependencyResolver dependencyResolver,
            LispConfigModule oldModule, AutoCloseable oldInstance, BundleContext bundleContext) {
        return new LispConfigModule(new ModuleIdentifier(NAME, instanceName), dependencyResolver, oldModule,
                oldInstance);
    }

    /**
     * Module factory instantiates LispConfigModule
     *
     *
     *
     *
     * @return LispConfigModule
     */
    public LispConfigModule instantiateModule(String instanceName, DependencyResolver dependencyResolver,
            BundleContext bundleContext) {
        return new LispConfigModule(new ModuleIdentifier(NAME, instanceName), dependencyResolver);
    }


    /**
     * This method should either return new instance of
     * {@link LispConfigModule} overriding
     * method {@link LispConfigModule#reuseInstance} to avoid
     * creation of new
     * instance, or throw {@link UnsupportedOperationException} to always replace
     * instance when other then {@code equals} method is used when comparing
     * module.
     *
     * @param old
     *            instance running instance to be possibly reused
     */
    public LispConfigModule handleChangedClass(DynamicMBeanWithInstance old) throws Exception {
        throw new UnsupportedOperationException("Class reloading is not supported");
    }

    /**
     * Returns default modules which needs to be persisted in configuration
     * subsystem in order to be visible for user to create instances of them by
     * using yang-store.
     *
     * @param dependencyResolverFactory
     * @param bundleContext
     * @return set of modules, where each module will be in configuration
     *         subsystem (yangstore) as different module with unique name based
     *         on module factory and instance name.
     */
    public Set<LispConfigModule> getDefaultModules(DependencyResolverFactory dependencyResolverFactory,
            BundleContext bundleContext) {
        // No default modules, so nothing is created automatically and every instance must be
        // configured explicitly.
        return new HashSet<>();
    }

}
