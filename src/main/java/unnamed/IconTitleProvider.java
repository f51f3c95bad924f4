/*
 * Contract for an icon id and for a label built from a context and a category.
 */
package unnamed;

import android.content.Context;

public interface IconTitleProvider {
    int getIcon_2();

    CharSequence buildLabel(Context ctx, String category);
}
