package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards every `AnimationListener` callback to each entry in `listeners`, in list order, passing
 * the same arguments on unchanged. An empty list makes every callback a no-op.
 */
public final class CompositeAnimationListener implements AnimationListener {

  /**
   * Must be non-null before any callback arrives, and every entry must be an `AnimationListener`,
   * or the cast fails.
   */
  public ArrayList listeners;

  @Override
  public final void onAnimationStart() {
    ArrayList listeners = this.listeners;
    // The size is read once before the loop. A listener added during dispatch is not reached until
    // the next callback, and the list must not shrink while a loop runs.
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      ((AnimationListener) listeners.get(i)).onAnimationStart();
    }
  }

  @Override
  public final void onStateChange(AnimationState state) {
    // Every listener receives the same state instance, so a change one listener makes to it is
    // visible to the listeners after it.
    ArrayList listeners = this.listeners;
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      ((AnimationListener) listeners.get(i)).onStateChange(state);
    }
  }

  @Override
  public final void onUpdate(float value) {
    ArrayList listeners = this.listeners;
    int size = listeners.size();
    // If one listener throws, the loop stops, so listeners later in the list miss that update.
    for (int i = 0; i < size; i++) {
      ((AnimationListener) listeners.get(i)).onUpdate(value);
    }
  }

  @Override
  public final void onAnimationEnd() {
    ArrayList listeners = this.listeners;
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      ((AnimationListener) listeners.get(i)).onAnimationEnd();
    }
  }

  @Override
  public final void onAnimationReady() {
    ArrayList listeners = this.listeners;
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      ((AnimationListener) listeners.get(i)).onAnimationReady();
    }
  }

  @Override
  public final void onDetach() {
    ArrayList listeners = this.listeners;
    int size = listeners.size();
    // Listeners are detached in the same order they are attached, not in reverse.
    for (int i = 0; i < size; i++) {
      ((AnimationListener) listeners.get(i)).onDetach();
    }
  }

  @Override
  public final void onRepeat() {
    ArrayList listeners = this.listeners;
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      ((AnimationListener) listeners.get(i)).onRepeat();
    }
  }

  @Override
  public final void onCancel() {
    ArrayList listeners = this.listeners;
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      ((AnimationListener) listeners.get(i)).onCancel();
    }
  }

  @Override
  public final void onBind() {
    ArrayList listeners = this.listeners;
    int size = listeners.size();
    // Bind, attach and configure callbacks reach listeners in list order, so an earlier listener
    // always handles an event before a later one.
    for (int i = 0; i < size; i++) {
      ((AnimationListener) listeners.get(i)).onBind();
    }
  }

  @Override
  public final void onFinish() {
    ArrayList listeners = this.listeners;
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      ((AnimationListener) listeners.get(i)).onFinish();
    }
  }

  @Override
  public final void onAttach() {
    ArrayList listeners = this.listeners;
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      ((AnimationListener) listeners.get(i)).onAttach();
    }
  }

  @Override
  public final void onConfigure() {
    ArrayList listeners = this.listeners;
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      ((AnimationListener) listeners.get(i)).onConfigure();
    }
  }

  @Override
  public final void onPause() {
    ArrayList listeners = this.listeners;
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      ((AnimationListener) listeners.get(i)).onPause();
    }
  }

  @Override
  public final void onUnbind() {
    ArrayList listeners = this.listeners;
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      ((AnimationListener) listeners.get(i)).onUnbind();
    }
  }

  @Override
  public final void onResume() {
    ArrayList listeners = this.listeners;
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      ((AnimationListener) listeners.get(i)).onResume();
    }
  }

  @Override
  public final void onReset(ResetInfo info) {
    // The same reset info object goes to each listener in turn.
    ArrayList listeners = this.listeners;
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      ((AnimationListener) listeners.get(i)).onReset(info);
    }
  }

  @Override
  public final void onDraw(View view, List list) {
    // The view and list are passed to every listener as the same instances, so if one listener
    // changes the list, later listeners see the changed list.
    ArrayList listeners = this.listeners;
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      ((AnimationListener) listeners.get(i)).onDraw(view, list);
    }
  }

  @Override
  public final void onProgress(float value, long time) {
    // Value and time reach every listener unchanged. For example, `onProgress(0.5f, 120)` calls
    // `onProgress(0.5f, 120)` on each of them.
    ArrayList listeners = this.listeners;
    int size = listeners.size();
    for (int i = 0; i < size; i++) {
      ((AnimationListener) listeners.get(i)).onProgress(value, time);
    }
  }
}
