/*
 * A shared Enablable whose isEnabled always returns false, for callers that need a switched-off
 * flag.
 */
package unnamed;

public final class DisabledFeatureFlag2 implements Enablable {

    public static final DisabledFeatureFlag2 INSTANCE = new DisabledFeatureFlag2();

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
