/*
 * Semantics node for scrollable content. createHandlers builds the scroll callbacks and the
 * optional secondary handler, and applySemantics publishes them into an ActionSignal together with
 * the style from layoutState. createHandlers has to run first, since applySemantics reads
 * scrollHandlers and secondaryHandler as they were last set.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ContentLayoutNode extends Modifier.Node implements SemanticsProvider {
    public ItemMetrics layoutState;
    public ScrollHandler primaryHandler;
    public ScrollHandler secondaryHandler;
    public ScrollAxisRange scrollHandlers;
    public boolean isVisible;
    public boolean isEnabled;
    public Function0 lambdaProvider;
    public Orientation orientation;

    public void createHandlers() {
        ScrollCallback primary = new ScrollCallback((byte) 0);
        primary.owner = this;
        Logger6.trace();
        ScrollCallback secondary = new ScrollCallback((byte) 1);
        secondary.owner = this;
        Logger6.trace();
        // isVisible is copied into the range when it is created, so a later change takes effect
        // only after createHandlers runs again.
        boolean visible = this.isVisible;
        this.scrollHandlers = new ScrollAxisRange(primary, secondary, visible);
        ScrollHandler sh;
        // When isEnabled is false the secondary handler is null, and applySemantics then skips the
        // secondary action.
        if (this.isEnabled) {
            sh = new ScrollHandler((byte) 1);
            sh.owner = this;
            Logger6.trace();
        } else {
            sh = null;
        }
        this.secondaryHandler = sh;
    }

    @Override
    public void applySemantics(ActionSignal signal) {
        ActionSignalHandler.checkSignal(signal);
        ScrollHandler primary = this.primaryHandler;
        signal.set(SemanticsKeys.PRIMARY_HANDLER, primary);
        // Only one range key is set: Vertical uses VERTICAL_RANGE, and any other orientation,
        // including null, falls to HORIZONTAL_RANGE.
        if (this.orientation == Orientation.Vertical) {
            ScrollAxisRange sa = this.scrollHandlers;
            signal.set(SemanticsKeys.VERTICAL_RANGE, sa);
        } else {
            ScrollAxisRange sa = this.scrollHandlers;
            signal.set(SemanticsKeys.HORIZONTAL_RANGE, sa);
        }
        ScrollHandler secondary = this.secondaryHandler;
        if (secondary != null) {
            signal.set(
                    SemanticsActions.SECONDARY_ACTION,
                    new SemanticsValue(null, secondary));
        }
        // A new scroll callback and wrapper are built on every call rather than kept in a field.
        ScrollCallback scrollback = new ScrollCallback((byte) 2);
        scrollback.owner = this;
        Logger6.trace();
        ScrollCallbackWrapper wrapper = new ScrollCallbackWrapper((byte) 14, scrollback);
        signal.set(SemanticsActions.SCROLL_ACTION,
                new SemanticsValue(null, wrapper));
        StyleValue sv = this.layoutState.getStyle();
        signal.set(SemanticsKeys.STYLE, sv);
    }

    @Override
    public boolean isClipping() {
        return false;
    }
}
