/*
 * Adapts one of two settings fragments to a switch item, with kind choosing which one. Kind 0
 * reads and writes the dark theme view model value and builds a summary from it. Any other kind
 * reads incognito state through native calls on the fragment's bridge pointer and has no summary.
 */
package unnamed;

import J.N;

import androidx.fragment.app.Fragment;

import java.util.Locale;

public final class FragmentPreferenceItem implements SwitchItem {
    public final byte kind;
    public Fragment settingsFragment;

    /**
     * Kind 0 requires settingsFragment to be a DarkThemeSettingsFragment, and any other kind
     * requires an IncognitoSettingsFragment. A mismatch throws ClassCastException on first use.
     */
    public FragmentPreferenceItem(byte length) {
        this.kind = length;
    }

    @Override
    public final boolean isEnabled() {
        switch (this.kind) {
            case 0:
                return (Boolean) ((DarkThemeSettingsFragment) this.settingsFragment).getViewModel().darkTheme.getValue();

            default:
                // The switch counts as enabled when the native check returns false.
                return !N.ZJ(3, ((IncognitoSettingsFragment) this.settingsFragment).bridge.nativePointer);
        }
    }

    @Override
    public final String getSummary() {
        switch (this.kind) {
            case 0:
                DarkThemeSettingsFragment fragment = (DarkThemeSettingsFragment) this.settingsFragment;
                if ((Boolean) fragment.getViewModel().darkTheme.getValue()) {
                    // When dark theme is on, the summary is the current locale's own display name
                    // with its first character uppercased. For example, "français" becomes
                    // "Français".
                    Locale locale = ConfigurationUtils.getLocale(fragment.requireContext().getResources().getConfiguration());
                    String string = locale.getDisplayName(locale);
                    // An empty name is returned as is, because charAt(0) below would fail on it.
                    if (string.length() <= 0) {
                        return string;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(Character.toUpperCase(string.charAt(0)));
                    String substring = string.substring(1);
                    sb.append(substring);
                    return sb.toString();
                }
                return fragment.requireActivity().getString(R.string.bro_common_dark_theme_is_disabled);

            default:
                // The incognito item shows no summary.
                return null;
        }
    }

    @Override
    public final String getTitle() {
        switch (this.kind) {
            case 0:
                return ((DarkThemeSettingsFragment) this.settingsFragment).getString(R.string.bro_settings_dark_theme_title);

            default:
                return ((IncognitoSettingsFragment) this.settingsFragment).getString(R.string.bb_bro_incognito_desk_engine_switch);
        }
    }

    @Override
    public final void setChecked(boolean z) {
        switch (this.kind) {
            case 0:
                ((DarkThemeSettingsFragment) this.settingsFragment).getViewModel().darkTheme.setValue(z);
                return;

            default:
                // Only turning the switch on reaches native code. false leaves the native state as
                // it is.
                if (z) {
                    N.VJ(20, ((IncognitoSettingsFragment) this.settingsFragment).bridge.nativePointer);
                    return;
                }
                return;
        }
    }
}
