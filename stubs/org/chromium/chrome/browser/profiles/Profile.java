// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.profiles;

import java.util.Map;
import java.util.WeakHashMap;
import org.chromium.content_public.browser.BrowserContextHandle;
import org.chromium.content_public.browser.WebContents;

/** A browsing profile; the stand-in engine has one regular profile and its off-the-record one. */
public class Profile implements BrowserContextHandle {
    private static final Map<WebContents, Profile> byContents = new WeakHashMap<>();

    public Object a;
    /** The native pointer (0: none). */
    public long b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    private final boolean offTheRecord;
    private final Profile original;
    private Profile offTheRecordProfile;

    public Profile() {
        this(null);
    }

    private Profile(Profile original) {
        this.original = original;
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

    public Profile getOriginalProfile() {
        return offTheRecord ? original : this;
    }

    public boolean isOffTheRecord() {
        return offTheRecord;
    }

    public static synchronized void attach(WebContents webContents, Profile profile) {
        byContents.put(webContents, profile);
    }

    /** The profile of a page: the one it was made with, else the regular one. */
    public static synchronized Profile fromWebContents(WebContents webContents) {
        Profile profile = webContents == null ? null : byContents.get(webContents);
        return profile != null ? profile : ProfileManager.a();
    }
}
