package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action with the view options and the layout direction it is shown in.
 */
public interface ActionOwner {
    void perform(Function0 action, ViewOptions options, Rect2 direction);
}
