/*
 * Holds a Compose host, offsets and several state holders for an overlay. Its one method switches
 * the overlay's lazily obtained ComposeView between showing live content and hiding.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Lazy;

public final class ComposeOverlay {
    public ComposeViewHolder composeHost;
    public float offsetX;
    public float offsetY;
    public kotlinx.coroutines.CoroutineScope frameHost;
    public RpcHost rpcHost;
    public LayoutState layoutHolder;
    public AnchorState anchorHolder;
    public SheetState sheetHolder;
    public CropTarget viewModel;
    public GestureTracker gestureHandler;
    public ViewModelHolder stateHolder;
    public Lazy lazyFirst;
    public Lazy lazySecond;
    public Lazy lazyThird;

    /**
     * Showing sets VISIBLE (0) before installing a composable built around a SuggestActionHandler2
     * that targets this overlay. Hiding first swaps the content for ComposeHelpers2.bouncySpring,
     * then sets GONE (8).
     */
    public final void setVisible(boolean z) {
        int visibility;
        ComposeView composeView = (ComposeView) this.composeHost.composeView.getValue();
        if (z) {
            composeView.setVisibility(0);
            SuggestActionHandler2 suggestActionHandler2 = new SuggestActionHandler2((byte) 19);
            suggestActionHandler2.target = this;
            Logger6.trace();
            composeView.setContent(new androidx.compose.runtime.internal.ComposableLambdaImpl(-1815970916, true, suggestActionHandler2));
        } else {
            composeView.setContent(ComposeHelpers2.bouncySpring);
            visibility = 8;
            composeView.setVisibility(visibility);
        }
    }
}
