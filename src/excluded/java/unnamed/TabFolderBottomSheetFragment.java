/*
 * Shows the tabs of one folder in a bottom sheet whose content sits in a container inside a
 * coordinator, over a scrim. onCreateView builds the views, attaches the sheet behavior and its
 * state callback, asks sheetFactory for the tab list UI and the footer, places the footer in the
 * coordinator, registers bridgeListener on the bridge and sizes the sheet. binding, footer,
 * container and behavior are set only in onCreateView, so updateWidth, setClipping and
 * getContentView return early or give null before it runs, and dismiss, hide and requestDismiss
 * need it to have run. onDestroyView releases the tab list and unregisters the bridge listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.tablist.view.grid.folder.TabFolderBottomSheetFooterBehavior;

import java.util.Iterator;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.collections.ArraysKt;

/**
 * Bottom sheet for one tab folder. hide and close clear active and visible. onDestroyView removes the
 * bridge listener added in onCreateView.
 */
public final class TabFolderBottomSheetFragment extends Fragment implements ModeProvider {
    /**
     * Read only in onCreateView, just after the behavior is created and before its state callback
     * is added.
     */
    public boolean skipCollapsed;
    public boolean created;
    /**
     * Built from the container in onCreateView, and dismiss calls through it without a null check,
     * so dismiss, hide and requestDismiss need onCreateView to have run first.
     */
    public BottomSheetBehavior behavior;
    /**
     * onDestroyView must remove this same instance, which onCreateView added to the bridge.
     */
    public BridgeListener bridgeListener;
    public ReceiverDispatchFunction3 onDismiss;
    /**
     * Passed, with adHelper, folderSource and pipelineHolder, to sheetFactory.createSheet in
     * onCreateView.
     */
    public UUID folderId;
    public YandexBrowserMainActivity activity;
    /**
     * Created in onCreateView from the facade that createSheet returns, and released in
     * onDestroyView.
     */
    public TabListUi tabListUi;
    public SettingsHost footer;
    public Lazy lazyComponent;
    public ActionHandler10 sheetFactory;
    /**
     * Its mode picks the tab list mode in onCreateView, and it carries bridgeListener while the
     * view exists.
     */
    public WebViewBridge bridge;
    public AdHelper adHelper;
    public PipelineHolder pipelineHolder;
    public FolderSource folderSource;
    public View scrim;
    public FrameLayout container;
    public BugReportEvent binding;
    public CoordinatorLayout coordinator;
    /**
     * Only hide and close write this flag in the code shown, and both set it to false; isActive
     * returns it.
     */
    public boolean active;
    public boolean visible;

    // Limits the sheet and its footer to the configured width, or the screen width if smaller.
    public final void updateWidth() {
        YandexBrowserMainActivity yandexBrowserMainActivity = this.activity;
        // Does nothing until onCreateView has set the binding and the footer.
        if (this.binding != null && this.footer != null) {
            int dimensionPixelSize = yandexBrowserMainActivity.getResources().getDimensionPixelSize(2131170778);
            int i = yandexBrowserMainActivity.getResources().getDisplayMetrics().widthPixels;
            // Example: a 600px dimension on a 480px-wide screen gives 480.
            if (dimensionPixelSize > i) {
                dimensionPixelSize = i;
            }
            View view = this.container;
            if (view == null) {
                view = null;
            }
            // The container and the footer root get the same width, so the footer is never wider
            // or narrower than the sheet.
            view.getLayoutParams().width = dimensionPixelSize;
            SettingsHost settingsHost = this.footer;
            if (settingsHost == null) {
                settingsHost = null;
            }
            settingsHost.getRoot().getLayoutParams().width = dimensionPixelSize;
        }
    }

    @Override
    public final void onTabListUpdate(TabListUpdate update) {
        // Updates that arrive before onCreateView has created the tab list UI are dropped.
        TabListUi tabListUi = this.tabListUi;
        if (tabListUi != null) {
            tabListUi.update(update);
        }
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public void requestDismiss() {
        // Unlike hide, this leaves active and visible unchanged.
        dismiss();
    }

    @Override
    public final void setClipping(boolean z) {
        // Nothing happens before the binding exists. After that, the root, container and
        // coordinator always get the same clipping.
        BugReportEvent bugReportEvent = this.binding;
        if (bugReportEvent != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) bugReportEvent.rootLayout;
            FrameLayout frameLayout = this.container;
            FrameLayout layout = frameLayout == null ? null : frameLayout;
            CoordinatorLayout coordinatorLayout = this.coordinator;
            // With false, children of these three groups may draw outside their bounds and over
            // their padding, and with true both kinds of clipping come back.
            Iterator it = ArraysKt.asList(new ViewGroup[]{rootLayout, layout, coordinatorLayout != null ? coordinatorLayout : null}).iterator();
            while (it.hasNext()) {
                ViewGroup viewGroup = (ViewGroup) it.next();
                viewGroup.setClipChildren(z);
                viewGroup.setClipToPadding(z);
            }
        }
    }

    @Override
    public final boolean isSheetVisible() {
        return this.visible;
    }

    public final void dismiss() {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        if (bottomSheetBehavior == null) {
            bottomSheetBehavior = null;
        }
        // onDismiss runs after this call; a null callback is skipped.
        bottomSheetBehavior.Y(5);
        ReceiverDispatchFunction3 receiverDispatchFunction3 = this.onDismiss;
        if (receiverDispatchFunction3 != null) {
            receiverDispatchFunction3.invoke();
        }
    }

    @Override
    public final View getContentView() {
        // Gives null until onCreateView has found the container.
        FrameLayout frameLayout = this.container;
        if (frameLayout != null) {
            return frameLayout;
        }
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = 0;
        // With attachToRoot false, the returned root is not yet in viewGroup, and the fragment
        // attaches it later.
        View inflate = layoutInflater.inflate(2131624188, viewGroup, false);
        this.container = (FrameLayout) inflate.findViewById(2131428087);
        this.scrim = inflate.findViewById(2131428094);
        this.coordinator = (CoordinatorLayout) inflate.findViewById(2131429625);
        View view = this.scrim;
        if (view == null) {
            view = null;
        }
        // The scrim's listener keeps a reference to this fragment and is wrapped by ClickWrappers
        // before it is set.
        DismissClickListener dismissListener = new DismissClickListener((byte) 0);
        dismissListener.fragment = this;
        Logger8.log();
        view.setOnClickListener(ClickWrappers.wrap(dismissListener));
        FrameLayout sheetView = this.container;
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.K(sheetView == null ? null : sheetView);
        this.behavior = sheetBehavior;
        // dismiss makes the same call with 5, so the sheet starts out in the state that dismiss
        // leaves it in.
        sheetBehavior.Y(5);
        if (this.skipCollapsed) {
            BottomSheetBehavior bottomSheetBehavior = this.behavior;
            (bottomSheetBehavior != null ? bottomSheetBehavior : null).K = true;
        }
        View view2 = this.scrim;
        (view2 != null ? view2 : null).setBackgroundColor(0);
        BottomSheetBehavior bottomSheetBehavior2 = this.behavior;
        if (bottomSheetBehavior2 == null) {
            bottomSheetBehavior2 = null;
        }
        // The state callback keeps a reference to this fragment and is added only after
        // skipCollapsed has been applied.
        SheetStateCallback sheet = new SheetStateCallback((byte) 1);
        sheet.fragment = this;
        Logger8.log();
        bottomSheetBehavior2.E(sheet);
        WebViewBridge webViewBridge = this.bridge;
        FrameLayout frameLayout = this.container;
        // attachToRoot true makes the inflated layout a child of the container, and once binding
        // is set, updateWidth and setClipping stop returning early.
        this.binding = BugReportEvent.inflate(layoutInflater, frameLayout == null ? null : frameLayout, true);
        // The open-folder button is shown and wired only when this config flag is on; it defaults
        // to off.
        if (AppUtils2.getBooleanWithDefault(TabFolderFeature.CONFIG, "open_folder_bottom_sheet", false)) {
            BugReportEvent bugReportEvent = this.binding;
            if (bugReportEvent == null) {
                bugReportEvent = null;
            }
            bugReportEvent.openFolderButton.setVisibility(0);
            BugReportEvent bugReportEvent2 = this.binding;
            if (bugReportEvent2 == null) {
                bugReportEvent2 = null;
            }
            View openFolderButton = bugReportEvent2.openFolderButton;
            DismissClickListener openListener = new DismissClickListener((byte) 1);
            openListener.fragment = this;
            Logger8.log();
            openFolderButton.setOnClickListener(ClickWrappers.wrap(openListener));
        }
        ActionHandler10 actionHandlerC = this.sheetFactory;
        BugReportEvent bugReportEvent3 = this.binding;
        BugReportEvent bugReportEvent4 = bugReportEvent3 == null ? null : bugReportEvent3;
        BottomSheetBehavior bottomSheetBehavior3 = this.behavior;
        if (bottomSheetBehavior3 == null) {
            bottomSheetBehavior3 = null;
        }
        // This fragment goes in as the ModeProvider, so the sheet can call back into hide, close,
        // setClipping and the other overrides.
        QueueRestoreFacade queueRestoreFacadeC = actionHandlerC.createSheet(bugReportEvent4, bottomSheetBehavior3, this.folderId, this.adHelper, this, this.folderSource, this.pipelineHolder);
        this.tabListUi = queueRestoreFacadeC.createTabListUi();
        SettingsHost settingsHostCreateQueueView = queueRestoreFacadeC.createQueueView();
        this.footer = settingsHostCreateQueueView;
        ViewGroup viewGroup2 = this.coordinator;
        ViewGroup viewGroup3 = viewGroup2 == null ? null : viewGroup2;
        // -1 lets the footer match the parent's width, and -2 wraps its height.
        FooterLayoutParams footerParams = new FooterLayoutParams(-1, -2);
        FrameLayout frameLayout2 = this.container;
        if (frameLayout2 == null) {
            frameLayout2 = null;
        }
        footerParams.setBehavior(new TabFolderBottomSheetFooterBehavior(frameLayout2));
        // 81 is bottom (80) plus centre-horizontal (1).
        footerParams.gravity = 81;
        // The footer is added to the coordinator as a sibling of the sheet container rather than
        // inside it, and its coordinator behavior is given the container.
        viewGroup3.addView(settingsHostCreateQueueView.getRoot(), footerParams);
        // This listener is removed again in onDestroyView.
        webViewBridge.addListener(this.bridgeListener, false);
        // Must follow setting the footer, or updateWidth would skip all its work.
        updateWidth();
        TabListUi tabListUi = this.tabListUi;
        (tabListUi == null ? null : tabListUi).setMode(webViewBridge.mode != 2 ? 1 : i);
        // Resolved through the inflated view's context rather than through the activity's
        // resources.
        int bottomMargin = Launcher2.resolveDimension(inflate.getContext(), 2131170777);
        CoordinatorLayout coordinatorLayout = this.coordinator;
        ViewGroup.LayoutParams layoutParams = (coordinatorLayout == null ? null : coordinatorLayout).getLayoutParams();
        FrameLayout.LayoutParams frameParams = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
        // The margin is applied only when the coordinator sits in a FrameLayout.
        if (frameParams != null) {
            frameParams.bottomMargin = bottomMargin;
        }
        View view3 = this.container;
        View view4 = view3 != null ? view3 : null;
        // The task keeps a reference to this fragment and runs only once the container's handler
        // gets to it.
        PostedTask postedTask = new PostedTask((byte) 25);
        postedTask.target = this;
        Logger8.log();
        // The task runs later on the UI thread, after this method has returned the view.
        view4.post(postedTask);
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        // The base class tears down first, and then the tab list and bridge listener that
        // onCreateView set up are released.
        super.onDestroyView();
        // tabListUi exists only after onCreateView has run.
        if (this.tabListUi != null) {
            (this.tabListUi == null ? null : this.tabListUi).release();
        }
        // This runs whether or not tabListUi existed, so the bridge must be set before the view is
        // destroyed.
        this.bridge.removeListener(this.bridgeListener);
    }

    @Override
    public final void hide() {
        // Unlike close, this leaves the fragment attached and only dismisses the sheet.
        this.active = false;
        this.visible = false;
        dismiss();
    }

    @Override
    public final void close() {
        this.active = false;
        this.visible = false;
        // A fragment that is not added only has its flags cleared.
        if (isAdded()) {
            // getParentFragmentManager throws IllegalStateException for a fragment that has no
            // fragment manager, and the isAdded check rules that case out.
            FragmentManager parentFragmentManager = getParentFragmentManager();
            androidx.fragment.app.a transaction = new androidx.fragment.app.a(parentFragmentManager);
            transaction.i(this);
            transaction.s();
        }
    }

    @Override
    public final View getAnchorView() {
        // The sheet gives no anchor view to callers of ModeProvider.
        return null;
    }
}
