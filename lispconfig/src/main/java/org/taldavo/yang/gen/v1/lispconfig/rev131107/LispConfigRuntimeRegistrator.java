package org.taldavo.yang.gen.v1.lispconfig.rev131107;

import java.io.Closeable;

import org.taldavo.controller.config.api.runtime.HierarchicalRuntimeBeanRegistration;
import org.taldavo.controller.config.api.runtime.RootRuntimeBeanRegistrator;

/**
 * 
 * Object that should be used to register runtime MBeans to JMX.
 * This object will be provided to Module by Configuration System
 * by calling {@link LispConfigModule#setRuntimeBeanRegistrator(org.taldavo.controller.config.api.runtime.RootRuntimeBeanRegistrator)}.
 *
 */
public class LispConfigRuntimeRegistrator implements Closeable {
	
	/**
	 * Owned by this wrapper; closing the wrapper closes the underlying registrator.
	 */
	private final RootRuntimeBeanRegistrator rootRuntimeBeanRegistrator;

	public LispConfigRuntimeRegistrator(
			RootRuntimeBeanRegistrator rootRuntimeBeanRegistrator) {
		this.rootRuntimeBeanRegistrator = rootRuntimeBeanRegistrator;
	}

	/**
	 * Register MBean as root.
	 * 
	 * @return registration wrapping the root MBean registration
	 */
	public LispConfigRuntimeRegistration register(LispConfigRuntimeMXBean rb) {
		// Registers the bean as the root of the hierarchy; nested beans would hang under the
		// returned registration.
		HierarchicalRuntimeBeanRegistration registration = rootRuntimeBeanRegistrator.registerRoot(rb);
		return new LispConfigRuntimeRegistration(registration);
	}

	@Override
	public void close() {
		// Closing this also ends any further root registrations made through this wrapper.
		rootRuntimeBeanRegistrator.close();
	}
}
