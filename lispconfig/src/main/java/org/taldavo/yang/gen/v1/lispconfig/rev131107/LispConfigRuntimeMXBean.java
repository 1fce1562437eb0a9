package org.taldavo.yang.gen.v1.lispconfig.rev131107;

import org.taldavo.controller.config.api.runtime.RuntimeBean;

/**
 * 
 * This interface should be implemented by instances of {@link LispConfigModule}
 * and should contain collected runtime data.
 */
public interface LispConfigRuntimeMXBean extends RuntimeBean {

}
