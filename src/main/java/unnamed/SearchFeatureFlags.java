/*
 * Reads four boolean features once, at class initialization, from the int preference
 * "use_impl_for_searchlib_feature_flags", one bit per feature. When the preference is unset, the
 * default packFlags(false, true, true, false) = 2 | 4 = 6 turns on features 2 and 3. The fields
 * are final, so preference changes after initialization are not seen here.
 */
package unnamed;

import java.util.List;

public abstract class SearchFeatureFlags {

    private static final int FEATURE1_FLAG = 1; // 1 << 0
    private static final int FEATURE2_FLAG = 2; // 1 << 1
    private static final int FEATURE3_FLAG = 4; // 1 << 2
    private static final int FEATURE4_FLAG = 8; // 1 << 3

    static {

        final int featureFlags = Prefs.getIntPref(
                "use_impl_for_searchlib_feature_flags",
                packFlags(false, true, true, false)
        );

        // Each field tests its own bit. For example, a stored 9 (1 + 8) enables features 1 and 4
        // only.
        feature1Enabled =  (featureFlags & FEATURE1_FLAG) != 0;
        feature2Enabled =  (featureFlags & FEATURE2_FLAG) != 0;
        feature3Enabled =  (featureFlags & FEATURE3_FLAG) != 0;
        feature4Enabled =  (featureFlags & FEATURE4_FLAG) != 0;
    }

    /**
     * ORs the bit of each enabled feature. Because the bits don't overlap, the result equals their
     * sum and stays within 0–15.
     */
    public static int packFlags(
            final boolean feature1Enabled,
            final boolean feature2Enabled,
            final boolean feature3Enabled,
            final boolean feature4Enabled
    ) {

        final List<Integer> flags = kotlin.collections.CollectionsKt.listOf(new Integer[]{
                feature1Enabled ? FEATURE1_FLAG : 0,
                feature2Enabled ? FEATURE2_FLAG : 0,
                feature3Enabled ? FEATURE3_FLAG : 0,
                feature4Enabled ? FEATURE4_FLAG : 0
        });

        int result = 0;

        for (final Integer flag : flags) {

            result |= flag;
        }

        return result;
    }

    public static final boolean feature1Enabled;
    public static final boolean feature2Enabled;
    public static final boolean feature3Enabled;
    public static final boolean feature4Enabled;
}
