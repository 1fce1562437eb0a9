package org.taldavo.yang.gen.v1.lispconfig.rev131107;

/**
 * 
 * ModuleFactory of LispConfigModules
 *
 * Module factory for instances of {@link LispConfigModule}, that represents
 * lisp configuration data, e.g. the bind address.
 * 
 *
 */
public class LispConfigModuleFactory extends AbstractLispConfigModuleFactory {

}
