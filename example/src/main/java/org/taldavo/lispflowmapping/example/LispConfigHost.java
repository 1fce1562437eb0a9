// Stand-in for the configuration subsystem (the host that loads this plug-in): one transaction per bind address.
package org.taldavo.lispflowmapping.example;

import java.lang.management.ManagementFactory;
import java.util.ServiceLoader;

import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.taldavo.controller.config.api.DynamicMBeanWithInstance;
import org.taldavo.controller.config.api.RuntimeBeanRegistratorAwareModule;
import org.taldavo.controller.config.api.runtime.HierarchicalRuntimeBeanRegistration;
import org.taldavo.controller.config.api.runtime.RootRuntimeBeanRegistrator;
import org.taldavo.controller.config.api.runtime.RuntimeBean;
import org.taldavo.controller.config.spi.Module;
import org.taldavo.controller.config.spi.ModuleFactory;
import org.taldavo.yang.gen.v1.lispconfig.rev131107.AbstractLispConfigModule;

/**
 * Plays the host: one configuration transaction per argument, each built on the module and
 * instance the previous one committed.
 */
public class LispConfigHost {

    private static final MBeanServer SERVER = ManagementFactory.getPlatformMBeanServer();

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.out.println("usage: LispConfigHost BIND_ADDRESS [BIND_ADDRESS ...] (one transaction each)");
            return;
        }
        // Takes the first ModuleFactory declared for ServiceLoader; orElseThrow throws
        // NoSuchElementException when none is declared.
        ModuleFactory factory = ServiceLoader.load(ModuleFactory.class).findFirst().orElseThrow();
        String instanceName = "lisp";
        // The two names differ only in the type key, so the module and the runtime bean can be
        // registered at the same time.
        ObjectName moduleName = new ObjectName("org.taldavo.controller:type=Module,moduleFactoryName="
                + factory.getImplementationName() + ",instanceName=" + instanceName);
        ObjectName runtimeName = new ObjectName("org.taldavo.controller:type=RuntimeBean,moduleFactoryName="
                + factory.getImplementationName() + ",instanceName=" + instanceName);
        String attribute = AbstractLispConfigModule.bindAddressJmxAttribute.getAttributeName();
        // Registers every runtime bean under one fixed name, so a new bean fits only after the
        // previous registration has been closed.
        RootRuntimeBeanRegistrator registrator = new RootRuntimeBeanRegistrator() {
            @Override
            public HierarchicalRuntimeBeanRegistration registerRoot(RuntimeBean runtimeBean) {
                try {
                    SERVER.registerMBean(runtimeBean, runtimeName);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                System.out.println("  registered runtime bean " + runtimeName);
                return () -> {
                    try {
                        SERVER.unregisterMBean(runtimeName);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                    System.out.println("  unregistered runtime bean " + runtimeName);
                };
            }

            @Override
            public void close() {
            }
        };

        Module oldModule = null;
        AutoCloseable oldInstance = null;
        for (int i = 0; i < args.length; i++) {
            System.out.println("transaction " + (i + 1) + ":");
            Module module;
            // Later transactions hand the factory the previous module and instance, so the bind
            // address carries over and the instance may be reused.
            if (oldModule == null) {
                module = factory.createModule(instanceName, null, null);
            } else {
                // Effectively final copies for the anonymous class, since the loop reassigns
                // oldModule and oldInstance.
                Module committedModule = oldModule;
                AutoCloseable committedInstance = oldInstance;
                module = factory.createModule(instanceName, null, new DynamicMBeanWithInstance() {
                    @Override
                    public Module getModule() {
                        return committedModule;
                    }

                    @Override
                    public AutoCloseable getInstance() {
                        return committedInstance;
                    }
                }, null);
            }
            // Unregistering right after the JMX round trip frees moduleName; registering the next
            // module under a taken name would throw InstanceAlreadyExistsException.
            SERVER.registerMBean(module, moduleName);
            SERVER.setAttribute(moduleName, new Attribute(attribute, args[i]));
            System.out.println("  " + attribute + " read over JMX: " + SERVER.getAttribute(moduleName, attribute));
            SERVER.unregisterMBean(moduleName);
            ((RuntimeBeanRegistratorAwareModule) module).setRuntimeBeanRegistrator(registrator);
            module.validate();
            AutoCloseable instance = module.getInstance();
            System.out.println("  instance: " + (instance == oldInstance ? "old one reused" : "new"));
            oldModule = module;
            oldInstance = instance;
        }
        // Closing the last instance also closes its runtime-bean registration; the argument check
        // at the start keeps it non-null here.
        oldInstance.close();
    }
}
