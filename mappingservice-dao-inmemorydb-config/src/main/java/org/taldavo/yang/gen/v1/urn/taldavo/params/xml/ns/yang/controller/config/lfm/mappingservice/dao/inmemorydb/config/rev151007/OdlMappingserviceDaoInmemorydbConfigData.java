/*
 * Marks the root of this configuration data tree, from which the inmemorydb-config child is
 * reached through its getter.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.lfm.mappingservice.dao.inmemorydb.config.rev151007;

import org.taldavo.yangtools.yang.binding.DataRoot;

public interface OdlMappingserviceDaoInmemorydbConfigData
    extends
    DataRoot
{





    InmemorydbConfig getInmemorydbConfig();

}
