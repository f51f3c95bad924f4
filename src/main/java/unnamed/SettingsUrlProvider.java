package unnamed;

import android.net.Uri;

/** Gives the URI of the settings of a mode, in the given version; null where there is none. */
public interface SettingsUrlProvider {
    Uri getUri(int version, ModeType mode);
}
