/*
 * Tracks the main keyboard view's position in its window and its layout bounds, and manages key
 * preview views through a lazily created shared state. That state holds a map of shown previews
 * per key and a pool of spare views. hideAll moves every shown preview into the pool and hides it.
 * reset also zeroes the cached position and empties both collections, so the next updateBounds is
 * forced to look up the window location again.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.collection.ArraySet;

import kotlin.Lazy;

import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

public final class KeyboardViewTracker {

    public Lazy stateLazy;

    public MainKeyboardView keyboardView;

    public NotificationCallbackAdapter boundsHolder;

    public int[] location;

    public final void hideAll() {
        PreviewState2 state = getState();
        // The keys are copied before the loop because the loop removes entries from
        // state.previews, and removing from a map while iterating its own key set is unsafe.
        ArraySet keys = new ArraySet(state.previews.keySet());
        SetIterator iterator = new SetIterator(keys);
        while (iterator.hasNext()) {
            Key key = (Key) iterator.next();
            View view = (KeyPreviewView) state.previews.remove(key);
            if (view == null) {
                continue;
            }
            view.setVisibility(View.GONE);
            // Hidden views go back to the pool for reuse instead of being discarded; a key without
            // a view is skipped.
            state.pool.add(view);
        }
    }

    public final void updateBounds() {
        NotificationCallbackAdapter holder = boundsHolder;
        View keyboardView = this.keyboardView;
        int[] location = this.location;
        // Skip the window lookup while the cached bounds still match the view.
        if (location[1] != 0 || location[0] != 0) {
            Rect rect = (Rect) holder.bounds;
            if (rect.left == keyboardView.getLeft() &&
                    rect.top == keyboardView.getTop() &&
                    rect.right == keyboardView.getRight() &&
                    rect.bottom == keyboardView.getBottom()) {
                return;
            }
        }
        // This is reached when the location is still all zero or the layout bounds differ from the
        // cache. The window location is refreshed first and the cached bounds second, so a later
        // call with unchanged bounds returns early. A view that really sits at window position (0,
        // 0) repeats this lookup on every call, because zero also means not yet measured.
        keyboardView.getLocationInWindow(location);

        Rect bounds = (Rect) holder.bounds;
        bounds.left = keyboardView.getLeft();
        bounds.top = keyboardView.getTop();
        bounds.right = keyboardView.getRight();
        bounds.bottom = keyboardView.getBottom();
    }

    /**
     * Kotlin's Lazy creates the state on first access and returns that same instance on later
     * calls.
     */
    public final PreviewState2 getState() {
        Object value = stateLazy.getValue();
        return (PreviewState2) value;
    }

    public final void reset() {
        // Zeroing the location makes the next updateBounds skip the bounds comparison and query
        // the window again.
        int[] location = this.location;
        location[0] = 0;
        location[1] = 0;
        hideAll();

        PreviewState2 state = getState();
        // hideAll has already hidden every shown view, so clearing the pool and the map afterwards
        // drops views that are no longer visible.
        state.pool.clear();
        state.previews.clear();
    }
}
