/*
 * Describes a menu entry whose title, icon and visibility are each chosen by a switch on the
 * one-byte kind. Kinds 0 through 5 each get their own string and icon resource, and any other
 * value falls to a shared default. getTitle reads strings through the activity field, which the
 * one-argument constructor leaves null, so that field must be set before getTitle is called.
 */
package unnamed;

import android.app.Activity;

public final class ActionItem3 implements MenuItemModel {

    public final byte kind;
    public Activity activity;

    public ActionItem3(byte kind) {
        this.kind = kind;
    }

    public ActionItem3(Activity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final String getTitle() {
        // Kind 0 takes its string id from ThemeResolver at call time instead of a fixed resource.
        switch (this.kind) {
            case 0:
                return this.activity.getString(ThemeResolver.themeResId());
            case 1:
                return this.activity.getString(2132086306);
            case 2:
                return this.activity.getString(2132086429);
            case 3:
                return this.activity.getString(2132086353);
            case 4:
                // Kind 4 picks between two strings using the ecom_mobile_cashback flag, read with
                // false as its default, so the title can differ between calls if the flag changes.
                if (AppUtils2.getBooleanWithDefault(EcomFeatureFlags.registry, "ecom_mobile_cashback", false)) {
                    return this.activity.getString(2132086354);
                } else {
                    return this.activity.getString(2132086355);
                }
            case 5:
                return this.activity.getString(2132086357);
            default:
                return this.activity.getString(2132086606);
        }
    }

    @Override
    public final int getIconRes() {
        switch (this.kind) {
            case 0:
                return 2132083550;
            case 1:
                return 2132083470;
            case 2:
                return 2132083552;
            case 3:
                return 2132083480;
            case 4:
                return 2132083481;
            case 5:
                return 2132083482;
            default:
                return 2132083568;
        }
    }

    @Override
    public final boolean isVisible() {
        // Every branch, the default included, returns true, so the item is visible whatever its
        // kind.
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return true;
            case 4:
                return true;
            case 5:
                return true;
            default:
                return true;
        }
    }
}
