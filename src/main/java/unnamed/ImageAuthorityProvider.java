/*
 * Supplies a local content provider authority, built once from the application's package name plus
 * ".ImageContentProvider", so it differs for each application package; isRemote always returns
 * false.
 */
package unnamed;

import android.app.Application;

public final class ImageAuthorityProvider implements AuthoritySource {
    public final String contentProviderAuthority;

    public ImageAuthorityProvider(Application application) {
        super();
        contentProviderAuthority = application.getPackageName() + ".ImageContentProvider";
    }

    @Override
    public final String getAuthority() {
        return contentProviderAuthority;
    }

    @Override
    public final boolean isRemote() {
        return false;
    }
}
