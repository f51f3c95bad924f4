/*
 * Drives text selection in an editable field from a drag gesture, keeping the drag progress in the
 * shared FieldSelectionState. onDown records the start point and either builds an initial
 * selection from a press on text or moves a collapsed cursor to the pressed offset. onDragMove
 * adds each delta to the running offset and recomputes the selection at the moved point. onStop
 * and onCancel both finish through resetSelection, which picks cursor or selection handles and may
 * commit the selection made at onDown.
 */
package unnamed;

public final class FieldSelectionObserver implements SelectionGestureListener
{
    /**
     * True only while the selection built by an on-text press in onDown has not been changed by a
     * move. resetSelection applies dragSelection only when this flag is set.
     */
    public boolean anchorSet;
    /**
     * Latest range produced by onDown or onDragMove. resetSelection prefers it over the field's
     * current selection when choosing between cursor and selection handles.
     */
    public TextRangeValue lastSelection;
    public AdjustmentMode anchorMode;
    public FieldSelectionState textState;

    @Override
    public final void onStart() {
    }

    @Override
    public final void onDragMove(final long delta) {
        final FieldSelectionState textState = this.textState;
        if (!textState.isActive() || textState.currentValue().text.raw.length() == 0) {
            return;
        }
        // The delta is added before the layout check, so movement that arrives while there is no
        // layout result still counts toward the next position.
        textState.dragTotalOffset = Offsets.add(textState.dragTotalOffset, delta);
        final FieldLayoutState layout = textState.layoutState;
        LayoutResult result;
        if (layout == null || (result = layout.layoutResult()) == null) {
            textState.updateFloatingToolbar(false);
            return;
        }
        textState.setDragPosition(Offsets.box(Offsets.add(textState.dragBeginPosition, textState.dragTotalOffset)));
        long v;
        if (textState.dragSelection == null && !result.isPositionOnText(textState.dragAnchor().position)) {
            // When the drag is off the text and there is no selection yet, the mode stays DEFAULT
            // while the start and current points map to the same original offset, and becomes
            // EXPANDED once they differ.
            final AdjustmentMode mode = textState.offsetMapping.toOriginal(result.offsetForPosition(textState.dragBeginPosition, true)) == textState.offsetMapping.toOriginal(result.offsetForPosition(textState.dragAnchor().position, true)) ? EmptyTrackInfoType.DEFAULT : EmptyTrackInfoType.EXPANDED;
            v = textState.updateSelection(textState.currentValue(), textState.dragAnchor().position, false, false, mode, true, HandleKind.from(9));
        }
        else {
            final TextRangeValue selection = textState.dragSelection;
            int start;
            if (selection != null) {
                // The start comes from the high 32 bits of the packed range; for a packed value of
                // (5L << 32) | 9, this gives 5.
                start = (int)(selection.packed >> 32);
            }
            else {
                start = result.offsetForPosition(textState.dragBeginPosition, false);
            }
            final int end = result.offsetForPosition(textState.dragAnchor().position, false);
            // Without a prior selection, a move that has not left the start offset returns before
            // touching the selection or the toolbar.
            if (textState.dragSelection == null && start == end) {
                return;
            }
            v = textState.updateSelection(textState.currentValue(), textState.dragAnchor().position, false, false, this.anchorMode, true, HandleKind.from(9));
        }
        this.lastSelection = TextRangeValue.of(v);
        // Any result that differs from the onDown selection clears anchorSet, so on release the
        // moved selection is kept and dragSelection is not applied.
        if (!TextRangeValue.equalsBoxed(v, textState.dragSelection)) {
            this.anchorSet = false;
        }
        textState.updateFloatingToolbar(false);
    }

    @Override
    public final void onStop() {
        this.resetSelection();
    }

    @Override
    public final void onCancel() {
        this.resetSelection();
    }

    public final void resetSelection() {
        final FieldSelectionState textState = this.textState;
        textState.setDraggingHandle(null);
        textState.setDragPosition(null);
        this.anchorMode = EmptyTrackInfoType.DEFAULT;
        textState.updateFloatingToolbar(true);
        final TextRangeValue lastSelection = this.lastSelection;
        long range;
        if (lastSelection != null) {
            range = lastSelection.packed;
        }
        else {
            range = textState.currentValue().selection;
        }
        final boolean collapsed = TextRangeValue.isCollapsed(range);
        textState.setHandleMode(collapsed ? HandleMode.Cursor : HandleMode.Selection);
        // a collapsed range shows the cursor handle, otherwise the start and end handles
        final FieldLayoutState layout = textState.layoutState;
        if (layout != null) {
            final boolean showStart = !collapsed && AppHelpers2.isHandleVisible(textState, true);
            ((MutableStateValue)layout.showSelectionStart).setValue(showStart);
        }
        final FieldLayoutState layout2 = textState.layoutState;
        if (layout2 != null) {
            final boolean showEnd = !collapsed && AppHelpers2.isHandleVisible(textState, false);
            ((MutableStateValue)layout2.showSelectionEnd).setValue(showEnd);
        }
        final FieldLayoutState layout3 = textState.layoutState;
        if (layout3 != null) {
            final boolean showCursor = collapsed && AppHelpers2.isHandleVisible(textState, true);
            ((MutableStateValue)layout3.showCursorHandle).setValue(showCursor);
        }
        // dragSelection is applied only when anchorSet lasted through the whole drag. It is
        // cleared afterwards in either case, so the next gesture starts without one.
        if (this.anchorSet) {
            textState.applyDragResult(textState.dragSelection);
        }
        textState.dragSelection = null;
    }

    @Override
    public final void onDown(final long position, final AdjustmentMode anchorMode) {
        final FieldSelectionState textState = this.textState;
        if (!textState.isActive() || (DragHandle)((MutableStateValue)textState.draggingHandleState).getValue() != null) {
            return;
        }
        textState.setDraggingHandle(DragHandle.SelectionEnd);
        textState.previousOffset = -1;
        this.anchorSet = true;
        this.anchorMode = anchorMode;
        textState.requestFocusIfNeeded();
        handled: {
            final FieldLayoutState layout = textState.layoutState;
            if (layout != null) {
                final LayoutResult result = layout.layoutResult();
                if (result != null && result.isPositionOnText(position)) {
                    if (textState.currentValue().text.raw.length() == 0) {
                        return;
                    }
                    textState.enterSelectionMode(false);
                    // The selection is computed from the current value with its range replaced by
                    // TextRangeValue.ZERO. The result becomes both dragSelection and
                    // lastSelection.
                    final long v = textState.updateSelection(FieldValue.copy(textState.currentValue(), null, TextRangeValue.ZERO, 5), position, true, false, this.anchorMode, true, HandleKind.from(0));
                    textState.dragSelection = TextRangeValue.of(v);
                    this.lastSelection = TextRangeValue.of(v);
                    // Leaving the block here skips the reset of anchorSet below, so only an
                    // on-text press keeps it true.
                    break handled;
                }
            }
            // Otherwise, when a layout result exists, the cursor collapses at the offset under the
            // press. That offset is mapped back to the original text and reported through
            // onValueChange.
            final FieldLayoutState layout2 = textState.layoutState;
            if (layout2 != null) {
                final LayoutResult result2 = layout2.layoutResult();
                if (result2 != null) {
                    final int offset = result2.offsetForPosition(position, true);
                    final int original = textState.offsetMapping.toOriginal(offset);
                    final FieldValue newValue = FieldSelectionState.createValue(textState.currentValue().text, RangeFactory.of(original, original));
                    textState.enterSelectionMode(false);
                    final HapticHandle haptics = textState.haptics;
                    if (haptics != null) {
                        ((HapticPerformer)haptics).perform(0);
                    }
                    textState.onValueChange.invoke(newValue);
                    textState.pendingSelection = TextRangeValue.of(newValue.selection);
                }
            }
            this.anchorSet = false;
        }
        textState.setHandleMode(HandleMode.None);
        textState.dragBeginPosition = position;
        textState.setDragPosition(Offsets.box(position));
        textState.dragTotalOffset = 0L;
    }

    @Override
    public final void onUp() {
    }
}
