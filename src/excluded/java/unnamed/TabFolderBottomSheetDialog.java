/*
 * Bottom-sheet dialog for a tab folder. The constructor inflates the layout, lets
 * handler.createSheet build a facade around the sheet's BottomSheetBehavior, and takes the tab
 * list controller and a footer content holder from that facade. The footer is pinned to the bottom
 * of the coordinator, and updateWidth caps the width of both the sheet and the footer. The host
 * observer added in the constructor is removed in onStop, where the controller is also released,
 * and closeSheet turns off the interactive and dismissible flags reported to callers.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.tablist.view.grid.folder.TabFolderBottomSheetFooterBehavior;

import java.util.Iterator;
import java.util.UUID;
import java.util.WeakHashMap;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class TabFolderBottomSheetDialog extends BaseBottomSheetDialog implements ModeProvider {
    public final Activity activity;
    public final WebViewBridge host;
    public final int maxWidth;
    public boolean interactive;
    public boolean dismissible;
    public final BugReportEvent binding;
    public final TabFolderController controller;
    public final SettingsHost contentHolder;
    public final ObserverLambda sheetCallback;

    public TabFolderBottomSheetDialog(UUID uuid, AdHelper adHelper, SheetSettings settings, PipelineHolder pipeline, LifecycleHook lifecycle, YandexBrowserMainActivity activity, ActionHandler10 handler, WebViewBridge host) {
        // The fourth super argument is 4 when TabFolderFeatures is enabled and 3 otherwise; the
        // same check below decides whether applyDefaultMode runs.
        super(activity, 2132150672, null, TabFolderFeatures.isEnabled() ? 4 : 3, 2132087536, 4);
        this.activity = activity;
        this.host = host;
        maxWidth = activity.getResources().getDimensionPixelSize(2131170778);
        interactive = true;
        dismissible = true;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1, 17);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout layout = null;
        BugReportEvent binding = BugReportEvent.inflate(inflater, null, false);
        View toggle = binding.openButton;
        this.binding = binding;
        setContentView((ConstraintLayout) binding.root, params);
        if (!TabFolderFeatures.isEnabled()) {
            applyDefaultMode();
        }
        View contentView = this.sheetContainer;
        (contentView == null ? null : contentView).setElevation(0.0F);
        // The open button keeps its inflated visibility unless the config flag
        // open_folder_bottom_sheet is true. In that case it is made visible (0 is View.VISIBLE)
        // and gets a click listener bound to this dialog.
        if (AppUtils2.getBooleanWithDefault(TabFolderFeatures.config, "open_folder_bottom_sheet", false)) {
            toggle.setVisibility(0);
            ClickActionLambda lke = new ClickActionLambda((byte) 0);
            lke.dialog = this;
            Logger6.log();
            toggle.setOnClickListener(LazyKeys.wrap(lke));
        }
        FrameLayout sheetView = this.sheetContainer;
        // controller and contentHolder come from this facade and must exist before updateWidth and
        // the action-view setup below, which both use them.
        QueueRestoreFacade facade = handler.createSheet(binding, BottomSheetBehavior.from(sheetView == null ? null : sheetView), uuid, adHelper, this, settings, pipeline);
        controller = facade.createTabListUi();
        this.contentHolder = facade.createQueueView();
        ViewGroup sheet = this.coordinator;
        ViewGroup group = sheet == null ? null : sheet;
        FrameLayout root = this.contentHolder.getRoot();
        SheetLayoutParams layoutParams = new SheetLayoutParams(-1, -2);
        FrameLayout frame;
        // The footer is a full-width, wrap-height child of the coordinator whose behavior is given
        // the sheet container; gravity 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL.
        layoutParams.setBehavior(new TabFolderBottomSheetFooterBehavior((frame = this.sheetContainer) != null ? frame : layout));
        layoutParams.gravity = 81;
        group.addView(root, layoutParams);
        ObserverLambda callback = new ObserverLambda((byte) 6);
        callback.owner = this;
        Logger6.log();
        sheetCallback = callback;
        // The observer is added here and removed again in onStop.
        host.addObserver(sheetCallback, false);
        updateWidth();
        // The controller gets mode 0 when host.mode is 2 and mode 1 for any other host mode.
        controller.setMode(host.mode == 2 ? 0 : 1);
        // Both lookups of the action view are null-checked, so a content holder without one skips
        // the click listener and the focus setup.
        View actionView = this.contentHolder.getActionView();
        if (actionView != null) {
            ClickActionLambda lke = new ClickActionLambda((byte) 1);
            lke.dialog = this;
            Logger6.log();
            actionView.setOnClickListener(LazyKeys.wrap(lke));
        }
        TextView textView = this.contentHolder.getActionView();
        if (textView != null) {
            ViewFocusHelper.apply(textView, false);
        }
    }

    @Override
    public final void bindState(TabFolderState state) {
        controller.bind(state);
    }

    /**
     * Uses the smaller of the screen width and maxWidth for both the sheet container and the
     * footer root. For example, a 1080 px screen with maxWidth 720 gives 720, and a 600 px screen
     * gives 600.
     */
    public final void updateWidth() {
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        int limit = maxWidth;
        if (limit <= widthPixels) {
            widthPixels = limit;
        }
        View sheetView = this.sheetContainer;
        (sheetView == null ? null : sheetView).getLayoutParams().width = widthPixels;
        contentHolder.getRoot().getLayoutParams().width = widthPixels;
    }

    /**
     * The callback is cast to ReceiverDispatchFunction3, so a function of any other type fails
     * with ClassCastException.
     */
    public final void setOnDismissCallback(Function0 callback) {
        DismissHandler dismissHandler = new DismissHandler((byte) 11);
        dismissHandler.target = (ReceiverDispatchFunction3) callback;
        Logger6.log();
        setOnDismissListener(dismissHandler);
    }

    @Override
    public final boolean isInteractive() {
        return interactive;
    }

    /**
     * Applies the same clipChildren and clipToPadding value to the binding root, the sheet
     * container and the coordinator.
     */
    @Override
    public final void setClipping(boolean clipping) {
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
        FrameLayout frame = this.sheetContainer;
        FrameLayout layout = frame == null ? null : frame;
        CoordinatorLayout coordinator = this.coordinator;
        for (Iterator iterator = ArraysKt.asList(new ViewGroup[]{constraintLayout, layout, coordinator != null ? coordinator : null}).iterator(); iterator.hasNext();) {
            ViewGroup group = (ViewGroup) iterator.next();
            group.setClipChildren(clipping);
            group.setClipToPadding(clipping);
        }
    }

    @Override
    public final boolean isDismissible() {
        return dismissible;
    }

    @Override
    public final View getContentView() {
        FrameLayout frame = this.sheetContainer;
        if (frame != null) {
            return frame;
        }
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The sheet is disabled right after the base onCreate, and an insets listener owned by
        // this dialog is attached to sheetRoot.
        setSheetEnabled(false);
        View sheetBase = this.sheetRoot;
        View anchor = sheetBase == null ? null : sheetBase;
        CallbackTask2 callbackTask = new CallbackTask2((byte) 21);
        callbackTask.owner = this;
        Logger6.log();
        WeakHashMap tags = ViewCompatCache.registry;
        ViewInsets.setListener(anchor, callbackTask);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // This pairs with the controller and observer setup in the constructor; nothing in this
        // class registers them again.
        controller.release();
        host.removeObserver(sheetCallback);
    }

    @Override
    public final void closeSheet() {
        dismiss();
        // The flags are cleared after dismiss, so isInteractive and isDismissible return false
        // from then on.
        interactive = false;
        dismissible = false;
    }

    @Override
    public final View getAnchorView() {
        View anchor = this.anchor;
        if (anchor != null) {
            return anchor;
        }
        return null;
    }
}
