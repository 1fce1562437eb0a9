/*
 * Declares the lisp configuration module-type identity as an abstract class whose only member is
 * its cached QName constant.
 */
package org.taldavo.yang.gen.v1.lispconfig.rev131107;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.ModuleType;
import org.taldavo.yangtools.yang.common.QName;

/**
 * Identity representing lisp configuration module
 * 
 *
 */
public abstract class Lispconfig extends ModuleType {

	public static final QName QNAME = QName.cachedReference(QName.create(
			"lispconfig", "2013-11-07", "lispconfig"));

}
