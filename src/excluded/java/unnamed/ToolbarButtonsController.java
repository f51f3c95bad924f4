/*
 * Keeps the toolbar's buttons in step with the current tab mode and incognito state. applyTabState
 * is the main entry: it records the state, pushes config to the menu button controller and sets
 * the theme controller's incognito flag. It then recolors every present button through
 * updateColors and applyBackground, and marks one button selected through updateSelectedButton.
 * Button views are assigned outside the constructor and may be null, so each method checks them
 * one by one.
 */
package unnamed;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.browser.YandexBrowserMainActivity;

public final class ToolbarButtonsController {
    public final ObserverSet observers;
    public final ToolbarCallback changeListener;
    public final ItemList6 subscribers;
    public final ItemList6 pendingEvents;
    public final Activity activity;
    public final ToolbarDelegate toolbarDelegate;
    public final ComponentLambdaFactory colorSupplier;
    public final ToolbarPresenter presenter;
    public ViewGroup container;
    public View extraView;
    public ImageButton backButton;
    public ImageButton forwardButton;
    public ImageButton reloadButton;
    public TabGroupId tabModel;
    public View tabsButton;
    public ImageButton newTabButton;
    public ImageButton downloadsButton;
    public Button labelButton;
    public final ToolbarResources resources;
    /**
     * Holds the last mode passed to updateSelectedButton, stored even while the toolbar is hidden.
     */
    public byte currentMode;
    public final MenuButtonController buttonController;
    /**
     * While this is false, updateSelectedButton only records the mode and leaves the views
     * unchanged.
     */
    public boolean toolbarVisible;
    public final TabStateRecorder stateRecorder;
    public final ActionHolder3 sharedFlags;
    public final ActionHolder3 secondaryFlags;
    public final ThemeResolver2 deviceConfig;
    public final StatusRecorder statusRecorder;
    public final ComponentLambdaFactory tabStateSupplier;
    public final ActionHolder3 networkState;
    public final NavigationBridge navigationBridge;
    public NavigationState navigationState;
    public final WidgetDataController eventBus;
    public final FeatureState profile;
    public final ActionLauncher actionLauncher;
    public final ToolbarLifecycle lifecycle;
    /**
     * Both tabSelector and tabModel start as DefaultPolicy.INSTANCE. applyTabState asks
     * tabSelector whether the tab is incognito.
     */
    public TabGroupId tabSelector;
    public final ComponentLambdaFactory buttonStateSupplier;
    public final ActionHolder3 flagSnapshot;

    public ToolbarButtonsController(FeatureState profile, ToolbarDelegateImpl toolbarDelegate, ToolbarResources resources, ToolbarPresenter presenter, MenuButtonController buttonController, ComponentLambdaFactory colorSupplier, TabStateRecorder stateRecorder, ActionLauncher actionLauncher, YandexBrowserMainActivity activity, NavigationBridge navigationBridge, ProfileHolder3 profileHolder, ThemeResolver2 deviceConfig, ComponentLambdaFactory tabStateSupplier, ActionHolder3 networkState, ComponentLambdaFactory buttonStateSupplier, StatusRecorder statusRecorder, WidgetDataController eventBus, ActionHolder3 sharedFlags, ActionHolder3 secondaryFlags, ToolbarLifecycle lifecycle) {
        super();
        this.observers = new ObserverSet();
        this.subscribers = new ItemList6();
        this.pendingEvents = new ItemList6();
        int defaultValue = ToolbarDefaults.VALUE;
        TabGroupId defaultGroup = DefaultPolicy.INSTANCE;
        this.tabSelector = defaultGroup;
        this.tabModel = defaultGroup;
        ToolbarCallback listener = new ToolbarCallback((byte) 1);
        listener.target = this;
        Logger6.onLambdaCreated();
        this.changeListener = listener;
        this.profile = profile;
        this.toolbarDelegate = toolbarDelegate;
        this.resources = resources;
        this.presenter = presenter;
        this.actionLauncher = actionLauncher;
        this.flagSnapshot = ActionHolder3.DEFAULT;
        this.buttonController = buttonController;
        this.colorSupplier = colorSupplier;
        this.stateRecorder = stateRecorder;
        this.activity = activity;
        this.navigationBridge = navigationBridge;
        this.deviceConfig = deviceConfig;
        this.tabStateSupplier = tabStateSupplier;
        this.networkState = networkState;
        this.buttonStateSupplier = buttonStateSupplier;
        this.statusRecorder = statusRecorder;
        this.eventBus = eventBus;
        this.sharedFlags = sharedFlags;
        this.secondaryFlags = secondaryFlags;
        this.lifecycle = lifecycle;
        // The profile subscription is made only when SessionManager2.feature is enabled at
        // construction time; all the setup above happens regardless.
        if (!SessionManager2.feature.isEnabled()) {
            return;
        }

        ToolbarFeatureCallback nodeData = new ToolbarFeatureCallback((byte) 1);
        nodeData.target = this;
        Logger6.onLambdaCreated();
        profileHolder.subscribe(nodeData);
    }

    /**
     * Returns 1 when networkState is active and FeatureChecks reports availability, otherwise 3.
     * updateColors shows the tabs button only for a result other than 3, which here means only for
     * 1.
     */
    public final int getToolbarMode() {
        if (this.networkState.isActive() && FeatureChecks.isAvailable()) {
            return 1;
        }
        this.tabSelector.isIncognito();
        return 3;
    }

    /**
     * Modes map to buttons as 1 back, 2 forward, 4 reload and 3 tabs, and any other value
     * deselects every present button. For example, mode 3 selects the tabs button and clears the
     * others. The back button is touched only while it is visible.
     */
    public final void updateSelectedButton(int mode) {
        this.currentMode = (byte) mode;
        if (!this.toolbarVisible) {
            return;
        }

        if (this.backButton == null) {
        } else if (this.backButton.getVisibility() == 0) {
            this.backButton.setSelected(mode == 1);
        }

        if (this.forwardButton != null) {
            this.forwardButton.setSelected(mode == 2);
        }

        if (this.reloadButton != null) {
            this.reloadButton.setSelected(mode == 4);
        }

        if (this.tabsButton != null) {
            this.tabsButton.setSelected(mode == 3);
        }
    }

    /**
     * Order matters. stateRecorder and the menu controller get the new state first. The theme
     * controller's incognito flag is then set before updateColors reads its colors, and selection
     * is applied last.
     */
    public final void applyTabState(int mode, String text, ClientConfig config) {
        this.stateRecorder.record(mode, text);
        MenuButtonController controller = this.buttonController;
        controller.config = config;
        // The menu is refreshed only when the controller already has an anchorView; otherwise only
        // the stored config changes.
        if ((View) controller.anchorView != null) {
            ((MenuState) ((ComponentLambdaFactory) controller.menuProvider).get()).update((View) controller.anchorView, config, controller.source, null, new ButtonCallback((byte) 18, controller));
        }

        // Incognito styling needs both an incognito tabSelector and mode 0. For example, an
        // incognito tab in mode 2 still gets setIncognito(false) and normal colors.
        boolean isIncognito = this.tabSelector.isIncognito();
        if(isIncognito && mode == 0){
            ((ToolbarThemeController)this.buttonStateSupplier.get()).setIncognito(true);
        }
        else {
            ((ToolbarThemeController)this.buttonStateSupplier.get()).setIncognito(false);
        }
        this.updateColors(this.tabSelector.isIncognito() && mode == 0);

        this.updateSelectedButton(mode);

        ItemIterator iterator = StringFormat.iterate(this.pendingEvents, this.pendingEvents);
        if (iterator.hasNext()) {
            Strings.checkItem(iterator.next());
            throw null;
        }
    }

    /**
     * Does nothing unless TooltipParams is enabled. Incognito always takes the first resource. A
     * non-incognito toolbar takes the second resource unless deviceConfig has a custom background,
     * in which case it shares the incognito resource.
     */
    public final void applyBackground(View view, boolean incognito) {
        if (!TooltipParams.isEnabled()) {
            return;
        }

        int resId = incognito ? 2131237989 : !this.deviceConfig.hasCustomBackground() ? 2131237990 : 2131237989;
        view.setBackgroundResource(resId);
    }

    public final void updateColors(boolean incognito) {
        if (this.newTabButton != null) {
            Activity ctx = this.activity;
            // Swaps both the icon and the content description, so the accessibility text matches
            // the icon shown.
            if (incognito) {
                this.newTabButton.setImageResource(ToolbarIcon.TOOLBAR_INCOGNITO_TAB.getResId());
                this.newTabButton.setContentDescription(ctx.getString(2132085439));
            } else {
                this.newTabButton.setImageResource(ToolbarIcon.TOOLBAR_NEW_TAB.getResId());
                this.newTabButton.setContentDescription(ctx.getString(2132085625));
            }
        }

        // One tint, taken from the theme controller's current icon color, is applied to every
        // button below.
        int tint = ((ToolbarThemeController)this.buttonStateSupplier.get()).getColors().iconColor;

        if (this.forwardButton != null) {
            this.forwardButton.setColorFilter(tint);
            this.applyBackground(this.forwardButton, incognito);
        }

        if (this.newTabButton != null) {
            this.newTabButton.setColorFilter(tint);
        }

        if (this.backButton != null) {
            this.backButton.setColorFilter(tint);
            this.applyBackground(this.backButton, incognito);
        }

        if (this.reloadButton != null) {
            this.reloadButton.setColorFilter(tint);
            this.applyBackground(this.reloadButton, incognito);
        }

        if (this.tabsButton != null) {
            // showTabs is 1 only when getToolbarMode returns something other than 3. Otherwise the
            // tabs button is set to GONE (8) instead of being recolored.
            byte showTabs = this.getToolbarMode() != 3 ? (byte) 1 : 0;
            // The tabs button comes in two shapes. It is either a plain ImageButton tinted with a
            // color filter, or a composite view whose icon and label children are tinted
            // separately. A composite without the icon child is left alone.
            if (this.tabsButton instanceof ImageButton) {
                if (showTabs != 0) {
                    this.tabsButton.setVisibility(0);
                    ((ImageButton)this.tabsButton).setColorFilter(tint);
                    this.applyBackground(this.tabsButton, incognito);
                } else {
                    this.tabsButton.setVisibility(8);
                }
            } else if (this.tabsButton.findViewById(2131428452) != null) {
                if (showTabs != 0) {
                    this.tabsButton.setVisibility(0);
                    ImageView iconView = this.tabsButton.findViewById(2131428452);
                    if (iconView != null) {
                        iconView.setImageTintList(ColorStateList.valueOf(tint));
                    }

                    TextView labelView = this.tabsButton.findViewById(2131428453);
                    if (labelView != null) {
                        labelView.setTextColor(tint);
                    }

                    // The highlighted background is used only outside incognito, with the feature
                    // on and highlighting enabled by deviceConfig; every other case gets the plain
                    // one.
                    if (!incognito && SessionManager2.feature.isEnabled() && this.deviceConfig.isHighlightEnabled()) {
                        this.tabsButton.setBackgroundResource(2131232485);
                    } else {
                        this.tabsButton.setBackgroundResource(2131232484);
                    }
                } else {
                    this.tabsButton.setVisibility(8);
                }
            }
        }

        // The edit button is looked up in container on each call rather than kept in a field, and
        // it is skipped when container is null.
        ImageButton editButton = this.container != null ? this.container.findViewById(2131428549) : (ImageButton)null;
        if (editButton != null) {
            editButton.setColorFilter(tint);
        }

        if (this.downloadsButton != null) {
            this.downloadsButton.setColorFilter(tint);
            this.applyBackground(this.downloadsButton, incognito);
        }

        if (this.labelButton != null) {
            this.labelButton.setTextColor(tint);
            Button labelView = this.labelButton;
            // Compound drawables are tinted along with the text so the icon and the label match.
            labelView.setCompoundDrawableTintList(ColorStateList.valueOf(tint));
            this.applyBackground(this.labelButton, incognito);
        }

        // extraView is hidden whenever the feature is on; nothing here shows it again when the
        // feature is off.
        if (this.extraView != null && SessionManager2.feature.isEnabled()) {
            this.extraView.setVisibility(8);
        }
    }
}
