package org.taldavo.lispflowmapping.config.yang;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.taldavo.controller.config.api.runtime.HierarchicalRuntimeBeanRegistration;

/**
 * This class wraps runtime registration of <b>root</b> MBean together with
 * hierarchical <b>nested</b> mbeans into transaction.
 * 
 * It is returned by {@link LispConfigRuntimeRegistrator#register(LispConfigRuntimeMXBean)}
 *
 */
public class LispConfigRuntimeRegistration implements Closeable {
	
	/**
	 * Not read or written anywhere in this class; only the registration field takes part in close.
	 */
	private final Map<String, AtomicInteger> unkeyedMap = new HashMap<String, AtomicInteger>();
	private final HierarchicalRuntimeBeanRegistration registration;

	/**
	* Unregister provided MBeans from JMX platform and from transaction.
	*/
	@Override
	public void close() {
		registration.close();
	}

	/**
	 * Takes ownership of the registration; calling close on this object releases it.
	 */
	public LispConfigRuntimeRegistration(HierarchicalRuntimeBeanRegistration registration) {
		this.registration = registration;
	}


}
