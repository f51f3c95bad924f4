/*
 * Composable content that crossfades widget content keyed on the visible flag. When the composer
 * reports that it must compose, it captures the background colour and content state in a content
 * lambda and hands it to the crossfade helper with the resolved transition spec; otherwise it
 * skips to the end of the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class WidgetComposable implements ComposableFunction3 {
    public boolean visible;
    public long backgroundColor;
    public WidgetContentState state;

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        ModifierProvider columnScope = (ModifierProvider) param1;
        Composer composer = (Composer) param2;
        int params = ((Number) param3).intValue();
        // Only bits 0 and 4 matter here. Example: params 16 gives 16 & 17 = 16, so false; params
        // 17 or 0 gives true.
        boolean hasChanged = (params & 17) != 16;
        int changed = params & 1;
        boolean composing = ((RuntimeComposer) composer).shouldCompose(changed, hasChanged);
        RuntimeComposer composerImpl = (RuntimeComposer) composer;
        if (composing) {
            Boolean isVisible = Boolean.valueOf(this.visible);
            TransitionSpec res = SharedUtils.resolveTypography(ComponentState.DefaultEffects, composerImpl);
            long outlineColor = this.backgroundColor;
            WidgetContentState localState = this.state;
            OutlineColorContent outlineColorContent = new OutlineColorContent((byte) 1);
            outlineColorContent.backgroundColor = outlineColor;
            outlineColorContent.state = localState;
            Logger6.onCreated();
            SdkUtils.crossfadeContent(isVisible, null, res, null, ComposeLambdaFactory.rememberValue(-2064098104, outlineColorContent, composerImpl), composerImpl, 24576, 10);
        } else {
            // When the composer reports no need to compose, the group is skipped and the previous
            // output is kept.
            composerImpl.skipToEnd();
        }
        return Unit.INSTANCE;
    }
}
