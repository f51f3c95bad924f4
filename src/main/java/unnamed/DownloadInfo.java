/*
 * Holds the URIs, MIME type and display name of a download; each stays null until assigned.
 */
package unnamed;

import android.net.Uri;

public final class DownloadInfo
{
    public Uri thumbnailUri;
    public Uri contentUri;
    public String mimeType;
    public String displayName;
}
