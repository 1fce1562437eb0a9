package org.taldavo.lispflowmapping.config.yang;

import org.taldavo.controller.config.api.runtime.RuntimeBean;

/**
 * 
 * This interface should be implemented by instances of {@link LispConfigModule}
 * and should contain collected runtime data.
 */
public interface LispConfigRuntimeMXBean extends RuntimeBean {

}
