// Stand-in for outside code: the configuration subsystem's API of the host that loads this plug-in.
package org.taldavo.controller.config.spi;

import java.util.Set;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.DependencyResolverFactory;
import org.taldavo.controller.config.api.DynamicMBeanWithInstance;
import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;
import org.osgi.framework.BundleContext;

/**
 * Creates modules; the host finds factories with java.util.ServiceLoader.
 */
public interface ModuleFactory {

    String getImplementationName();

    Module createModule(String instanceName, DependencyResolver dependencyResolver, BundleContext bundleContext);

    Module createModule(String instanceName, DependencyResolver dependencyResolver, DynamicMBeanWithInstance old,
            BundleContext bundleContext) throws Exception;

    boolean isModuleImplementingServiceInterface(Class<? extends AbstractServiceInterface> serviceInterface);

    Set<Class<? extends AbstractServiceInterface>> getImplementedServiceIntefaces();

    Set<? extends Module> getDefaultModules(DependencyResolverFactory dependencyResolverFactory,
            BundleContext bundleContext);
}
