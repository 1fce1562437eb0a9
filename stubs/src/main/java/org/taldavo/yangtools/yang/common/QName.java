// Stand-in for outside code: the YANG binding runtime of the host that loads this plug-in.
package org.taldavo.yangtools.yang.common;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Qualified name of a YANG node: namespace, revision and local name.
 */
public final class QName {

    private static final ConcurrentMap<QName, QName> CACHE = new ConcurrentHashMap<>();

    private final String namespace;
    private final String revision;
    private final String localName;

    private QName(String namespace, String revision, String localName) {
        this.namespace = namespace;
        this.revision = revision;
        this.localName = localName;
    }

    public static QName create(String namespace, String revision, String localName) {
        return new QName(namespace, revision, localName);
    }

    /**
     * Hands back the one shared instance equal to the given QName.
     */
    public static QName cachedReference(QName qname) {
        QName cached = CACHE.putIfAbsent(qname, qname);
        return cached == null ? qname : cached;
    }

    public QName intern() {
        return cachedReference(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof QName))
            return false;
        QName that = (QName) o;
        return namespace.equals(that.namespace) && revision.equals(that.revision) && localName.equals(that.localName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, revision, localName);
    }
}
