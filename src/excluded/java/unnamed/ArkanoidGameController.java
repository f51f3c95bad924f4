/*
 * Decides when to overlay a brick-breaking game on the host view, builds it from a snapshot of an
 * anchor view and a sampled brick layout, and drives its screens through a small state machine.
 * Lifecycle callbacks call updateGame, which checks the gates in canShowGame and then either
 * schedules a deferred show through the task scheduler or cancels it and tears the game down with
 * hideGame. showGame inflates the binding on the intro path and configures the game view, then
 * hands over to applyState. applyState stores the state, notifies observers, toggles the back
 * callback and sets up views for the state's ordinal. gameBinding, pendingTask and state are the
 * shared state these methods keep in step.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.provider.Settings;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.flexntp.arkanoid.ArkanoidConfettiView;
import com.yandex.browser.flexntp.arkanoid.ArkanoidGameView;

import java.util.Iterator;
import java.util.List;

/**
 * Receives host callbacks such as onForegrounded and onPowerStateChanged, and re-evaluates whether
 * the game may be shown on each one.
 */
public final class ArkanoidGameController implements HostObserver, SearchSourceListener {
    @NonNull
    public final ViewLifecycleController tabModel;

    @NonNull
    public final TrackerBase imageCache;

    @NonNull
    public final ScrollPositionState deviceCapabilities;

    @NonNull
    public final ViewHost viewHost;

    @NonNull
    public final TaskScheduler taskScheduler;

    @NonNull
    public final PromoRouter promoRouter;

    @NonNull
    public final BaseActivity activity;

    @NonNull
    public final ProxyTarget analytics;

    @NonNull
    public final VisibilityGate visibilityGate;

    @NonNull
    public final FeatureGate featureGate;

    @NonNull
    public final SensorHub dispatcher;

    @NonNull
    public final BrickSampler bitmapSampler;

    /**
     * Current screen of the game; it starts as IdleState and is changed only through applyState,
     * which also updates observers and the back callback.
     */
    @NonNull
    public GameState state;

    /**
     * Holds GameStateObserver entries; applyState sets their gameActive flag and calls
     * onActiveChanged only when that flag actually changes.
     */
    @NonNull
    public final ItemList6 listeners;

    /**
     * Pixel offset that updateLayoutMargins adds below the top inset when it positions the close
     * button.
     */
    public final int marginOffset;

    /**
     * Registered with the activity's back dispatcher in the constructor; applyState enables it
     * only while the state is not idle, so back presses are intercepted only during a game.
     */
    @NonNull
    public final ActionTask backCallback;

    @NonNull
    public final ArkanoidCallback gameListener;

    @NonNull
    public final ControllerListener stateListener;

    @Nullable
    public ViewGroup container;

    @Nullable
    public View anchorView;

    @Nullable
    public ArkanoidGameBinding gameBinding;

    /**
     * Launch source reported to analytics when the intro screen is shown; it survives showGame
     * calls that pass null and is cleared by hideGame.
     */
    @Nullable
    public GameLaunchSource pendingState;

    /**
     * Top system inset in pixels, captured when the binding is inflated; it is 0 when no insets
     * could be read.
     */
    public int insetTop;

    /**
     * The single deferred show request; updateGame cancels it before it replaces or drops it, so
     * at most one is queued.
     */
    @Nullable
    public ScheduledTask pendingTask;

    /**
     * Flags read by isEligible and updateGame; attached also gates all view work in applyState and
     * showGame.
     */
    public boolean attached;
    public boolean resumed;
    public boolean paused;

    public ArkanoidGameController(
            @NonNull final ViewLifecycleController tabModel,
            @NonNull final TrackerBase imageCache,
            @NonNull final ScrollPositionState deviceCapabilities,
            @NonNull final NtpViewHost viewHost,
            @NonNull final DeferredTaskScheduler taskScheduler,
            @NonNull final PromoRouter promoRouter,
            @NonNull final YandexBrowserMainActivity activity,
            @NonNull final ProxyTarget analytics,
            @NonNull final VisibilityGate visibilityGate,
            @NonNull final FeatureGate featureGate,
            @NonNull final SensorHub dispatcher,
            @NonNull final BrickSampler bitmapSampler
    ) {
        this.tabModel = tabModel;
        this.imageCache = imageCache;
        this.deviceCapabilities = deviceCapabilities;
        this.viewHost = viewHost;
        this.taskScheduler = taskScheduler;
        this.promoRouter = promoRouter;
        this.activity = activity;
        this.analytics = analytics;
        this.visibilityGate = visibilityGate;
        this.featureGate = featureGate;
        this.dispatcher = dispatcher;
        this.bitmapSampler = bitmapSampler;
        this.state = IdleState.INSTANCE;
        this.listeners = new ItemList6();
        this.marginOffset = activity.getResources().getDimensionPixelSize(2131165410);
        this.backCallback = new ActionTask(this, false, (byte) 2);
        this.gameListener = new ArkanoidCallback((byte) 0, this);
        this.stateListener = new ControllerListener(this);
        // Once registered, the callback handles back presses whenever applyState has enabled it.
        activity.getOnBackPressedDispatcher().b(backCallback);
    }

    /**
     * Cancels the property animator of the view and then, depth first, of every descendant, so
     * fades started in applyState stop before the tree is removed.
     */
    public static void cancelAnimationsRecursively(@NonNull final View view) {
        view.animate().cancel();
        if (view instanceof ViewGroup viewGroup) {
            final Iterator iterator = CommonUtils5.childIterator(viewGroup);
            while (iterator.hasNext()) {
                cancelAnimationsRecursively((View) iterator.next());
            }
        }
    }

    /**
     * Checks the gates in order: the user opt-out preference, battery saver, an animator duration
     * scale of exactly 0, a device restriction, and finally isEligible. Any failed check returns
     * false, and a missing PowerManager counts as not being in power save.
     */
    public final boolean canShowGame() {
        if (ApplicationUtils.getBoolPref("arkanoid_game_disabled_by_user", false)) {
            return false;
        }
        final Context context = this.activity;
        final Object systemService = context.getSystemService(Context.POWER_SERVICE);
        final PowerManager powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
        if (powerManager != null && powerManager.isPowerSaveMode()) {
            return false;
        }
        // A scale of 0 means system animations are turned off; 1.0 is used when the setting is
        // absent, so the check passes.
        if (Settings.Global.getFloat(
                context.getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1.0f
        ) == 0.0f) {
            return false;
        }
        if (DeviceRestrictions.isRestricted()) {
            return false;
        }
        return this.isEligible();
    }

    /**
     * Marks the host as resumed before re-evaluating, because isEligible requires resumed.
     */
    @Override
    public final void onForegrounded() {
        this.resumed = true;
        this.updateGame(false);
    }

    @Override
    public final void onPowerStateChanged(final boolean powerSaveMode) {
        this.updateGame(false);
    }

    /**
     * True only when attached, resumed, visible according to visibilityGate and allowed by
     * deviceCapabilities; updateGame hides a running game when this becomes false.
     */
    public final boolean isEligible() {
        return this.attached && this.resumed && this.visibilityGate.isVisible() && this.deviceCapabilities.isAvailable();
    }

    /**
     * Can be called repeatedly: a close is logged only when leaving a non-idle state, view
     * teardown runs only while a binding exists, and the final applyState always moves to idle.
     */
    public final void hideGame() {
        if (!this.state.equals(IdleState.INSTANCE)) {
            this.analytics.onGameClosed();
        }
        if (this.gameBinding != null) {
            final FrameLayout root = this.gameBinding.getRoot();
            // Detaches the insets listener first, so it stops adjusting margins on a binding that
            // is being dropped.
            InsetsListeners.set(root, null);

            ((ArkanoidConfettiView) this.gameBinding.confettiView).reset();
            ((ArkanoidGameView) this.gameBinding.gameView).release();

            final FrameLayout detachedRoot = this.gameBinding.getRoot();

            cancelAnimationsRecursively(this.gameBinding.getRoot());

            final ViewGroup hostContainer = this.viewHost.getViewGroup();
            // The delayed transition targets the banner and is begun before removeView, so it
            // records the layout from before and after the root is removed.
            final TransitionSet2 transition = new DefaultTransition();
            transition.addTarget((FrameLayout) this.gameBinding.bannerContainer);
            TransitionManager.beginDelayedTransition(hostContainer, transition);

            this.viewHost.getViewGroup().removeView(detachedRoot);
            // Clearing the binding lets updateGame schedule a new show later, because it schedules
            // only while gameBinding is null.
            this.gameBinding = null;
        }

        this.pendingState = null;
        this.applyState(IdleState.INSTANCE);
    }

    /**
     * Stores the state and syncs observers and the back callback; then, only while attached, it
     * configures the binding's views for the state's ordinal. The view branches dereference
     * gameBinding, so a non-idle state must be applied only after showGame has created the
     * binding.
     */
    public final void applyState(@NonNull final GameState newState) {
        this.state = newState;
        // True for every state except idle; observers and the back callback treat it as meaning
        // the game is active.
        final boolean wasRenderedBefore = !newState.equals(IdleState.INSTANCE);
        final ItemIterator iterator = StringFormat.iterate(this.listeners, this.listeners);
        while (iterator.hasNext()) {
            final GameStateObserver listener = (GameStateObserver) iterator.next();
            // Notifies only on change: moving from the intro to playing keeps the flag true, so
            // onActiveChanged is not called a second time.
            if (listener.gameActive != wasRenderedBefore) {
                listener.gameActive = wasRenderedBefore;
                listener.onActiveChanged();
            }
        }
        this.backCallback.setEnabled(wasRenderedBefore);
        if (this.attached) {
            // Branch 0 changes no views.
            switch (TypesKt.ordinalOf(newState)) {
                case 0:
                    break;

                // Switches to play: it hides the banner and both texts, shows the close button and
                // game view, and recreates the canvas before launching the ball.
                case 2:
                    this.analytics.onGameStarted();
                    ((ArkanoidConfettiView) this.gameBinding.confettiView).reset();
                    ((FrameLayout) this.gameBinding.bannerContainer).setVisibility(8);
                    this.gameBinding.closeButton.setVisibility(0);
                    ((ArkanoidGameView) this.gameBinding.gameView).setVisibility(0);
                    ((TextView) this.gameBinding.titleView).setVisibility(8);
                    ((TextView) this.gameBinding.subtitleView).setVisibility(8);
                    ((ArkanoidGameView) this.gameBinding.gameView).recreateCanvas();
                    ((ArkanoidGameView) this.gameBinding.gameView).launchBall();
                    break;

                // Sets up the intro screen: it reports the pending launch source if there is one,
                // resets the game, restores full scale on the content layout, sets the intro texts
                // and wires the primary and secondary buttons.
                case 1:
                    if (this.pendingState != null) {
                        this.analytics.onGameShown(this.pendingState);
                    }
                    ((ArkanoidGameView) this.gameBinding.gameView).setVisibility(0);
                    ((ArkanoidGameView) this.gameBinding.gameView).resetGame();
                    this.gameBinding.closeButton.setVisibility(0);
                    ((TextView) this.gameBinding.subtitleView).setVisibility(0);
                    ((LinearLayout) this.gameBinding.contentLayout).setScaleX(1.0f);
                    ((LinearLayout) this.gameBinding.contentLayout).setScaleY(1.0f);
                    ((TextView) this.gameBinding.titleView).setText(2132083622);
                    ((TextView) this.gameBinding.subtitleView).setText(2132083621);
                    this.gameBinding.primaryButton.setText(2132083618);
                    this.gameBinding.primaryButton.setOnClickListener(new ControllerClickListener(this, (byte) 0));
                    ((TextView) this.gameBinding.secondaryButton).setOnClickListener(new ControllerClickListener(this, (byte) 2));
                    ((CheckBox) this.gameBinding.disableCheckBox).setVisibility(0);
                    ((CheckBox) this.gameBinding.disableCheckBox).setAlpha(1.0f);
                    ((FrameLayout) this.gameBinding.bannerContainer).setVisibility(0);
                    break;

                // The ended state carries the outcome; won or lost picks both the analytics event
                // and the title text.
                case 3:
                    final EndedResult endResult = (EndedResult) newState;
                    if (endResult.isWon()) {
                        this.analytics.onGameWon();
                    } else {
                        this.analytics.onGameLost();
                    }
                    this.gameBinding.primaryButton.setText(2132083619);
                    this.gameBinding.primaryButton.setOnClickListener(new ControllerClickListener(this, (byte) 3));
                    ((TextView) this.gameBinding.secondaryButton).setOnClickListener(new ControllerClickListener(this, (byte) 4));
                    ((TextView) this.gameBinding.titleView).setVisibility(0);
                    ((TextView) this.gameBinding.titleView).setText(
                            endResult.isWon() ? 2132083624 : 2132083623
                    );

                    // The close button and game view fade out linearly over 300 ms; the game
                    // view's end action receives the ended state, and its update listener runs on
                    // each frame of the fade.
                    this.gameBinding.closeButton.animate()
                            .alpha(0.0f)
                            .setInterpolator(new LinearInterpolator())
                            .setDuration(300L)
                            .withEndAction(new DispatchingRunnable((byte) 10, this.gameBinding.closeButton))
                            .start();

                    ((ArkanoidGameView) this.gameBinding.gameView).animate()
                            .alpha(0.0f)
                            .setStartDelay(0L)
                            .setInterpolator(new LinearInterpolator())
                            .setDuration(300L)
                            .withEndAction(new BackgroundTask2(this.gameBinding.gameView, this, newState, (byte) 7))
                            .setUpdateListener(new FadeUpdateListener(this))
                            .start();
                    break;

                default:
                    ErrorReporter3.unexpectedState();
                    break;
            }
        }
    }

    /**
     * When the game may show, a show is scheduled only from idle, with no binding and not paused.
     * An existing pending task is kept unless introMode is true, in which case it is cancelled and
     * replaced, which restarts the delay. When the game may not show, any pending task is
     * cancelled, and the game is hidden only if the controller is also ineligible.
     */
    public final void updateGame(final boolean introMode) {
        if (this.canShowGame() && !this.featureGate.isBlocked()) {
            if (this.state.equals(IdleState.INSTANCE) && this.gameBinding == null) {
                if (this.paused) {
                    return;
                }
                if (this.pendingTask != null) {
                    if (!introMode) {
                        return;
                    }
                    if (this.pendingTask != null) {
                        this.taskScheduler.cancel(this.pendingTask);
                    }
                    this.pendingTask = null;
                }
                this.pendingTask = new ScheduledTask(new DispatchingRunnable((byte) 11, this));
                this.taskScheduler.schedule(this.pendingTask);
            }
        } else {
            if (this.pendingTask != null) {
                this.taskScheduler.cancel(this.pendingTask);
            }
            this.pendingTask = null;
            // Example: the user opt-out makes canShowGame false while isEligible stays true, so a
            // running game stays on screen and only the pending show is dropped.
            if (!this.isEligible()) {
                this.hideGame();
            }
        }
    }

    /**
     * Returns false, without changing controller state, unless all of these hold in order:
     * attached with container and anchor set, both laid out with positive size, a config with at
     * least one item, the sprite drawable, a cached color for the config key, at least one fully
     * opaque anchor pixel, a non-empty brick layout, and the list scrolled to its top. With
     * introMode false, gameBinding must already exist, because it is inflated only on the intro
     * path.
     */
    public final boolean showGame(final boolean introMode, @Nullable GameLaunchSource targetState) {
        if (!this.attached || this.container == null || this.anchorView == null) {
            return false;
        }
        final ViewGroup anchorParent = this.viewHost.getViewGroup();
        if (this.container.getWidth() <= 0
                || this.container.getHeight() <= 0
                || this.anchorView.getWidth() <= 0
                || this.anchorView.getHeight() <= 0) {
            return false;
        }
        final ExtraBundle locator = this.tabModel.extras;
        if (locator == null) {
            return false;
        }
        final ArkanoidConfig scanConfig = (ArkanoidConfig) locator.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ArkanoidConfig.class));
        if (scanConfig == null || scanConfig.getItems().isEmpty()) {
            return false;
        }
        final Drawable spriteDrawable = this.container
                .getContext()
                .getDrawable(2131231740);
        if (spriteDrawable == null) {
            return false;
        }
        final String recordCacheKey = scanConfig.getKey();
        final Observable3 imageResource = this.imageCache
                .find(recordCacheKey);
        // Only an ArgbColor entry yields a color; any other cached value, or no entry at all, ends
        // the show.
        final Integer dominantColor;
        if (imageResource != null) {
            final Object picture = imageResource.getValue();
            final ArgbColor colorDrawable = picture instanceof ArgbColor ? (ArgbColor) picture : null;
            dominantColor = colorDrawable != null ? colorDrawable.value : null;
        } else {
            dominantColor = null;
        }
        if (dominantColor == null) {
            return false;
        }
        // Renders the anchor into an offscreen ARGB bitmap so that its opaque pixels can be
        // located.
        final Bitmap rawBitmap = Bitmap.createBitmap(
                this.anchorView.getWidth(),
                this.anchorView.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        this.anchorView.draw(new Canvas(rawBitmap));
        final CroppedBitmap pixelRegion;
        // Bounding box of the pixels with alpha exactly 255; the bounds start inverted so the
        // first match sets all four. Example: in a 100x40 snapshot whose opaque pixels span x
        // 10..89 and y 5..34, the crop is 80x30 at left 10, top 5.
        int minX = rawBitmap.getWidth();
        int minY = rawBitmap.getHeight();
        int maxX = -1;
        int maxY = -1;
        boolean hasPixels = false;
        for (int y = 0; y < rawBitmap.getHeight(); y++) {
            for (int x = 0; x < rawBitmap.getWidth(); x++) {
                if (Color.alpha(rawBitmap.getPixel(x, y)) == 255) {
                    if (x < minX) {
                        minX = x;
                    }
                    if (x > maxX) {
                        maxX = x;
                    }
                    if (y > maxY) {
                        maxY = y;
                    }
                    if (y < minY) {
                        minY = y;
                    }
                    hasPixels = true;
                }
            }
        }
        // An anchor with no fully opaque pixel gives no region, and the show is abandoned.
        if (!hasPixels) {
            pixelRegion = null;
        } else {
            Bitmap indicatorBitmap = Bitmap.createBitmap(
                    rawBitmap, minX, minY, maxX - minX + 1, maxY - minY + 1
            );
            rawBitmap.recycle();
            pixelRegion = new CroppedBitmap(indicatorBitmap, minX, minY);
        }
        if (pixelRegion == null) {
            return false;
        }
        final Bitmap croppedAnchor = pixelRegion.getBitmap();
        final int anchorLeft = pixelRegion.getLeft();
        final int anchorTop = pixelRegion.getTop();
        final BrickLayout surfaceContract = this.bitmapSampler.sample(
                this.container, scanConfig.getItems()
        );
        final Bitmap tileImage = surfaceContract.getBitmap();
        final List bricks = surfaceContract.getBricks();
        if (bricks.isEmpty()) {
            return false;
        }
        // Anchor position relative to the host view group, with both measured in window
        // coordinates; adding the crop's left and top later places the cropped image over the
        // opaque pixels.
        final int[] anchorLocation = new int[2];
        this.anchorView.getLocationInWindow(anchorLocation);
        final int[] parentLocation = new int[2];
        anchorParent.getLocationInWindow(parentLocation);
        final float anchorOffsetX = anchorLocation[0] - parentLocation[0];
        final float anchorOffsetY = anchorLocation[1] - parentLocation[1];
        final RecyclerView catalogView =
                this.container.findViewById(2131430321);

        final BaseViewHolder2 firstHolder;
        if (catalogView == null || (firstHolder = catalogView.d0(0)) == null) {
            return false;
        }
        final View headerView = firstHolder.itemView;
        if (headerView == null) {
            return false;
        }
        // Continues only when the first list item sits exactly at the list's top padding, which
        // means the list is scrolled to its start.
        if (headerView.getTop() != catalogView.getPaddingTop()) {
            return false;
        }
        // A null source keeps the previously stored one.
        if (targetState != null) {
            this.pendingState = targetState;
        }
        // The intro path inflates the binding, reads the top inset, positions the close button and
        // wires the click, insets and checkbox listeners. It then ends running transitions on the
        // parent before adding the root and requesting insets.
        if (introMode) {
            this.gameBinding = ArkanoidGameBinding.inflate(
                    LayoutInflater.from(anchorParent.getContext()), anchorParent
            );
            // Prefer the compat root insets and fall back to the platform ones
            final View hostView = this.viewHost.getViewGroup();
            InsetsSnapshot rootInsets = RootInsets.get(hostView);
            if (rootInsets == null) {
                final WindowInsets rootWindowInsets = hostView.getRootWindowInsets();
                if (rootWindowInsets != null) {
                    rootInsets = InsetsSnapshot.from(rootWindowInsets, null);
                }
            }
            // Top edge of the insets returned for the given type value, or 0 when no insets were
            // found.
            this.insetTop = rootInsets != null
                    ? rootInsets.impl.getInsets(519).top
                    : 0;
            this.updateLayoutMargins();
            this.gameBinding.closeButton.setOnClickListener(new ControllerClickListener(this, (byte) 1));
            InsetsListeners.set(this.gameBinding.getRoot(), new GameInsetsListener(this));
            ((FrameLayout) this.gameBinding.bannerContainer).setOnClickListener(new ClickAction((byte) 0));
            ((CheckBox) this.gameBinding.disableCheckBox).setOnCheckedChangeListener(new CheckedChangeHandler(this));
            TransitionManager.endTransitions(anchorParent);
            anchorParent.addView(this.gameBinding.getRoot());
            this.gameBinding.getRoot().requestApplyInsets();
        }
        CheckBox matchCheckbox = (CheckBox) this.gameBinding.disableCheckBox;
        // The checkbox mirrors the stored opt-out preference each time the game is shown.
        matchCheckbox.setChecked(ApplicationUtils.getBoolPref("arkanoid_game_disabled_by_user", false));
        // The bottom margin equals the container height minus the anchor's y offset, plus this
        // dimension. Example: height 1000, offset 300 and dimension 16 give 716.
        final int bannerMarginPx = this.activity.getResources().getDimensionPixelSize(2131165411);
        ((ViewGroup.MarginLayoutParams) matchCheckbox.getLayoutParams()).bottomMargin =
                this.container.getHeight() - (int) anchorOffsetY + bannerMarginPx;
        // Reassigning the params makes the changed margin take effect in the next layout.
        matchCheckbox.setLayoutParams(
                (ViewGroup.MarginLayoutParams) matchCheckbox
                        .getLayoutParams()
        );
        // The background uses the cached color. The game view receives the brick bitmap and list,
        // the cropped anchor at its position in the parent, the sprite, a dimension value, a third
        // of the container height, and two callbacks bound to this controller.
        this.gameBinding.getRoot().setBackgroundColor(dominantColor);
        ((ArkanoidGameView) this.gameBinding.gameView).configure(
                tileImage,
                croppedAnchor,
                bricks,
                anchorOffsetX + anchorLeft,
                anchorOffsetY + anchorTop,
                spriteDrawable,
                this.container.getContext().getResources().getDimension(2131165408),
                this.container.getHeight() / 3,
                new DispatchingLambda(this),
                new DispatchingFunction8((byte) 11, this)
        );
        // The intro path opens the welcome screen; otherwise play starts directly on the existing
        // binding.
        this.applyState(introMode ? WelcomeState.INSTANCE : PlayingState.INSTANCE);
        return true;
    }

    /**
     * Sets the close button's top margin to insetTop plus marginOffset, for example 60 + 24 = 84.
     * It does nothing when there is no binding or when the button's params carry no margins.
     */
    public final void updateLayoutMargins() {
        if (this.gameBinding != null) {
            final ViewGroup.LayoutParams layoutParams = this.gameBinding.closeButton.getLayoutParams();
            final ViewGroup.MarginLayoutParams marginParams;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                marginParams = null;
            }
            if (marginParams != null) {
                marginParams.topMargin = this.insetTop + this.marginOffset;
                this.gameBinding.closeButton.setLayoutParams(marginParams);
            }
        }
    }
}
