// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.download;

public class DownloadModel {
    /** The downloaded file's path. */
    public String c;
    /** Its MIME type. */
    public String d;
}
