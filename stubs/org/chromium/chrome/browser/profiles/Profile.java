// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.profiles;

import org.chromium.content_public.browser.BrowserContextHandle;
import org.chromium.content_public.browser.WebContents;

/** A browsing profile; the stand-in engine has one regular profile and its off-the-record one. */
public class Profile implements BrowserContextHandle {
    public Object a;
    /** The native pointer (0: none). */
    public long b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    private final boolean offTheRecord;
    private Profile offTheRecordProfile;

    public Profile() {
        this(null);
    }

    private Profile(Profile original) {
        this.offTheRecord = original != null;
    }

    /** The off-the-record profile of this one; created when asked to be. */
    public Profile c(boolean createIfNeeded) {
        if (offTheRecord) {
            return this;
        }
        if (offTheRecordProfile == null && createIfNeeded) {
            offTheRecordProfile = new Profile(this);
        }
        return offTheRecordProfile;
    }

    /** The profile of a page: the stand-in engine makes its pages in the regular profile. */
    public static Profile fromWebContents(WebContents webContents) {
        return ProfileManager.a();
    }
}
