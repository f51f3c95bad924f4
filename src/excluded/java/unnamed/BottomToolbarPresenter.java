/*
 * Creates the bottom navigation toolbar lazily from a ViewStub and keeps it in step with the
 * current tab, the ToolbarState mode and the ToolbarConfig. createView picks the stub layout by
 * NewToolbarFeature and inflates it. It then sets the elevation, hides the view, hands the toolbar
 * to bindToolbar and registers it with tabPresenter. bindToolbar wires the touch listeners, the
 * config, a ToolbarState listener and one of two AliceAvailability-dependent hooks, and passes
 * button views to fgaHolder. The tab, config, elevation and shadow callbacks do nothing until
 * isViewCreated() is true, so none of them can build the view early.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;

import com.yandex.browser.YandexBrowserMainActivity;

import ru.yandex.searchplugin.lib.ntp.bottombar.BottomNavigationToolbar;

public class BottomToolbarPresenter extends LazyViewController {

    public final Activity activity;

    public final ComponentLambdaFactory settingsProvider;

    public final ComponentLambdaFactory touchHelperProvider;

    public final ComponentLambdaFactory flagProvider;

    public final ViewRegistrar tabPresenter;

    public final ComponentLambdaFactory stateProvider;

    public final ActionHolder3 aliceHolder;

    public final ComponentLambdaFactory aliceProvider;

    public final ActionHolder3 fgaHolder;

    /**
     * Set by createView after inflation, or on demand by getToolbar; it stays null until one of
     * them finds the view.
     */
    public BottomNavigationToolbar toolbar;

    public BottomToolbarPresenter(
        YandexBrowserMainActivity activity,
        ComponentLambdaFactory settingsProvider,
        ComponentLambdaFactory touchHelperProvider,
        ComponentLambdaFactory flagProvider,
        ViewRegistrar tabPresenter,
        ComponentLambdaFactory stateProvider,
        ActionHolder3 aliceHolder,
        ComponentLambdaFactory aliceProvider,
        ActionHolder3 fgaHolder
    ) {
        this.activity = activity;
        this.settingsProvider = settingsProvider;
        this.touchHelperProvider = touchHelperProvider;
        this.flagProvider = flagProvider;
        this.tabPresenter = tabPresenter;
        this.stateProvider = stateProvider;
        this.aliceHolder = aliceHolder;
        this.aliceProvider = aliceProvider;
        this.fgaHolder = fgaHolder;
    }

    /**
     * Returns the cached toolbar, otherwise looks it up with findView and caches the result. A
     * null lookup is stored as null, so the next call searches again.
     */
    public BottomNavigationToolbar getToolbar() {
        if (this.toolbar != null) {
            return this.toolbar;
        }

        BottomNavigationToolbar toolbar = (BottomNavigationToolbar) findView(R.id.bottom_toolbar);
        this.toolbar = toolbar;
        return toolbar;
    }

    /**
     * Called from createView. It applies the SEARCHAPP_NEW_AGE layout first, then attaches two
     * touch listeners that share one PopupController from touchHelperProvider, then applies the
     * ToolbarConfig read through settings.configProvider.
     */
    public final void bindToolbar(BottomNavigationToolbar toolbar)
    {
        ToolbarLayout.DEFAULTS.getClass();
        ((ToolbarStyleConfig) StyleRegistry.TOOLBAR_STYLE.config).getClass();
        ToolbarLayout newAge = ToolbarLayout.SEARCHAPP_NEW_AGE;
        toolbar.inflateLayout(newAge, false);

        PopupController touchHelper = (PopupController) this.touchHelperProvider.get();
        toolbar.getClick2ExpandView().setOnTouchListener(
                new ExpandTouchListener(this.activity, touchHelper, toolbar));
        toolbar.setButtonsOnTouchListener(new ButtonsTouchListener(toolbar, touchHelper));
        ToolbarSettings settings = (ToolbarSettings) this.settingsProvider.get();
        ToolbarConfig config = (ToolbarConfig) settings.configProvider.get();
        toolbar.setConfig(config);

        // The listener is added before animateTo applies the current mode, so the toolbar starts
        // from the mode held now and the listener is already in place for later changes.
        ToolbarState model = (ToolbarState) this.stateProvider.get();
        ToolbarStateListener stateListener = new ToolbarStateListener((byte) 7);
        stateListener.toolbar = toolbar;
        Logger8.mark();
        model.addListener(stateListener);
        toolbar.animateTo(model.mode, false);
        // At most one branch runs. The click-listener hook runs when AliceAvailability is enabled;
        // the tooltip hook runs only when it is disabled and aliceHolder holds a value. In the
        // first branch the button is enabled unless the listener's mode is already
        // RenderMode.ALICE.
        if (AliceAvailability.isEnabled()) {
            ClickListener6 clickListener = (ClickListener6) this.aliceProvider.get();
            toolbar.setAliceButtonEnabled(clickListener.mode != RenderMode.ALICE);
            AliceButtonObserver buttonObserver = new AliceButtonObserver((byte) 4);
            buttonObserver.toolbar = toolbar;
            Logger8.mark();
            clickListener.addObserver(buttonObserver);
        } else if (this.aliceHolder.isPresent()) {
            AliceTooltipController tooltipController =
                    (AliceTooltipController) ((ReferenceHolder) this.aliceHolder.value()).get();
            EventSource tooltipEvents = tooltipController.tooltipEvents;
            TooltipListener tooltipListener = new TooltipListener((byte) 1);
            tooltipListener.controller = tooltipController;
            Logger8.mark();
            tooltipEvents.subscribe(tooltipListener);
        }

        // The held BottomBarButtons receives the home button, the tab counter container and the
        // getAliceButton() view, stored as searchButton; each assignment resolves the holder
        // again.
        if (this.fgaHolder.isPresent())
        {
            ((BottomBarButtons)((ReferenceHolder) this.fgaHolder.value()).get())
                    .homeButton = toolbar.getHomeButton();
            ((BottomBarButtons)((ReferenceHolder) this.fgaHolder.value()).get())
                    .container = toolbar.getTabCounterContainer();
            ((BottomBarButtons)((ReferenceHolder) this.fgaHolder.value()).get())
                    .searchButton = toolbar.getAliceButton();
        }
    }

    @Override
    public View createView()
    {
        // The stub must exist in the activity layout. The layout resource is set before inflate(),
        // because a ViewStub inflates whichever resource it holds at that moment.
        ViewStub toolbarStub = (ViewStub) activity.findViewById(R.id.bottom_toolbar_stub);

        ShadowConfig flag = (ShadowConfig) this.flagProvider.get();

        // A flat shadow config gives elevation 0; otherwise the same dimension resource that
        // raiseElevation applies is used.
        int dropShadowSize = flag.isFlat() ? 0 :
                activity.getResources().getDimensionPixelSize(2131165529);

        NewToolbarFeature toolbarFeature = NewToolbarFeature.INSTANCE;
        if (toolbarFeature.isEnabled())
        {
            toolbarStub.setLayoutResource(2131624178);
        }
        else
        {
            toolbarStub.setLayoutResource(2131624174);
        }

        View toolbarView = toolbarStub.inflate();
        // Because the toolbar is stored here, getToolbar never needs its findView lookup after
        // creation.
        this.toolbar = (BottomNavigationToolbar) toolbarView.findViewById(R.id.bottom_toolbar);
        toolbarView.setTranslationZ(dropShadowSize);
        // INVISIBLE keeps the view in layout while it is hidden; it stays hidden until
        // setToolbarVisibility is called.
        toolbarView.setVisibility(View.INVISIBLE);

        // Binding happens before registration, so the toolbar is fully wired by the time
        // tabPresenter receives it as the TAB placement.
        this.bindToolbar(this.toolbar);
        this.tabPresenter.register(this.toolbar, ViewPlacement.TAB);

        return toolbarView;
    }

    @Override
    public void setToolbarVisibility(int visibility)
    {
        // This has no isViewCreated guard, so before createView it depends on getToolbar's
        // findView lookup.
        this.getToolbar().setVisibility(visibility);
    }

    @Override
    public final void onTabUpdated(TabInfo tabModel)
    {
        // Tab updates that arrive before the view exists are dropped, and nothing is kept to
        // replay them later.
        if (!this.isViewCreated()) {
            return;
        }
        this.getToolbar().applyAlpha(tabModel);
    }

    @Override
    public final void onTabBound(TabInfo tabModel)
    {
        if (!this.isViewCreated()) {
            return;
        }
        BottomNavigationToolbar toolbar = this.getToolbar();
        toolbar.bindTab(tabModel);
        // After the new tab is bound, this re-applies the current ToolbarState mode, the same call
        // bindToolbar makes.
        ToolbarState state = (ToolbarState) this.stateProvider.get();

        toolbar.animateTo(state.mode, false);
    }

    @Override
    public final void onConfigChanged()
    {
        if (!this.isViewCreated()) {
            return;
        }
        this.getToolbar().applyConfig();
    }

    @Override
    public final void resetElevation()
    {
        if (!isViewCreated()) {
            return;
        }
        View toolbarView = this.getView();
        // resetElevation and raiseElevation change the translationZ of getView(), not of the
        // toolbar obtained from getToolbar.
        toolbarView.setTranslationZ(0.0f);
    }

    @Override
    public final void raiseElevation()
    {
        if (!this.isViewCreated()) {
            return;
        }
        // This is the same dimension resource as the initial non-flat shadow; the int pixel size
        // is widened to float.
        int elevation = this.activity.getResources().getDimensionPixelSize(2131165529);
        this.getView().setTranslationZ((float) elevation);
    }

    @Override
    public final void setShadowClipping(boolean preDrawMode)
    {
        if (!isViewCreated()) {
            return;
        }
        ShadowOutline shadowHelper = this.getToolbar().shadowOutline;
        // invalidateOutline makes Android rebuild the view's outline, so the new enabled flag is
        // picked up.
        shadowHelper.enabled = preDrawMode;
        shadowHelper.view.invalidateOutline();
    }

}
