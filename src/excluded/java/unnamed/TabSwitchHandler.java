/*
 * Handles a switch between two tab holders, with the mode byte choosing the behaviour and the
 * value field acting as the target. Mode 0 moves a summarization observer from the old tab's
 * controller to the new tab's and recomputes the button state from queries to the native bridge.
 * Mode 1 refreshes a summarization panel. Any other mode moves a content observer from the old
 * tab's content state to the new one. The first argument is the tab being left, the second the tab
 * being entered, and value must be set to the mode's type before the first call.
 */
package unnamed;

import J.N;

import com.yandex.browser.summarization.core.article.SummarizationArticleTabBridge;

public final class TabSwitchHandler {
    public Object value;
    public final byte mode;

    public TabSwitchHandler(final byte mode) {
        super();
        this.mode = mode;
    }

    public final void onTabTransition(final ValueHolder10 valueHolder10, final ValueHolder10 valueHolder11) {
        final byte mode = this.mode;
        final Object value = this.value;
        switch (mode) {
            default: {
                // The pending update is cancelled after the observer is removed from the old state
                // and before the new state is observed.
                final TabContentObserverHost host = (TabContentObserverHost) value;
                final TabContentState tabContentState = valueHolder10.getTabContentState();
                if (tabContentState != null) {
                    tabContentState.observable.removeObserver(host.contentObserver);
                }
                host.pendingUpdate.cancel();
                final TabContentState tabContentState2 = valueHolder11.getTabContentState();
                if (tabContentState2 != null) {
                    host.observe(tabContentState2);
                }
                return;
            }
            case 1: {
                SummarizationPanels.refresh(((SummarizationPanelHost) value).panel);
                return;
            }
            case 0: {
                final SummarizationButtonController controller = (SummarizationButtonController) value;
                final SummarizationObserver observer = controller.observer;
                final SummarizationController summarizationController = valueHolder10.getSummarizationController();
                if (summarizationController != null) {
                    final SummarizationArticleTabBridge bridge = summarizationController.bridge;
                    if (bridge != null) {
                        // A native call is made on the old controller's bridge, with its native
                        // pointer, before the observer is detached from that controller.
                        N.VJO(55, bridge.nativePointer, bridge);
                    }
                    summarizationController.observers.removeObserver(observer);
                }
                final SummarizationController summarizationController2 = valueHolder11.getSummarizationController();
                if (summarizationController2 != null) {
                    summarizationController2.observers.addObserver(observer);
                }
                final SummarizationController newController = valueHolder11.getSummarizationController();
                final boolean disabled = controller.isDisabled();
                int iJO2 = 0;
                final boolean active;
                // active is true only if the button is not disabled, the provider has a current
                // controller with a bridge, and the native query returns 1 or 2; any other result,
                // such as 0 or 3, gives false.
                if (!disabled) {
                    final SummarizationController summarizationController3 = controller.controllerProvider.current();
                    if (summarizationController3 != null) {
                        final SummarizationArticleTabBridge bridge = summarizationController3.bridge;
                        int iJO;
                        if (bridge != null) {
                            iJO = N.IJO(4, bridge.nativePointer, bridge);
                        } else {
                            iJO = 0;
                        }
                        active = iJO == 1 || iJO == 2;
                    } else {
                        active = false;
                    }
                } else {
                    active = false;
                }
                // iJO2 stays 0 when the new tab has no controller or its controller has no bridge;
                // otherwise it is the new bridge's query result.
                if (newController != null) {
                    final SummarizationArticleTabBridge bridge2 = newController.bridge;
                    if (bridge2 != null) {
                        iJO2 = N.IJO(3, bridge2.nativePointer, bridge2);
                    }
                }
                // The button state is updated from the new tab's query value together with the
                // active flag computed above.
                controller.updateState(iJO2, active, true);
                return;
            }
        }
    }
}
