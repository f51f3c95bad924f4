/*
 * Builds row layout values. rememberValues returns a RowLayoutPolicy for a spacing and placement
 * pair: the default pair gets the shared DEFAULT_VALUES, and any other pair keeps one instance in
 * the composer's slot until an argument changes. packConstraints folds main-axis and cross-axis
 * bounds into one long through ConstraintsMath.pack.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ConstraintsUtils {
    public static final RowLayoutPolicy DEFAULT_VALUES = new RowLayoutPolicy(SpacingPresets.DEFAULT, PlacementPresets.DEFAULT);

    public static final RowLayoutPolicy rememberValues(LayoutSpacing spacing, LayoutPlacement placement, Composer composer, int changed) {
        // The default pair returns the shared constant, so no slot value is read or written.
        if (spacing.equals(SpacingPresets.DEFAULT) && placement.equals(PlacementPresets.DEFAULT)) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.a0(-1446604504);
            composerImpl.q(false);
            return DEFAULT_VALUES;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(-1446550657);
        // Spacing's group in changed is masked by 14 and placement's by 112, which is the same
        // group shifted by 3. A group value of 4 (or 32) counts as changed outright. Otherwise the
        // composer is asked only when the xor test leaves more than 4 (or 32).
        boolean spacingChanged = (((changed & 14) ^ 6) > 4 && composerImpl.f(spacing)) || (changed & 6) == 4;
        boolean placementChanged = (((changed & 112) ^ 48) > 32 && composerImpl.f(placement)) || (changed & 48) == 32;
        Object remembered = composerImpl.O();
        // A new policy is also built when the slot still holds ConfigHolder10.DEFAULT_CONFIG.
        if (spacingChanged || placementChanged || remembered == ConfigHolder10.DEFAULT_CONFIG) {
            remembered = new RowLayoutPolicy(spacing, placement);
            composerImpl.k0(remembered);
        }
        RowLayoutPolicy policy = (RowLayoutPolicy) remembered;
        composerImpl.q(false);
        return policy;
    }

    // Packs constraints, shrinking the cross-axis range so both fit into the packed form.
    public static final long packConstraints(int minMain, int maxMain, int maxCross, boolean bounded) {
        if (!bounded) {
            return ConstraintsMath.pack(0, maxCross, minMain, maxMain);
        }
        int crossLimit = 262142;
        int min = Math.min(minMain, 262142);
        int unbounded = Integer.MAX_VALUE;
        int max;
        if (maxMain == Integer.MAX_VALUE) {
            max = Integer.MAX_VALUE;
        } else {
            max = Math.min(maxMain, 262142);
        }
        int mainSize;
        if (max == Integer.MAX_VALUE) {
            mainSize = min;
        } else {
            mainSize = max;
        }
        // The larger the main size, the smaller the cross cap. For example, maxMain 10000 gives
        // 65534, 40000 gives 32766 and 70000 gives 8190. Under 8191 the cross cap stays 262142.
        if (mainSize >= 8191) {
            if (mainSize < 32767) {
                crossLimit = 65534;
            } else if (mainSize < 65535) {
                crossLimit = 32766;
            } else {
                if (mainSize >= 262143) {
                    ConstraintsMath.throwInvalidSize(mainSize);
                    throw null;
                }
                crossLimit = 8190;
            }
        }
        int crossMax = maxCross != Integer.MAX_VALUE ? Math.min(crossLimit, maxCross) : unbounded;
        return ConstraintsMath.pack(Math.min(crossLimit, 0), crossMax, min, max);
    }
}
