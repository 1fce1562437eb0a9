// Stand-in for outside code: the configuration subsystem's YANG identities of the host that loads this plug-in.
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405;

import org.taldavo.yangtools.yang.binding.BaseIdentity;

/**
 * Identity that every configuration module type extends.
 */
public abstract class ModuleType extends BaseIdentity {
}
