/*
 * Gathers the logic of several unrelated screens and helpers into one class. The methods cover a
 * header bar with back and action buttons, lazily built Div view builders that share one view pool
 * and one style set, an autofill activity flow, an uploader that batches stored events into HTTP
 * log requests, image search launching, an accessory panel bar, EGL surface release and media
 * variables. Each method casts the nine untyped Object fields to the types it needs, so an
 * instance only works for the methods of the role it was built for. A call from another role can
 * throw ClassCastException or NullPointerException. Lazy getters cache what they build in these
 * same fields, so repeated calls and the other getters reuse one object. taskHandle carries the
 * current image search session id and the pending credential callback, which later callbacks read
 * or cancel.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.app.assist.AssistStructure;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.service.autofill.FillResponse;
import android.service.autofill.SaveRequest;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillId;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.yandex.browser.autofill.service.AutofillActivity;
import com.yandex.div.core.view2.Div2View;
import com.yandex.imagesearch.ImageSearchResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import org.chromium.content_public.browser.WebContents;

/**
 * The interface getters below each return one field cast to the type the interface expects.
 * Whether a getter gives a meaningful value depends on which fields the constructing code filled,
 * not on anything this class checks.
 */
public final class AutofillScreen implements ControlsBinding, PlayerControlsBinding, PageInfo {
    /**
     * Set once per constructor: 13 by the content-id constructor and 8 by the header constructor,
     * while the byte constructor takes any value. Only getRootLayout and getRoot read it, and they
     * switch on 5.
     */
    public final byte kind;
    /**
     * Holds, depending on role, the content id, the cached DivTextStyles, the AutofillActivity, a
     * Context for the id provider, the Activity that launches image search, a result list, a root
     * view or a TabStrip.
     */
    public Object activity;
    /**
     * Holds the content subtype, the header's coroutine scope, the BackendRegistry, the cached
     * TypefaceCache, the WebContents used in panel checks, the ImageSearchConfig, a root layout,
     * the tinted background ViewGroup or a page item list.
     */
    public Object content;
    /**
     * Holds the night mode source, the cached DivBlockViewBuilders, a page environment, the
     * EventStore asked about rescheduling, the CredentialLoader, an item list, a title or subtitle
     * TextView, or the ResultLauncher for image crop.
     */
    public Object viewBinder;
    /**
     * Holds the trace holder, the cached container DivBlockBuilder, an item list, the EGL10
     * instance, a page environment, the UploadScheduler, the promo preferences, a page or caption
     * TextView, or the TabStyle.
     */
    public Object containerBuilder;
    /**
     * Holds the header view model, the cached themed ContextThemeWrapper, the AccessoryController,
     * the recognizer feature flags, a URL string, a next button, the TintSettings or a SeekBar.
     */
    public Object themedContext;
    /**
     * Holds the header presenter, an item list, the cached DivViewPool, the EGLSurface, a
     * RecyclerView, the main EventStore, the package-to-domain resolver, the image search
     * launcher, the panel placeholder view, a menu or close button, or the playback controller.
     */
    public Object viewPool;
    /**
     * Holds the header actions, the lazily created DivTextFormatter, a wall-clock TimeSource, a
     * source string, a RadioButton, the launch options provider, the view hidden by hideAllPanels,
     * the tinted ImageView or a secondary button.
     */
    public Object pendingState;
    /**
     * Holds the header navigation, the base ContextThemeWrapper, the image ObserverList, an uptime
     * TimeSource, the autofill Intent, the PanelMap, a title string, a RadioButton or a favorite
     * button.
     */
    public Object viewRegistry;
    /**
     * Holds the header ThemeObserver, the DataHolder2 of Div dependencies, the EGLDisplay, the
     * image search session id, the metrics EventStore, the pending CancellableCallback, a button,
     * the MediaBinding or a description string.
     */
    public Object taskHandle;

    /**
     * Leaves every Object field null. The creating code then assigns the fields its role needs,
     * and the lazy getters fill their own cache fields on first call.
     */
    public AutofillScreen(byte kind) {
        this.kind = kind;
    }

    public AutofillScreen(ContentId contentId, ContentSubtype contentSubtype) {
        kind = 13;
        // Both values are stored before the check below, so a mismatching pair fails only after
        // the fields are set.
        this.activity = contentId;
        this.content = contentSubtype;
        boolean matches;
        // Each id class accepts only its own subtype class. For example, an AlbumContentId with a
        // PlaylistContentSubtype sets matches to false and fails below. An id of none of the four
        // classes goes to WhenChecks.noMatch instead.
        if (contentId instanceof AlbumContentId) {
            matches = contentSubtype instanceof AlbumContentSubtype;
        } else if (contentId instanceof ArtistContentId) {
            matches = contentSubtype instanceof ArtistContentSubtype;
        } else if (contentId instanceof PlaylistContentId) {
            matches = contentSubtype instanceof PlaylistContentSubtype;
        } else {
            if (!(contentId instanceof TrackContentId)) {
                WhenChecks.noMatch();
                throw null;
            }
            matches = contentSubtype instanceof TrackContentSubtype;
        }
        if (!matches) {
            Failures.fail("contentId must match contentSubtype, ex. ContentId.AlbumId corresponds to ContentSubtype.Album");
            throw null;
        }
    }

    public AutofillScreen(HeaderConfig config, HeaderHost host, NavigationRouter router, ScreenScope scope,
            NightModeSource nightMode, TraceHolder traceHolder, HeaderViewModel viewModel, ActivityRef activityRef,
            HeaderPresenter presenter, HeaderActions actions, HeaderNavigation navigation) {
        // These assignments must come first, because applyTheme at the end reads viewBinder as the
        // night mode source, viewRegistry as the navigation and themedContext as the view model.
        // config is read only for its title.
        this.kind = 8;
        this.activity = host;
        this.content = scope;
        this.viewBinder = nightMode;
        this.containerBuilder = traceHolder;
        this.themedContext = viewModel;
        this.viewPool = presenter;
        this.pendingState = actions;
        this.viewRegistry = navigation;
        // The observer is kept in taskHandle and registered with the night mode source, with this
        // screen as its owner.
        ThemeObserver observer = new ThemeObserver((byte) 9);
        observer.owner = this;
        Fences.release();
        taskHandle = observer;
        HeaderBinding binding = host.getBinding();
        nightMode.addObserver(observer);
        // Runs only when the trace holder has a trace that is not finished. If the recorder's
        // active marks contain 0, the trace is flagged started and the recorder begins before
        // mark(41, 1) is recorded.
        Object trace = traceHolder.trace;
        if (trace != null) {
            ScreenTrace screenTrace = (ScreenTrace) trace;
            TraceRecorder recorder = screenTrace.recorder;
            if (!screenTrace.finished) {
                if (recorder.activeMarks.contains(0)) {
                    screenTrace.started = true;
                    recorder.begin();
                }
                recorder.mark(41, 1);
            }
        }
        View backButton = binding.backButton;
        TextView actionButton = binding.actionButton;
        // The back and action buttons get listeners of the same class told apart by their byte,
        // and both point back to this screen as owner.
        HeaderClickListener backListener = new HeaderClickListener((byte) 0);
        backListener.owner = this;
        Fences.release();
        backButton.setOnClickListener(backListener);
        HeaderClickListener actionListener = new HeaderClickListener((byte) 1);
        actionListener.owner = this;
        Fences.release();
        actionButton.setOnClickListener(actionListener);
        // The overlay gets its own touch listener, separate from the two click listeners above.
        binding.overlay.setOnTouchListener(new TouchConsumer((byte) 3));
        // All three coroutines are launched in the scope passed in, so their lifetime follows that
        // scope. The two HeaderCollector instances differ only in their byte.
        Coroutines.launch(scope, null, null, new HeaderCollector(this, binding, null, (byte) 1), 3);
        // The action button takes a font loaded from the root view's context and is made
        // non-focusable.
        actionButton.setTypeface(Fonts.get(binding.root.getContext(), 2131296325));
        actionButton.setFocusable(false);
        binding.title.setText(config.title);
        Coroutines.launch(scope, null, null, new HeaderCollector(this, binding, null, (byte) 0), 3);
        // The first theme pass uses a context wrapped for the current night mode state, and it
        // also sets the back icon and the action button visibility through updateBackButton.
        applyTheme(binding, resolveContext(binding));
        Coroutines.launch(scope, null, null, new ResumableTask2(this, null, (byte) 11), 3);
    }

    // Keeps the title centered between the back button and the action button.
    public static void updateTitleMargins(HeaderBinding binding) {
        // The margin is the larger of the back button's right edge and, when the action button is
        // visible, the gap from its left edge to the container's right edge. For example, back
        // right 120, container width 1080 and action left 900 give max(120, 180) = 180 on both
        // sides. When the action button is hidden, only the 120 is used.
        View backButton = binding.backButton;
        View title = binding.title;
        ConstraintLayout container = binding.container;
        int right = backButton.getRight();
        View actionButton = binding.actionButton;
        if (actionButton.getVisibility() == 0) {
            right = Math.max(right, container.getWidth() - actionButton.getLeft());
        }
        // The constraints are cloned from the container so that only the title margins change when
        // they are applied back.
        LayoutConstraints constraints = new LayoutConstraints();
        constraints.cloneFrom(container);
        ConstraintEntry entry = constraints.getConstraint(title.getId());
        ConstraintParams params;
        if (entry != null) {
            params = entry.layout;
        } else {
            params = null;
        }
        // Returns early when both margins already equal the target, so repeated layout passes do
        // not reapply the same constraints.
        if (params != null && params.startMargin == right && params.endMargin == right) {
            return;
        }
        // The same value goes to the two sides passed as 6 and 7, matching the startMargin and
        // endMargin checked above.
        constraints.setMargin(title.getId(), 6, right);
        constraints.setMargin(title.getId(), 7, right);
        constraints.applyTo(container);
    }

    public static void updateBackButton(AutofillScreen screen, HeaderBinding binding) {
        // Reads viewRegistry as HeaderNavigation, so it needs a screen built by the header
        // constructor.
        Context context = screen.resolveContext(binding);
        ImageView backButton = binding.backButton;
        ObservableValue backStack = ((HeaderNavigation) screen.viewRegistry).backStack;
        // A back stack of size 0 or 1 selects one drawable and any deeper stack selects the other.
        // For example, [root] gives the first and [root, Details] gives the second.
        backButton.setImageDrawable(ResourceUtils.drawable(context, ((List) backStack.getValue()).size() <= 1 ? 2131233953 : 2131233950));
        // showAction is 1 only when CollectionsKt.d0 applied to the back stack yields
        // ScreenPage.Details. The action button is then VISIBLE (0); otherwise it is GONE (8).
        int showAction = CollectionsKt.d0((List) backStack.getValue()) != ScreenPage.Details ? 0 : 1;
        binding.actionButton.setVisibility(showAction == 0 ? 8 : 0);
        View container = binding.container;
        // Margins depend on measured positions, so they are computed now only when the container
        // is laid out with no layout pending. Otherwise a layout-change listener targeting this
        // binding is added.
        if (container.isLaidOut() && !container.isLayoutRequested()) {
            updateTitleMargins(binding);
            return;
        }
        LayoutChangeCallback callback = new LayoutChangeCallback((byte) 16);
        callback.target = binding;
        Fences.release();
        container.addOnLayoutChangeListener(callback);
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    /**
     * Appends to viewPool read as an ArrayList. This is the same list role in which getItems reads
     * containerBuilder, so the two fields must be set accordingly.
     */
    public void addItem(PageItem item) {
        ((ArrayList) viewPool).add(item);
    }

    public DivBlockBuilder getContainerBuilder() {
        // Builds the container builder on first call and caches it in containerBuilder. It needs
        // viewRegistry to hold the base ContextThemeWrapper and taskHandle to hold the DataHolder2
        // with the image loader.
        DivBlockBuilder builder = (DivBlockBuilder) this.containerBuilder;
        if (builder == null) {
            ContextThemeWrapper context = (ContextThemeWrapper) this.viewRegistry;
            // getViewPool is itself lazy, so the container factories register in the same pool
            // that every other builder uses.
            DivViewPool pool = getViewPool();
            DivImageLoader imageLoader = (DivImageLoader) ((DataHolder2) taskHandle).imageLoader;
            ContainerCallback callback = new ContainerCallback((byte) 4);
            callback.owner = this;
            Fences.release();
            builder = new DivBlockBuilder((byte) 0);
            builder.context = context;
            builder.pool = pool;
            builder.images = imageLoader;
            builder.extra = callback;
            ContainerViewFactory containerFactory = new ContainerViewFactory((byte) 0);
            containerFactory.builder = builder;
            Fences.release();
            // The three factories share this builder and differ only in their byte. Each is
            // registered under its own string key with 4 as the last argument.
            pool.register("ContainerDivBlockViewBuilder.CONTAINER", containerFactory, 4);
            ContainerViewFactory shadowFactory = new ContainerViewFactory((byte) 1);
            shadowFactory.builder = builder;
            Fences.release();
            pool.register("ContainerDivBlockViewBuilder.SHADOW_FRAME", shadowFactory, 4);
            ContainerViewFactory borderFactory = new ContainerViewFactory((byte) 2);
            borderFactory.builder = builder;
            Fences.release();
            pool.register("ContainerDivBlockViewBuilder.BORDER_FRAME", borderFactory, 4);
            Fences.release();
            // The builder is cached only after all its factories are registered. A later call
            // therefore returns the cached builder without registering the keys a second time.
            this.containerBuilder = builder;
        }
        return builder;
    }

    public DivTextStyles getStyleProvider() {
        // Creates the style set on first call and caches it in activity. All three factories share
        // one DivColors built from the base context in viewRegistry.
        DivTextStyles styles = (DivTextStyles) this.activity;
        if (styles == null) {
            ContextThemeWrapper context = (ContextThemeWrapper) this.viewRegistry;
            DivColors colors = new DivColors(context);
            styles = new DivTextStyles();
            styles.colors = colors;
            TextStyleFactory plainFactory = new TextStyleFactory((byte) 0);
            plainFactory.colors = colors;
            Fences.release();
            TextStyleFactory textFactory = new TextStyleFactory((byte) 1);
            textFactory.colors = colors;
            Fences.release();
            TextStyleFactory headingFactory = new TextStyleFactory((byte) 2);
            headingFactory.colors = colors;
            Fences.release();
            // Each style picks one of the three factories plus a color and three dimension
            // resources. buttonText repeats bodyMedium's arguments exactly, so the two styles
            // render alike.
            styles.headlineLarge = new TextStyle2(textFactory, 2131101523, 0, 2131166917, 2131166901, 2131166906, null);
            styles.headlineMedium = new TextStyle2(textFactory, 2131101523, 0, 2131166916, 2131166900, 2131166905, null);
            styles.headlineSmall = new TextStyle2(plainFactory, 2131101523, 0, 2131166915, 2131166899, 2131166904, null);
            styles.titleLarge = new TextStyle2(headingFactory, 2131101523, 0, 2131166923, 2131166898, 2131166912, null);
            styles.titleMedium = new TextStyle2(headingFactory, 2131101523, 0, 2131166922, 2131166898, 2131166911, null);
            styles.titleSmall = new TextStyle2(headingFactory, 2131101523, 0, 2131166921, 2131166898, 2131166910, null);
            styles.bodyLarge = new TextStyle2(textFactory, 2131101523, 0, 2131166920, 2131166898, 2131166909, null);
            styles.bodyMedium = new TextStyle2(textFactory, 2131101523, 0, 2131166919, 2131166898, 2131166908, null);
            styles.bodySmall = new TextStyle2(textFactory, 2131101523, 0, 2131166918, 2131166898, 2131166907, null);
            styles.captionPrimary = new TextStyle2(headingFactory, 2131101522, 0, 2131166913, 2131166896, 2131166903, null);
            styles.captionSecondary = new TextStyle2(headingFactory, 2131101521, 0, 2131166914, 2131166897, 2131166902, null);
            styles.buttonText = new TextStyle2(headingFactory, 2131101523, 0, 2131166919, 2131166898, 2131166908, null);
            Fences.release();
            this.activity = styles;
        }
        return styles;
    }

    public DivBlockViewBuilders getBlockViewBuilder() {
        // The shared dependencies are read from taskHandle before the cache check, so a missing
        // DataHolder2 fails even when the builders are already cached.
        ContextThemeWrapper context = (ContextThemeWrapper) this.viewRegistry;
        DataHolder2 holder = (DataHolder2) this.taskHandle;
        DivActionHandler actions = (DivActionHandler) holder.actionHandler;
        GalleryStateStore scrollState = (GalleryStateStore) holder.scrollState;
        DivImageLoader imageLoader = (DivImageLoader) holder.imageLoader;
        DivBlockViewBuilders builders = (DivBlockViewBuilders) this.viewBinder;
        // Everything below runs once per instance; the assembled set is cached in viewBinder. Each
        // sub-builder calls the lazy getters, so all of them share one themed context, one view
        // pool, one style set and one container builder.
        if (builders == null) {
            Context buttonsContext = getThemedContext();
            DivViewPool buttonsPool = getViewPool();
            DivTextStyles buttonsStyles = getStyleProvider();
            DivViewBuilder buttons = new DivViewBuilder((byte) 0);
            buttons.context = buttonsContext;
            buttons.pool = buttonsPool;
            buttons.dependency = imageLoader;
            buttons.styles = buttonsStyles;
            ButtonViewFactory textButton = new ButtonViewFactory((byte) 0);
            textButton.builder = buttons;
            Fences.release();
            buttonsPool.register("ButtonsDivBlockViewBuilder.TEXT_BUTTON", textButton, 8);
            ButtonViewFactory imageButton = new ButtonViewFactory((byte) 1);
            imageButton.builder = buttons;
            Fences.release();
            buttonsPool.register("ButtonsDivBlockViewBuilder.IMAGE_BUTTON", imageButton, 8);
            ButtonViewFactory buttonWrapper = new ButtonViewFactory((byte) 2);
            buttonWrapper.builder = buttons;
            Fences.release();
            buttonsPool.register("ButtonsDivBlockViewBuilder.BUTTON_WRAPPER", buttonWrapper, 8);
            Fences.release();
            DivBlockBuilder container = getContainerBuilder();
            Context footerContext = getThemedContext();
            DivViewPool footerPool = getViewPool();
            DivTextStyles footerStyles = getStyleProvider();
            // The formatter is created only when pendingState is null, so footer, title and
            // universal text factories end up sharing one DivTextFormatter instance.
            DivTextFormatter footerFormatter = (DivTextFormatter) this.pendingState;
            if (footerFormatter == null) {
                footerFormatter = new DivTextFormatter((byte) 27);
                this.pendingState = footerFormatter;
            }
            DivViewBuilder footer = new DivViewBuilder((byte) 1);
            footer.context = footerContext;
            footer.pool = footerPool;
            footer.dependency = imageLoader;
            footer.styles = footerStyles;
            FormattedViewFactory footerFactory = new FormattedViewFactory((byte) 0);
            footerFactory.builder = footer;
            footerFactory.formatter = footerFormatter;
            Fences.release();
            footerPool.register("FooterDivViewBuilder.FOOTER", footerFactory, 8);
            Fences.release();
            DivViewPool galleryPool = getViewPool();
            DivTextStyles galleryStyles = getStyleProvider();
            DivBlockBuilder galleryContainer = getContainerBuilder();
            GalleryBuilder gallery = new GalleryBuilder();
            // Unlike the other builders, the gallery gets the base context from viewRegistry
            // rather than the themed one, and it shares the scroll state store with tabs.
            gallery.context = context;
            gallery.pool = galleryPool;
            gallery.images = imageLoader;
            gallery.styles = galleryStyles;
            gallery.container = galleryContainer;
            gallery.scrollState = scrollState;
            GalleryViewFactory galleryFactory = new GalleryViewFactory((byte) 0);
            galleryFactory.builder = gallery;
            Fences.release();
            galleryPool.register("GalleryDivViewBuilder.GALLERY", galleryFactory, 2);
            GalleryViewFactory itemFactory = new GalleryViewFactory((byte) 1);
            itemFactory.builder = gallery;
            Fences.release();
            galleryPool.register("GalleryDivViewBuilder.ITEM", itemFactory, 8);
            GalleryViewFactory tailFactory = new GalleryViewFactory((byte) 2);
            tailFactory.builder = gallery;
            Fences.release();
            galleryPool.register("GalleryDivViewBuilder.TAIL", tailFactory, 2);
            Fences.release();
            Context imageContext = getThemedContext();
            DivViewPool imagePool = getViewPool();
            ImageBlockBuilder image = new ImageBlockBuilder();
            image.context = imageContext;
            image.pool = imagePool;
            image.images = imageLoader;
            BlockViewFactory imageFactory = new BlockViewFactory((byte) 2);
            imageFactory.builder = image;
            Fences.release();
            imagePool.register("DivImageBlockViewBuilder.IMAGE", imageFactory, 8);
            Fences.release();
            StubBlockBuilder emptyBlock = new StubBlockBuilder((byte) 0);
            Context tableContext = getThemedContext();
            DivViewPool tablePool = getViewPool();
            DivTextStyles tableStyles = getStyleProvider();
            DivBlockBuilder table = new DivBlockBuilder((byte) 1);
            table.context = tableContext;
            table.pool = tablePool;
            table.images = imageLoader;
            table.extra = tableStyles;
            TableViewFactory tableFactory = new TableViewFactory((byte) 0);
            tableFactory.builder = table;
            Fences.release();
            tablePool.register("DivTableBlockViewBuilder.TABLE", tableFactory, 4);
            TableViewFactory tableTextFactory = new TableViewFactory((byte) 1);
            tableTextFactory.builder = table;
            Fences.release();
            tablePool.register("DivTableBlockViewBuilder.TEXT", tableTextFactory, 8);
            TableViewFactory tableImageFactory = new TableViewFactory((byte) 2);
            tableImageFactory.builder = table;
            Fences.release();
            tablePool.register("DivTableBlockViewBuilder.IMAGE", tableImageFactory, 8);
            TableViewFactory tableTextAndImageFactory = new TableViewFactory((byte) 3);
            tableTextAndImageFactory.builder = table;
            Fences.release();
            tablePool.register("DivTableBlockViewBuilder.TEXT_AND_IMAGE", tableTextAndImageFactory, 8);
            TableViewFactory tableSeparatorFactory = new TableViewFactory((byte) 4);
            tableSeparatorFactory.builder = table;
            Fences.release();
            tablePool.register("DivTableBlockViewBuilder.SEPARATOR", tableSeparatorFactory, 8);
            Fences.release();
            Context tabsContext = getThemedContext();
            DivViewPool tabsPool = getViewPool();
            DivTextStyles tabsStyles = getStyleProvider();
            DivBlockBuilder tabsContainer = getContainerBuilder();
            TabsBuilder tabs = new TabsBuilder();
            tabs.context = tabsContext;
            tabs.pool = tabsPool;
            tabs.styles = tabsStyles;
            tabs.actions = actions;
            tabs.container = tabsContainer;
            tabs.scrollState = scrollState;
            BlockViewFactory tabLayoutFactory = new BlockViewFactory((byte) 0);
            tabLayoutFactory.builder = tabs;
            Fences.release();
            tabsPool.register("TabsDivBlockViewBuilder.TAB_LAYOUT", tabLayoutFactory, 2);
            // TAB_HEADER is the only entry registered with a factory built straight from the
            // context instead of one pointing back to a builder, and it uses 24 as the last
            // argument.
            tabsPool.register("TabsDivBlockViewBuilder.TAB_HEADER", new TabHeaderFactory(tabsContext), 24);
            BlockViewFactory tabItemFactory = new BlockViewFactory((byte) 1);
            tabItemFactory.builder = tabs;
            Fences.release();
            tabsPool.register("TabsDivBlockViewBuilder.TAB_ITEM", tabItemFactory, 4);
            Fences.release();
            Context titleContext = getThemedContext();
            DivViewPool titlePool = getViewPool();
            DivTextStyles titleStyles = getStyleProvider();
            DivTextFormatter titleFormatter = (DivTextFormatter) this.pendingState;
            if (titleFormatter == null) {
                titleFormatter = new DivTextFormatter((byte) 27);
                this.pendingState = titleFormatter;
            }
            DivViewBuilder title = new DivViewBuilder((byte) 2);
            title.context = titleContext;
            title.pool = titlePool;
            title.styles = titleStyles;
            // The title builder's dependency is the action handler, while the buttons and footer
            // builders get the image loader in the same slot.
            title.dependency = actions;
            FormattedViewFactory titleFactory = new FormattedViewFactory((byte) 1);
            titleFactory.builder = title;
            titleFactory.formatter = titleFormatter;
            Fences.release();
            titlePool.register("TitleDivBlockViewBuilder.TITLE", titleFactory, 8);
            Fences.release();
            getThemedContext();
            StubBlockBuilder dividerBlock = new StubBlockBuilder((byte) 1);
            Context universalContext = getThemedContext();
            DivViewPool universalPool = getViewPool();
            DivTextStyles universalStyles = getStyleProvider();
            DivTextFormatter universalFormatter = (DivTextFormatter) this.pendingState;
            if (universalFormatter == null) {
                universalFormatter = new DivTextFormatter((byte) 27);
                this.pendingState = universalFormatter;
            }
            UniversalBuilder universal = new UniversalBuilder();
            // The universal builder receives both the base context and the themed one, and its
            // title and text factories share the formatter.
            universal.themedContext = context;
            universal.context = universalContext;
            universal.pool = universalPool;
            universal.images = imageLoader;
            universal.styles = universalStyles;
            UniversalViewFactory titleAndTextFactory = new UniversalViewFactory((byte) 0);
            titleAndTextFactory.builder = universal;
            Fences.release();
            universalPool.register("UniversalDivViewBuilder.TITLE_AND_TEXT", titleAndTextFactory, 2);
            UniversalTextFactory universalTitleFactory = new UniversalTextFactory((byte) 0);
            universalTitleFactory.builder = universal;
            universalTitleFactory.formatter = universalFormatter;
            Fences.release();
            universalPool.register("UniversalDivViewBuilder.TITLE", universalTitleFactory, 10);
            UniversalTextFactory universalTextFactory = new UniversalTextFactory((byte) 1);
            universalTextFactory.builder = universal;
            universalTextFactory.formatter = universalFormatter;
            Fences.release();
            universalPool.register("UniversalDivViewBuilder.TEXT", universalTextFactory, 10);
            UniversalViewFactory universalImageFactory = new UniversalViewFactory((byte) 1);
            universalImageFactory.builder = universal;
            Fences.release();
            universalPool.register("UniversalDivViewBuilder.IMAGE", universalImageFactory, 4);
            Fences.release();
            // The adapter's callback points back to this screen, so the adapter can reach the
            // screen through it.
            ScreenCallback callback = new ScreenCallback((byte) 3);
            callback.owner = this;
            Fences.release();
            DataAdapter adapter = new DataAdapter();
            adapter.callback = callback;
            Fences.release();
            builders = new DivBlockViewBuilders();
            builders.buttons = buttons;
            builders.container = container;
            builders.footer = footer;
            builders.gallery = gallery;
            builders.image = image;
            builders.emptyBlock = emptyBlock;
            builders.table = table;
            builders.tabs = tabs;
            builders.title = title;
            builders.dividerBlock = dividerBlock;
            builders.universal = universal;
            builders.adapter = adapter;
            Fences.release();
            // Stored last, after every sub-builder has registered its factories in the pool.
            this.viewBinder = builders;
        }
        return builders;
    }

    public Context getThemedContext() {
        // Wraps the base context from viewRegistry in a fixed theme on first call and caches the
        // wrapper in themedContext. The Div builders above all receive this same wrapper.
        ContextThemeWrapper themed = (ContextThemeWrapper) this.themedContext;
        if (themed == null) {
            ContextThemeWrapper base = (ContextThemeWrapper) this.viewRegistry;
            ContextThemeWrapper wrapper = new ContextThemeWrapper(base, 2132149273);
            this.themedContext = wrapper;
            return wrapper;
        }
        return themed;
    }

    @Override
    public List getItems() {
        // Reads containerBuilder as an ArrayList, which holds only for instances whose
        // containerBuilder was set to a list.
        return (ArrayList) containerBuilder;
    }

    public DivViewPool getViewPool() {
        // The flag is read only on the first call, so the chosen pool type stays fixed for the
        // instance even if the flag changes later.
        DivViewPool pool = (DivViewPool) this.viewPool;
        if (pool == null) {
            if (((FeatureFlags) ((DataHolder2) taskHandle).experiments).isEnabled(DivFeatures.viewPool)) {
                ListenerHolder2 holder = new ListenerHolder2();
                // The async pool gets a dedicated thread fed from a PriorityQueue with initial
                // capacity 32, at priority 5, which equals Thread.NORM_PRIORITY. The thread is
                // started before the pool is returned.
                PriorityThread thread = new PriorityThread("ViewPoolThread");
                PriorityQueue queue = new PriorityQueue<>(32);
                thread.queue = new QueueTaskSource(queue, (byte) 0);
                thread.setPriority(5);
                Fences.release();
                holder.thread = thread;
                thread.start();
                Fences.release();
                AsyncViewPool asyncPool = new AsyncViewPool((byte) 4);
                pool = asyncPool;
                asyncPool.holder = holder;
                asyncPool.factories = new ArrayMap(0);
                Fences.release();
            } else {
                // With the flag off, no thread is created and a SyncViewPool is used instead.
                pool = new SyncViewPool();
            }
            this.viewPool = pool;
        }
        return pool;
    }

    public void releaseEglSurface() {
        // Does nothing unless viewPool holds a surface. It reads the EGL instance from
        // containerBuilder and the display from taskHandle, so both must be set when a surface is
        // present.
        EGLSurface surface = (EGLSurface) this.viewPool;
        if (surface != null) {
            EGL10 storedEgl = (EGL10) this.containerBuilder;
            EGL10 egl = storedEgl == null ? null : storedEgl;
            EGLDisplay storedDisplay = (EGLDisplay) this.taskHandle;
            EGLDisplay display = storedDisplay == null ? null : storedDisplay;
            EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
            // Detaches the surface and context from the current thread first. Under EGL,
            // destroying a surface that is still current is deferred until it stops being current.
            egl.eglMakeCurrent(display, noSurface, noSurface, EGL10.EGL_NO_CONTEXT);
            EGL10 storedEgl1 = (EGL10) this.containerBuilder;
            EGL10 egl1 = storedEgl1 == null ? null : storedEgl1;
            EGLDisplay storedDisplay1 = (EGLDisplay) this.taskHandle;
            egl1.eglDestroySurface(storedDisplay1 == null ? null : storedDisplay1, surface);
            // Clearing the field makes a second call a no-op instead of destroying the same
            // surface twice.
            this.viewPool = null;
        }
    }

    public void finishWithResult(Intent intent) {
        // A null intent reports RESULT_CANCELED (0) and any intent reports RESULT_OK (-1) with
        // that intent. The task is then finished and removed from the recent tasks list.
        Activity autofillActivity = (AutofillActivity) this.activity;
        if (intent == null) {
            autofillActivity.setResult(0);
        } else {
            autofillActivity.setResult(-1, intent);
        }
        autofillActivity.finishAndRemoveTask();
    }

    public TypefaceCache getViewFactory() {
        TypefaceCache cache = (TypefaceCache) this.content;
        if (cache == null) {
            TypefaceProvider provider = (TypefaceProvider) ((DataHolder2) taskHandle).fontProvider;
            cache = new TypefaceCache((byte) 21);
            cache.provider = provider;
            cache.entries = new ArrayMap(0);
            Fences.release();
            this.content = cache;
        }
        return cache;
    }

    public View getPageView(PageType type) {
        // Ordinal 0 returns the view of the controller in containerBuilder's environment and
        // ordinal 1 the one in viewBinder's. Any other ordinal returns the RecyclerView held in
        // viewPool.
        RecyclerView list = (RecyclerView) this.viewPool;
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    type.toString();
                }
                return list;
            }
            return ((PageController) ((Environment4) viewBinder).controller).getView();
        }
        return ((PageController) ((Environment4) containerBuilder).controller).getView();
    }

    public Context resolveContext(RootBinding binding) {
        // The result depends on the toggle inside the night mode source in viewBinder, so each
        // call reflects the current state rather than a cached one.
        return ThemeContexts.wrap(binding.getRoot().getContext(), ((ToggleState) ((NightModeSource) viewBinder).nightMode).isEnabled());
    }

    public void onImageSearchResult(ImageSearchResult result) {
        // The recognized image is built once and handed to every matching observer. The session id
        // comes from taskHandle, which startImageRecognizer or startImageCrop sets to a fresh
        // UUID.
        RecognizedImage image = new RecognizedImage(result.imageUri, result.query, result.searchUrl, result.cbirId, result.mode, null);
        ObserverList observers = (ObserverList) this.viewRegistry;
        // The depth counter is raised before the walk starts.
        observers.iterationDepth++;
        ArrayList entries = observers.observers;
        int size = entries.size();
        int index = 0;
        int compacted = 0;
        // Notifies every registered observer, skipping removed (null) slots.
        while (true) {
            int next;
            // A lookahead finds the next non-null slot. When none remains, the list is compacted
            // at most once, guarded by compacted, and the method returns.
            for (next = index; next < size && entries.get(next) == null; next++) {}
            int hasNext;
            if (next < size) {
                hasNext = 1;
            } else {
                if (compacted == 0) {
                    observers.compact();
                    compacted = 1;
                }
                hasNext = 0;
            }
            if (hasNext == 0) {
                return;
            }
            for (; index < size && entries.get(index) == null; index++) {}
            if (index >= size) {
                break;
            }
            int following = index + 1;
            ImageObserver observer = (ImageObserver) entries.get(index);
            String sessionId = (String) this.taskHandle;
            // Only observers of kind 0 react. Others are passed over and the walk moves on to the
            // next index.
            switch (observer.kind) {
                case 0:
                    {
                        ImageResultHandler handler = (ImageResultHandler) observer.target;
                        // The handler's source and lastSource both become IMAGE_RECOGNIZER before
                        // its listener receives the session id and the image.
                        handler.lastSource = handler.source = ImageSource.IMAGE_RECOGNIZER;
                        handler.listener.onResult(sessionId, image);
                        break;
                    }
                default:
                    break;
            }
            index = following;
        }
        if (compacted == 0) {
            observers.compact();
        }
        Failures.noSuchElement();
    }

    @Override
    public String getSource() {
        return (String) pendingState;
    }

    /**
     * Sends stored events for one target, one batch per loop pass, until the store reports nothing
     * pending or a batch succeeds. A transient failure reschedules the target with attempt + 1 and
     * returns at once. Other failures move on to the next batch. Both a success and an empty
     * pending check end in one transaction that records the next request delay, followed by an
     * optional reschedule at the same attempt.
     */
    public void upload(TransportTarget target, int attempt) {
        byte[] extras = target.extras;
        UploadScheduler scheduler = (UploadScheduler) this.containerBuilder;
        EventStore store = (EventStore) this.viewPool;
        TransportBackend backend = ((BackendRegistry) this.content).get(target.backendName);
        long nextRequestMillis;
        while (true) {
            PendingCheck pendingCheck = new PendingCheck((byte) 0);
            pendingCheck.owner = this;
            pendingCheck.target = target;
            Fences.release();
            // If the pending check returns false, the delay is 0 and the loop stops, so the
            // next-request update still runs.
            if (!(Boolean) store.runInTransaction(pendingCheck)) {
                nextRequestMillis = 0L;
                break;
            }
            PendingCheck eventsLoader = new PendingCheck((byte) 1);
            eventsLoader.owner = this;
            eventsLoader.target = target;
            Fences.release();
            Iterable events = (Iterable) store.runInTransaction(eventsLoader);
            ArrayList sentEvents = new ArrayList<>();
            // An empty event set returns right away, skipping both the next-request update and the
            // reschedule check.
            if (!events.iterator().hasNext()) {
                return;
            }
            BackendResult result;
            // With no backend for the target's name, the batch gets status 3 without any network
            // call.
            if (backend == null) {
                Logs.debug("Uploader", "Unknown backend for %s, deleting event batch for it...", target);
                result = new BackendResult(3, -1L, null);
            } else {
                ArrayList batch = new ArrayList<>();
                // Only events whose product id and id provider class equal the first event's join
                // this batch and sentEvents. Events that differ are left out of sentEvents, so the
                // transaction after the send does not include them.
                PendingEvent firstEvent = ((StoredEvent) events.iterator().next()).event;
                String productId = firstEvent.productId;
                String idProviderClass = firstEvent.idProviderClass;
                for (StoredEvent stored : (Iterable<StoredEvent>) events) {
                    PendingEvent event = stored.event;
                    String eventProductId = event.productId;
                    String eventIdProviderClass = event.idProviderClass;
                    if (Objects.equals(productId, eventProductId) && Objects.equals(idProviderClass, eventIdProviderClass)) {
                        batch.add(event);
                        sentEvents.add(stored);
                    }
                }
                // When the target carries extras, a metrics event is appended to the batch. It is
                // stamped from the two TimeSources in pendingState and viewRegistry, has transport
                // name GDT_CLIENT_METRICS and carries the batch's product id.
                if (extras != null) {
                    EventStore metricsStore = (EventStore) this.taskHandle;
                    MetricsLoader metricsLoader = new MetricsLoader((byte) 1);
                    metricsLoader.store = metricsStore;
                    Fences.release();
                    UploadMetrics metrics = (UploadMetrics) store.runInTransaction(metricsLoader);
                    EventBuilder metricsBuilder = new EventBuilder((byte) 0, false);
                    metricsBuilder.metadata = new HashMap<>();
                    metricsBuilder.eventMillis = ((TimeSource) this.pendingState).now();
                    metricsBuilder.uptimeMillis = ((TimeSource) this.viewRegistry).now();
                    metricsBuilder.transportName = "GDT_CLIENT_METRICS";
                    metricsBuilder.productId = productId;
                    PayloadEncoding protoEncoding = PayloadEncoding.of("proto");
                    ProtobufEncoder encoder = MetricsEncoder.encoder;
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    try {
                        encoder.encode(metrics, stream);
                    } catch (IOException ignored) {}
                    byte[] encoded = stream.toByteArray();
                    metricsBuilder.payload = new Payload(protoEncoding, encoded);
                    PendingEvent metricsEvent = metricsBuilder.build();
                    batch.add(((HttpBackend) backend).decorate(metricsEvent));
                }
                HttpBackend httpBackend = (HttpBackend) backend;
                // Events are grouped by transport name. For example, names A, B, A give A → [e1,
                // e3] and B → [e2], which become two log requests. HashMap iteration leaves the
                // order of the requests unspecified.
                HashMap eventsByTransport = new HashMap<>();
                int batchSize = batch.size();
                int batchIndex = 0;
                while (batchIndex < batchSize) {
                    Object item = batch.get(batchIndex);
                    batchIndex++;
                    PendingEvent event = (PendingEvent) item;
                    String transportName = event.transportName;
                    if (!eventsByTransport.containsKey(transportName)) {
                        ArrayList group = new ArrayList<>();
                        group.add(event);
                        eventsByTransport.put(transportName, group);
                    } else {
                        ((List) eventsByTransport.get(transportName)).add(event);
                    }
                }
                ArrayList requests = new ArrayList<>();
                for (Map.Entry entry : (Set<Map.Entry>) eventsByTransport.entrySet()) {
                    PendingEvent sample = (PendingEvent) ((List) entry.getValue()).get(0);
                    Priority priority = Priority.DEFAULT;
                    long requestMillis = httpBackend.wallClock.now();
                    long uptimeMillis = httpBackend.uptimeClock.now();
                    // Device fields for the whole group are read from its first event only. Each
                    // lookup uses the exact metadata key written here.
                    Integer sdkVersion = sample.getInteger("sdk-version");
                    String model = sample.getString("model");
                    String hardware = sample.getString("hardware");
                    String device = sample.getString("device");
                    String product = sample.getString("product");
                    String osBuild = sample.getString("os-uild");
                    String manufacturer = sample.getString("manufacturer");
                    String fingerprint = sample.getString("fingerprint");
                    String country = sample.getString("country");
                    String locale = sample.getString("locale");
                    String mccMnc = sample.getString("mcc_mnc");
                    String applicationBuild = sample.getString("application_build");
                    DeviceInfo deviceInfo = new DeviceInfo();
                    deviceInfo.sdkVersion = sdkVersion;
                    deviceInfo.model = model;
                    deviceInfo.hardware = hardware;
                    deviceInfo.device = device;
                    deviceInfo.product = product;
                    deviceInfo.osBuild = osBuild;
                    deviceInfo.manufacturer = manufacturer;
                    deviceInfo.fingerprint = fingerprint;
                    deviceInfo.locale = locale;
                    deviceInfo.country = country;
                    deviceInfo.mccMnc = mccMnc;
                    deviceInfo.applicationBuild = applicationBuild;
                    Fences.release();
                    ClientDetails client = new ClientDetails();
                    client.device = deviceInfo;
                    Fences.release();
                    String sourceName;
                    Integer source;
                    // A numeric transport name becomes the integer source with no name. For
                    // example, "1234" gives source 1234, while a name such as "GDT_CLIENT_METRICS"
                    // throws NumberFormatException and is sent as sourceName with a null source.
                    try {
                        source = Integer.parseInt((String) entry.getKey());
                        sourceName = null;
                    } catch (NumberFormatException e) {
                        sourceName = (String) entry.getKey();
                        source = null;
                    }
                    ArrayList records = new ArrayList<>();
                    for (PendingEvent event : (List<PendingEvent>) entry.getValue()) {
                        Payload payload = event.payload;
                        ArrayList extraBlobs = event.extraBlobs;
                        byte[] encryptedBlob = event.encryptedBlob;
                        PayloadEncoding encoding = payload.encoding;
                        byte[] bytes = payload.bytes;
                        EventRecordBuilder record;
                        // Proto payloads are sent as raw bytes and JSON payloads are decoded as
                        // UTF-8 text. Any other encoding skips the event, so it adds no record to
                        // the request.
                        if (encoding.equals(PayloadEncoding.of("proto"))) {
                            record = new EventRecordBuilder((byte) 1);
                            record.protoBytes = bytes;
                        } else {
                            if (!encoding.equals(PayloadEncoding.of("json"))) {
                                continue;
                            }
                            Charset charset = Charset.forName("UTF-8");
                            String json = new String(bytes, charset);
                            record = new EventRecordBuilder((byte) 1);
                            record.json = json;
                        }
                        record.eventMillis = event.eventMillis;
                        record.uptimeMillis = event.uptimeMillis;
                        String tzOffset = (String) event.metadata.get("tz-offset");
                        // A missing tz-offset entry counts as 0. A present one is parsed with
                        // Long.valueOf, so a non-numeric value throws NumberFormatException out of
                        // upload.
                        record.timezoneOffset = tzOffset == null ? 0L : Long.valueOf(tzOffset).longValue();
                        // The network type and mobile subtype integers are looked up in their
                        // BY_VALUE maps. The results are stored together on the record as one
                        // ConnectionInfo.
                        int networkType = event.getInteger("net-type");
                        NetworkKind networkKind = (NetworkKind) NetworkKind.BY_VALUE.get(networkType);
                        int mobileSubtype = event.getInteger("mobile-subtype");
                        MobileKind mobileKind = (MobileKind) MobileKind.BY_VALUE.get(mobileSubtype);
                        ConnectionInfo connection = new ConnectionInfo();
                        connection.networkKind = networkKind;
                        connection.mobileKind = mobileKind;
                        Fences.release();
                        record.connection = connection;
                        Integer code = event.code;
                        // The event code and origin code are both optional. Compliance data is
                        // attached only when an origin code exists.
                        if (code != null) {
                            record.code = code;
                        }
                        Integer originCode = event.originCode;
                        if (originCode != null) {
                            OriginCode origin = new OriginCode();
                            origin.value = originCode;
                            Fences.release();
                            OriginDetails details = new OriginDetails();
                            details.origin = origin;
                            Fences.release();
                            OverrideSource overrideSource = OverrideSource.EVENT_OVERRIDE;
                            ComplianceData compliance = new ComplianceData();
                            compliance.details = details;
                            Fences.release();
                            record.compliance = compliance;
                        }
                        byte[] clearBlob = event.clearBlob;
                        // Experiment ids are attached only if at least one blob is present. The
                        // extra blobs come first and then the encrypted blob, each Base64-encoded
                        // with flag 2, which is NO_WRAP. An empty resulting list is stored as
                        // null.
                        if (clearBlob != null || encryptedBlob != null || extraBlobs != null) {
                            if (clearBlob == null) {
                                clearBlob = null;
                            }
                            ArrayList encodedBlobs = new ArrayList<>();
                            if (extraBlobs != null) {
                                int extraCount = extraBlobs.size();
                                ArrayList encodedExtras = new ArrayList<>(extraCount);
                                int count = extraBlobs.size();
                                int blobIndex = 0;
                                while (blobIndex < count) {
                                    Object blob = extraBlobs.get(blobIndex);
                                    blobIndex++;
                                    encodedExtras.add(Base64.encodeToString((byte[]) blob, 2));
                                }
                                encodedBlobs.addAll(encodedExtras);
                            }
                            if (encryptedBlob != null) {
                                encodedBlobs.add(Base64.encodeToString(encryptedBlob, 2));
                            }
                            if (encodedBlobs.isEmpty()) {
                                encodedBlobs = null;
                            }
                            ExperimentIds experimentIds = new ExperimentIds();
                            experimentIds.clearBlob = clearBlob;
                            experimentIds.encodedBlobs = encodedBlobs;
                            Fences.release();
                            record.experimentIds = experimentIds;
                        }
                        // Collects the names of absent required fields into one string. For
                        // example, with both times missing it becomes " eventTimeMs
                        // eventUptimeMs".
                        String missing;
                        if ((Long) record.eventMillis == null) {
                            missing = " eventTimeMs";
                        } else {
                            missing = "";
                        }
                        if ((Long) record.uptimeMillis == null) {
                            missing = missing.concat(" eventUptimeMs");
                        }
                        if ((Long) record.timezoneOffset == null) {
                            missing = missing.concat(" timezoneOffsetSeconds");
                        }
                        // Only a record with all three fields present is copied into an immutable
                        // EventRecord and added. Otherwise Failures.fail receives the collected
                        // names and upload returns without sending anything.
                        if (missing.isEmpty()) {
                            long eventMillis = (Long) record.eventMillis;
                            Integer recordCode = (Integer) record.code;
                            ComplianceData compliance = (ComplianceData) record.compliance;
                            long eventUptimeMillis = (Long) record.uptimeMillis;
                            byte[] protoBytes = (byte[]) record.protoBytes;
                            String json = (String) record.json;
                            long timezoneOffset = (Long) record.timezoneOffset;
                            ConnectionInfo recordConnection = (ConnectionInfo) record.connection;
                            ExperimentIds experimentIds = (ExperimentIds) record.experimentIds;
                            EventRecord eventRecord = new EventRecord();
                            eventRecord.eventMillis = eventMillis;
                            eventRecord.code = recordCode;
                            eventRecord.compliance = compliance;
                            eventRecord.uptimeMillis = eventUptimeMillis;
                            eventRecord.protoBytes = protoBytes;
                            eventRecord.json = json;
                            eventRecord.timezoneOffset = timezoneOffset;
                            eventRecord.connection = recordConnection;
                            eventRecord.experimentIds = experimentIds;
                            Fences.release();
                            records.add(eventRecord);
                            continue;
                        }
                        Failures.fail("Missing required properties:".concat(missing));
                        return;
                    }
                    LogRequestRecord request = new LogRequestRecord();
                    request.requestMillis = requestMillis;
                    request.uptimeMillis = uptimeMillis;
                    request.client = client;
                    request.source = source;
                    request.sourceName = sourceName;
                    request.events = records;
                    Fences.release();
                    requests.add(request);
                }
                BatchRequest body = new BatchRequest();
                body.requests = requests;
                Fences.release();
                URL endpoint = httpBackend.endpoint;
                send: {
                    String apiKey;
                    // Extras are parsed as a Destination, which can supply an API key and a
                    // replacement endpoint. An IllegalArgumentException from parsing jumps out of
                    // the send block with status 3.
                    if (extras != null) {
                        try {
                            Destination destination = Destination.parse(extras);
                            apiKey = destination.apiKey;
                            if (apiKey == null) {
                                apiKey = null;
                            }
                            String customEndpoint = destination.endpoint;
                            if (customEndpoint != null) {
                                endpoint = HttpBackend.parseUrl(customEndpoint);
                            }
                        } catch (IllegalArgumentException e) {
                            result = new BackendResult(3, -1L, null);
                            break send;
                        }
                    } else {
                        apiKey = null;
                    }
                    Iterator iterator = batch.iterator();
                    String commonProductId;
                    // The product id is sent only when all events in the batch share it.
                    productCheck: {
                        // For example, product ids p, p, p keep p, while p, p, q or an empty batch
                        // send null.
                        if (iterator.hasNext()) {
                            commonProductId = ((PendingEvent) iterator.next()).productId;
                            int count = batch.size();
                            int index = 0;
                            Object other;
                            do {
                                if (index >= count) {
                                    break productCheck;
                                }
                                other = batch.get(index);
                                index++;
                            } while (Objects.equals(commonProductId, ((PendingEvent) other).productId));
                        }
                        commonProductId = null;
                    }
                    try {
                        HttpRequestSpec request = new HttpRequestSpec(endpoint, body, apiKey, commonProductId);
                        RequestSender sender = new RequestSender((byte) 1);
                        sender.backend = httpBackend;
                        Fences.release();
                        // Each redirect response rebuilds the request with the same body, key and
                        // product id at the new URL. The counter allows at most five executions:
                        // five decrements from 5 stop at 0, and the fifth response is used even if
                        // it is itself a redirect.
                        int redirectsLeft = 5;
                        HttpResult response;
                        do {
                            response = sender.execute(request);
                            URL redirect = (URL) response.redirect;
                            if (redirect != null) {
                                Logs.debug("CctTransportBackend", "Following redirect to: %s", redirect);
                                BatchRequest redirectBody = (BatchRequest) request.body;
                                String requestApiKey = (String) request.apiKey;
                                String requestProductId = (String) request.productId;
                                request = new HttpRequestSpec(redirect, redirectBody, requestApiKey, requestProductId);
                            } else {
                                request = null;
                            }
                        } while (request != null && --redirectsLeft >= 1);
                        int httpStatus = response.status;
                        // HTTP 200 gives status 1 with the server's next-request delay and token.
                        // Below 500, 400 gives 4 and other codes give 3, except 404. Codes 404 and
                        // 500 or above give 2, as does an IOException. For example, 403 gives 3
                        // and 503 gives 2.
                        if (httpStatus == 200) {
                            long next = response.nextRequestMillis;
                            String token = (String) response.token;
                            result = new BackendResult(1, next, token);
                        } else {
                            result = httpStatus < 500 && httpStatus != 404 ? httpStatus == 400 ? new BackendResult(4, -1L, null) : new BackendResult(3, -1L, null)
                                    : new BackendResult(2, -1L, null);
                        }
                    } catch (IOException e) {
                        Logs.error(e, "CctTransportBackend", "Could not make request to the backend");
                        result = new BackendResult(2, -1L, null);
                    }
                }
                if (idProviderClass != null && result.idToken != null) {
                    try {
                        Class<IdProvider> providerType = IdProvider.class;
                        Class candidate = Class.forName(idProviderClass);
                        if (providerType.isAssignableFrom(candidate)
                                && candidate.getConstructor(Context.class).newInstance((Context) this.activity) != null) {
                            throw new ClassCastException();
                        }
                    } catch (Exception e) {
                        Logs.error(e, "Uploader", "Could not update pseudonymous id via ".concat(idProviderClass));
                    }
                }
            }
            // 1: success, 2: transient error (retry later), 3: drop, 4: invalid payload (drop and count).
            int status = result.status;
            // On status 2 the sent events go to the failure recorder and the target is rescheduled
            // with attempt + 1. The method then returns without updating the next request time.
            if (status == 2) {
                FailureRecorder recorder = new FailureRecorder((byte) 15);
                recorder.owner = this;
                recorder.events = sentEvents;
                recorder.target = target;
                Fences.release();
                store.runInTransaction(recorder);
                scheduler.schedule(target, attempt + 1, true);
                return;
            }
            // For every status other than 2, the sent events are passed to this transaction before
            // the status is examined further.
            EventsCallback cleanup = new EventsCallback((byte) 6);
            cleanup.owner = this;
            cleanup.payload = sentEvents;
            Fences.release();
            store.runInTransaction(cleanup);
            if (status != 1) {
                if (status == 4) {
                    // Status 4 also counts the sent events per transport name and records the
                    // counts. For example, names x, x, y give {x=2, y=1}. Statuses 3 and 4 then
                    // loop on to the next batch.
                    HashMap dropCounts = new HashMap<>();
                    int size = sentEvents.size();
                    int index = 0;
                    while (index < size) {
                        Object item = sentEvents.get(index);
                        index++;
                        String transportName = ((StoredEvent) item).event.transportName;
                        if (!dropCounts.containsKey(transportName)) {
                            dropCounts.put(transportName, 1);
                            continue;
                        }
                        dropCounts.put(transportName, ((Integer) dropCounts.get(transportName)).intValue() + 1);
                    }
                    EventsCallback dropRecorder = new EventsCallback((byte) 7);
                    dropRecorder.owner = this;
                    dropRecorder.payload = dropCounts;
                    Fences.release();
                    store.runInTransaction(dropRecorder);
                }
                continue;
            }
            // A negative delay from the server is clamped to 0. For example, -1 gives 0.
            nextRequestMillis = Math.max(0L, result.nextRequestMillis);
            // After a successful send of a batch that carried the metrics event, a reset
            // transaction runs on the store.
            if (extras != null) {
                MetricsReset reset = new MetricsReset((byte) 12);
                reset.owner = this;
                Fences.release();
                store.runInTransaction(reset);
            }
            break;
        }
        // The delay is stored for this target inside a transaction. The target is then rescheduled
        // at the same attempt if the store in viewBinder says it still needs it.
        NextRequestUpdater updater = new NextRequestUpdater();
        updater.owner = this;
        updater.target = target;
        updater.delayMillis = nextRequestMillis;
        Fences.release();
        store.runInTransaction(updater);
        if (((EventStore) this.viewBinder).needsReschedule(target)) {
            scheduler.schedule(target, attempt, true);
        }
    }

    /**
     * Runs after the user is authenticated. viewRegistry must hold the Intent that started the
     * autofill activity.
     */
    public void onAuthenticationResult(boolean authenticated) {
        if (!authenticated) {
            // A failed authentication finishes the activity with RESULT_CANCELED and no data.
            finishWithResult(null);
            return;
        }
        Checks.notNull((Intent) this.viewRegistry, "Intent must not be null");
        // The request type defaults to -1 when the extra is absent. Only 1 is treated as a save
        // request; every other value reads the single assist structure.
        int requestType = ((Intent) this.viewRegistry)
                .getIntExtra("com.yandex.browser.autofill.service.AutofillActivity.request_type", -1);
        Intent intent = (Intent) this.viewRegistry;
        List structures;
        if (requestType == 1) {
            SaveRequest saveRequest = (SaveRequest) intent.getParcelableExtra("com.yandex.browser.autofill.service.AutofillActivity.save_data_request");
            if (saveRequest != null) {
                // A save request contributes one structure per fill context, mapped through
                // FillContextStructures. A missing request yields an empty list.
                structures = saveRequest.getFillContexts().stream().map(new FillContextStructures((byte) 0)).collect(Collectors.toList());
            } else {
                structures = Collections.EMPTY_LIST;
            }
        } else {
            AssistStructure structure = (AssistStructure) intent.getParcelableExtra("android.view.autofill.extra.ASSIST_STRUCTURE");
            if (structure != null) {
                structures = Collections.singletonList(structure);
            } else {
                structures = Collections.EMPTY_LIST;
            }
        }
        // Finishes as cancelled when there is no structure, so the package lookup below never sees
        // an empty list.
        if (structures.isEmpty()) {
            finishWithResult(null);
            return;
        }
        String packageName = ((AssistStructure) Lists.pick(1, structures)).getActivityComponent().getPackageName();
        String domain = ((PackageDomainResolver) viewPool).resolve(packageName);
        // TextUtils.isEmpty treats null and "" alike, so an unresolvable package also finishes as
        // cancelled.
        if (TextUtils.isEmpty(domain)) {
            finishWithResult(null);
            return;
        }
        AutofillRequest request = new AutofillRequest();
        request.screen = this;
        request.structures = structures;
        request.packageName = packageName;
        request.domain = domain;
        request.requestType = requestType;
        Fences.release();
        // The callback is stored in taskHandle before loading starts, so cancelPendingRequest can
        // cancel it while the load is still running.
        CancellableCallback callback = new CancellableCallback(request, null);
        taskHandle = callback;
        ((CredentialLoader) viewBinder).load(packageName, callback);
    }

    @Override
    public ConstraintLayout getRootLayout() {
        // Both branches return content cast to ConstraintLayout, so kind does not change the
        // result.
        switch (kind) {
            case 5:
                return (ConstraintLayout) content;
            default:
                return (ConstraintLayout) content;
        }
    }

    @Override
    public List getItemList() {
        return (ArrayList) viewBinder;
    }

    @Override
    public ImageButton getMenuButton() {
        return (ImageButton) viewPool;
    }

    /**
     * Reads the night mode context's colors and resources for the header. The back icon and action
     * visibility are refreshed through updateBackButton before the title and divider colors are
     * set.
     */
    public void applyTheme(HeaderBinding binding, Context context) {
        int titleColor = context.getColor(2131103398);
        int dividerColor = context.getColor(2131101631);
        binding.root.setBackgroundColor(context.getColor(2131101629));
        binding.actionButton.setBackgroundResource(2131233958);
        updateBackButton(this, binding);
        binding.title.setTextColor(titleColor);
        binding.divider.setBackgroundColor(dividerColor);
        TypedValue value = new TypedValue();
        // The borderless ripple attribute is resolved with resolveRefs set to true, so
        // value.resourceId names the drawable that the back button receives.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true);
        binding.backButton.setBackground(ResourceUtils.drawable(context, value.resourceId));
        // The action button style follows the action in the view model's current state, read from
        // themedContext.
        applyActionStyle(binding, ((HeaderState) ((ObservableValue) ((HeaderViewModel) themedContext).state).getValue()).action, context);
    }

    @Override
    public RadioButton getRadioButton() {
        return (RadioButton) pendingState;
    }

    /**
     * Returns false and does nothing when the field hints include username or password. Otherwise
     * it finishes the activity and returns true.
     */
    public boolean finishIfNoCredentialFields(FieldSet fieldSet, FillComposer composer) {
        Set hints = Collections.unmodifiableSet(fieldSet.hints);
        if (!hints.contains("username") && !hints.contains("password")) {
            AutofillId[] ids = ((FieldSet) composer.fields).autofillIds();
            int length = ids.length;
            FillResponse response = null;
            // No ids means no response. With ids, both composer steps run, and a response is built
            // when at least one returns true. For example, addDatasets false and addSaveInfo true
            // still builds one.
            if (length != 0) {
                FillResponse.Builder builder = new FillResponse.Builder();
                boolean noDatasets = !composer.addDatasets(ids, builder);
                // Both steps must run, so the non-short-circuit operator is used.
                if (!(!composer.addSaveInfo(ids, builder) & noDatasets)) {
                    response = builder.build();
                }
            }
            // The activity finishes with RESULT_OK even when no response was built; the intent
            // then has no authentication extra.
            Intent intent = new Intent();
            if (response != null) {
                intent.putExtra("android.view.autofill.extra.AUTHENTICATION_RESULT", response);
            }
            finishWithResult(intent);
            return true;
        }
        return false;
    }

    @Override
    public TextView getTitleView() {
        return (TextView) viewBinder;
    }

    /**
     * Reads the panel map from viewRegistry, the WebContents from content and the accessory
     * controller from themedContext.
     */
    public void showPanel(PanelType type) {
        PanelMap panels = (PanelMap) this.viewRegistry;
        // For the password panel, when N.ZO(3, …) on the WebContents returns true, every panel is
        // hidden and the password view is set to GONE. The panel is not opened.
        if (type == PanelType.PASSWORDS && N.ZO(3, (WebContents) this.content)) {
            hideAllPanels();
            View view = (View) panels.get(type);
            if (view != null) {
                view.setVisibility(8);
            }
            return;
        }
        View view = (View) panels.get(type);
        // A panel type with no view in the map goes to ResourceUtils.notFound instead of opening
        // anything.
        if (view == null) {
            ResourceUtils.notFound();
            return;
        }
        AccessoryController controller = (AccessoryController) this.themedContext;
        PanelCallback callback = new PanelCallback((byte) 16);
        callback.owner = this;
        callback.view = view;
        Fences.release();
        int ordinal = type.ordinal();
        // Ordinal 2 opens straight away. Ordinals 0 and 1 go through authentication first, and any
        // other ordinal goes to WhenChecks.noMatch.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                controller.openPanel(type, callback);
                return;
            }
            WhenChecks.noMatch();
            return;
        }
        // While an authentication is already running, the callback gets FALSE at once, so a second
        // request never queues a second authentication task.
        if (controller.authInProgress) {
            callback.invoke(Boolean.FALSE);
            return;
        }
        // The flag is set and the keyboard is hidden before the task is queued. The queued task
        // carries the panel type and callback for the result.
        controller.authInProgress = true;
        ((KeyboardController) controller.keyboard).setShown(false);
        Authenticator authenticator = controller.authenticator;
        Activity activity = controller.activity;
        AuthCallback authCallback = new AuthCallback((byte) 4);
        authCallback.controller = controller;
        authCallback.panel = type;
        authCallback.callback = callback;
        Fences.release();
        ActivityRef activityRef = new ActivityRef(activity);
        AuthCancelHandler cancelHandler = new AuthCancelHandler((byte) 8, authenticator);
        AuthResultHandler resultHandler = new AuthResultHandler(authenticator, authCallback, (byte) 2);
        boolean locked = authenticator.locked;
        AuthDispatcher dispatcher = authenticator.dispatcher;
        ((TaskQueue) dispatcher.queue).enqueue(new AuthTask(dispatcher, activityRef, resultHandler, cancelHandler, (byte) 1));
    }

    /**
     * After enabling or disabling all panels, the same N.ZO(3, …) check hides the password panel
     * again, so enabling never shows it in that case.
     */
    public void setPanelsEnabled(boolean enabled) {
        PanelMap panels = (PanelMap) this.viewRegistry;
        PanelViews.setEnabled(panels, enabled);
        if (N.ZO(3, (WebContents) content)) {
            View view = (View) panels.get(PanelType.PASSWORDS);
            if (view != null) {
                view.setVisibility(8);
            }
        }
    }

    @Override
    public ImageButton getBackButton() {
        return (ImageButton) taskHandle;
    }

    /**
     * Does nothing when the image search flag in content's config is off. Otherwise it updates
     * observers and launches image search with a fresh session.
     */
    public void startImageRecognizer(String text, Integer source, Uri imageUri, boolean cropMode) {
        Activity activity = (Activity) this.activity;
        PromoPreferences preferences = (PromoPreferences) this.containerBuilder;
        if (!((FeatureFlags) ((ImageSearchConfig) this.content).flags).isEnabled(ImageSearchFeatures.imageSearch)) {
            return;
        }
        // The promotion flag is written only when it is still true, which turns the promotion off
        // from this call on.
        if (preferences.store.getBoolean("should_show_image_recognizer_promotion", true)) {
            preferences.store.putBoolean("should_show_image_recognizer_promotion", false);
        }
        ObserverList observers = (ObserverList) this.viewRegistry;
        ArrayList entries = observers.observers;
        observers.iterationDepth++;
        int size = entries.size();
        int index = 0;
        int compacted = 0;
        // Same walk as in onImageSearchResult. Only observers of kind 1 react, by switching their
        // icon's image resource.
        while (true) {
            int next;
            for (next = index; next < size && entries.get(next) == null; next++) {}
            int hasNext;
            if (next < size) {
                hasNext = 1;
            } else {
                if (compacted == 0) {
                    observers.compact();
                    compacted = 1;
                }
                hasNext = 0;
            }
            if (hasNext == 0) {
                break;
            }
            for (; index < size && entries.get(index) == null; index++) {}
            if (index < size) {
                int following = index + 1;
                ImageObserver observer = (ImageObserver) entries.get(index);
                switch (observer.kind) {
                    case 1:
                        ((ImageView) ((IconHolder) observer.target).icon).setImageResource(2131231529);
                        break;
                    default:
                        break;
                }
                index = following;
                continue;
            }
            if (compacted == 0) {
                observers.compact();
            }
            Failures.noSuchElement();
            return;
        }
        // A new UUID becomes the session id and is kept in taskHandle. onImageSearchResult later
        // passes that same id to its handlers.
        String sessionId = (String) (taskHandle = UUID.randomUUID().toString());
        SearchIntentBuilder builder = new SearchIntentBuilder(activity);
        builder.sessionId = sessionId;
        builder.client = SearchClient.ALICE;
        builder.text = text;
        builder.source = source;
        builder.cropMode = cropMode;
        builder.imageUri = imageUri;
        builder.config = ((FeatureFlags) themedContext).valueOf(RecognizerFeatures.config);
        Intent intent = builder.build();
        ((ImageSearchLauncher) viewPool).launch(activity, intent, ((LaunchOptionsProvider) this.pendingState).options());
    }

    @Override
    public List getResults() {
        return (List) activity;
    }

    public void startImageCrop(String imageUri, String cameraMode, String scanArea) {
        // The uri string is parsed before the feature check, so a disabled flag still parses the
        // string before returning.
        Uri uri = Uri.parse(imageUri);
        if (!((FeatureFlags) ((ImageSearchConfig) content).flags).isEnabled(ImageSearchFeatures.imageSearch)) {
            return;
        }
        // Crop mode gets its own fresh session id in taskHandle. The mode, image uri, camera mode
        // and scan area go in as intent extras, and the intent is started for a result with
        // request code 2561.
        String sessionId = (String) (taskHandle = UUID.randomUUID().toString());
        SearchIntentBuilder builder = new SearchIntentBuilder((Activity) activity);
        builder.sessionId = sessionId;
        builder.client = SearchClient.ALICE;
        Intent intent = builder.build();
        intent.putExtra("external.params.mode", SearchMode.CROP);
        intent.putExtra("external.params.image_uri", uri);
        intent.putExtra("external.params.camera_mode", cameraMode);
        intent.putExtra("external.params.scan_area", scanArea);
        ResultLauncher launcher = (ResultLauncher) this.viewBinder;
        launcher.startForResult(intent, 2561);
    }

    @Override
    public String getDescription() {
        return (String) taskHandle;
    }

    @Override
    public TextView getPage() {
        return (TextView) containerBuilder;
    }

    @Override
    public View getRoot() {
        switch (kind) {
            case 5:
                return (ConstraintLayout) activity;
            default:
                return (FrameLayout) activity;
        }
    }

    @Override
    public String getTitle() {
        return (String) viewRegistry;
    }

    @Override
    public String getUrl() {
        return (String) themedContext;
    }

    public void hideAllPanels() {
        // The view in pendingState is always set to GONE. The placeholder in viewPool is optional;
        // when present it is shown, takes focus and the panels are disabled.
        View placeholder = (View) this.viewPool;
        ((View) pendingState).setVisibility(8);
        PanelMap panels = (PanelMap) this.viewRegistry;
        Iterator iterator = ((PanelEntrySet) panels.entrySet()).iterator();
        // Every panel view is deselected before the controller hides everything.
        while (((PanelIterator) iterator).hasNext()) {
            ((View) ((Map.Entry) ((PanelIterator) iterator).next()).getValue()).setSelected(false);
        }
        if (placeholder != null) {
            placeholder.setVisibility(0);
            PanelViews.setEnabled(panels, false);
        }
        if (placeholder != null) {
            placeholder.requestFocus();
        }
        ((AccessoryController) themedContext).hideAll();
    }

    @Override
    public ImageButton getNextButton() {
        return (ImageButton) themedContext;
    }

    @Override
    public RadioButton getOptionButton() {
        return (RadioButton) viewRegistry;
    }

    public void applyActionStyle(HeaderBinding binding, ActionState state, Context context) {
        // When neither pending nor done, the button gets one tint list and text color. A pending
        // or done action switches both to the other pair.
        boolean done = state.done;
        boolean pending = state.pending;
        ColorStateList colorStateList = context.getColorStateList((!pending && !done ? 1 : 0) != 0 ? 2131101627 : 2131101635);
        int color = context.getColor(!pending && !done ? 2131103410 : 2131101642);
        binding.actionButton.setBackgroundTintList(colorStateList);
        binding.actionButton.setTextColor(color);
    }

    public void applyTint() {
        // One SRC_IN filter, which recolors the pixels while keeping their alpha, is shared by the
        // ImageView in pendingState and the background of the view in content. The color comes
        // from the dark or light tint according to the settings' mode.
        TintSettings settings = (TintSettings) this.themedContext;
        View background = (ViewGroup) this.content;
        PorterDuffColorFilter filter = new PorterDuffColorFilter(ContextCompat.getColor(settings.context,
                (settings.mode.dark ? DarkTint.INSTANCE : LightTint.INSTANCE).colorRes()), PorterDuff.Mode.SRC_IN);
        ((ImageView) pendingState).setColorFilter(filter);
        background.getBackground().setColorFilter(filter);
    }

    @Override
    public ImageButton getSecondaryButton() {
        return (ImageButton) pendingState;
    }

    public void updateMediaVariables(boolean canPlay, boolean resetTime) {
        // Does nothing when taskHandle holds no MediaBinding.
        MediaBinding binding = (MediaBinding) this.taskHandle;
        if (binding != null) {
            Div2View divView = binding.divView;
            MediaSource source = binding.source;
            boolean isVideo = source instanceof VideoMediaSource;
            // can_play_media is set for both video and audio sources. video_time is reset to "0"
            // only for a video source and only when resetTime is true. For example, an audio
            // source with resetTime true sets only can_play_media.
            if (isVideo || source instanceof AudioMediaSource) {
                divView.setVariable("can_play_media", String.valueOf(canPlay));
            }
            if ((isVideo || source instanceof AudioMediaSource) && isVideo && resetTime) {
                divView.setVariable("video_time", "0");
            }
        }
    }

    @Override
    public TextView getSubtitleView() {
        return (TextView) viewBinder;
    }

    @Override
    public ImageButton getCloseButton() {
        return (ImageButton) viewPool;
    }

    @Override
    public RadioButton getSelectionButton() {
        return (RadioButton) taskHandle;
    }

    @Override
    public TextView getCaption() {
        return (TextView) containerBuilder;
    }

    @Override
    public List getPageItems() {
        return (ArrayList) content;
    }

    @Override
    public String getFooterText() {
        return null;
    }

    @Override
    public PlaybackController getController() {
        return (DefaultPlaybackController) viewPool;
    }

    @Override
    public SeekBar getSeekBar() {
        return (SeekBar) themedContext;
    }

    @Override
    public ImageButton getFavoriteButton() {
        return (ImageButton) viewRegistry;
    }

    public void cancelPendingRequest() {
        // Cancels and clears the callback set by onAuthenticationResult. A second call, or a call
        // before any request, does nothing.
        CancellableCallback callback = (CancellableCallback) this.taskHandle;
        if (callback != null) {
            callback.cancel();
            this.taskHandle = null;
        }
    }

    public View addTabView(int id, int titleRes, int iconRes) {
        TabStrip strip = (TabStrip) this.activity;
        // The layout resource comes from TabStyle's lazy value. Inflation uses the strip for
        // layout params but does not attach, and the view is added to the strip explicitly at the
        // end.
        View view = LayoutInflater.from(strip.getContext())
                .inflate(((Number) ((Lazy) ((TabStyle) containerBuilder).layoutRes).getValue()).intValue(), strip, false);
        view.setId(id);
        view.setBackgroundResource(2131232695);
        view.setFocusable(false);
        TextView titleView = (TextView) view.findViewById(2131427872);
        titleView.setText(titleRes);
        titleView.setTextColor(strip.getContext().getColorStateList(2131100427));
        ImageView iconView = (ImageView) view.findViewById(2131427864);
        // The icon is made visible with the given image and marked not important for accessibility
        // (2), so only the title text is exposed to accessibility services.
        iconView.setVisibility(0);
        iconView.setImportantForAccessibility(2);
        iconView.setImageResource(iconRes);
        strip.addView(view);
        return view;
    }
}
