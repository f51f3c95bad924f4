/*
 * Listens for behavior state changes in one of two modes. Mode 0 uses a ScrollTracker to report a
 * skills scroll event only when a drag (state 1) is followed by settling (state 2) and then a
 * final state. Any other mode only marks a CloudPanelState hidden when state 5 arrives.
 */
package unnamed;

import com.yandex.alice.ui.cloud2.AliceCloud2Behavior;

public final class CloudBehaviorListener
implements BehaviorStateListener {
    public Object target;
    public final byte mode;

    public CloudBehaviorListener(byte mode) {
        this.mode = mode;
    }

    // States: 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden.
    @Override
    public final void onStateChanged(int n10) {
        switch (this.mode) {
            case 0: {
                ScrollTracker tracker = (ScrollTracker) this.target;
                SkillsEventReporter reporter = (SkillsEventReporter) tracker.reporter;
                AliceCloud2Behavior behavior = (AliceCloud2Behavior) tracker.behavior;
                int j = behavior.j;
                int k = behavior.k;
                Integer phase = null;
                // When behavior.j equals behavior.k, all tracking is reset and nothing is
                // reported.
                if (j != k) {
                    if (n10 == 5) {
                        tracker.dragPhase = null;
                        tracker.lastReportedState = null;
                    } else {
                        Integer previous = (Integer) tracker.dragPhase;
                        // This reads the phase stored by the previous call before it is
                        // overwritten below.
                        boolean settlingAfterDrag = previous != null && previous.intValue() == 2;
                        if (n10 == 1) {
                            phase = 1;
                        } else if (n10 == 2) {
                            Integer current = (Integer) tracker.dragPhase;
                            if (current != null && current.intValue() == 1) {
                                phase = 2;
                            }
                        }
                        tracker.dragPhase = phase;
                        // Example: the calls 1, 2, 3 store phases 1, 2 and then null, and on the 3
                        // the earlier phase 2 reports USER_SCROLL_TO_REVEAL_SKILLS.
                        // lastReportedState then holds 3, so a later 1, 2, 3 gesture reports
                        // nothing again.
                        if (settlingAfterDrag) {
                            Integer lastReported = (Integer) tracker.lastReportedState;
                            if (lastReported == null || lastReported.intValue() != n10) {
                                tracker.lastReportedState = n10;
                                if (n10 != 3) {
                                    if (n10 == 4) {
                                        reporter.report(SkillsScrollEvent.USER_SCROLL_TO_HIDE_SKILLS);
                                    }
                                } else {
                                    reporter.report(SkillsScrollEvent.USER_SCROLL_TO_REVEAL_SKILLS);
                                }
                            }
                        }
                    }
                } else {
                    tracker.dragPhase = null;
                    tracker.lastReportedState = null;
                }
                return;
            }
            default: {
                if (n10 == 5) {
                    ((CloudPanelState) this.target).hidden = true;
                }
                return;
            }
        }
    }
}
