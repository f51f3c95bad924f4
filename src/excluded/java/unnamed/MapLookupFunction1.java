/*
 * A one-argument function whose behaviour depends on the mode fixed at construction, reading the
 * lookup pool and the Integer field that the caller assigns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MapLookupFunction1 implements Function1 {

    public final byte mode;
    public ItemPool lookup;
    public Integer defaultValue;

    public MapLookupFunction1(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // Mode 0 maps an Integer key through the pool's indices, and returns defaultValue when
            // the pool is unset or has no entry for that key.
            case 0:
                ItemPool itemPool = this.lookup;
                Integer num = this.defaultValue;
                Integer key = (Integer) obj;
                if (itemPool != null) {
                    Integer mapped = (Integer) itemPool.indices.get(key);
                    if (mapped != null) {
                        num = mapped;
                    }
                }
                return num;
            default:
                // Any other mode ignores the event argument, uses defaultValue as the node key,
                // and needs lookup to be non-null.
                ItemPool pool = this.lookup;
                Integer nodeKey = this.defaultValue;
                ItemEvent itemEvent = (ItemEvent) obj;
                Boolean result = null;
                ItemNode itemNode = (ItemNode) pool.nodes.get(nodeKey);
                if (itemNode != null) {
                    Object handle = itemNode.handle;
                    // A node without a handle takes its current one, acquiring it and storing it
                    // so later calls reuse it. The result tells whether a handle is held, or is
                    // null when no node exists.
                    if (handle == null) {
                        Handle current = itemNode.currentHandle;
                        if (current != null) {
                            current.acquire();
                        }
                        itemNode.handle = current;
                        handle = current;
                    }
                    result = Boolean.valueOf(handle != null);
                }
                return result;
        }
    }
}
