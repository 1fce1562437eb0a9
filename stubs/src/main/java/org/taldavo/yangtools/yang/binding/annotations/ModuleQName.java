// Stand-in for outside code: the YANG binding runtime of the host that loads this plug-in.
package org.taldavo.yangtools.yang.binding.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleQName {

    String revision();

    String name();

    String namespace();
}
