/*
 * Routes clicks from a fragment's views to one of several actions, picked by a byte id fixed when
 * the listener is built. The fragment field must be set before the first click, since every branch
 * reads it. Id 0 hands off to the host activity's back handling. Id 1 maps the current filtered
 * tab to its position in the full tab list and passes that to the view model. Ids 2 and any
 * unknown id submit, ids 3 and 5 dispatch a refresh, schedule a follow-up task and re-emit pending
 * state, and id 4 closes everything through the fragment's controller.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

public final class ClickActionHandler2 implements View.OnClickListener {

    /**
     * Must be assigned before onClick runs, because every branch reads the view model or
     * controller from it without a null check.
     */
    public BaseFragment fragment;
    /**
     * Ids outside 0 to 5 fall to the default branch, which submits just as id 2 does.
     */
    public final byte actionId;

    public ClickActionHandler2(byte actionId) {
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = this.fragment;
        switch (actionId) {
            case 0:
                fragment.requireActivity().onBackPressed();
                return;
            case 1:
                ScreenViewModel screenViewModel = fragment.viewModel;
                if (screenViewModel == null) {
                    screenViewModel = null;
                }
                TabSelection tabSelection = fragment.tabSet;
                if (tabSelection == null) {
                    tabSelection = null;
                }
                // Position of the selected filtered tab within the full tab list, or -1 if absent.
                Integer tabIndex = null;
                // With no filtered tabs the loop is skipped and tabIndex stays null, so null is
                // what reaches IndexHelper.toIndex.
                if (!tabSelection.filteredTabs.isEmpty()) {
                    Iterator iterator = tabSelection.tabs.iterator();
                    int index = 0;
                    while (true) {
                        if (iterator.hasNext()) {
                            // Tabs are matched by id against the filtered tab at selectedIndex;
                            // for tabs [a, b, c] with filtered selection b the loop stops with
                            // index 1, and with no match it ends at -1.
                            if (!((TabItem) iterator.next()).id.equals(((TabItem) tabSelection.filteredTabs.get(tabSelection.selectedIndex)).id)) {
                                index++;
                                continue;
                            }
                        } else {
                            index = -1;
                        }
                        tabIndex = index;
                        break;
                    }
                }
                screenViewModel.selectTab(IndexHelper.toIndex(tabIndex));
                return;
            case 2:
                ScreenViewModel screenViewModel2 = fragment.viewModel;
                (screenViewModel2 != null ? screenViewModel2 : null).submit();
                return;
            case 3: {
                ScreenViewModel screenViewModel3 = fragment.viewModel;
                if (screenViewModel3 == null) {
                    screenViewModel3 = null;
                }
                screenViewModel3.getClass();
                screenViewModel3.dispatch(new RefreshEvent());
                // The task scheduled here is bound to the same view model that just received the
                // refresh event.
                DelayedExecutor executor = (DelayedExecutor) screenViewModel3.scheduler.getValue();
                ViewModelTask task = new ViewModelTask((byte) 1);
                task.viewModel = screenViewModel3;
                Logger8.mark();
                executor.schedule(3L, task);
                // Pending state is re-emitted only when present; the refresh and the scheduled
                // task happen either way.
                PendingState pending = screenViewModel3.pendingState;
                if (pending != null) {
                    screenViewModel3.events.emit(pending);
                }
                return;
            }
            case 4:
                ((ControllerHolder) fragment.controller.getValue()).closeAll();
                return;
            case 5: {
                ScreenViewModel screenViewModel4 = fragment.viewModel;
                if (screenViewModel4 == null) {
                    screenViewModel4 = null;
                }
                screenViewModel4.getClass();
                screenViewModel4.dispatch(new RefreshEvent());
                DelayedExecutor executor = (DelayedExecutor) screenViewModel4.scheduler.getValue();
                ViewModelTask task = new ViewModelTask((byte) 1);
                task.viewModel = screenViewModel4;
                Logger8.mark();
                executor.schedule(3L, task);
                PendingState pending = screenViewModel4.pendingState;
                if (pending != null) {
                    screenViewModel4.events.emit(pending);
                }
                return;
            }
            default:
                ScreenViewModel screenViewModel5 = fragment.viewModel;
                (screenViewModel5 != null ? screenViewModel5 : null).submit();
                return;
        }
    }
}
