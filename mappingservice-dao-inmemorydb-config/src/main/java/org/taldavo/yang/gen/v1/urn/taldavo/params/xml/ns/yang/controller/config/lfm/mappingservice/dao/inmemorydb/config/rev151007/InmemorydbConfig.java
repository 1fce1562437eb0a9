/*
 * Describes, as a binding interface, an augmentable inmemorydb-config node that is a child of the
 * data root and exposes a single record timeout value.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.lfm.mappingservice.dao.inmemorydb.config.rev151007;

import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.ChildOf;
import org.taldavo.yangtools.yang.common.QName;

public interface InmemorydbConfig
    extends
    ChildOf<OdlMappingserviceDaoInmemorydbConfigData>,
    Augmentable<org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.lfm.mappingservice.dao.inmemorydb.config.rev151007.InmemorydbConfig>
{



    /**
     * The qualified name combines the namespace, revision and local name; intern() lets equal
     * names share one instance.
     */
    QName QNAME = QName.create("urn:taldavo:params:xml:ns:yang:controller:config:lfm:mappingservice-dao:inmemorydb:config","2015-10-07","inmemorydb-config").intern();

    Integer getRecordTimeout();

}
