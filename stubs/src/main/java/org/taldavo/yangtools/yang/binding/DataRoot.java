// Stand-in for outside code: the YANG binding runtime of the host that loads this plug-in.
package org.taldavo.yangtools.yang.binding;

public interface DataRoot {
}
