/*
 * Holds a navigation entry with field-wise equality, a hash over all four fields and a readable
 * toString.
 */
package unnamed;

public final class NavigationEntry2 {
    public String id;
    public NavigationEntryType type;
    public String title;
    public boolean canNavigateBack;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NavigationEntry2)) {
                return false;
            }
            NavigationEntry2 navigationEntry2 = (NavigationEntry2) obj;
            // id and title are compared with equals, and type by reference. A null id or title in
            // this object throws.
            if (!this.id.equals(navigationEntry2.id) || this.type != navigationEntry2.type || !this.title.equals(navigationEntry2.title) || this.canNavigateBack != navigationEntry2.canNavigateBack) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Built from id, type, title and canNavigateBack, so entries that are equal under equals
        // get the same hash. id, type and title must all be non-null.
        return Boolean.hashCode(this.canNavigateBack) + HashUtils.combine((this.type.hashCode() + (this.id.hashCode() * 31)) * 31, 31, this.title);
    }

    public final String toString() {
        String stringBuilder = Strings.concat("Id(value=", this.id, ")");
        NavigationEntryType type = this.type;
        String stringBuilder2 = Strings.concat("Title(value=", this.title, ")");
        boolean canGoBack = this.canNavigateBack;
        // Example output: NavigationEntry(id=Id(value=home), type=<type>,
        // title=Title(value=Start), canNavigateBack=true).
        StringBuilder stringBuilder3 = new StringBuilder("NavigationEntry(id=");
        stringBuilder3.append(stringBuilder);
        stringBuilder3.append(", type=");
        stringBuilder3.append(type);
        stringBuilder3.append(", title=");
        stringBuilder3.append(stringBuilder2);
        stringBuilder3.append(", canNavigateBack=");
        stringBuilder3.append(canGoBack);
        stringBuilder3.append(")");
        return stringBuilder3.toString();
    }
}
