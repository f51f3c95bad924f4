/*
 * Value object for a list position: the visible item's index and a scroll offset. Equality, hash
 * and text form all use both fields.
 */
package unnamed;

public final class GalleryState implements ListState {
    public int visibleItemIndex;
    public int scrollOffset;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;  if (!(obj instanceof GalleryState)) return false; GalleryState galleryState = (GalleryState)obj;if (this.visibleItemIndex != galleryState.visibleItemIndex) return false;if (this.scrollOffset != galleryState.scrollOffset) return false; return true;
    }

    @Override
    public final int hashCode() { return this.scrollOffset + (Integer.hashCode(this.visibleItemIndex) * 31); }

    @Override
    public final String toString() {
        return StringFormat.format(this.visibleItemIndex, "GalleryState(visibleItemIndex=", ", scrollOffset=", ")", this.scrollOffset);
    }
}
