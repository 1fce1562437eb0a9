/*
 * Declares the lisp configuration rpc identity as an abstract base identity holding only its
 * cached QName constant.
 */
package org.taldavo.yang.gen.v1.lispconfig.rev131107;

import org.taldavo.yangtools.yang.binding.BaseIdentity;
import org.taldavo.yangtools.yang.common.QName;

/**
 * Identity representing lisp configuration rpc module
 * 
 *
 */
public abstract class LispconfigRpc extends BaseIdentity {

	public static final QName QNAME = QName.cachedReference(QName.create(
			"lispconfig", "2013-11-07", "lispconfig-rpc"));

}
