package unnamed;

import android.view.View;

/**
 * Static view helpers that the renaming put under one name: showing and hiding, at once or faded.
 */
public final class ViewUtils4 {
    private ViewUtils4() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static boolean isDisplayed(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** Fades the view in from transparent over durationMs. */
    public static void fadeIn(View view, long durationMs) {
        view.animate().cancel();
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0.0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(1.0f).setDuration(durationMs).start();
    }

    public static void animateIn(View view, long durationMs) {
        fadeIn(view, durationMs);
    }

    /** Fades the view out over durationMs, then hides it and runs endAction (if any). */
    public static void fadeOut(View view, long durationMs, Runnable endAction) {
        view.animate().cancel();
        view.animate().alpha(0.0f).setDuration(durationMs).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1.0f);
            if (endAction != null) {
                endAction.run();
            }
        }).start();
    }

    public static void hideAnimated(View view, long durationMs, Runnable endAction) {
        fadeOut(view, durationMs, endAction);
    }
}
