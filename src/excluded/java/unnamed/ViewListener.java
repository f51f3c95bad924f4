/*
 * Gives each ViewCallbacks method it overrides an empty default, so an implementer overrides only
 * the events it cares about and the rest are ignored.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface ViewListener extends ViewCallbacks {

    @Override
    default void onAttach(SafDocument safDocument) {}

    @Override
    default void onBind(View view, List list) {}

    @Override
    default void onClose() {}

    @Override
    default void onCollapse() {}

    @Override
    default void onDismiss() {}

    @Override
    default void onExpand() {}

    @Override
    default void onFinish() {}

    /**
     * Velocity and time are dropped unless an implementer overrides this.
     */
    @Override
    default void onFling(float velocity, long timeMillis) {}

    @Override
    default void onHide() {}

    @Override
    default void onPause() {}

    @Override
    default void onRefresh() {}

    @Override
    default void onReset() {}

    @Override
    default void onResume() {}

    @Override
    default void onScroll(float scrollY) {}

    /**
     * Selection is ignored by default, whatever snippet is passed, null included.
     */
    @Override
    default void onSelect(Snippet snippet) {}

    @Override
    default void onShow() {}

    @Override
    default void onStart() {}

    @Override
    default void onStop() {}


}
