/*
 * Compose function that draws a loading indicator by passing MusicUtils.renderCard the two colours
 * and a remembered state holding type, stroke width, visibility and three composable slots. It
 * follows the restart-group pattern: change flags decide whether the body runs, defaults are
 * applied, and an update object is stored so the group can re-run with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LoadingIndicators {
    /**
     * Built once at class load from AnimationSpecs with linear easing.
     */
    public static final BufferConfig animationSpec = AnimationSpecs.createAnimationSpec(250, 0, EasingDefaults.linear, 2);

    public static final void LoadingIndicator(int type, Modifier _modifier, long primaryColor, long secondaryColor, float strokeWidth, boolean isVisible, ComposableLambdaImpl firstKey, ComposableLambdaImpl secondKey, ComposableLambdaImpl thirdKey, Composer composer, int flags, int defaultFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(-987947848);

        // Check for type
        int flags2 = (flags & 6) == 0 ? (composerImpl.changed(type) ? 4 : 2) | flags : flags;
        // Bit 2 of defaultFlags marks the modifier as defaulted, so its slot is set to 48 without
        // asking the composer; bit 0x20 does the same for isVisible.
        if ((defaultFlags & 2) != 0) {
            flags2 |= 48;
        } else if ((flags & 48) == 0) {
            flags2 |= composerImpl.changed(_modifier) ? 32 : 16;
        }

        // Check for primaryColor
        flags2 = ((flags & 0x180) == 0) ? (composerImpl.changed(primaryColor) ? 256 : 128) | flags2 : flags2;
        // Check for secondaryColor
        flags2 = ((flags & 0xc00) == 0) ? (composerImpl.changed(secondaryColor) ? 2048 : 1024) | flags2 : flags2;
        // Check for strokeWidth
        flags2 = ((flags & 0x6000) == 0) ? (composerImpl.changed(strokeWidth) ? 16384 : 8192) | flags2 : flags2;
        // Check for isVisible
        flags2 = (defaultFlags & 0x20) != 0 ? flags2 | 0x30000 : ((0x30000 & flags) == 0 ? (composerImpl.changed(isVisible) ? 131072 : 65536) | flags2 : flags2);
        // Check for firstKey
        flags2 = ((flags & 0x180000) == 0) ? (composerImpl.changedInstance(firstKey) ? 1048576 : 524288) | flags2 : flags2;
        // Check for secondKey
        flags2 = ((flags & 0xc00000) == 0) ? (composerImpl.changedInstance(secondKey) ? 8388608 : 4194304) | flags2 : flags2;
        // Check for thirdKey
        flags2 = ((flags & 0x6000000) == 0) ? flags2 | (composerImpl.changedInstance(thirdKey) ? 67108864 : 33554432) : flags2;

        // Each parameter owns three bits of flags2, starting at bit 1. Masking with 0x2492493
        // equals 0x2492492 only when bit 0 is clear and every one of the nine slots has its 2 bit
        // set. That comparison and bit 0 go to R, and a false result skips the whole body.
        if (composerImpl.R(flags2 & 1, (flags2 & 0x2492493) != 38347922)) {
            composerImpl.startDefaults();

            // With bit 0 set and valid defaults, the caller's values stand; otherwise a defaulted
            // modifier becomes DefaultModifiers.instance and a defaulted isVisible becomes false.
            if ((flags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if ((defaultFlags & 2) != 0) {
                    _modifier = DefaultModifiers.instance;
                }

                isVisible = (defaultFlags & 0x20) != 0 ? false : isVisible;
            }

            composerImpl.endDefaults();

            LoadingIndicatorState state = new LoadingIndicatorState();
            state.visible = isVisible;
            state.strokeWidth = strokeWidth;
            state.thirdKey = thirdKey;
            state.secondKey = secondKey;
            state.firstKey = firstKey;
            state.type = type;
            Logger6.log();

            // The flags passed on shift the modifier's change bits down one slot, keep both colour
            // slots in place and add the constant 0x180000.
            MusicUtils.renderCard(
                    _modifier,
                    null,
                    primaryColor,
                    secondaryColor,
                    0.0F,

                    QuarkUtils.rememberValue(-1881573388, state, composerImpl),

                    composerImpl,
                    flags2 >> 3 & 0xe | 0x180000 | flags2 & 0x380 | flags2 & 0x1c00,
                    50
            );
        } else {
            composerImpl.skipToGroupEnd();
        }

        // The update keeps every argument, including a defaulted modifier, plus the original
        // flags, so a later re-run repeats this call.
        RecomposeScopeImpl scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            LoadingIndicatorUpdate update = new LoadingIndicatorUpdate();
            update.type = type;
            update.modifier = _modifier;
            update.primaryColor = primaryColor;
            update.secondaryColor = secondaryColor;
            update.strokeWidth = strokeWidth;
            update.visible = isVisible;
            update.firstKey = firstKey;
            update.secondKey = secondKey;
            update.thirdKey = thirdKey;
            update.flags = flags;
            update.defaultFlags = (byte) defaultFlags;
            Logger6.log();
            scopeUpdateScopeEndRestartGroup.block = update;
        }
    }
}
