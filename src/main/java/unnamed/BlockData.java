/*
 * Mutable holder for a block's header, items, id, actions, footer and tag.
 */
package unnamed;

import java.util.List;

public final class BlockData {
    public BlockItem header;
    public List items;
    public String id;
    public List actions;
    public BlockItem footer;
    public String tag;
}
