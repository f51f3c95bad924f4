/*
 * A Compose modifier node that turns hardware key events into focus moves. onKeyEvent maps
 * navigation keys to a direction code. It first offers the move to an embedded focused target
 * through the owner host, then runs the focus owner's search, and finally falls back to Android's
 * FocusFinder over the root view. The node also joins measurement by handing keyHandler to the
 * measure result. It answers bring-into-view requests by asking the owner to show the translated
 * rectangle on screen.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;

public final class FocusKeyEventNode extends Modifier.Node
        implements KeyInputNode, r390, RotaryInputNode, LayoutAwareNode, TraversalState {
    public final FocusOwnerHost owner;
    /**
     * Built with this node as its target and handed to the measure result in measure.
     */
    public final FocusKeyHandler keyHandler = new FocusKeyHandler((byte) 0, this);

    public FocusKeyEventNode(FocusOwnerHost owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        long eventKey = StyledText.keyOf(keyEvent);
        boolean isPrevious = KeyMatcher.matches(eventKey, CameraCallbackBase.navigatePreviousKey());
        // Used only when the Android direction lookup below returns null.
        int defaultDirection = 2;
        x6m dir;
        if (isPrevious) {
            dir = x6m.a(2);
        } else if (KeyMatcher.matches(eventKey, CameraCallbackBase.navigateNextKey())) {
            dir = x6m.a(1);
        } else if (KeyMatcher.matches(eventKey, CameraCallbackBase.tabKey())) {
            dir = x6m.a(StyledText.isShiftPressed(keyEvent) ? 2 : 1);
        } else if (KeyMatcher.matches(eventKey, CameraCallbackBase.directionRightKey())) {
            dir = x6m.a(4);
        } else if (KeyMatcher.matches(eventKey, CameraCallbackBase.directionLeftKey())) {
            dir = x6m.a(3);
        } else if (!KeyMatcher.matches(eventKey, CameraCallbackBase.directionUpKey())
                && !KeyMatcher.matches(eventKey, CameraCallbackBase.pageUpKey())) {
            if (!KeyMatcher.matches(eventKey, CameraCallbackBase.directionDownKey())
                    && !KeyMatcher.matches(eventKey, CameraCallbackBase.pageDownKey())) {
                if (!KeyMatcher.matches(eventKey, CameraCallbackBase.directionCenterKey())
                        && !KeyMatcher.matches(eventKey, CameraCallbackBase.enterKey())
                        && !KeyMatcher.matches(eventKey, CameraCallbackBase.numPadEnterKey())) {
                    if (!KeyMatcher.matches(eventKey, CameraCallbackBase.backKey())
                            && !KeyMatcher.matches(eventKey, CameraCallbackBase.escapeKey())) {
                        dir = null;
                    } else {
                        dir = x6m.a(8);
                    }
                } else {
                    dir = x6m.a(7);
                }
            } else {
                dir = x6m.a(6);
            }
        } else {
            dir = x6m.a(5);
        }

        // Only events whose typeOf equals 2 are handled; every other type, like an unmapped key,
        // returns false.
        if (dir != null && IntUtils.areEqual(StyledText.typeOf(keyEvent), 2)) {
            FocusOwnerHost ownerHost = this.owner;
            v8m focusedNode = ((FocusOwnerController) ownerHost.getFocusOwner()).activeTarget();
            // An active target that passes both checks and accepts the move through
            // dispatchEmbeddedFocus ends handling here, and the event counts as consumed.
            if (focusedNode == null
                    || !focusedNode.o
                    || !ownerHost.dispatchEmbeddedFocus(dir.d())) {
                Bounds boundsIn = ownerHost.getEmbeddedViewFocusRect();
                w7m focusOwner = ownerHost.getFocusOwner();
                int focusDirection = dir.d();
                LambdaDispatcher3 lambda = new LambdaDispatcher3((byte) 1, dir);
                Boolean result = ((FocusOwnerController) focusOwner).search(focusDirection, boundsIn, lambda);
                // A null search result counts as handled and returns true; only an explicit false
                // goes on to the fallback.
                if (result != null ? !result.booleanValue() : false) {
                    if (ItemLookup2.hasAndroidDirection(dir.d())) {
                        Integer androidDirection = KeyDirections.toAndroidDirection(dir.d());
                        int direction = androidDirection != null ? androidDirection.intValue() : defaultDirection;
                        // If Android finds another view to focus, false is returned so the
                        // platform moves focus there; if it finds nothing, or only the host
                        // itself, the focus owner is asked to take focus for the direction.
                        View nextFocus = FocusFinder.getInstance()
                                .findNextFocus((ViewGroup) ownerHost.getRootView(), ownerHost, direction);
                        if (nextFocus != null && !nextFocus.equals(ownerHost)) {
                            return false;
                        }

                        w7m focusOwnerAfterSearch = ownerHost.getFocusOwner();
                        int moveDirection = dir.d();
                        return ((FocusOwnerController) focusOwnerAfterSearch).requestFocusFor(moveDirection);
                    }
                    // Directions without an Android equivalent are not consumed once the search
                    // fails.
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final void onSignal(ActionSignal signal) {
    }

    @Override
    public final ncu measure(ocu measureScope, hcu measurable, long constraints) {
        h910 placeable = measurable.L(constraints);
        int width = placeable.a;
        int height = placeable.b;
        MeasureLambda alignmentPlaceablePlacement = new MeasureLambda(placeable, (byte) 0);
        // No alignment lines are reported; keyHandler and a placement lambda wrapping the
        // placeable go into the result.
        return measureScope.T0(width, height, kotlin.collections.MapsKt.emptyMap(), keyHandler, alignmentPlaceablePlacement);
    }

    @Override
    public final Object getProviderKey() {
        // Constant string used as this node's provider key.
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final Object bringIntoView(gsx childCoordinates, ActionTask4 boundsProvider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        long offset = childCoordinates.k(0L);
        Bounds currentVisibleBounds = (Bounds) boundsProvider.invoke();
        Bounds translatedBounds;
        if (currentVisibleBounds != null) {
            translatedBounds = currentVisibleBounds.translate(offset);
        } else {
            translatedBounds = null;
        }
        if (translatedBounds != null) {
            Rect rectToRequest = new Rect((int) translatedBounds.left, (int) translatedBounds.top,
                    (int) translatedBounds.right, (int) translatedBounds.bottom);
            owner.requestRectangleOnScreen(rectToRequest, false);
        }
        return Unit.INSTANCE;
    }
}
