/*
 * A plain mutable holder for share request fields: count, label, items and options.
 */
package unnamed;

import java.util.List;

public final class ShareRequestData {
    public int count;
    public String label;
    public List items;
    public ShareAction options;
}
