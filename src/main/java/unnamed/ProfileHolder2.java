/*
 * Wraps a Profile and compares and hashes through it. destroy hands the profile to N.VO only when
 * field b is non-zero and otherwise logs an error. getOffTheRecord wraps profile.c(true) in a new
 * holder.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileHolder2 {
    public final Profile profile;

    public ProfileHolder2(Profile profile) {
        this.profile = profile;
    }

    public final void destroy() {
        Profile profile = this.profile;
        // A zero b logs "Native profile pointer not initialized." and skips the call.
        if (profile.b != 0L) {
            N.VO(51, profile);
            return;
        }
        Logger3.error("Native profile pointer not initialized.");
    }

    public final ProfileHolder2 getOffTheRecord() {
        return new ProfileHolder2(profile.c(true));
    }

    public final boolean isValid() {
        return N.ZJ(23, profile.b);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        Class<ProfileHolder2> clazz = ProfileHolder2.class;
        Class<?> clazz2 = object.getClass();
        // Equality requires exactly this class, so a subclass instance never matches; hashCode
        // uses the same profile, which keeps it consistent with equals.
        if (clazz != clazz2) {
            return false;
        }
        return this.profile.equals(((ProfileHolder2)object).profile);
    }

    @Override
    public final int hashCode() {
        return this.profile.hashCode();
    }
}
