/*
 * Runs one of ten actions on a shared SelectionController, chosen by the action byte given at
 * construction, as a zero-argument function that returns the action's result or Unit. The state
 * field must be assigned before invoke, since every branch dereferences it. Two branches use
 * helpers: one works out where a text toolbar should sit in root coordinates, the other empties
 * the edited text in one committed edit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateInvoker implements Function0 {
    public SelectionController state;
    public final byte action;

    public StateInvoker(byte action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        SelectionController state = this.state;
        switch (action) {
            case 0:
                return state.handleInfo(true, false);
            case 1:
                return state.handleInfo(false, false);
            case 2:
                return state.cursorHandle(false).position;
            case 3:
                return computeToolbarBounds(state);
            case 4:
                return (Bounds) state.toolbarBounds.getValue();
            case 5:
                return state.textContext.value();
            case 6:
                state.dismissToolbar();
                return Unit.INSTANCE;
            case 7:
                return !(Boolean) ((ObservableState) state.menuVisible).getValue();
            case 8:
                return clearText(state);
            // Any code other than 0 to 8 runs the optional onDismiss callback and returns Unit.
            default:
                {
                    Function0 onDismiss = state.onDismiss;
                    if (onDismiss != null) {
                        onDismiss.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    // Bounds of the current cursor or selection in root coordinates, clipped to the visible text area.
    private Bounds computeToolbarBounds(SelectionController state) {
        ServiceContainer mode = state.toolbarMode;
        AdRenderContext context = state.textContext;
        boolean collapsed = TextRangeValue.isCollapsed(context.value().selection);
        // Goes on only when the toolbar mode matches the selection shape (Cursor for a collapsed
        // selection, Selection for a range), no handle is being dragged and the toolbar was
        // requested; otherwise the result is null.
        if ((collapsed && (ToolbarMode) ((ObservableState) mode).getValue() == ToolbarMode.Cursor
                || !collapsed && (ToolbarMode) ((ObservableState) mode).getValue() == ToolbarMode.Selection)
                && state.draggingHandle() == null
                && (Boolean) ((ObservableState) state.toolbarRequested).getValue()) {
            LayoutCoords coordinates = state.textLayoutCoordinates();
            if (coordinates != null) {
                // The visible part of the text layout, moved into root coordinates, limits
                // whatever is returned.
                Bounds visible = AppUiUtils2.getBoundingRect(coordinates);
                Bounds visibleInRoot = MediaTypeParser.fromOffsetAndSize(coordinates.toRoot(visible.topLeft()), visible.size());
                LayoutCoords layoutCoordinates = state.textLayoutCoordinates();
                if (layoutCoordinates == null) {
                    Preconditions5.illegalState("textLayoutCoordinates should not be null.");
                    throw null;
                }
                // The selection packs the start index in the high 32 bits and the end index in the
                // low 32 bits, so start 3 and end 10 read back as 3 and 10.
                long selection = context.value().selection;
                Bounds bounds;
                if (TextRangeValue.isCollapsed(selection)) {
                    Bounds cursor = state.cursorRect();
                    bounds = MediaTypeParser.fromOffsetAndSize(layoutCoordinates.toRoot(cursor.topLeft()), cursor.size());
                } else {
                    // Handle offsets are packed as two floats, x in the high half and y in the low
                    // half, so left and right come from the handles' x values and bottom from the
                    // larger handle y.
                    long start = layoutCoordinates.toRoot(state.handleOffset(true));
                    long end = layoutCoordinates.toRoot(state.handleOffset(false));
                    StateChange layout = state.layoutState.cache.layoutResult();
                    if (layout == null) {
                        // Without a layout result the bounds fall back to Bounds.ZERO, which is
                        // still tested against the visible area.
                        bounds = Bounds.ZERO;
                    } else {
                        // The top edge uses the line tops at the start and end characters, each
                        // packed as (0, top), converted to root and read back from the low half;
                        // the smaller of the two wins.
                        float startTop = layout.boundsAt((int) (selection >> 32)).top;
                        long zeroBits = Float.floatToRawIntBits(0.0F);
                        float startTopInRoot = Float.intBitsToFloat((int) (layoutCoordinates.toRoot(Float.floatToRawIntBits(startTop)
                                & 0xffffffffL | zeroBits << 32) & 0xffffffffL));
                        float endTop = layout.boundsAt((int) (selection & 0xffffffffL)).top;
                        float endTopInRoot = Float.intBitsToFloat((int) (layoutCoordinates.toRoot((long) Float.floatToRawIntBits(0.0F)
                                << 32 | Float.floatToRawIntBits(endTop) & 0xffffffffL) & 0xffffffffL));
                        int startXBits = (int) (start >> 32);
                        float startX = Float.intBitsToFloat(startXBits);
                        int endXBits = (int) (end >> 32);
                        float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                        float right = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
                        float top = Math.min(startTopInRoot, endTopInRoot);
                        float bottom = Math.max(Float.intBitsToFloat((int) (start & 0xffffffffL)),
                                Float.intBitsToFloat((int) (end & 0xffffffffL)));
                        bounds = new Bounds(left, top, right, bottom);
                    }
                }
                // Bounds that do not touch the visible area give null; overlapping bounds are
                // clipped to it.
                if (bounds.overlaps(visibleInRoot)) {
                    return bounds.intersect(visibleInRoot);
                }
            }
        }
        return null;
    }

    private Unit clearText(SelectionController state) {
        AdRenderContext context = state.textContext;
        PaymentSdkController editor = context.editor;
        TextTransformation transformation = context.transformation;
        UndoBehavior undoBehavior = UndoBehavior.MergeIfPossible;
        ((TextBuffer) editor.buffer).changes().clear();
        TextBuffer buffer = (TextBuffer) editor.buffer;
        TextBufferEdits.delete(buffer, 0, buffer.text.length());
        editor.commit(transformation, true, undoBehavior);
        editor.finishEdit(true);
        return Unit.INSTANCE;
    }
}
