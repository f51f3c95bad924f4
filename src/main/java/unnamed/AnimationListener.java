package unnamed;

import android.view.View;

import java.util.List;

/**
 * Hears an animation's events (CompositeAnimationListener hands each one on to a list of them).
 * Each event does nothing unless a listener overrides it.
 */
public interface AnimationListener {
    default void onAnimationStart() {
    }

    default void onStateChange(AnimationState state) {
    }

    default void onUpdate(float value) {
    }

    default void onAnimationEnd() {
    }

    default void onAnimationReady() {
    }

    default void onDetach() {
    }

    default void onRepeat() {
    }

    default void onCancel() {
    }

    default void onBind() {
    }

    default void onFinish() {
    }

    default void onAttach() {
    }

    default void onConfigure() {
    }

    default void onPause() {
    }

    default void onUnbind() {
    }

    default void onResume() {
    }

    default void onReset(ResetInfo info) {
    }

    default void onDraw(View view, List list) {
    }

    default void onProgress(float value, long time) {
    }
}
