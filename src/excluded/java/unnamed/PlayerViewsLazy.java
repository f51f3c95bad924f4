/*
 * Lazily builds one of three player view results, chosen by the kind byte given at construction.
 * The views field must be assigned before invoke runs, because every branch reads it without a
 * null check.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

public final class PlayerViewsLazy implements Function0 {
    public final byte kind;
    public PlayerViews views;

    public PlayerViewsLazy(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives a one-element list with the subtitle view, kind 1 a list of four buttons in
        // play, rewind, forward, next order, and every other value falls to the default branch.
        switch (this.kind) {
            case 0:
                PlayerViews views = this.views;
                return Collections.singletonList((TextView) views.subtitleView.getValue());
            case 1:
                PlayerViews views2 = this.views;
                return kotlin.collections.CollectionsKt.listOf(
                        new ImageButton[]{
                                (ImageButton) views2.playButton.getValue(),
                                (ImageButton) views2.rewindButton.getValue(),
                                (ImageButton) views2.forwardButton.getValue(),
                                (ImageButton) views2.nextButton.getValue()
                        }
                );
            default:
                PlayerViews views3 = this.views;
                // Finds the control group, attaches the tab helper to it as a TAB group, and
                // returns that group.
                ViewGroup helper = (ViewGroup) views3.findViewById(2131429578);
                views3.tabHelper.attachToGroup(helper, ControlGroupType.TAB);
                return helper;
        }
    }
}
