/*
 * Provides overlay-window operations on an activity's decor view instead of a separate window. It
 * turns WindowManager layout parameters into FrameLayout size and margins, and it also launches a
 * fixed activity for a result. Every method goes through the activity field, so that field must be
 * set, by the ContextHolder7 constructor or by assignment, before any call.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.yandex.browser.speech.alice.BroAliceActivity;

public final class ActivityOverlayHost implements OverlayWindow, AliceLauncher {
    public Activity activity;

    @Override
    public void startAliceActivity(Intent intent) {
        Activity activity2 = this.activity;
        intent.setClass(activity2, BroAliceActivity.class);
        // setFlags(0) replaces, rather than adds to, any flags the caller already put on the
        // intent.
        intent.setFlags(0);
        activity2.startActivityForResult(intent, 8);
    }

    public FrameLayout getDecorView() {
        // The decor view is cast to FrameLayout; a decor view of another type would throw
        // ClassCastException.
        return (FrameLayout) this.activity.getWindow().getDecorView();
    }

    @Override
    public int getHeight() {
        return getDecorView().getHeight();
    }

    @Override
    public int getWidth() {
        return getDecorView().getWidth();
    }

    @Override
    public int getWindowType() {
        return getDecorView().getHeight();
    }

    @Override
    public void removeView(View view) {
        getDecorView().removeView(view);
    }

    @Override
    public void updateView(View view, WindowManager.LayoutParams layoutParams) {
        ViewGroup decorView = getDecorView();
        // Window x and y become left and top margins, so x=40, y=100 places the view 40 px from
        // the left and 100 px from the top of the decor view; width and height carry over
        // unchanged.
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height);
        layoutParams2.leftMargin = layoutParams.x;
        layoutParams2.topMargin = layoutParams.y;
        decorView.addView(view, layoutParams2);
    }

    @Override
    public void addView3(View view, WindowManager.LayoutParams layoutParams) {
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height);
        layoutParams2.leftMargin = layoutParams.x;
        layoutParams2.topMargin = layoutParams.y;
        // Only sets the converted params on the view; it does not attach the view to the decor
        // view.
        view.setLayoutParams(layoutParams2);
    }

    public ActivityOverlayHost(ContextHolder7 contextHolder7) {
        this.activity = contextHolder7;
    }

    /**
     * Leaves activity null; it must be assigned before any other method is called.
     */
    public ActivityOverlayHost() {
    }
}
