/*
 * Handles the two selection buttons of an editor panel: kind 0 selects all text in the focused
 * field, and any other kind flips the listener's allSelected flag and, when that turns it off,
 * collapses the selection by sending a directional key. Both paths cast listener to InputHolder
 * and read its input connection and extract request. They mirror the flag into the panel view's
 * selected state and report an editor_panel statistics event. listener and panelView must be set
 * before invoke, and listener must be an InputHolder or the cast throws.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputConnection;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import ru.yandex.androidkeyboard.editorpandel.view.EditorPanelView;

public final class EditorSelectionAction implements Function0 {
    // 0 selects all text, anything else toggles the selection off.
    public final byte kind;
    public EditorPanelListener listener;
    public EditorPanelView panelView;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                InputHolder inputHolder = (InputHolder) this.listener;
                EditorPanelView editorPanelView = this.panelView;
                int i2 = EditorPanelView.m;
                // onAction runs once before the input connection is touched and once more
                // afterwards, even when no connection is available.
                ActionCallback onAction = inputHolder.onAction;
                onAction.invoke();
                InputConnection inputConnection = inputHolder.inputService.getInputConnection();
                // With no input connection nothing is selected or reported, yet the flag and the
                // panel's selected state below are still set to true.
                if (inputConnection != null) {
                    // android.R.id.selectAll
                    inputConnection.performContextMenuAction(16908319);
                    // Each select-all bumps selectAllCounter and gives the delayed task the value
                    // at the time it was posted as its generation, so two quick presses post tasks
                    // carrying 1 and 2.
                    int i3 = inputHolder.selectAllCounter + 1;
                    inputHolder.selectAllCounter = i3;
                    View view = inputHolder.anchorView;
                    if (view != null) {
                        DelayedTask delayedTask = new DelayedTask((byte) 11);
                        delayedTask.generation = i3;
                        delayedTask.owner = inputHolder;
                        Logger.mark();
                        // The task runs 100 ms later through the anchor view; it is skipped when
                        // no anchor view is set, but the counter has still been bumped.
                        view.postDelayed(delayedTask, 100);
                    }
                    // Flag 0 asks for a one-time snapshot of the text without monitoring later
                    // updates.
                    ExtractedText extractedText2 = inputConnection.getExtractedText(inputHolder.extractRequest, 0);
                    if (extractedText2 != null) {
                        CharSequence charSequence;
                        CharSequence charSequence3 = extractedText2.text;
                        if (charSequence3 == null) {
                            charSequence = "";
                        } else {
                            charSequence = charSequence3;
                        }
                        StatsHolder statsHolder = inputHolder.stats;
                        // The reported length adds the start offset of the extracted chunk, so
                        // text "abc" extracted from offset 10 reports 13; null text counts as
                        // length 0.
                        int textLength = extractedText2.startOffset + charSequence.length();
                        EventSink eventSink = (EventSink) statsHolder.sink;
                        Map map = MapsKt.mapOf(new Pair<>("text_length", Integer.valueOf(textLength)));
                        eventSink.report("editor_panel", MapsKt.mapOf(new Pair<>("select_all", map)));
                    }
                }
                onAction.invoke();
                inputHolder.allSelected = true;
                editorPanelView.e.setSelected(true);
                return Unit.INSTANCE;
            }
            default: {
                InputHolder inputHolder2 = (InputHolder) this.listener;
                EditorPanelView editorPanelView2 = this.panelView;
                int i4 = EditorPanelView.m;
                // The flag is flipped first, so a press while allSelected is false turns it on and
                // returns without sending a key or an event.
                boolean z = !inputHolder2.allSelected;
                ActionCallback onAction2 = inputHolder2.onAction;
                onAction2.invoke();
                inputHolder2.allSelected = z;
                editorPanelView2.e.setSelected(z);
                if (!inputHolder2.allSelected) {
                    onAction2.invoke();
                    InputConnection inputConnection2 = inputHolder2.inputService.getInputConnection();
                    if (inputConnection2 != null) {
                        ExtractedText extractedText3 = inputConnection2.getExtractedText(inputHolder2.extractRequest, 0);
                        if (extractedText3 != null) {
                            CharSequence charSequence2;
                            CharSequence charSequence4 = extractedText3.text;
                            if (charSequence4 == null) {
                                charSequence2 = "";
                            } else {
                                charSequence2 = charSequence4;
                            }
                            boolean rtl = UiHelper.isRtl(charSequence2.toString());
                            int i5 = inputHolder2.lastDirection;
                            // Collapse the selection towards the side the last arrow key pointed to.
                            int i6 = 21;
                            // Picks 21 when the last direction was 21, or 20 in right-to-left
                            // text, or 19 in left-to-right text; picks 22 for 22, 20 in
                            // left-to-right text, or 19 in right-to-left text; any other value,
                            // such as the 0 stored after an earlier collapse, returns with no key
                            // and no report.
                            if (i5 != 21 && (i5 != 20 || !rtl) && (i5 != 19 || rtl)) {
                                i6 = 22;
                                if (i5 != 22 && (i5 != 20 || rtl) && (i5 != 19 || !rtl)) {
                                    return Unit.INSTANCE;
                                }
                            }
                            inputHolder2.sendKey(i6, 0);
                            // Reset to 0 so a later collapse without a new direction falls into
                            // the early return above.
                            inputHolder2.lastDirection = 0;
                            StatsHolder statsHolder2 = inputHolder2.stats;
                            Pair[] pairs = new Pair[2];
                            int textLength2 = extractedText3.startOffset + charSequence2.length();
                            // The selection length comes from the snapshot taken before the key
                            // was sent, so it measures the selection being removed; for example, a
                            // start of 2 and an end of 9 report 7.
                            int selectedLength = extractedText3.selectionEnd - extractedText3.selectionStart;
                            EventSink eventSink2 = (EventSink) statsHolder2.sink;
                            pairs[0] = new Pair<>("text_length", Integer.valueOf(textLength2));
                            pairs[1] = new Pair<>("selected_text_length", Integer.valueOf(selectedLength));
                            Map map2 = MultiMapFactory.of(pairs);
                            eventSink2.report("editor_panel", MapsKt.mapOf(new Pair<>("remove_selection", map2)));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public EditorSelectionAction(byte kind) {
        this.kind = kind;
    }
}
