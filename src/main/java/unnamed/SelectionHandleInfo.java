/*
 * Immutable description of a text selection handle: which handle it is, its position packed into a
 * long, its anchor and whether it is visible. Equality compares handle and anchor by identity, the
 * position through PackedRect.equalsPacked and the flag directly. toString prints the position
 * through PackedRect.formatPacked.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final SelectionHandleAnchor anchor;
    public final SelectionHandle handle;
    public final long position;
    public final boolean visible;

    public SelectionHandleInfo(SelectionHandle handle, long position, SelectionHandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SelectionHandleInfo) {
            var selectionHandleInfo = (SelectionHandleInfo) other;
            if (this.handle == selectionHandleInfo.handle && PackedRect.equalsPacked(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The handle's hash times 31 and the position go through HashUtils.hashLong, the anchor's
        // hash is added, the sum is multiplied by 31 and the visible hash is added; a null handle
        // or anchor throws NullPointerException.
        return Boolean.hashCode(this.visible) + (this.anchor.hashCode() + HashUtils.hashLong(this.handle.hashCode() * 31, 31, this.position)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SelectionHandleInfo(handle=");
        stringBuilder.append(this.handle);
        stringBuilder.append(", position=");
        stringBuilder.append((Object) PackedRect.formatPacked(this.position));
        stringBuilder.append(", anchor=");
        stringBuilder.append(this.anchor);
        stringBuilder.append(", visible=");
        // appendTail receives the visible flag and the closing parenthesis to finish the string.
        return HashUtils.appendTail(stringBuilder, this.visible, ')');
    }
}
