/*
 * Keeps a window-attached sheet's height within the space left between the window insets. attachTo
 * registers layout, attach-state and global-layout listeners on a view plus a listener on the
 * insets, and detach removes all four. updateHeight resizes the view's parent through the
 * WindowManager.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public final class SheetController {

    public final Application application;

    public View attachedView;

    /**
     * Content height limit that is compared with the available height. At -1 the sheet wraps its
     * content whenever the available height is not negative.
     */
    public int maxHeight = -1;

    public final WindowInsetsState insets;
    public final SheetLayoutListener layoutListener = new SheetLayoutListener();
    public final AttachStateLambda attachStateListener;
    public final SheetGlobalLayoutListener globalLayoutListener;
    public final SheetInsetsListener windowAttachListener;

    public SheetController(Application application, WindowInsetsState insets) {
        this.application = application;
        this.insets = insets;

        // Each listener gets a back-reference to this controller. They are built once and reused
        // for every attach and detach.
        this.windowAttachListener = new SheetInsetsListener((byte) 0);
        this.windowAttachListener.controller = this;
        LambdaHooks.afterInit();
        this.attachStateListener = new AttachStateLambda((byte) 1);
        this.attachStateListener.target = this;
        LambdaHooks.afterInit();
        this.globalLayoutListener = new SheetGlobalLayoutListener();
        this.globalLayoutListener.controller = this;
        LambdaHooks.afterInit();
    }

    public final void attachTo(View view) {
        attachedView = view;
        view.addOnLayoutChangeListener(layoutListener);
        attachedView.addOnAttachStateChangeListener(attachStateListener);
        attachedView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        insets.addListener(windowAttachListener);
    }

    /**
     * The insets listener is removed even when no view is attached.
     */
    public final void detach() {
        insets.removeListener(windowAttachListener);
        if (attachedView != null) {
            attachedView.removeOnLayoutChangeListener(layoutListener);
            attachedView.removeOnAttachStateChangeListener(attachStateListener);
            attachedView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            attachedView = null;
        }
    }

    public final void updateHeight() {
        View sheetView = getSheetView();

        final WindowManager manager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        if (attachedView != null && sheetView != null && manager != null) {
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) sheetView.getLayoutParams();
            if (layoutParams != null) {

                //update height
                int availableHeight = insets.windowHeight - insets.insetRect.top - insets.insetRect.bottom;

                // A limit that fits means wrap content; otherwise the sheet is clamped to the
                // available height. With 1750 available, maxHeight 1200 gives WRAP_CONTENT and
                // 1900 gives 1750.
                layoutParams.height = (maxHeight <= availableHeight) ? WindowManager.LayoutParams.WRAP_CONTENT : availableHeight;

                manager.updateViewLayout(sheetView, layoutParams);
            }
        }
    }

    private View getSheetView() {
        // The sheet is the parent of the attached view; updateHeight casts its layout params to
        // WindowManager.LayoutParams.
        return attachedView == null ? null : (View) attachedView.getParent();
    }
}
