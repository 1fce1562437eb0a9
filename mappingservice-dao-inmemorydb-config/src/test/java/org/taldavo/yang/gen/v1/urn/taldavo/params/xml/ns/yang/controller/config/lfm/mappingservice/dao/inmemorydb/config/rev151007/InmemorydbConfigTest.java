/*
 * Checks that InmemorydbConfig.QNAME is the very instance the shared QName cache returns for its
 * namespace, revision and local name.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.lfm.mappingservice.dao.inmemorydb.config.rev151007;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.taldavo.yangtools.yang.common.QName;

public class InmemorydbConfigTest {

    @Test
    public void qnameIsSharedInstance() {
        assertSame(QName.create("urn:taldavo:params:xml:ns:yang:controller:config:lfm:mappingservice-dao:inmemorydb:config",
                "2015-10-07", "inmemorydb-config").intern(), InmemorydbConfig.QNAME);
    }
}
