/*
 * Immutable value holding item, folder, group and empty styles, with equality, hash and text all
 * built from the four fields in that order.
 */
package unnamed;

public final class BookmarksStyle {
   public final ItemStyle item;
   public final ItemStyle folder;
   public final GroupStyle group;
   public final EmptyStyle empty;

   public BookmarksStyle(ItemStyle item, ItemStyle folder, GroupStyle group, EmptyStyle empty) {
      this.item = item;
      this.folder = folder;
      this.group = group;
      this.empty = empty;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof BookmarksStyle) {
            BookmarksStyle otherStyle = (BookmarksStyle) other;
            // Fields are compared with equals called on this side, so every field of this object
            // must be non-null.
            if (this.item.equals(otherStyle.item)
               && this.folder.equals(otherStyle.folder)
               && this.group.equals(otherStyle.group)
               && this.empty.equals(otherStyle.empty)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Equals ((item*31+folder)*31+group)*31+empty with int wraparound; hashes 1, 2, 3, 4 give
      // 31810.
      return this.empty.hashCode() + (this.group.hashCode() + (this.folder.hashCode() + this.item.hashCode() * 31) * 31) * 31;
   }

   @Override
   public final String toString() {
      return "BookmarksStyle(item=" + this.item + ", folder=" + this.folder + ", group=" + this.group + ", empty=" + this.empty + ")";
   }
}
