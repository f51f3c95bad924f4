/*
 * Shows and hides a bottom toolbar, a toolbar menu and a secondary bottom panel to match the
 * browser's current state. refreshState takes a snapshot of four inputs: whether the library is
 * open, whether the tab list is shown, the presentation mode and the current section. It acts only
 * when that snapshot differs from lastState. It then calls inflateToolbar or hideToolbarMenu,
 * which fade the ToolbarButtonsController's container in or out. It also calls attachMenu or
 * dismissMenu on the ToolbarMenu from toolbarProvider and shows or hides the BottomPanel held in
 * secondaryHolder. inflateToolbar looks up and wires all toolbar views only on the first show,
 * while the controller's container is still null.
 */
package unnamed;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yandex.browser.YandexBrowserMainActivity;

public final class MainToolbarPresenter implements ActivityLifecycleObserver {
    /**
     * When its instance is set, that instance is a ReferenceHolder yielding the
     * ToolbarButtonsController. While it is null, hideToolbarMenu and inflateToolbar do nothing.
     */
    public final ActionHolder3 animationHolder;
    /**
     * Set in the constructor to the opposite of SessionManager2.INSTANCE.isEnabled(). It chooses
     * between the 300 and 0 fade durations.
     */
    public final boolean allowAnimation;
    public final ToolbarFlags flags;
    /**
     * Has the same value as allowAnimation. It gates animated menu dismissal in refreshState and
     * is passed to the panel's show in attachMenu.
     */
    public final boolean allowDismiss;
    public final ActionHolder3 downloadsHolder;
    /**
     * Set to false in the constructor. When true, a shown tab list hides the toolbar instead of
     * inflating it.
     */
    public final boolean legacyMode;
    /**
     * Read from NetworkChecker.config under enabled_in_link_library, defaulting to false. It
     * decides whether the secondary panel shows while the library is open.
     */
    public final boolean linkLibraryEnabled;
    /**
     * Starts null, so the first refreshState always acts, because equals must return false for
     * null.
     */
    public ToolbarVisibilityState lastState;
    /**
     * Its TabGroupId is stored in controller.tabSelector each time the toolbar becomes visible.
     */
    public final ValueHolder5 valueHolder;
    /**
     * The scope on which onCreated launches its block.
     */
    public final c30 scope;
    public final ToolbarSettings settings;
    public final ActionHolder3 secondaryHolder;
    public final PresentationSource statusSource;
    public final NavigationModel tabModel;
    public final b38 themeProvider;
    /**
     * Yields the ToolbarMenu that attachMenu and dismissMenu change.
     */
    public final ComponentLambdaFactory toolbarProvider;
    public final b38 secondaryProvider;
    /**
     * Its current Boolean is the tab-list flag read by refreshState. It comes from
     * stateProvider.tabListState.
     */
    public final ValueHolder9 booleanHolder;

    @Override
    public final void onCreated(Intent intent, Bundle bundle) {
        // Hands a PresenterLaunchBlock bound to this presenter to Coroutines.launch on scope. The
        // intent and bundle are ignored.
        PresenterLaunchBlock block = new PresenterLaunchBlock(this, null, (byte) 22);
        Coroutines.launch(this.scope, null, null, block, 3);
    }

    /**
     * Example: library open, mode STANDALONE, section DOWNLOADS gives a hidden toolbar, a menu
     * dismissed without animation, and the panel shown only if linkLibraryEnabled. Library closed
     * with the tab list hidden hides all three.
     */
    public final void refreshState() {
        NavigationModelImpl navigation = (NavigationModelImpl) this.tabModel;
        boolean libraryOpen = navigation.isLibraryOpen();
        boolean tabListShown = ((Boolean) this.booleanHolder.current()).booleanValue();
        PresentationMode presentation = (PresentationMode) this.statusSource.model.state.getValue();
        BrowserSection section = navigation.currentSection;
        ToolbarVisibilityState visibilityState = new ToolbarVisibilityState();
        visibilityState.linkLibraryVisible = libraryOpen;
        visibilityState.tabListVisible = tabListShown;
        visibilityState.presentation = presentation;
        visibilityState.channel = section;
        Logger6.log();
        // Unchanged inputs cause no work, so repeated calls do not restart fades. lastState is
        // stored before any view change.
        if (!visibilityState.equals(this.lastState)) {
            this.lastState = visibilityState;
            ActionHolder3 secondary = this.secondaryHolder;

            ActionHolder3 downloads = this.downloadsHolder;
            if (libraryOpen) {
                // While the library is open, only STANDALONE mode hides the toolbar; every other
                // mode shows it.
                if (presentation == PresentationMode.STANDALONE) {
                    this.hideToolbarMenu();
                } else {
                    this.inflateToolbar();
                }

                // The menu stays attached in every library section except DOWNLOADS, where it is
                // dismissed without animation.
                if (section == BrowserSection.DOWNLOADS) {
                    this.dismissMenu(false);
                } else {
                    this.attachMenu();
                }

                ToolbarHost host = (ToolbarHost) downloads.instance;
                // A null panel instance is skipped in every branch.
                if (this.linkLibraryEnabled) {
                    Object panel = secondary.instance;
                    if (panel != null) {
                        ((BottomPanel) panel).show();
                    }
                } else {
                    Object panel = secondary.instance;
                    if (panel != null) {
                        ((BottomPanel) panel).hide();
                    }
                }
            } else if (tabListShown) {
                // With the tab list shown, the menu is always attached and the panel always shown.
                if (this.legacyMode) {
                    this.hideToolbarMenu();
                } else {
                    this.inflateToolbar();
                }

                ToolbarHost host = (ToolbarHost) downloads.instance;
                this.attachMenu();
                Object panel = secondary.instance;
                if (panel != null) {
                    ((BottomPanel) panel).show();
                }
            } else {
                this.hideToolbarMenu();
                boolean dismissAnimated = false;
                ToolbarHost host = (ToolbarHost) downloads.instance;
                // Animated dismissal needs all three conditions: animations enabled in settings,
                // allowDismiss true, and flags not locked.
                if (this.settings.animationsEnabled && this.allowDismiss && !this.flags.isLocked()) {
                    dismissAnimated = true;
                }

                this.dismissMenu(dismissAnimated);
                Object panel = secondary.instance;
                if (panel != null) {
                    ((BottomPanel) panel).hide();
                }
            }
        }
    }

    /**
     * If the menu is attached, hides its panel with the given flag, marks it detached, updates the
     * panel and dismisses any open popup. If it is not attached but its anchor is still on screen,
     * the panel is hidden without animation and attached stays false.
     */
    public final void dismissMenu(boolean reason) {
        ToolbarMenu menu = (ToolbarMenu) this.toolbarProvider.get();
        if (menu.attached) {
            menu.panel().hide(reason);
            menu.attached = false;
            menu.panel().update();
            MenuPopup popup = menu.popup;
            if (popup != null) {
                popup.dismiss();
            }
        } else if (menu.anchor.isShown()) {
            menu.panel().hide(false);
        }
    }

    /**
     * Fades the toolbar container from 1 to 0. The duration is 300 only when
     * settings.animationsEnabled and allowAnimation are both true, otherwise 0.
     */
    public final void hideToolbarMenu() {
        Object obj = this.animationHolder.instance;
        if (obj != null) {
            ToolbarButtonsController controller = (ToolbarButtonsController) ((ReferenceHolder) obj).get();
            boolean z = this.settings.animationsEnabled && this.allowAnimation;
            Animator runningAnimator = controller.navigationState;
            // Ending a running fade first keeps the old fade and the new one from running
            // together.
            if (runningAnimator != null) {
                runningAnimator.end();
            }

            // Already hidden means there is nothing to do, so a second call starts no new fade.
            if (!controller.toolbarVisible) {
                return;
            }

            controller.toolbarVisible = false;
            // A null container means the views were never built. Only the flag is cleared, and the
            // next show builds them.
            if (controller.container == null) {
                return;
            }

            AnimatorHolder animatorHolder = new AnimatorHolder(controller.container, false);
            animatorHolder.configure(1.0f, 0.0f, 0, z ? 300 : 0);
            controller.navigationState = animatorHolder.animator;
            // FadeListener kind 1 marks the hiding fade; inflateToolbar uses kind 0.
            controller.navigationState.addListener(new FadeListener(controller, z, (byte) 1));
            controller.navigationState.start();
        }
    }

    public final void attachMenu() {
        ToolbarMenu menu = (ToolbarMenu) this.toolbarProvider.get();
        MenuSession session = menu.session;
        // The attached flag stops a repeated call from showing the panel again or adding the
        // lifecycle observer twice.
        if (!menu.attached) {
            menu.attached = true;
            menu.panel().show(this.allowDismiss);
            menu.panel().update();
            menu.render(menu.menuModel, menu.menuStyle);
            ((LifecycleObserverRegistry) menu.lifecycleProvider.get()).addObserver(menu.lifecycleObserver);
        }
    }

    /**
     * Ends any running fade and returns if the toolbar is already visible. Otherwise it records
     * the tab group, builds the views on first use, fades the container in, registers it with the
     * tracker and gives the dialog coordinator a new LocationSource.
     */
    public final void inflateToolbar() {
        Object obj = this.animationHolder.instance;
        if (obj != null) {
            ToolbarButtonsController controller = (ToolbarButtonsController) ((ReferenceHolder) obj).get();
            TabGroupId tabGroup = this.valueHolder.getValue();
            ComponentLambdaFactory colorsSupplier = controller.buttonStateSupplier;
            PressTouchListener touchListener = controller.observers;
            MenuButtonBinder menuBinder = controller.buttonController;
            ElementTracker tracker = controller.actionLauncher;
            // getClass() here has no use except to throw if lifecycle is null.
            controller.lifecycle.getClass();
            Animator runningAnimator = controller.navigationState;
            if (runningAnimator != null) {
                runningAnimator.end();
            }

            // The early return means everything below runs only on a change from hidden to
            // visible.
            if (controller.toolbarVisible) {
                return;
            }

            controller.tabSelector = tabGroup;
            boolean z = true;
            controller.toolbarVisible = true;
            // Views are looked up and listeners attached only once; later shows skip to the fade
            // at the end.
            if (controller.container == null) {
                ViewGroup viewGroup = (ViewGroup) controller.presenter.getView().findViewById(2131429096);

                MenuBadgeState badgeState = (MenuBadgeState) menuBinder.badgeState;
                // The menu button is looked up in the view owner's view, not in the toolbar
                // container, and is stored even when missing.
                View menuView = ((ToolbarViewOwner) menuBinder.viewOwner).getView().findViewById(2131428549);
                menuBinder.menuButton = menuView;
                if (menuView != null) {
                    if (menuView instanceof ImageButton) {
                        ((ImageButton) menuView).setImageResource(ToolbarIcon.TOOLBAR_MENU.getIconRes());
                    }

                    View menuButton = (View) menuBinder.menuButton;
                    ViewFocusHelper.applyTooltip(2132085433, ToastMessage2.DEFAULT, menuButton);
                    // The icon has two states, false and true. Below it is set from
                    // badgeState.isActive() so it matches the badge before any change arrives.
                    StatefulIcon menuIcon = new StatefulIcon(((ImageView) ((View) menuBinder.menuButton)), new Boolean[]{Boolean.FALSE, Boolean.TRUE});
                    BadgeObserver badgeObserver = new BadgeObserver(menuBinder, menuIcon);
                    badgeState.addObserver(badgeObserver);
                    ((AppScope) menuBinder.appScope).register(new DispatchTask(menuBinder, badgeObserver));
                    menuIcon.setState(badgeState.isActive());
                    ReferenceHolder menuHandle = (ReferenceHolder) menuBinder.menuHandle;
                    if (menuHandle != null) {
                        menuBinder.menuHandle = menuHandle;
                        if (((View) menuBinder.menuButton) != null) {
                            ((MenuState) ((ComponentLambdaFactory) menuBinder.menuStateProvider).get()).bind(((View) menuBinder.menuButton), menuHandle, menuBinder.menuSource, null, new MenuClickCallback((byte) 18, menuBinder));
                        }
                    }
                }

                controller.reloadButton = (ImageButton) viewGroup.findViewById(2131428399);
                View reloadView = controller.reloadButton;
                if (reloadView != null) {
                    // Visibility 0 shows the button and 8 (GONE) hides it, based on
                    // ToolbarButtonFeature.
                    reloadView.setVisibility((ToolbarButtonFeature.isEnabled() ? 0 : 8));
                }

                View downloadsView = controller.reloadButton;
                ClickActionHandler3 downloadsClick = new ClickActionHandler3(controller, BrowserSection.DOWNLOADS);
                // This button opens the DOWNLOADS section. As with the other section buttons,
                // listeners attach only when the view is not GONE, so a button hidden above stays
                // unwired.
                if (downloadsView != null && downloadsView.getVisibility() != 8) {
                    downloadsView.setOnTouchListener(touchListener);
                    downloadsView.setOnClickListener(LazyKeys.debounced(downloadsClick));
                }

                ImageButton bookmarksButton = (ImageButton) viewGroup.findViewById(2131428271);
                // The button that opens BOOKMARKS is kept in controller.backButton, and the
                // HISTORY one in forwardButton. Later code reaches them through these fields.
                controller.backButton = bookmarksButton;
                ViewFocusHelper.applyTooltip(2132084334, ToastMessage2.DEFAULT, bookmarksButton);
                ImageButton historyButton = (ImageButton) viewGroup.findViewById(2131428472);
                controller.forwardButton = historyButton;
                ViewFocusHelper.applyTooltip(2132085189, ToastMessage2.DEFAULT, historyButton);
                controller.tabsButton = viewGroup.findViewById(2131428450);
                controller.newTabButton = (ImageButton) viewGroup.findViewById(2131428626);
                controller.labelButton = (Button) viewGroup.findViewById(2131428627);
                controller.extraView = viewGroup.findViewById(2131429097);
                View newTabView = controller.newTabButton;
                if (newTabView != null) {
                    newTabView.setOnTouchListener(touchListener);
                    // The new-tab and label buttons share ToolbarClickListener kind 2 and the same
                    // tooltip.
                    newTabView.setOnClickListener(LazyKeys.debounced(new ToolbarClickListener(controller, (byte) 2)));
                    ViewFocusHelper.applyTooltip(2132085770, ToastMessage2.DEFAULT, newTabView);
                }

                View labelView = controller.labelButton;
                if (labelView != null) {
                    labelView.setOnTouchListener(touchListener);
                    labelView.setOnClickListener(LazyKeys.debounced(new ToolbarClickListener(controller, (byte) 2)));
                    ViewFocusHelper.applyTooltip(2132085770, ToastMessage2.DEFAULT, labelView);
                }

                View bookmarksView = controller.backButton;
                ClickActionHandler3 bookmarksClick = new ClickActionHandler3(controller, BrowserSection.BOOKMARKS);
                if (bookmarksView != null && bookmarksView.getVisibility() != 8) {
                    bookmarksView.setOnTouchListener(touchListener);
                    bookmarksView.setOnClickListener(LazyKeys.debounced(bookmarksClick));
                }

                View historyView = controller.forwardButton;
                ClickActionHandler3 historyClick = new ClickActionHandler3(controller, BrowserSection.HISTORY);
                if (historyView != null && historyView.getVisibility() != 8) {
                    historyView.setOnTouchListener(touchListener);
                    historyView.setOnClickListener(LazyKeys.debounced(historyClick));
                }

                View tabsView = controller.tabsButton;
                if (tabsView != null) {
                    // Result 0 wires the tab-groups action, 1 opens SESSIONS, and 2 hides the
                    // button. Any other value leaves the button as it is.
                    switch (CommonUtils5.decrementNonZero(controller.getToolbarMode())) {
                        case 0: {
                            int tabGroupsIcon = ToolbarIcon.TOOLBAR_TAB_GROUPS.getIconRes();
                            // Only an ImageButton or a LinearLayout gets the tab-groups icon and a
                            // description, and each gets a different description string.
                            if (tabsView instanceof ImageButton) {
                                ((ImageButton) tabsView).setImageResource(tabGroupsIcon);
                                tabsView.setContentDescription(tabsView.getResources().getString(2132086769));
                            } else if (tabsView instanceof LinearLayout) {
                                ImageView tabsImage = (ImageView) tabsView.findViewById(2131428452);
                                if (tabsImage != null) {
                                    tabsImage.setImageResource(tabGroupsIcon);
                                }

                                tabsView.setContentDescription(tabsView.getResources().getString(2132085345));
                            }

                            ToolbarClickListener tabsClick = new ToolbarClickListener(controller, (byte) 0);
                            if (tabsView.getVisibility() != 8) {
                                tabsView.setOnTouchListener(touchListener);
                                tabsView.setOnClickListener(LazyKeys.debounced(tabsClick));
                            }

                            ViewFocusHelper.applyTooltip(2132086768, ToastMessage2.DEFAULT, tabsView);
                            break;
                        }
                        case 1: {
                            ClickActionHandler3 sessionsClick = new ClickActionHandler3(controller, BrowserSection.SESSIONS);
                            if (tabsView.getVisibility() != 8) {
                                tabsView.setOnTouchListener(touchListener);
                                tabsView.setOnClickListener(LazyKeys.debounced(sessionsClick));
                            }

                            ViewFocusHelper.applyTooltip(2132085145, ToastMessage2.DEFAULT, tabsView);
                            break;
                        }
                        case 2: {
                            tabsView.setVisibility(8);
                            break;
                        }
                    }
                }

                // The extra button is looked up only while TooltipParams reports not disabled. Its
                // icon resource depends on IconStyleFlag.
                if (!TooltipParams.isDisabled()) {
                    ImageButton extraButton = (ImageButton) viewGroup.findViewById(2131428499);
                    controller.downloadsButton = extraButton;
                    if (extraButton != null) {
                        boolean alternateIcon = IconStyleFlag.INSTANCE.isEnabled();
                        ImageView extraIcon = controller.downloadsButton;
                        if (alternateIcon) {
                            extraIcon.setImageResource(2131234143);
                        } else {
                            extraIcon.setImageResource(2131234135);
                        }

                        controller.downloadsButton.setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
                        controller.downloadsButton.setOnTouchListener(touchListener);
                        controller.downloadsButton.setOnClickListener(LazyKeys.debounced(new ToolbarClickListener(controller, (byte) 1)));
                    }
                }

                ImageView historyImage = controller.forwardButton;
                if (historyImage != null) {
                    historyImage.setImageResource(ToolbarIcon.TOOLBAR_HISTORY.getIconRes());
                }

                ImageView bookmarksImage = controller.backButton;
                if (bookmarksImage != null) {
                    bookmarksImage.setImageResource(ToolbarIcon.TOOLBAR_BOOKMARKS.getIconRes());
                }

                ((ViewGroup.MarginLayoutParams) viewGroup.getLayoutParams()).setMargins(0, 0, 0, controller.navigationBridge.getHeight());
                // Lifts the container by a dimension resource. The outline provider is set but
                // clipping to it is turned off.
                viewGroup.setTranslationZ(((float) viewGroup.getResources().getDimensionPixelSize(2131165529)));
                viewGroup.setOutlineProvider(new ToolbarOutlineProvider((byte) 3));
                viewGroup.setClipToOutline(false);

                // Assigned only after wiring, so until this line a later call would still take the
                // first-show path.
                controller.container = viewGroup;
                int backgroundColor = ((ToolbarTheme) colorsSupplier.get()).getColors().background;
                View containerView = controller.container;
                if (containerView != null) {
                    containerView.setBackgroundColor(backgroundColor);
                }

                // updateColors gets true only when the tab group is set and currentMode is 0. For
                // example, a set group with mode 1 gives false.
                controller.updateColors(!tabGroup.isSet() || controller.currentMode != 0 ? false : z);
                ToolbarTheme theme = (ToolbarTheme) colorsSupplier.get();
                ThemeChangeListener changeListener = controller.changeListener;
                // The controller's change listener is added to the theme's listeners so it hears
                // later theme changes.
                theme.listeners.add(changeListener);
                ((ValueHolder5) controller.tabStateSupplier.get()).observable().subscribe(new ObserverDispatcher2((byte) 20, controller));
            }

            // The selected button is refreshed on every show, not only the first.
            controller.updateSelectedButton(controller.currentMode);
            // The container is made visible (0) before fading it in from 0 to 1. Here only
            // allowAnimation sets the duration, 300 or 0.
            controller.container.setVisibility(0);
            AnimatorHolder animatorHolder = new AnimatorHolder(controller.container, false);
            boolean animate = this.allowAnimation;
            animatorHolder.configure(0.0f, 1.0f, 0, animate ? 300 : 0);
            UiElement element = UiElement.TOOLBAR;
            // Resets the TOOLBAR entry, then registers both the container and the host view under
            // it.
            tracker.reset(element);
            tracker.register(controller.container, element);
            tracker.register(controller.stateRecorder.host().view(), element);
            controller.navigationState = animatorHolder.animator;
            controller.navigationState.addListener(new FadeListener(controller, animate, (byte) 0));
            controller.navigationState.start();

            // A new LocationSource is built from the binder's activity, the view owner's view and
            // the popup config, and replaces the coordinator's previous one on every show.
            LocationSource locationSource = new LocationSource((YandexBrowserMainActivity) menuBinder.activity, ((ToolbarViewOwner) menuBinder.viewOwner).getView(), (PopupConfig) ((ComponentLambdaFactory) menuBinder.popupConfigProvider).get());
            DialogCoordinator dialogCoordinator = (DialogCoordinator) menuBinder.dialogCoordinator;
            dialogCoordinator.locationSource = locationSource;

            SearchBarHelper searchBarHelper = (SearchBarHelper) dialogCoordinator.helper;
            // Playback controls are paused only when the search bar helper's flags are 0.
            switch (searchBarHelper.flags) {
                case 0:
                    ((PlaybackControls2) searchBarHelper.listener.controls).pause();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * valueHolder, flags and tabModel are kept through their wider types, and stateProvider
     * supplies only booleanHolder.
     */
    public MainToolbarPresenter(ActionHolder3 downloadsHolder, ActionHolder3 animationHolder, LiveValueHolder valueHolder, ToolbarSettings settings, ToolbarFlagsImpl flags, ComponentLambdaFactory toolbarProvider, ActionHolder3 secondaryHolder, c30 scope, PresentationSource statusSource, NavigationModelImpl tabModel, ToolbarStateProvider stateProvider) {
        this.downloadsHolder = downloadsHolder;
        this.animationHolder = animationHolder;
        this.valueHolder = valueHolder;
        this.settings = settings;
        this.flags = flags;
        this.toolbarProvider = toolbarProvider;
        this.secondaryHolder = secondaryHolder;
        this.scope = scope;
        this.statusSource = statusSource;
        this.tabModel = tabModel;
        // Both flags are true exactly when SessionManager2 is disabled.
        boolean z = !SessionManager2.INSTANCE.isEnabled();
        this.allowAnimation = z;
        this.allowDismiss = z;
        ToolbarFeature.INSTANCE.isEnabled();
        // NetworkChecker.init() is called before NetworkChecker.config is read two lines below.
        NetworkChecker.init();
        this.legacyMode = false;
        this.linkLibraryEnabled = AppUtils2.getBooleanWithDefault(NetworkChecker.config, "enabled_in_link_library", false);
        this.themeProvider = owt.j(new SectionFlowBlock(tabModel, null, (byte) 0));
        this.secondaryProvider = owt.j(new SectionFlowBlock(tabModel, null, (byte) 1));
        this.booleanHolder = stateProvider.tabListState;
    }
}
