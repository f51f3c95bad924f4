/*
 * Interface for a state that reports its screen points, target, source and ordering values. It can
 * be compared with another state, accepts an observer callback, and creates a DragSession for a
 * given DragState.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface MediaSessionState {
    boolean isActive();

    ScreenPoint getPrimaryPoint();

    int getPriority();

    StateSource getSource();

    DragState getTarget();

    ScreenPoint getStartPoint();

    ScreenPoint getEndPoint();

    int getIndex();

    boolean matches(MediaSessionState mediaSessionState);

    ScreenPoint getBounds();

    int getCount();

    void observe(Function1 function1);

    DragSession createSession(DragState dragState);
}
