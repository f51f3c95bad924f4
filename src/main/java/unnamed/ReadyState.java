/*
 * State holding a list of pages; equality and hash depend on pages alone, and toString prints
 * Ready(pages=...).
 */
package unnamed;

import java.util.ArrayList;

public final class ReadyState extends StateBase {
    public ArrayList pages;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ReadyState) {
                ReadyState that = (ReadyState) o;
                // pages must be non-null on this object, or equals and hashCode throw
                // NullPointerException.
                if (pages.equals(that.pages)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return pages.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils2.format(pages, "Ready(pages=", ")");
    }
}
