/*
 * Value holder that pairs an id with a show, with equality and hashing over both fields.
 */
package unnamed;

public final class ShowWidgetEntry {
    public String id;
    public Show show;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowWidgetEntry) {
                ShowWidgetEntry other = (ShowWidgetEntry) obj;
                if (this.id.equals(other.id) && this.show.equals(other.show)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal entries hash alike because both fields are used; a null id or show throws
        // NullPointerException here and in equals.
        return this.show.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShowWidget(id=" + this.id + ", show=" + this.show + ")";
    }
}
