/*
 * Selection identified only by an integer index: equality and hash use the index alone, and
 * toString labels it AiGeneratedPicturesSelectionInfo.
 */
package unnamed;

public final class PictureSelectionInfo implements SelectionInfo {
    public int index;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PictureSelectionInfo) && this.index == ((PictureSelectionInfo) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return TextUtils2.format(this.index, "AiGeneratedPicturesSelectionInfo(index=", ")");
    }
}
