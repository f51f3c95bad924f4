/*
 * Each instance stores in nativePointer the long returned by N.JOO, called with 6, itself and
 * ProfileManager.a().
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.ProfileManager;

public final class NativeProfileHandle {
   public long nativePointer = N.JOO(6, this, ProfileManager.a());
}
