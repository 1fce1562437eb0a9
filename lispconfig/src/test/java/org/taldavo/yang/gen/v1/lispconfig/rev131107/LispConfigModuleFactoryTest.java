/*
 * Exercises the lispconfig module factory the way the host drives it: a fresh module, then a new
 * module built from a committed module and instance, which must copy the bind address and keep the
 * old instance only while the address is unchanged. The old helper stands in for the host's
 * committed pair. The commit test borrows the recording registrator from the runtime-registrator
 * test to trace which instances are registered and unregistered, and in what order.
 */
package org.taldavo.yang.gen.v1.lispconfig.rev131107;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.management.ManagementFactory;
import java.util.List;
import java.util.ServiceLoader;

import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Test;
import org.taldavo.controller.config.api.DynamicMBeanWithInstance;
import org.taldavo.controller.config.api.ModuleIdentifier;
import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;
import org.taldavo.controller.config.spi.Module;
import org.taldavo.controller.config.spi.ModuleFactory;

public class LispConfigModuleFactoryTest {

    private final LispConfigModuleFactory factory = new LispConfigModuleFactory();

    /**
     * The host's part: an old module together with its running instance.
     */
    private static DynamicMBeanWithInstance old(Module module, AutoCloseable instance) {
        return new DynamicMBeanWithInstance() {
            @Override
            public Module getModule() {
                return module;
            }

            @Override
            public AutoCloseable getInstance() {
                return instance;
            }
        };
    }

    @Test
    public void bothFactoriesCreateFreshModule() {
        // Equality rests on the identifier alone, so this expects both factories to name their
        // modules with factory name lispconfig and the given instance name.
        LispConfigModule expected = new LispConfigModule(new ModuleIdentifier("lispconfig", "lisp"), null);
        for (ModuleFactory f : List.of(factory, new org.taldavo.lispflowmapping.config.yang.LispConfigModuleFactory())) {
            LispConfigModule module = (LispConfigModule) f.createModule("lisp", null, null);
            assertEquals(expected, module);
            assertNull(module.getBindAddress());
        }
    }

    @Test
    public void reconfigurationCopiesAddressAndReusesOnlyUnchangedInstance() throws Exception {
        LispConfigModule oldModule = factory.instantiateModule("lisp", null, null);
        oldModule.setBindAddress("127.0.0.1");
        // A no-op close, so nothing observable happens if the instance gets closed; reuse is
        // checked by identity instead.
        AutoCloseable oldInstance = () -> {
        };

        LispConfigModule same = (LispConfigModule) factory.createModule("lisp", null, old(oldModule, oldInstance), null);
        // No setter was called, so this address can only have come from the old module.
        assertEquals("127.0.0.1", same.getBindAddress());
        // With the address unchanged, getInstance takes the reuse path and returns the old
        // instance itself.
        assertSame(oldInstance, same.getInstance());

        LispConfigModule changed = (LispConfigModule) factory.createModule("lisp", null, old(oldModule, oldInstance), null);
        changed.setBindAddress("::1");
        // canReuseInstance is asked directly, so getInstance never runs and the shared oldInstance
        // is not closed.
        assertFalse(changed.canReuseInstance(oldModule));

        Module otherClass = new Module() {
            @Override
            public void validate() {
            }

            @Override
            public AutoCloseable getInstance() {
                return null;
            }
        };
        // An old module of another class is refused when the module is created, not later at
        // commit.
        UnsupportedOperationException e = assertThrows(UnsupportedOperationException.class,
                () -> factory.createModule("lisp", null, old(otherClass, oldInstance), null));
        assertEquals("Class reloading is not supported", e.getMessage());
    }

    @Test
    public void factoryMetadata() {
        assertEquals("lispconfig", factory.getImplementationName());
        // The implemented service interfaces are empty and read-only, and default modules are
        // empty even for null arguments.
        assertTrue(factory.getImplementedServiceIntefaces().isEmpty());
        assertFalse(factory.isModuleImplementingServiceInterface(AbstractServiceInterface.class));
        assertThrows(UnsupportedOperationException.class,
                () -> factory.getImplementedServiceIntefaces().add(AbstractServiceInterface.class));
        assertTrue(factory.getDefaultModules(null, null).isEmpty());
    }

    @Test
    public void bindAddressIsJmxAttribute() throws Exception {
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        ObjectName name = new ObjectName("org.taldavo.controller:type=Module,instanceName=jmx");
        LispConfigModule module = factory.instantiateModule("jmx", null, null);
        String attribute = AbstractLispConfigModule.bindAddressJmxAttribute.getAttributeName();
        // The platform server is shared by the whole JVM, so finally frees the name for later
        // tests and runs.
        server.registerMBean(module, name);
        try {
            server.setAttribute(name, new Attribute(attribute, "127.0.0.1"));
            // The JMX write reaches the module's own bind address, and the JMX read goes back
            // through it.
            assertEquals("127.0.0.1", module.getBindAddress());
            assertEquals("127.0.0.1", server.getAttribute(name, attribute));
        } finally {
            server.unregisterMBean(name);
        }
    }

    @Test
    public void equalityRestsOnIdentifierAlone() {
        LispConfigModule a = factory.instantiateModule("lisp", null, null);
        LispConfigModule b = factory.instantiateModule("lisp", null, null);
        b.setBindAddress("::1");
        // A different bind address breaks neither equality nor hash code; only a different
        // instance name does.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, factory.instantiateModule("other", null, null));
        // isSame refuses null with IllegalArgumentException rather than returning false.
        assertThrows(IllegalArgumentException.class, () -> a.isSame(null));
    }

    @Test
    public void commitRegistersRuntimeBeanAndReplacesChangedInstance() throws Exception {
        // Goes through ServiceLoader as the host does, taking whichever factory is declared first.
        ModuleFactory found = ServiceLoader.load(ModuleFactory.class).findFirst().get();
        LispConfigRuntimeRegistratorTest.RecordingRegistrator registrator = new LispConfigRuntimeRegistratorTest.RecordingRegistrator();
        LispConfigModule first = (LispConfigModule) found.createModule("lisp", null, null);
        first.setBindAddress("127.0.0.1");
        first.setRuntimeBeanRegistrator(registrator);
        first.validate();
        AutoCloseable firstInstance = first.getInstance();
        // The new instance itself is the runtime bean handed to registerRoot.
        assertEquals(List.of(firstInstance), registrator.registered);

        LispConfigModule second = (LispConfigModule) found.createModule("lisp", null, old(first, firstInstance), null);
        second.setBindAddress("::1");
        second.setRuntimeBeanRegistrator(registrator);
        second.validate();
        AutoCloseable secondInstance = second.getInstance();
        assertNotSame(firstInstance, secondInstance);
        assertEquals(List.of(firstInstance, secondInstance), registrator.registered);
        assertEquals(List.of(firstInstance), registrator.unregistered);

        secondInstance.close();
        // Closing an instance closes its registration, so both beans end up unregistered in commit
        // order.
        assertEquals(List.of(firstInstance, secondInstance), registrator.unregistered);
    }
}
