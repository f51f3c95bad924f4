/*
 * Settings option whose behaviour is chosen by the type byte: type 0 expects an Activity target
 * and a LifecycleHook provider, and any other type expects a Resources target and a
 * ProcessEnvironment provider. Every getter branches on type the same way, so both fields must be
 * set to the matching kinds before any getter runs.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;

public final class ExternalBrowserSetting implements OptionSpec {

    public final byte type;
    public Object target;
    public Object provider;

    public ExternalBrowserSetting(byte type) {
        this.type = type;
    }

    @Override
    public final boolean isVisible() {
        if (this.type != 0) {
            final DeviceVendor vendor = VendorDetector.detectVendor();
            // Non-zero types are shown only on the two checked device vendors, and there only once
            // the external-browser preference has been changed manually; the preference defaults
            // to false.
            if (vendor != DeviceVendor.SAMSUNG && vendor != DeviceVendor.HUAWEI)
                return false;
            else
                    return ((ProcessEnvironment) this.provider).store.prefs.getBoolean("external_browser_property_changed_manually", false);
        } else {
            // Type 0 visibility is the hook's current value, which must be a non-null Boolean for
            // the unboxing to succeed.
            return (Boolean) ((LifecycleHook) this.provider).getValue();
        }
    }

    @Override
    public final int getIconRes() {
        int iconRes = this.type != 0 ? 2132093043 : 2132083464;
        return iconRes;
    }

    @Override
    public final String getSubtitle() {
        String subtitle;
        if (this.type != 0) {
            subtitle = ((Resources) this.target).getString(2132093044);
        } else {
            subtitle = ((Activity) this.target).getString(2132092649);
        }

        return subtitle;
    }

    @Override
    public final String getTitle() {
        String title;
        if (this.type != 0) {
            title = ((Resources) this.target).getString(2132093045);
        } else {
            title = ((Activity) this.target).getString(2132092650);
        }

        return title;
    }
}
