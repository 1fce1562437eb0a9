// Stand-in for outside code: the configuration subsystem's API of the host that loads this plug-in.
package org.taldavo.controller.config.api.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Description {

    String value();
}
