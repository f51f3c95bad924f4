/*
 * Presents a tablet toolbar. createView inflates it inside the tab container and fixes its size
 * and elevation; when the toolbar theme feature is on, it also colors the toolbar and registers
 * two theme listeners. attachView inserts extra views at the top of the toolbar layout, or defers
 * them through runWhenReady until the view exists. getToolbar, setSeparatorVisibility and
 * setToolbarVisibility look the toolbar up in the created view, so they need it to exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.yandex.browser.YandexBrowserMainActivity;

import ru.yandex.searchplugin.lib.ntp.bottombar.BottomNavigationToolbar;

public final class BottomToolbarPresenter2 extends BottomToolbarPresenter {

    public YandexBrowserMainActivity activity;
    public ComponentLambdaFactory tabManager;
    public ViewModeRegistry visibilityHelper;
    public ProfileHolder3 themeRegistry;
    public ThemeObservable themeObservable;

    public BottomToolbarPresenter2(YandexBrowserMainActivity yandexBrowserMainActivity, ComponentLambdaFactory componentLambdaFactory, ComponentLambdaFactory componentLambdaFactory2, ComponentLambdaFactory componentLambdaFactory3, ViewModeRegistry viewModeRegistry, ComponentLambdaFactory componentLambdaFactory4, ActionHolder3 actionHolder3, ComponentLambdaFactory componentLambdaFactory5, ActionHolder3 actionHolder32, ComponentLambdaFactory componentLambdaFactory6, ProfileHolder3 profileHolder3, ThemeObservable themeObservable) {
        super(yandexBrowserMainActivity, componentLambdaFactory, componentLambdaFactory2, componentLambdaFactory3, viewModeRegistry, componentLambdaFactory4, actionHolder3, componentLambdaFactory5, actionHolder32);
        this.activity = yandexBrowserMainActivity;
        this.tabManager = componentLambdaFactory6;
        this.visibilityHelper = viewModeRegistry;
        this.themeRegistry = profileHolder3;
        this.themeObservable = themeObservable;
    }

    public final void applyBackground(BottomNavigationToolbar toolbar) {
        // An active themeObservable takes priority with the pure dark color. Otherwise
        // themeRegistry.darkMode picks dark lime over light lime; for example, an inactive
        // observable with darkMode false gives light lime.
        toolbar.setBackgroundColor(ContextCompat.getColor(this.activity, this.themeObservable.isActive() ? R.color.bar_mordaview_background_pure_dark : this.themeRegistry.darkMode ? R.color.bar_mordaview_background_dark_lime : R.color.bar_mordaview_background_light_lime));
    }

    @Override
    public final void attachView(View v) {
        if (isViewCreated()) {
            LinearLayout linearLayout = (LinearLayout) getView();
            // Index 0 puts v first in the layout. A v whose parent is already this layout is left
            // alone, so it isn't added twice.
            if (v.getParent() != linearLayout) {
                linearLayout.addView(v, 0);
                return;
            }
            return;
        }
        // Before the view exists, a ViewAction holding this presenter and v is handed to
        // runWhenReady instead.
        ViewAction action = new ViewAction((byte) 3);
        action.owner = this;
        action.view = v;
        Logger8.log();
        runWhenReady(action);
    }

    @Override
    public final void attachTo(ViewGroup viewGroup) {
        viewGroup.addView(getView());
    }

    @Override
    public final void setSeparatorVisibility(int visibility) {
        getToolbar().getSeparatorLine().setVisibility(visibility);
    }

    @Override
    public final void setToolbarVisibility(int visibility) {
        getToolbar().setVisibility(visibility);
    }

    @Override
    public final BottomNavigationToolbar getToolbar() {
        return (BottomNavigationToolbar) getView().findViewById(R.id.toolbar_tablet);
    }

    @Override
    public final View createView() {
        LayoutInflater layoutInflaterFrom = this.activity.getLayoutInflater();
        ViewProvider tabView = (TabContainer) this.tabManager.get();
        // The tab container is passed as parent so the inflater builds matching LayoutParams;
        // attachToRoot false keeps the inflated view unattached.
        View viewInflate = layoutInflaterFrom.inflate(R.layout.tablet_toolbar_view, (ViewGroup) tabView.getView(), false);
        ViewGroup.LayoutParams layoutParams = viewInflate.getLayoutParams();
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so the toolbar spans the full width and takes
        // its content's height.
        layoutParams.height = -2;
        layoutParams.width = -1;
        viewInflate.setLayoutParams(layoutParams);
        BottomNavigationToolbar bottomNavigationToolbar = (BottomNavigationToolbar) viewInflate.findViewById(R.id.toolbar_tablet);
        bindToolbar(bottomNavigationToolbar);
        bottomNavigationToolbar.setElevation(0.0F);
        bottomNavigationToolbar.setTranslationZ(0.0F);
        // 8 is View.GONE and 0 is View.VISIBLE: the separator starts hidden and the toolbar starts
        // shown.
        bottomNavigationToolbar.getSeparatorLine().setVisibility(8);
        bottomNavigationToolbar.setVisibility(0);
        // The initial color is applied immediately, and the BackgroundUpdater and ThemeObserver
        // registered next both hold this presenter and this toolbar. With the feature off, the
        // background is cleared instead.
        if (TabletFeatures.TOOLBAR_THEME.isEnabled()) {
            applyBackground(bottomNavigationToolbar);
            BackgroundUpdater updater = new BackgroundUpdater((byte) 0);
            updater.presenter = this;
            updater.toolbar = bottomNavigationToolbar;
            Logger8.log();
            this.themeRegistry.addListener(updater);
            ThemeObserver observer = new ThemeObserver((byte) 1);
            observer.owner = this;
            observer.toolbar = bottomNavigationToolbar;
            Logger8.log();
            this.themeObservable.addObserver(observer);
        } else {
            bottomNavigationToolbar.setBackground(null);
        }
        // Registers the tab container's view, not the toolbar, under ViewMode.TAB.
        this.visibilityHelper.register(tabView.getView(), ViewMode.TAB);
        return viewInflate;
    }
}
