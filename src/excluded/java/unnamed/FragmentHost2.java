/*
 * Contract for a screen host: attach a feature, create its view for a lifecycle, wire listeners,
 * menu, theme and state, show pages and handle close or dismiss.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle;

public interface FragmentHost2 {
    void attachFeature(VisibilityListener onSearchFeature);

    View createView(Lifecycle lifecycle);

    void dismiss();

    boolean isShown();

    boolean onClose();

    /**
     * By default the callback runs immediately on the calling thread.
     */
    default void runWhenReady(SwitchLambda8 function0) {
        function0.invoke();
    }

    void setCloseHandler(AutofillScreen closeHandler);

    void setListener(SearchImage listener);

    void setMenuItems(DependencyGraph menuItems);

    void setState(ScreenState state);

    void setTheme(ActionsAdapter theme);

    void showPage(PageModel pageModel, boolean withTransition);
}
