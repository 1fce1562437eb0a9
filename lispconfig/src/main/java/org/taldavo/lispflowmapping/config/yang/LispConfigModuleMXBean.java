package org.taldavo.lispflowmapping.config.yang;

/**
 * 
 * This interface should be used when interacting on JMX with instance of {@link LispConfigModule}.
 *
 */
public interface LispConfigModuleMXBean {

	/**
	 * Exposed over JMX as the BindAddress attribute.
	 */
	String getBindAddress();

	void setBindAddress(String bindAddress);

}
