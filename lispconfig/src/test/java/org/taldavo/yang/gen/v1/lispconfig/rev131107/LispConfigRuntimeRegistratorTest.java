/*
 * Drives the generated runtime registrator against a recording root registrator. It checks that a
 * registered bean is passed on to the root, that closing the registration and then the registrator
 * both reach the root, and that the generated identities hold interned QNames.
 */
package org.taldavo.yang.gen.v1.lispconfig.rev131107;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.taldavo.controller.config.api.runtime.HierarchicalRuntimeBeanRegistration;
import org.taldavo.controller.config.api.runtime.RootRuntimeBeanRegistrator;
import org.taldavo.controller.config.api.runtime.RuntimeBean;
import org.taldavo.yangtools.yang.common.QName;

public class LispConfigRuntimeRegistratorTest {

    /**
     * The host's part: records the beans registered, the registrations closed and its own close.
     */
    static class RecordingRegistrator implements RootRuntimeBeanRegistrator {
        /**
         * Filled in registration order; a bean goes into unregistered only when its registration
         * is closed.
         */
        final List<RuntimeBean> registered = new ArrayList<>();
        final List<RuntimeBean> unregistered = new ArrayList<>();
        boolean closed;

        @Override
        public HierarchicalRuntimeBeanRegistration registerRoot(RuntimeBean runtimeBean) {
            registered.add(runtimeBean);
            return () -> unregistered.add(runtimeBean);
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void registersRootAndClosesRegistrationAndRegistrator() {
        RecordingRegistrator root = new RecordingRegistrator();
        LispConfigRuntimeRegistrator registrator = new LispConfigRuntimeRegistrator(root);
        // An empty anonymous implementation is enough because the recording root never calls into
        // the bean.
        LispConfigRuntimeMXBean bean = new LispConfigRuntimeMXBean() {
        };

        LispConfigRuntimeRegistration registration = registrator.register(bean);
        assertEquals(List.of(bean), root.registered);
        assertTrue(root.unregistered.isEmpty());
        registration.close();
        assertEquals(List.of(bean), root.unregistered);

        // Closing the runtime registrator closes the root registrator it wraps.
        registrator.close();
        assertTrue(root.closed);
    }

    @Test
    public void identitiesHoldSharedQNames() {
        // assertSame holds only if Lispconfig.QNAME is the first instance interned for this
        // namespace, revision and name, since intern returns whatever the shared cache stored
        // first.
        assertSame(QName.create("lispconfig", "2013-11-07", "lispconfig").intern(), Lispconfig.QNAME);
        assertSame(QName.create("lispconfig", "2013-11-07", "lispconfig-rpc").intern(), LispconfigRpc.QNAME);
    }
}
