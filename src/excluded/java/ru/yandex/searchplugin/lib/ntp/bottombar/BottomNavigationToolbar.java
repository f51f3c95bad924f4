/*
 * Hosts a bottom navigation bar that slides between an expanded position (offset 0) and a
 * collapsed one (offset maxOffset), fading and disabling its buttons on the way. inflateLayout
 * must run first: it finds the child views, fills the buttons array and builds each button's alpha
 * rule chain, and measuring and offset changes both depend on those views. setConfig then binds
 * every ToolbarItem to its view through bindTab. Offset writes go through setOffset, which clamps
 * the value, clips, translates, refreshes alphas, derives the ToolbarState and notifies
 * OffsetListeners. While the bar is HIDDEN, a requested transition waits in pendingState until
 * setHiddenState(false) starts it.
 */
package ru.yandex.searchplugin.lib.ntp.bottombar;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import com.yandex.browser.toolbar.BottomNavigationTabCounter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.yandex.searchplugin.lib.ntp.bottombar.buttons.BottomNavigationButton;
import ru.yandex.searchplugin.lib.ntp.bottombar.buttons.BottomNavigationHomeButton;

import unnamed.ResponseHolder;
import unnamed.ToolbarAnimatorListener;
import unnamed.EnumDescriptors;
import unnamed.TapGestureListener;
import unnamed.DispatchingFunction2;
import unnamed.AnimationTarget;
import unnamed.ProvidersFactory;
import unnamed.BooleanFlag;
import unnamed.ToolbarConfig;
import unnamed.AnimationSpec;
import unnamed.DraggingUpListener;
import unnamed.ViewTransition;
import unnamed.FlagHolder;
import unnamed.ToolbarBinder;
import unnamed.AppUtils;
import unnamed.FeatureFlagHolder;
import unnamed.DeviceChecks;
import unnamed.OffsetListener;
import unnamed.TaskCallable;
import unnamed.ToolbarState;
import unnamed.ProfileEntry;
import unnamed.TypedHolder4;
import unnamed.ClickDispatcher;
import unnamed.Checks;
import unnamed.EventHandler2;
import unnamed.LazyKeys;
import unnamed.ListenerEntry;
import unnamed.ToolbarOutlineProvider;
import unnamed.UiUtils;
import unnamed.FeatureFlags3;
import unnamed.AppComponent2;
import unnamed.NotificationCallbackAdapter;
import unnamed.AliceState;
import unnamed.ButtonHook;
import unnamed.IntentHelper;
import unnamed.BackgroundStyle;
import unnamed.AliceConfigHolder;
import unnamed.LifecycleHook;
import unnamed.AlphaRule;
import unnamed.ExperimentFlags;
import unnamed.DeviceFeatures;
import unnamed.ActionHolder3;
import unnamed.ArraySetIterator;
import unnamed.ToolbarItem;
import unnamed.ProfileCallback;
import unnamed.LayoutSpec;
import unnamed.PreferenceStore;
import unnamed.Logger6;
import unnamed.DivKitBridge;
import unnamed.ProtectPanel;
import unnamed.Preconditions2;
import unnamed.VisibilityHolder;
import unnamed.OffsetAccessor;
import unnamed.HomeItemState;
import unnamed.ObjectAdapter2;
import unnamed.TransactionExecutor;
import unnamed.TransitionFactory;
import unnamed.TaggedFunction;

public class BottomNavigationToolbar extends FrameLayout {
    public static final int DEFAULT_FLAG;

    /**
     * Receives each new ToolbarState from setState, before stateObserver does; it may be null.
     */
    public EventHandler2 stateListener;
    /**
     * Created lazily by getGestureDetector and reused after that.
     */
    public GestureDetector gestureDetector;
    public VisibilityHolder stateObserver;
    /**
     * Holds the value animator made by animateTo; the next animateTo call cancels it before
     * creating a new one.
     */
    public ValueAnimator animator;
    /**
     * Maps each non-null view in buttons to its list of AlphaRule entries, built in inflateLayout;
     * getAlphaFor reads it.
     */
    public ArrayMap viewAlphaRules;
    public BottomNavigationHomeButton homeButton;
    public BottomNavigationButton aliceButton;
    public FrameLayout aliceContainer;
    public BottomNavigationTabCounter tabCounter;
    public BottomNavigationButton tabListButton;
    public BottomNavigationButton tabButton;
    public BottomNavigationButton bottomSheetButton;
    public FrameLayout profileContainer;
    public ProtectPanel profileHolder;
    public BottomNavigationButton cornerButton;
    /**
     * Every toolbar child that moves, fades and is enabled as a group; entries are null when the
     * inflated layout lacks that view, so each loop over it skips nulls.
     */
    public View[] buttons;
    public FrameLayout tabListContainer;
    public ImageView expandArrow;
    public View separatorLine;
    public View bottomView;
    /**
     * Recomputed in onMeasure as the measured height minus collapsedHeight; it is the largest
     * value toolbarOffset can take.
     */
    public float maxOffset;
    public ToolbarConfig config;
    /**
     * Distance the buttons are pushed down, clamped by setOffset to the range 0 to maxOffset; 0
     * means EXPANDED and maxOffset means COLLAPSED.
     */
    public float toolbarOffset;
    public final Rect clipBounds = new Rect();
    /**
     * Last value passed to setButtonsTranslationY; getButtonsTranslationY returns this field and
     * not the views' current translation.
     */
    public float buttonsTranslationY = 0.0F;
    public ToolbarState state = ToolbarState.EXPANDED;
    /**
     * Target of a transition requested while HIDDEN; setHiddenState(false) starts it and clears
     * it.
     */
    public ToolbarState pendingState = null;
    /**
     * Running transition and its target state; animateExpand and animateCollapse read the target
     * to avoid restarting or ignoring a transition. Direct offset writes and setTranslation cancel
     * it.
     */
    public ViewTransition currentAnimation = null;
    /**
     * OffsetListener set called by notifyListeners; the outline provider is added in the
     * constructor so the outline follows every offset change.
     */
    public final ArraySet listeners = new ArraySet(2);
    public final TypedHolder4 offsetAccessor;
    public final TransitionFactory transitions;
    /**
     * True only while startAnimation cancels the previous transition.
     */
    public boolean isUpdating;
    public boolean compactMode;
    public final int topMargin;
    public final int collapsedHeight;
    public final ToolbarOutlineProvider outlineProvider;

    static {
        DEFAULT_FLAG = 0;
    }

    public BottomNavigationToolbar(Context context) {
        this(context, null);
    }

    public BottomNavigationToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The base layout is inflated here, but the child fields stay empty until inflateLayout adds
     * the layout from a LayoutSpec. transitions.distance and collapsedHeight read the same
     * dimension resource, so a transition covers exactly the collapsed height.
     */
    public BottomNavigationToolbar(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        TypedHolder4 offsetHolder = new TypedHolder4((byte) 16, false);
        offsetHolder.toolbar = this;
        Logger6.ensureInitialized();
        this.offsetAccessor = offsetHolder;

        TransitionFactory transitionFactory = new TransitionFactory();
        transitionFactory.owner = this;
        transitionFactory.distance = getResources().getDimension(2131165535);
        Logger6.ensureInitialized();
        this.transitions = transitionFactory;

        isUpdating = false;
        compactMode = false;
        // Clears the skip-draw flag a ViewGroup sets by default, so this view's own drawing runs.
        setWillNotDraw(false);

        // Picks one of two top margin dimensions depending on DeviceFeatures.flag; onMeasure uses
        // the result for the padding setup and the separator's negative side margins.
        int topMarginResId = DeviceFeatures.flag.isEnabled() ? 2131165538 : 2131165537;
        topMargin = getResources().getDimensionPixelSize(topMarginResId);
        collapsedHeight = getResources().getDimensionPixelSize(2131165535);
        LayoutInflater.from(getContext()).inflate(2131624173, this);

        // One object serves as the view's outline provider and as an offset listener, so
        // notifyListeners keeps the shadow outline in step with the moving bar.
        this.outlineProvider = new ToolbarOutlineProvider(this);
        this.listeners.add(this.outlineProvider);
        setOutlineProvider(this.outlineProvider);
    }

    /**
     * Static bridges to the private offset members. writeToolbarOffset goes through
     * setOffset(true, …), so it also cancels any running transition.
     */
    public static float readMaxOffset(BottomNavigationToolbar view) {
        return view.getMaxOffset();
    }

    public static float readToolbarOffset(BottomNavigationToolbar view) {
        return view.getToolbarOffset();
    }

    public static void writeToolbarOffset(BottomNavigationToolbar view, float offset) {
        view.setToolbarOffset(offset);
    }

    /**
     * Binds a visible model to the button: the button is shown, enabled, its counter reset to 0,
     * and clicks are routed to the model through a ClickDispatcher. An invisible model only sets
     * GONE (8) and leaves the earlier listener and indicator in place. The icon is not touched
     * here; bindButtonAndAlpha handles it.
     */
    public static void bindButton(BottomNavigationButton button, EnumDescriptors model) {
        if (model.isVisible()) {
            button.setVisibility(0);
            button.setMarked(model.getMarked());
            button.setCounter(0);
            button.setEnabled(true);
            ClickDispatcher dispatcher = new ClickDispatcher((byte) 2);
            dispatcher.target = model;
            Logger6.ensureInitialized();
            button.setOnClickListener(LazyKeys.create(dispatcher));
            button.setRightBottomIndicatorImageResource(model.getIndicatorImageResource());
            button.setIndicatorPaddingTop(model.getIndicatorPaddingTop());
            button.setIndicatorPaddingLeft(model.getIndicatorPaddingLeft());
            return;
        }
        button.setVisibility(8);
    }

    /**
     * Builds the detector on first use with a TapGestureListener bound to this toolbar, then
     * returns the cached one.
     */
    private GestureDetector getGestureDetector() {
        GestureDetector detector = this.gestureDetector;
        if (detector == null) {
            detector = new GestureDetector(getContext(), new TapGestureListener(this, (byte) 0));
            this.gestureDetector = detector;
        }
        return detector;
    }

    private float getMaxOffset() {
        return this.maxOffset;
    }

    private float getToolbarOffset() {
        return this.toolbarOffset;
    }

    /**
     * Fades only the button background, and uses the alpha rules of aliceContainer rather than
     * those of the button, because the container is the entry in buttons and in viewAlphaRules.
     */
    private void setAliceButtonAlpha(BottomNavigationButton button) {
        button.setBackgroundAlpha(getAlphaFor(this.aliceContainer));
    }

    private void setButtonAlpha(BottomNavigationButton button) {
        button.setImageAlpha(getAlphaFor(button));
    }

    /**
     * Turns click, focus and enabled on or off for every grouped view at once. applyAllAlphas then
     * runs because alpha rules may depend on the enabled state.
     */
    private void setExpandedControlsEnabled(boolean enabled) {
        for (View view : this.buttons) {
            if (view != null) {
                view.setClickable(enabled);
                view.setFocusable(enabled);
                view.setEnabled(enabled);
            }
        }
        applyAllAlphas();
    }

    /**
     * Sets both the shared image alpha and the home drawable alpha from the home button's own
     * rules; it always works on this.homeButton.
     */
    private void setHomeButtonAlpha(BottomNavigationButton button) {
        setButtonAlpha(this.homeButton);
        this.homeButton.setHomeDrawableAlpha(getAlphaFor(this.homeButton));
    }

    /**
     * Does nothing when the state is unchanged, so repeated offsets inside one range send no
     * events. Controls are enabled only in EXPANDED, and the two observers are called in this
     * order, each one only if it is set.
     */
    private void setState(ToolbarState newState) {
        if (this.state != newState) {
            this.state = newState;
            setExpandedControlsEnabled(newState == ToolbarState.EXPANDED);
            EventHandler2 eventHandler = this.stateListener;
            if (eventHandler != null) {
                eventHandler.handleEvent(newState);
            }
            VisibilityHolder visibilityHolder = this.stateObserver;
            if (visibilityHolder != null) {
                visibilityHolder.setVisibility(newState);
            }
        }
    }

    /**
     * Offset writes from outside the class count as direct input, so they cancel any transition in
     * progress.
     */
    private void setToolbarOffset(float dp) {
        setOffset(true, dp);
    }

    /**
     * The previous transition is cancelled before the new animator starts, so two animators never
     * drive the offset together. currentAnimation is recorded after start() with the target state,
     * which animateExpand and animateCollapse later compare against.
     */
    public final void startAnimation(ToolbarState target, Animator animator) {
        this.isUpdating = true;
        ViewTransition currentAnimation = this.currentAnimation;
        if (currentAnimation != null) {
            currentAnimation.cancel();
            this.currentAnimation = null;
        }
        this.isUpdating = false;

        animator.addListener(new ToolbarAnimatorListener((byte) 0, this));
        animator.start();
        this.currentAnimation = new ViewTransition(animator, target, (byte) 15);
    }

    /**
     * After the shared binding, the icon is replaced only for visible models with a non-zero
     * resource id, so an id of 0 leaves the current image as it is. The alpha is applied even when
     * the button is hidden.
     */
    public final void bindButtonAndAlpha(BottomNavigationButton button, EnumDescriptors model) {
        bindButton(button, model);
        setButtonAlpha(button);
        if (model.isVisible()) {
            int iconResId = model.getIconRes();
            if (iconResId != 0) {
                button.setImageResource(iconResId);
            }
        }
    }

    /**
     * Returns 1 when expanded and 0 when collapsed. For example, with offset 50 and maxOffset 200
     * the result is 1 - 0.25 = 0.75.
     */
    public final float getCollapseFraction() {
        return 1.0f - (this.toolbarOffset / getMaxOffset());
    }

    public BottomNavigationButton getAliceButton() {
        return this.aliceButton;
    }

    public Float getButtonsTranslationY() {
        return this.buttonsTranslationY;
    }

    /**
     * The whole toolbar acts as the tap target for expanding.
     */
    public View getClick2ExpandView() {
        return this;
    }

    public int getCollapsedHeight() {
        return this.collapsedHeight;
    }

    public ImageView getExpandArrow() {
        return this.expandArrow;
    }

    public BottomNavigationButton getHomeButton() {
        return this.homeButton;
    }

    public OffsetAccessor getOffsetAccessor() {
        return this.offsetAccessor;
    }

    /**
     * Returns null when the layout has no profile container, because profileHolder is only created
     * when that container exists.
     */
    public View getProfileButton() {
        ProtectPanel holder = this.profileHolder;
        if (holder != null) {
            return holder.getView();
        }
        return null;
    }

    public View getSeparatorLine() {
        return this.separatorLine;
    }

    public FrameLayout getTabCounterContainer() {
        return this.tabListContainer;
    }

    /**
     * Returns early if the bar is already expanded and no collapse is running, or if an expand is
     * already running. When HIDDEN, the request is only stored in pendingState. Otherwise a
     * collapse in progress is replaced by an expand animator.
     */
    public final void animateExpand() {
        final boolean cancelAnimation = this.currentAnimation != null && this.currentAnimation.getState() == ToolbarState.EXPANDED;
        final boolean isAnimating = this.currentAnimation != null && this.currentAnimation.getState() == ToolbarState.COLLAPSED;

        if (this.state == ToolbarState.EXPANDED && !isAnimating) {
            return;
        }

        if (cancelAnimation) {
            return;
        }

        if (this.state == ToolbarState.HIDDEN) {
            this.pendingState = ToolbarState.EXPANDED;

        } else {
            startAnimation(ToolbarState.EXPANDED, this.transitions.createAnimator(ToolbarState.EXPANDED, true));
        }
    }

    /**
     * Starts at 1 and takes the lowest value among the rules whose applies(view) is true. For
     * example, rules giving 0.4 and 0.7 where both apply yield 0.4; if none apply the result is 1.
     * A view with no rule list falls back to getCollapseFraction.
     */
    public final float getAlphaFor(View view) {
        List rules = (List) this.viewAlphaRules.get(view);
        if (rules == null) {
            Objects.toString(view);
            return getCollapseFraction();
        }
        float result = 1.0f;
        for (AlphaRule rule : (List<AlphaRule>) rules) {
            if (rule.applies(view)) {
                result = Math.min(result, rule.getValue());
            }
        }
        return result;
    }

    /**
     * Walks every ToolbarItem, so each present view gets its alpha refreshed after an offset or
     * enabled-state change.
     */
    public final void applyAllAlphas() {
        for (ToolbarItem item : ToolbarItem.values()) {
            applyAlpha(item);
        }
    }

    /**
     * Each ordinal matches one toolbar item, in the same order as bindTab. Missing views are
     * skipped. Ordinal 6 fades the tab counter by the rules of its container, because only the
     * container is in buttons.
     */
    public final void applyAlpha(final ToolbarItem type) {
        switch (type.ordinal()) {
            case 0: {
                BottomNavigationButton button = this.aliceButton;
                if (button != null) {
                    setAliceButtonAlpha(button);
                }
                break;
            }
            case 1:
                setHomeButtonAlpha(this.homeButton);
                return;
            case 2: {
                BottomNavigationButton button = this.bottomSheetButton;
                if (button != null) {
                    setButtonAlpha(button);
                    return;
                }
                break;
            }
            case 3: {
                BottomNavigationButton button = this.cornerButton;
                if (button != null) {
                    setButtonAlpha(button);
                    return;
                }
                break;
            }
            case 4: {
                ProtectPanel holder = this.profileHolder;
                if (holder != null) {
                    holder.setProgress(getAlphaFor(this.profileContainer));
                    return;
                }
                break;
            }
            case 5: {
                BottomNavigationButton button = this.tabButton;
                if (button != null) {
                    setButtonAlpha(button);
                    return;
                }
                break;
            }
            case 6: {
                View tabCounter = this.tabCounter;
                if (tabCounter != null) {
                    FrameLayout container = this.tabListContainer;
                    if (container != null) {
                        tabCounter.setAlpha(getAlphaFor(container));
                        return;
                    }
                }
                break;
            }
            default:
                Preconditions2.checkUnknownType(type, "Unknown type: ");
                return;
        }
    }

    /**
     * Does nothing without a config. The enabled state is set again after binding, because
     * bindButton enables every visible button, even when the bar is not EXPANDED.
     */
    public final void applyConfig() {
        if (this.config == null) {
            return;
        }
        for (ToolbarItem item : ToolbarItem.values()) {
            bindTab(item);
        }
        setExpandedControlsEnabled(this.state == ToolbarState.EXPANDED);
    }

    /**
     * Maps each ToolbarItem ordinal to its view and the matching state from config. Each case
     * returns after binding; a missing view falls through to break and leaves that item unbound.
     */
    public final void bindTab(final ToolbarItem type) {
        if (this.config == null) {
            return;
        }
        BooleanFlag outlinedFlag = FeatureFlagHolder.flag;
        switch (type.ordinal()) {
            case 0: {
                BottomNavigationButton aliceButton = this.aliceButton;
                if (aliceButton != null) {
                    View aliceContainer = this.aliceContainer;
                    if (aliceContainer != null) {
                        AliceState aliceState = this.config.getAliceState();
                        // The container takes the clicks: the button is made non-clickable and
                        // non-focusable, and its listener is cleared, so taps reach
                        // aliceContainer's dispatcher.
                        if (aliceState.isVisible()) {
                            aliceContainer.setVisibility(0);
                            aliceContainer.setClickable(true);
                            aliceButton.setMarked(0);
                            aliceButton.setCounter(0);
                            aliceButton.setOnClickListener(null);
                            aliceButton.setClickable(false);
                            aliceButton.setFocusable(false);
                            aliceButton.setFocusableInTouchMode(false);
                            final int iconResId = aliceState.getIconRes();
                            if (iconResId != 0) {
                                aliceButton.setImageResource(iconResId);
                            }
                            aliceButton.setRightBottomIndicatorImageResource(0);
                            aliceButton.setIndicatorPaddingTop(0.0f);
                            aliceButton.setIndicatorPaddingLeft(7.5f);
                            AliceConfigHolder aliceConfig = aliceState.config;
                            BooleanFlag coralFlag = FlagHolder.flag;
                            // Feature and experiment flags decide the background resource, and the
                            // first flag found set decides it.
                            BackgroundStyle backgroundStyle;
                            if (FeatureFlags3.getBooleanWithDefault(coralFlag, "coral_icon_on_tab", false)) {
                                backgroundStyle = BackgroundStyle.CORAL;
                            } else {
                                backgroundStyle = FeatureFlags3.getBooleanWithDefault(coralFlag, "coral_icon_on_tab", false) ? BackgroundStyle.CORAL
                                        : outlinedFlag.isEnabled() ? BackgroundStyle.OUTLINED_GREY
                                        : ExperimentFlags.flag.isEnabled() ? BackgroundStyle.CORAL : BackgroundStyle.OLD;
                            }
                            aliceButton.setBackgroundResource(backgroundStyle.resId);
                            setAliceButtonAlpha(aliceButton);
                            ClickDispatcher clickDispatcher = new ClickDispatcher((byte) 3);
                            clickDispatcher.target = aliceState;
                            Logger6.ensureInitialized();
                            aliceContainer.setOnClickListener(LazyKeys.create(clickDispatcher));
                            View descriptionTarget = this.aliceContainer;
                            ActionHolder3 actionHolder3 = aliceConfig.actionHolder;
                            // When an action holder is present, hasLoginPrereq comes from a
                            // Boolean computed by a TaskCallable that runs on the main thread
                            // while this call blocks.
                            boolean hasLoginPrereq = false;
                            if (actionHolder3.isPresent()) {
                                LifecycleHook lifecycleHook = ((ResponseHolder) actionHolder3.get()).value.requestFactoryCache;
                                TaskCallable callable = new TaskCallable((byte) 9);
                                callable.payload = lifecycleHook;
                                Logger6.ensureInitialized();
                                hasLoginPrereq = ((Boolean) AppUtils.callOnMainThreadBlocking(callable)).booleanValue();
                            }
                            final boolean enableVoice = !actionHolder3.isPresent() && ExperimentFlags.isExperimentActive();
                            // The first description string is used only when both hasLoginPrereq
                            // and enableVoice are false; otherwise the second one is used.
                            int descriptionRes = !hasLoginPrereq && !enableVoice ? 2132084142 : 2132084139;
                            descriptionTarget.setContentDescription(aliceConfig.context.getString(descriptionRes));
                            return;
                        }
                        // A hidden state sets the container to GONE and leaves the button's
                        // earlier binding as it was.
                        aliceContainer.setVisibility(8);
                    }
                }
                break;
            }
            case 1: {
                HomeItemState state = this.config.getHomeState();
                // The home button keeps a separate home resource besides the regular image, so the
                // icon is set through setHomeResource.
                bindButton(this.homeButton, state);
                this.homeButton.setHomeResource(state.getIconRes());
                setHomeButtonAlpha(this.homeButton);
                return;
            }
            case 2: {
                BottomNavigationButton sheetButton = this.bottomSheetButton;
                if (sheetButton != null) {
                    bindButtonAndAlpha(sheetButton, this.config.getBottomSheetState());
                    return;
                }
                break;
            }
            case 3: {
                BottomNavigationButton corner = this.cornerButton;
                if (corner != null) {
                    bindButtonAndAlpha(corner, this.config.getCornerState());
                    return;
                }
                break;
            }
            case 4: {
                ProtectPanel panel = this.profileHolder;
                if (panel != null) {
                    panel.bindState(this.config.getProfileState());
                    // The profile panel shows its fade as a progress value taken from the rules of
                    // profileContainer.
                    this.profileHolder.setProgress(getAlphaFor(this.profileContainer));
                    return;
                }
                break;
            }
            case 5: {
                BottomNavigationButton tab = this.tabButton;
                if (tab != null) {
                    bindButtonAndAlpha(tab, this.config.getTabState());
                    return;
                }
                break;
            }
            case 6: {
                // A dedicated tab list button, when the layout has one, takes priority over the
                // counter view.
                BottomNavigationButton tabListButton = this.tabListButton;
                if (tabListButton != null) {
                    bindButtonAndAlpha(tabListButton, this.config.getTabListState());
                    return;
                }
                BottomNavigationTabCounter tabCounter = this.tabCounter;
                if (tabCounter != null) {
                    View container = this.tabListContainer;
                    if (container != null) {
                        final ObjectAdapter2 delegate = this.config.getTabCounterState();
                        int count = ((AliceConfigHolder) delegate.delegate).counterConfig.getCount();
                        tabCounter.setAlpha(getAlphaFor(container));
                        boolean highlighted = ((AliceConfigHolder) delegate.delegate).counterConfig.isHighlighted();
                        // Each drawable and layout argument has an outlined variant and a default
                        // variant, chosen by the same outlined flag used for the other buttons.
                        tabCounter.bind(count, outlinedFlag.isEnabled() ? 2131231903 : 2131231902, outlinedFlag.isEnabled() ? 2131231898 : 2131231901, outlinedFlag.isEnabled() ? 2131231905 : 2131231904, outlinedFlag.isEnabled() ? 2131231899 : 2131231900, outlinedFlag.isEnabled() ? 2131296323 : 2131296311, highlighted);
                        container.setVisibility(0);
                        ClickDispatcher clickDispatcher = new ClickDispatcher((byte) 4);
                        clickDispatcher.target = delegate;
                        Logger6.ensureInitialized();
                        container.setOnClickListener(LazyKeys.create(clickDispatcher));
                        // Uses a plural resource keyed by count, so the description agrees with
                        // the number, for example one form for 1 and another for 5.
                        container.setContentDescription(tabCounter.getContext().getResources().getQuantityString(2131951677, count, Integer.valueOf(count)));
                        return;
                    }
                }
                break;
            }
            default:
                Preconditions2.checkUnknownType(type, "Unknown type: ");
                return;
        }
    }

    /**
     * Each listener gets the view height and the total downward shift, meaning translationY plus
     * toolbarOffset; for example, a translation of 20 with offset 50 reports 70.
     */
    public final void notifyListeners() {
        ArraySetIterator it = new ArraySetIterator(this.listeners);
        while (it.hasNext()) {
            OffsetListener listener = (OffsetListener) it.next();
            listener.onOffsetChanged(getHeight(), getTranslationY() + this.toolbarOffset);
        }
    }

    /**
     * Adds the chosen layout to the toolbar, caches its children and gives some of them tags. The
     * tags later pass into the ListenerEntry of each click chain. Both tab list views use the tag
     * "tablist".
     */
    public final void inflateLayout(LayoutSpec spec, boolean compact) {
        LayoutInflater.from(getContext()).inflate(spec.layoutResId, this);
        this.compactMode = compact;
        this.homeButton = (BottomNavigationHomeButton) findViewById(2131427995);
        this.homeButton.setTag("home");

        this.tabButton = (BottomNavigationButton) findViewById(2131428005);
        if (this.tabButton != null) {
            Resources resources = getResources();
            int tintColor = resources.getColor(2131100035, null);
            this.tabButton.setBackgroundTintList(ColorStateList.valueOf(tintColor));
        }

        this.aliceButton = (BottomNavigationButton) findViewById(2131427988);
        this.bottomSheetButton = (BottomNavigationButton) findViewById(2131427997);

        if (this.bottomSheetButton != null) {
            this.bottomSheetButton.setTag("bottom_sheet");
        }

        separatorLine = findViewById(2131428007);
        profileContainer = (FrameLayout) findViewById(2131428003);
        if (profileContainer == null) {
            profileHolder = null;
        } else {
            profileContainer.setTag("profile");
            profileHolder = new ProtectPanel(profileContainer, new ProfileCallback(profileContainer),
                    new NotificationCallbackAdapter(profileContainer));
        }

        tabListContainer = (FrameLayout) findViewById(2131428016);
        if (tabListContainer != null) {
            tabListContainer.setTag("tablist");
        }
        tabListButton = (BottomNavigationButton) findViewById(2131428014);
        if (tabListButton != null) {
            tabListButton.setTag("tablist");
        }

        aliceContainer = (FrameLayout) findViewById(2131427989);
        cornerButton = (BottomNavigationButton) findViewById(2131427999);

        // The order here decides the order of every group operation. Null entries are kept so the
        // positions stay fixed.
        buttons = new View[]{
                homeButton,
                tabButton,
                aliceContainer,
                tabListContainer,
                bottomSheetButton,
                profileContainer,
                cornerButton,
                tabListButton
        };

        View v = tabListContainer;
        if (v != null) {
            tabCounter = (BottomNavigationTabCounter) v.findViewById(2131428015);
        }
        expandArrow = (ImageView) findViewById(2131427991);
        bottomView = findViewById(2131428008);

        DivKitBridge helper = IntentHelper.helper;
        AppComponent2 component = (AppComponent2) helper.extra;
        ArrayMap map = new ArrayMap(0);

        // Shared rule chain: ButtonHook(1), a ToolbarBinder linked to this toolbar, then
        // ButtonHook(0). Each button gets its own copy so it can add its own entries.
        ArrayList chain = new ArrayList(3);
        chain.add(new ButtonHook((byte) 1));
        ToolbarBinder binder = new ToolbarBinder();
        binder.toolbar = this;
        Logger6.ensureInitialized();
        chain.add(binder);
        chain.add(new ButtonHook((byte) 0));

        for (View button : this.buttons) {
            if (button == null) continue;

            ArrayList buttonChain = new ArrayList(chain);
            // The profile button gets an extra ProfileEntry(…, 1) placed before its listener
            // entry, and the bottom sheet button gets a ProfileEntry(…, 0) placed after it.
            if (button == getProfileButton()) {
                PreferenceStore store = component.getPreferenceStore();
                buttonChain.add(new ProfileEntry(store, (byte) 1));
            }

            ProvidersFactory clickProvider = new ProvidersFactory((byte) 1);
            clickProvider.source = helper;
            Logger6.ensureInitialized();
            Object tag = button.getTag();
            ListenerEntry listener = new ListenerEntry();
            listener.provider = clickProvider;
            listener.tag = tag;
            Logger6.ensureInitialized();
            buttonChain.add(listener);
            if (button == this.bottomSheetButton) {
                PreferenceStore store = component.getPreferenceStore();
                buttonChain.add(new ProfileEntry(store, (byte) 0));
            }

            map.put(button, buttonChain);
        }

        // The map is assigned only when complete, then requestLayout makes onMeasure recompute
        // maxOffset for the new layout.
        viewAlphaRules = map;
        requestLayout();
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The clip hides the area the buttons have left. For example, offset 50 clips to (0, 50,
        // width, bottom - 50). Listeners are told only when the bounds actually changed.
        int offset = (int) getToolbarOffset();
        this.clipBounds.set(0, offset, getWidth(), getBottom() - offset);
        setClipBounds(this.clipBounds);
        if (changed) {
            notifyListeners();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets the separator's side margins to the negative of topMargin. For example, a topMargin
        // of 16 gives margins of -16, so the line reaches past the horizontal inset by that
        // amount.
        Checks.configure(this, this.topMargin, 6);
        View view = this.separatorLine;
        int separatorMargin = -this.topMargin;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            marginParams.rightMargin = separatorMargin;
            marginParams.leftMargin = separatorMargin;
            view.setLayoutParams(marginParams);
        }
        // Measured height minus the collapsed height. For example, 300 - 100 = 200, so the buttons
        // can slide down by at most 200.
        this.maxOffset = View.MeasureSpec.getSize(heightMeasureSpec) - this.collapsedHeight;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The offset is clamped to 0..maxOffset. An unchanged value returns early with no
     * notifications. Passing true cancels currentAnimation, and passing false leaves a running
     * transition alone.
     */
    public final void setOffset(boolean isExpanded, float offset) {
        float new_offset = UiUtils.clampFloat(offset, 0.0f, getMaxOffset());
        if (Float.compare(this.toolbarOffset, new_offset) == 0) {
            return;
        }

        this.toolbarOffset = new_offset;
        if (isExpanded) {
            ViewTransition viewTransition = this.currentAnimation;
            if (viewTransition != null) {
                viewTransition.cancel();
                this.currentAnimation = null;
            }
        }

        int clipOffset = (int) getToolbarOffset();
        this.clipBounds.set(0, clipOffset, getWidth(), getBottom() - clipOffset);
        setClipBounds(this.clipBounds);

        // With maxOffset 200 and offset 50, the fraction is 0.75 and the expand arrow gets alpha
        // 0.25. Fully collapsed gives the arrow alpha 1.
        float fraction = getCollapseFraction();
        float translation = this.toolbarOffset;
        for (View view : this.buttons) {
            if (view != null) {
                view.setTranslationY(translation);
            }
        }

        applyAllAlphas();
        this.expandArrow.setAlpha(1.0f - fraction);
        this.separatorLine.setTranslationY(this.toolbarOffset);

        // The state is derived before listeners are notified, so they observe the new state along
        // with the offset.
        updateStateFromOffset();
        notifyListeners();
        invalidate();
    }

    /**
     * A bar that is less than half collapsed is expanded instead. For example, with maxOffset 200,
     * offset 90 expands and offset 100 collapses. The rest mirrors animateExpand: an existing
     * collapse is left alone, and while HIDDEN only pendingState is set.
     */
    public final void animateCollapse() {
        if (this.toolbarOffset < getMaxOffset() / 2.0f) {
            animateExpand();
            return;
        }

        final boolean cancelAnimation = this.currentAnimation != null && this.currentAnimation.getState() == ToolbarState.COLLAPSED;
        final boolean isAnimating = this.currentAnimation != null && this.currentAnimation.getState() == ToolbarState.EXPANDED;

        if (this.state == ToolbarState.COLLAPSED && !isAnimating) {
            return;
        }

        if (cancelAnimation) {
            return;
        }

        if (this.state == ToolbarState.HIDDEN) {
            this.pendingState = ToolbarState.COLLAPSED;
        } else {
            startAnimation(ToolbarState.COLLAPSED, this.transitions.createCollapseAnimator());
        }
    }

    /**
     * Prepares the target's spec, cancels the previous ValueAnimator, and creates a new one
     * through TransactionExecutor with a 300 ms duration. Its update function receives this
     * toolbar and the spec, and the animated flag is passed through.
     */
    public final void animateTo(AnimationTarget target, boolean animated) {
        AnimationSpec spec = target.spec;
        spec.prepare(getContext());
        ValueAnimator existing = this.animator;
        if (existing != null) {
            existing.cancel();
        }
        DispatchingFunction2 updatelambda = new DispatchingFunction2((byte) 9);
        updatelambda.receiver = this;
        updatelambda.argument = spec;
        Logger6.ensureInitialized();
        this.animator = TransactionExecutor.createAnimator(0, 0, animated, 300L, updatelambda, new TaggedFunction((byte) 5), new TaggedFunction((byte) 6));
    }

    /**
     * Exact float comparison works because setOffset clamps to exactly 0 or maxOffset at the ends.
     * Any value in between maps to DRAGGING.
     */
    public final void updateStateFromOffset() {
        if (Float.compare(this.toolbarOffset, 0.0f) == 0) {
            setState(ToolbarState.EXPANDED);
            return;
        }
        if (Float.compare(this.toolbarOffset, getMaxOffset()) == 0) {
            setState(ToolbarState.COLLAPSED);
            return;
        }
        setState(ToolbarState.DRAGGING);
    }

    /**
     * Only acts when both the button and its container exist. The first matching flag chooses how
     * the disabled look is shown: an enabled-state method or an alpha of 0.2. With no flag set,
     * only setEnabled is changed. The container's click and enabled state always follow.
     */
    public void setAliceButtonEnabled(boolean z) {
        BottomNavigationButton bottomNavigationButton = this.aliceButton;
        if (bottomNavigationButton != null && this.aliceContainer != null) {
            bottomNavigationButton.setEnabled(z);
            if (FeatureFlags3.getBooleanWithDefault(FlagHolder.flag, "coral_icon_on_tab", false)) {
                bottomNavigationButton.setEnabledState(z);
            } else if (FeatureFlagHolder.flag.isEnabled()) {
                bottomNavigationButton.setAlpha(z ? 1.0f : 0.2f);
            } else if (DeviceChecks.isSupported()) {
                bottomNavigationButton.setEnabledState(z);
            }
            this.aliceContainer.setClickable(z);
            this.aliceContainer.setEnabled(z);
        }
    }

    public void setButtonsAlpha(float alpha) {
        for (View view : this.buttons) {
            if (view != null) {
                view.setAlpha(alpha);
            }
        }
    }

    public void setButtonsOnTouchListener(View.OnTouchListener listener) {
        for (View view : this.buttons) {
            if (view != null) {
                view.setOnTouchListener(listener);
            }
        }
    }

    /**
     * Moves every grouped view and records the value for getButtonsTranslationY. setOffset sets
     * the same property on these views directly.
     */
    public void setButtonsTranslationY(float newTranslationY) {
        this.buttonsTranslationY = newTranslationY;
        for (View view : this.buttons) {
            if (view != null) {
                view.setTranslationY(newTranslationY);
            }
        }
    }

    /**
     * Binds every item at once; a null config leaves the current bindings in place.
     */
    public void setConfig(ToolbarConfig config) {
        this.config = config;
        applyConfig();
    }

    public void setDraggingUpListener(DraggingUpListener newListener) {

    }

    /**
     * Hiding sets INVISIBLE (4) so the layout keeps its space. Showing derives the state from the
     * current offset, sets VISIBLE (0), and then starts any deferred transition. pendingState is
     * cleared only after startAnimation has read it.
     */
    public void setHiddenState(boolean hidden) {
        if (hidden) {
            setState(ToolbarState.HIDDEN);
            setVisibility(4);
            return;
        }
        updateStateFromOffset();
        setVisibility(0);
        ToolbarState pendingState = this.pendingState;
        if (pendingState == null) {
            return;
        }
        Animator animator = pendingState == ToolbarState.COLLAPSED
                ? this.transitions.createCollapseAnimator()
                : this.transitions.createAnimator(pendingState, true);

        startAnimation(this.pendingState, animator);
        this.pendingState = null;
    }

    public void setStateListener(EventHandler2 listener) {
        this.stateListener = listener;
    }

    /**
     * Moves the whole toolbar rather than the buttons. A running transition is cancelled first,
     * and listeners get the new total of translation plus offset.
     */
    public void setTranslation(float val) {
        ViewTransition viewTransition = this.currentAnimation;
        if (viewTransition != null) {
            viewTransition.cancel();
            this.currentAnimation = null;
        }
        setTranslationY(val);
        notifyListeners();
    }
}
