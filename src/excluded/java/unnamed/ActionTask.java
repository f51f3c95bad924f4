/*
 * Handles a back press for one of many screens, choosing the behaviour by the byte type and
 * casting the shared target object to whatever that type expects. The constructors only fix type,
 * target and the flag given to the superclass, while b() does all the work. Most branches either
 * consume the press themselves, by going back in a web view, popping a fragment or closing a
 * dialog or sheet, or hand it on to the host activity's back-press dispatcher. A target whose
 * class does not match its type makes the cast in b() throw ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.yandex.alice.assistant.OverlayActivity;
import com.yandex.browser.download.manager.DownloadsActivity;
import com.yandex.browser.guard.MultipleYbmaGuardSplashActivity;
import com.yandex.browser.personaldatamanager.PersonalInfoActivityImpl;
import com.yandex.iot.qr.ui.QrActivity;

import kotlin.jvm.functions.Function1;

import ru.yandex.searchplugin.shortcuts.ui.AddAppShortcutActivity;
import ru.yandex.searchplugin.translate.TranslateDialogActivity;
import ru.yandex.searchplugin.translate.views.TranslateFragmentContainerView;

public final class ActionTask extends mty {
    /**
     * Selects the branch in b(). A value with no case of its own, such as 20 or any negative byte,
     * falls to the web-page branch.
     */
    public final byte type;
    /**
     * Its runtime class must match type, for example a PaywallController for 19, a QrActivity for
     * 15 or a PopupDialog for 3.
     */
    public final Object target;

    /**
     * Passes false to the superclass whatever bl holds.
     */
    public ActionTask(Object obj, boolean bl, byte by) {
        super(false);
        this.type = by;
        this.target = obj;
    }

    /**
     * Fixes type to 4 and forwards bl to the superclass.
     */
    public ActionTask(BackHandlerHost host, boolean bl) {
        super(bl);
        this.type = (byte)4;
        this.target = host;
    }

    /**
     * Passes true to the superclass.
     */
    public ActionTask(byte by, Object obj) {
        super(true);
        this.type = by;
        this.target = obj;
    }

    @Override
    public final void b() {
        Object target = this.target;
        switch (this.type) {
            default: {
                // Web-page branch, reached by every type without its own case.
                WebPageFragment fragment = (WebPageFragment) target;
                PageState page = (PageState) ((PageStore) fragment.getViewModel().store).currentPage;
                if (page != null) {
                    WebContentsHolder contents = ((WebPageState) page).contents;
                    // If the current page's web view has history, stepping back inside it consumes
                    // the press. With no current page, or no history, the press goes to the
                    // activity's dispatcher instead.
                    if (contents.contentsState.controller.getWebView().canGoBack()) {
                        contents.contentsState.controller.getWebView().goBack();
                        return;
                    }
                }
                f(false);
                fragment.requireActivity().getOnBackPressedDispatcher().d();
                return;
            }
            case 19: {
                PaywallController controller = (PaywallController) target;
                // getState() is only touched once the state delegate is initialized. Before that,
                // the press is ignored.
                if (controller.stateDelegate.isInitialized()) {
                    controller.getState().goBack();
                    // After the step back, whether the paywall can still go back is passed to f.
                    f(controller.getState().canGoBack());
                }
                return;
            }
            case 18: {
                TranslateDialogActivity activity = (TranslateDialogActivity) target;
                TranslateFragmentContainerView container = activity.binding.container;
                // More than one child means a fragment is stacked above the first, so that
                // fragment is popped. With one child or none, the press goes to the activity's
                // dispatcher through StatusFactory.
                if (container.getChildCount() > 1) {
                    container.popFragment();
                } else {
                    StatusFactory.dispatchBackPress(this, activity.getOnBackPressedDispatcher());
                }
                return;
            }
            case 17: {
                e();
                ((TokenStore) target).getDialog().dismiss();
                return;
            }
            case 16: {
                BackAction onBack = ((BackCallbackHolder) target).onBack;
                // A null onBack consumes the press with no effect.
                if (onBack != null) {
                    onBack.invoke();
                }
                return;
            }
            case 15: {
                QrEventDispatcher dispatcher = ((QrActivity) target).eventDispatcher;
                dispatcher.dispatch(BackPressedEvent.INSTANCE);
                return;
            }
            case 14: {
                PersonalInfoComponent component = ((PersonalInfoActivityImpl) target).component;
                PersonalInfoNavigator navigator = (PersonalInfoNavigator) component.getNavigation().navigator;
                Activity host = (PersonalInfoActivityImpl) navigator.host;
                // finishOnBack takes priority, so the activity finishes even from the detail
                // screen. Without it, the detail screen returns to the list and every other screen
                // finishes the activity.
                if (((LaunchOptions) navigator.state).finishOnBack) {
                    host.finish();
                } else if ((PersonalInfoScreen) navigator.cancellable == PersonalInfoScreen.INFO_DETAIL) {
                    navigator.showListScreen();
                } else {
                    host.finish();
                }
                return;
            }
            case 13: {
                ((HostActivity) target).handleBackPress();
                return;
            }
            case 12: {
                f(false);
                OverlayActivity activity = (OverlayActivity) target;
                activity.getOnBackPressedDispatcher().d();
                f(true);
                // API level 34 and newer use ActivityTransitions. Older levels pass 0, 0 to
                // overridePendingTransition, so the close runs without an animation.
                if (Build.VERSION.SDK_INT >= 34) {
                    ActivityTransitions.overrideCloseTransition(activity);
                } else {
                    activity.overridePendingTransition(0, 0);
                }
                return;
            }
            case 11: {
                ((Function1) target).invoke(this);
                return;
            }
            case 10: {
                ((BackStackHost) target).popBackStack();
                return;
            }
            case 9: {
                ((BackNavigator) target).navigateBack();
                return;
            }
            case 8: {
                MultipleYbmaGuardSplashActivity activity = (MultipleYbmaGuardSplashActivity) target;
                // All pending handler callbacks and messages are removed before the task is
                // finished, so none of them run against the finished activity.
                // BaseOption2.shutdown() is called last.
                activity.handler.removeCallbacksAndMessages(null);
                activity.finishAndRemoveTask();
                BaseOption2.shutdown();
                return;
            }
            case 7: {
                WebBridgeHost host = (WebBridgeHost) target;
                // Goes back in the bridge only when its navigation has history and bridgeReady is
                // set. Otherwise a BackPressJob coroutine is launched in the host's lifecycle
                // scope.
                if (host.getBridge().navigation.canGoBack() && host.bridgeReady) {
                    NavigationController navigation = host.getBridge().navigation;
                    GoBackCommand command = new GoBackCommand((byte) 0);
                    command.controller = navigation;
                    Logger6.mark();
                    navigation.execute(command);
                } else {
                    kotlinx.coroutines.BuildersKt.launch$default(TypefaceLoader.getLifecycleScope(host), null, null, new BackPressJob(host, null, (byte) 0), 3, null);
                }
                return;
            }
            case 6: {
                DownloadsActivity activity = (DownloadsActivity) target;
                AccountUtils state = (AccountUtils) ((OmniboxPresenter) ((DownloadsComponent) activity.getComponent()).getSearchOmnibox().presenter).stateHolder.state;
                // A null omnibox state, or one whose handleBack returns false, lets the press go
                // on to the activity's dispatcher.
                if (state == null || !state.handleBack()) {
                    StatusFactory.dispatchBackPress(this, activity.getOnBackPressedDispatcher());
                }
                return;
            }
            case 5: {
                ((DispatchFunction0) target).invoke();
                return;
            }
            case 4: {
                ((BackHandler) ((BackHandlerHost) target).handler.getValue()).getClass();
                throw null;
            }
            case 3: {
                e();
                ((PopupDialog) target).dismiss();
                return;
            }
            case 2: {
                ((ArkanoidGameController) target).hideGame();
                return;
            }
            case 1: {
                AddAppShortcutActivity activity = (AddAppShortcutActivity) target;
                // The shortcut fragment is looked up by its tag. When it is found, its bottom
                // sheet behaviour gets Y(5) and the press never reaches the activity.
                Fragment fragment = activity.getSupportFragmentManager().H("FRAGMENT_TAG_ADD_APP_SHORTCUT");
                if (fragment != null) {
                    BottomSheetBehavior behavior = ((ShortcutHolder) fragment).bottomSheetBehavior;
                    behavior.Y(5);
                } else {
                    StatusFactory.dispatchBackPress(this, activity.getOnBackPressedDispatcher());
                }
                return;
            }
            case 0: {
                ExpandableInfoDialog dialog = (ExpandableInfoDialog) target;
                // A press while details are shown collapses back to the summary: the summary
                // becomes visible, the details scroll view is gone and the layout is refreshed.
                // Only a press with details hidden dismisses the dialog.
                if (dialog.detailsShown) {
                    dialog.detailsShown = false;
                    dialog.summaryView.setVisibility(0);
                    dialog.detailsScrollView.setVisibility(8);
                    dialog.updateLayout();
                } else {
                    e();
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
