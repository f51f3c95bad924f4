/*
 * Routes screen lifecycle callbacks (show, hide, attach, detach) to one of three behaviours picked
 * by the kind byte, with target and extra holding that behaviour's collaborators. Kind 0
 * subscribes a SessionController2's observer to two toolbar sources while the screen is shown.
 * Kind 1, built by the two-argument constructor, unregisters itself from an ObserverRegistry on
 * attach or detach and, on detach, posts its stored callback as a task. Any other kind refreshes a
 * ScreenDependencyBinder's sections on show, detaches them on hide and moves the presenter's mode
 * on attach and detach.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DeferredActionRunner implements ScreenLifecycleObserver {

    public final byte kind;
    /**
     * Its type depends on kind: a SessionController2 for 0, an ObserverRegistry for 1, and a
     * PendingAction for the others.
     */
    public Object target;
    /**
     * Its type depends on kind: a ToolbarStateSource for 0, the Function0 callback for 1, and a
     * ScreenDependencyBinder for the others.
     */
    public Object extra;

    public DeferredActionRunner(byte kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 1. The one-byte constructor serves the other behaviours, and its caller must
     * set target and extra itself.
     */
    public DeferredActionRunner(ObserverRegistry registry, Function0 callback) {
        this.kind = 1;
        this.target = registry;
        this.extra = callback;
    }

    private void unusedHandler() {

    }

    private void unusedHook() {

    }

    private void unusedCallback() {

    }

    @Override
    public final void onShow() {
        switch (this.kind) {
            case 0: {
                SessionController2 controller = (SessionController2) this.target;
                ToolbarViewModel toolbarModel = controller.toolbarModel;
                MultiAction observer = controller.observer;

                // The same observer is added to both sources and then refreshState runs, so the
                // controller picks up the current state at once instead of waiting for the next
                // change.
                toolbarModel.addObserver(observer);
                ((ToolbarStateSource) this.extra).addObserver(observer);
                controller.refreshState();
                return;
            }
            case 1:
                break;
            default: {
                ScreenDependencyBinder binder = (ScreenDependencyBinder) this.extra;
                ScreenHost host = binder.host;
                // While the host is busy, the stored pending action is queued instead and no
                // refresh happens now.
                if (host.isBusy()) {
                    host.enqueue((PendingAction) this.target);
                    break;
                }
                binder.presenter.update();
                SectionsAdapter adapter = binder.adapter;
                for (SectionController section : (List<SectionController>) (List) adapter.getCurrentList()) {
                    section.refresh();
                }
                // A full notifyDataSetChanged follows the per-section refresh so every bound row
                // is redrawn.
                adapter.notifyDataSetChanged();
                break;
            }
        }

    }


    @Override
    public final void onHide() {
        switch (this.kind) {
            case 0: {
                SessionController2 controller = (SessionController2) this.target;
                ToolbarViewModel toolbarModel = controller.toolbarModel;
                MultiAction onNext = controller.observer;

                // Removes the same observer that onShow added, from both sources.
                toolbarModel.removeObserver(onNext);
                ((ToolbarStateSource) this.extra).removeObserver(onNext);
                return;
            }
            case 1:
                break;
            default: {
                ScreenDependencyBinder binder = (ScreenDependencyBinder) this.extra;
                TabPresenterState presenter = binder.presenter;
                SectionListener listener = presenter.listener;
                for (SectionController section : (List<SectionController>) presenter.sections) {
                    // The presenter's listener is taken off before each section detaches and put
                    // back afterwards, so it is not registered while detach runs.
                    section.source.removeListener(listener);
                    section.detach();
                    section.source.addListener(listener);
                }

                for (SectionController section : (List<SectionController>) (List) binder.adapter.getCurrentList()) {
                    section.detach();
                }
                break;
            }
        }

    }

    @Override
    public final void onDetach() {
        switch (this.kind) {
            case 0:
                ((SessionController2) this.target).refreshState();
                return;
            case 1: {
                ((ObserverRegistry) this.target).removeObserver(this);
                Function0 function = (Function0) this.extra;
                HandlerTask handlerTask = new HandlerTask((byte) 22);
                handlerTask.action = function;
                LambdaHooks.afterInit();
                // The callback runs later, wrapped in a HandlerTask posted with priority 7, not
                // inline.
                AppUtils.postTaskWithPriority(handlerTask, 7);
                return;
            }
            default: {
                TabPresenterMode mode = ((ScreenDependencyBinder) this.extra).presenter.currentMode;
                // Modes 3, 4 and 5 move to their detached counterparts, and any other id keeps the
                // current mode. For example, a mode with id 4 becomes owner.detachedFromSecond.
                switch (mode.id) {
                    case 3: {
                        TabPresenterState owner = mode.owner;
                        owner.currentMode = owner.detachedFromFirst;
                        break;
                    }
                    case 4: {
                        TabPresenterState owner = mode.owner;
                        owner.currentMode = owner.detachedFromSecond;
                        break;
                    }
                    case 5: {
                        TabPresenterState owner = mode.owner;
                        owner.currentMode = owner.detachedFromThird;
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }

    }

    @Override
    public final void onAttach() {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                ((ObserverRegistry) this.target).removeObserver(this);
                break;
            default: {
                TabPresenterState presenter = ((ScreenDependencyBinder) this.extra).presenter;
                for (SectionController section : (List<SectionController>) presenter.sections) {
                    // Sections are attached before the mode changes. Ids 0, 1 and 2 then move to
                    // their attached modes, so id 0 becomes attachedFromFirst; other ids stay
                    // unchanged.
                    section.attach();
                }
                TabPresenterMode mode = presenter.currentMode;
                switch (mode.id) {
                    case 0: {
                        TabPresenterState owner = mode.owner;
                        owner.currentMode = owner.attachedFromFirst;
                        break;
                    }
                    case 1: {
                        TabPresenterState owner = mode.owner;
                        owner.currentMode = owner.attachedFromSecond;
                        break;
                    }
                    case 2: {
                        TabPresenterState owner = mode.owner;
                        owner.currentMode = owner.attachedFromThird;
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }

    }
}
