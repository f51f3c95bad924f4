package unnamed;

import android.content.Context;

/**
 * FontCertificateLoader's shape that WhoCallsPrefsCleaner uses: the application context and the
 * removal of a shared-preferences file.
 */
public class FontCertificateLoader2 {
    public Context context;

    public FontCertificateLoader2(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void clearSharedPrefs(String name) {
        context.deleteSharedPreferences(name);
    }
}
