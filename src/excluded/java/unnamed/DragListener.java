/*
 * Routes platform drag events to one target node and a set of listeners, wrapping the DragEvent
 * once per call. The start event visits the node tree to decide acceptance and then notifies every
 * listener, and the end event empties the listener set.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import androidx.collection.ArraySet;

/**
 * Handles drag-and-drop events from the system framework.
 */
public final class DragListener implements View.OnDragListener, DragDelegate {

    public DragTargetNode dragTarget;
    public ArraySet listeners;
    public DragHost host;

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        ArraySet callback = this.listeners;
        DragTargetNode dragTarget = this.dragTarget;
        WrappedDragEvent dragEvent2 = new WrappedDragEvent(dragEvent);
        int action = dragEvent.getAction();

        // Action codes are the DragEvent constants: 1 started, 2 location, 3 drop, 4 ended, 5
        // entered, 6 exited.
        switch (action) {
            case 1: {
                dragTarget.getClass();
                ActionState result = new ActionState(0);
                PushTracker.visitTree(dragTarget, new CameraCallbackTask2(dragEvent2, dragTarget, result, (byte)4));
                // Android keeps delivering this drag's events to the view only if the started
                // event returns true, so this flag, read after the tree visit, gates everything
                // that follows.
                boolean handled = result.value;

                callback.getClass();
                SetIterator listeners = new SetIterator(callback);
                while (listeners.hasNext()) {
                    DragListenerNode listener = (DragListenerNode) listeners.next();
                    listener.onStarted(dragEvent2);
                }
                return handled;
            }
            case 2: {
                dragTarget.onMoved(dragEvent2);
                return false;
            }
            case 3: {
                return dragTarget.onDrop(dragEvent2);
            }
            case 4: {
                dragTarget.onEnded(dragEvent2);
                // Emptying the set here means a later drag notifies only listeners added after
                // this point.
                callback.clear();
                return false;
            }
            case 5: {
                dragTarget.onEntered(dragEvent2);
                return false;
            }
            case 6: {
                dragTarget.onExited(dragEvent2);
                return false;
            }
            default:
                return false;
        }
    }
}
