/*
 * Drives a bookmark folder list in a RecyclerView. Until the native bookmark model is loaded there
 * is no adapter. Once it is, refresh or createFolderScreen builds a FolderListAdapter with drag
 * support, and open analytics that arrived early are sent then. onStart and onStop pair up:
 * adapter observation and model observer registration are added, then released, and stack
 * animations are cancelled on stop. Long clicks and item-action queries both look up the node at a
 * section/position. They build a menu from the menu item provider, with a NodeMenuAction bound to
 * that node. goBack pops the screen stack and saves the shown folder id.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.chromium.chrome.browser.bookmarks.BookmarkNode;

/**
 * getFolderId, setupAdapter and shouldRecreateAdapter are overridable; createFolderScreen builds a
 * FolderScreen for a child folder from this screen's full set of dependencies.
 */
public abstract class BookmarkFolderFragment extends BaseScreen {
    public BookmarkListAdapter adapter;
    public DragHelper dragHelper;
    /**
     * hasPendingOpen and pendingSource are set by reportOpened while the native model is not
     * loaded; refresh replays the report with pendingSource once it is.
     */
    public boolean hasPendingOpen;
    /**
     * True between onStart and onStop; refresh checks it to decide whether a newly built adapter
     * should begin observing at once.
     */
    public boolean isStarted;
    public String pendingSource;
    /**
     * Holder whose item view is selected and carries a touch listener; releasePressedItem undoes
     * both and clears this field.
     */
    public BookmarkViewHolder pressedHolder;
    /**
     * Recycled and nulled in onDestroy.
     */
    public MotionEvent lastTouchEvent;
    public final AdapterItemCallback itemCallback;
    public final AdapterActionCallback actionCallback;
    public int selectedIndex;
    public int pendingIndex;
    public int lastX;
    public int lastY;
    public final BookmarkComponents components;
    public final MenuBuilderFactory menuFactory;
    public final BookmarkModel bookmarkModel;
    public final BookmarkRepository repository;
    public final ScreenStack screenStack;
    public final ThemeController themeController;
    public final AdapterDependencies adapterDependencies;
    /**
     * Set from the same static check in the constructor and again at the start of every refresh.
     */
    public boolean isNarrow;
    public final AnnouncerHolder announcer;
    public final ScreenExtras extras;
    public final StyleContext styleContext;
    public final RecyclerView recyclerView;
    public final SyncSource syncSource;
    public final MenuItemProvider menuItems;
    public final AnalyticsHelper analytics;
    public final Navigator navigator;
    public final SyncHelper syncHelper;

    /**
     * The RecyclerView is looked up in getView() after super returns. It gets a touch listener
     * bound to this screen, a LinearLayoutManager (vertical by default) and no item animator. The
     * sync listener is subscribed only after recyclerView is assigned.
     */
    public BookmarkFolderFragment(Activity activity, BookmarkComponents components, BookmarkModel bookmarkModel, ScreenHost host, MenuBuilderFactory menuFactory, BookmarkRepository repository, ScreenStack screenStack, ThemeController themeController, AdapterDependencies adapterDependencies, SyncSource syncSource, AnnouncerHolder announcer,
            StyleContext styleContext, ThemeProvider themeProvider, ScreenExtras extras, MenuItemProvider menuItems, AnalyticsHelper analytics, Navigator navigator, SyncHelper syncHelper) {
        super(activity, host, menuFactory, announcer, styleContext, themeProvider, 0, R.style.Theme_Browser_LightGrey_Dialogs);
        AdapterItemCallback newItemCallback = new AdapterItemCallback((byte) 8);
        newItemCallback.screen = this;
        Logger6.trace();
        this.itemCallback = newItemCallback;
        AdapterActionCallback newActionCallback = new AdapterActionCallback((byte) 6);
        newActionCallback.screen = this;
        Logger6.trace();
        this.actionCallback = newActionCallback;
        this.selectedIndex = -1;
        this.pendingIndex = -1;
        this.lastX = -1;
        this.lastY = -1;
        this.components = components;
        this.menuFactory = menuFactory;
        this.bookmarkModel = bookmarkModel;
        this.repository = repository;
        this.screenStack = screenStack;
        this.themeController = themeController;
        this.adapterDependencies = adapterDependencies;
        this.isNarrow = com.appsflyer.internal.k.p();
        this.announcer = announcer;
        this.extras = extras;
        this.styleContext = styleContext;
        RecyclerView view = getView().findViewById(R.id.content_container);
        RecyclerTouchListener touchListener = new RecyclerTouchListener();
        touchListener.screen = this;
        Logger6.trace();
        view.w(touchListener);
        view.setLayoutManager(new LinearLayoutManager(activity));
        // With a null item animator, list changes are applied without add, remove or move
        // animations.
        view.setItemAnimator(null);
        ListStyles.applyDefaults(view);
        this.recyclerView = view;
        this.syncSource = syncSource;
        SyncListener syncListener = new SyncListener((byte) 1);
        syncListener.screen = this;
        Logger6.trace();
        syncSource.subscribe(syncListener, true);
        this.menuItems = menuItems;
        this.analytics = analytics;
        this.navigator = navigator;
        this.syncHelper = syncHelper;
    }

    /**
     * Only ResourceColor specs are applied, resolved through ContextCompat against the view's own
     * context; a null view or any other ColorSpec kind leaves the text color as it was.
     */
    public static void applyTextColor(TextView textView, ColorSpec colorSpec) {
        if (textView != null && colorSpec instanceof ResourceColor) {
            int colorRes = ((ResourceColor) colorSpec).resId;
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        }
    }

    /**
     * Returns true only when an adapter exists and a pressed holder was actually cleared. Haptic
     * feedback is re-enabled, selection dropped and the touch listener removed. goBack treats true
     * as a consumed back press.
     */
    public final boolean releasePressedItem() {
        if (this.adapter != null) {
            ViewHolderBase holder = this.pressedHolder;
            if (holder != null) {
                View itemView = holder.itemView;
                itemView.setHapticFeedbackEnabled(true);
                itemView.setSelected(false);
                itemView.setOnTouchListener(null);
                this.pressedHolder = null;
                return true;
            }
        }
        return false;
    }

    /**
     * Copies every dependency of this screen into a new FolderScreen, then sets its callback,
     * folder id, title and navigator.
     */
    public final FolderScreen createFolderScreen(Long folderId, String title) {
        SyncHelper syncHelper = this.syncHelper;
        Activity activity = this.activity;
        BookmarkComponents components = this.components;
        BookmarkModel bookmarkModel = this.bookmarkModel;
        ScreenHost host = this.host;
        MenuBuilderFactory menuFactory = this.menuFactory;
        BookmarkRepository repository = this.repository;
        ScreenStack screenStack = this.screenStack;
        ThemeController themeController = this.themeController;
        AdapterDependencies adapterDependencies = this.adapterDependencies;
        SyncSource syncSource = this.syncSource;
        AnnouncerHolder announcer = this.announcer;
        StyleContext styleContext = this.styleContext;
        ThemeProvider themeProvider = this.themeProvider;
        ScreenExtras extras = this.extras;
        MenuItemProvider menuItems = this.menuItems;
        AnalyticsHelper analytics = this.analytics;
        Navigator navigator = this.navigator;
        FolderScreen screen = new FolderScreen(activity, components, bookmarkModel, host, menuFactory, repository, screenStack, themeController, adapterDependencies, syncSource, announcer, styleContext, themeProvider, extras, menuItems, analytics, navigator, syncHelper);
        FolderCallback folderCallback = new FolderCallback((byte) 11);
        folderCallback.screen = screen;
        Logger6.trace();
        screen.folderCallback = folderCallback;
        screen.folderId = folderId;
        screen.folderTitle = title;
        screen.folderNavigator = navigator;
        themeController.settings.getClass();
        // The adapter is set up right away only if the native model is already loaded; otherwise
        // the screen is returned without an adapter. Both paths return the same object.
        if (screen.bookmarkModel.nativeModel.isLoaded()) {
            screen.setupAdapter(screen.recyclerView);
            Logger6.trace();
            return screen;
        }
        Logger6.trace();
        return screen;
    }

    /**
     * Finds the model node for a type code and passes its id, with the native model pointer, to a
     * native call whose int result is returned; no node gives 0. reportOpened uses codes 5, 3, 4
     * and 6 for its phone, desktop, other and user-folder counts.
     */
    public final int countChildren(int type) {
        BookmarkModel model = this.bookmarkModel;
        BookmarkNode node = model.getNodeByType(type);
        if (node != null) {
            long nodeId = node.a;
            return N.IJJ(1, model.nativeModel.nativePtr, nodeId);
        }
        return 0;
    }

    /**
     * Base value -1; goBack saves whatever this returns (or -1 for null) as the last opened
     * folder.
     */
    public Long getFolderId() {
        return -1L;
    }

    /**
     * The dependency bundle's fields are cast to concrete types, so the bundle must hold exactly
     * those types. The adapter is reloaded before it is attached to the view. The old adapter is
     * not released here; refresh does that before calling this.
     */
    public void setupAdapter(RecyclerView view) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences("tab_groups_fragment_preferences", 0);
        AdapterDependencies dependencies = this.adapterDependencies;
        YandexBrowserMainActivity mainActivity = (YandexBrowserMainActivity) dependencies.activity;
        BookmarkModel model = (BookmarkModel) dependencies.bookmarkModel;
        IconLoader iconLoader = (IconLoader) dependencies.iconLoader;
        SelectionTracker selectionTracker = (SelectionTracker) dependencies.selectionTracker;
        ThumbnailCache thumbnailCache = (ThumbnailCache) dependencies.thumbnailCache;
        AdapterItemCallback itemCallback = this.itemCallback;
        AdapterActionCallback actionCallback = this.actionCallback;
        BookmarkComponents components = this.components;
        ThemeController themeController = this.themeController;
        FolderListAdapter folderListAdapter = new FolderListAdapter(mainActivity, model, iconLoader, itemCallback, actionCallback, sharedPreferences, components, selectionTracker, true, thumbnailCache, themeController);
        folderListAdapter.reload();
        this.adapter = folderListAdapter;
        view.setAdapter(folderListAdapter);
        BookmarkListAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            return;
        }
        // The drag helper wraps the adapter just installed and is attached to the same
        // RecyclerView.
        DragCallback dragCallback = new DragCallback();
        dragCallback.adapter = listAdapter;
        Logger6.trace();
        (this.dragHelper = new DragHelper(dragCallback)).attachTo(view);
    }

    /**
     * Base rule: rebuild on every refresh once the native model is loaded, and never before.
     */
    public boolean shouldRecreateAdapter() {
        if (this.bookmarkModel.nativeModel.isLoaded()) {
            return true;
        }
        return false;
    }

    /**
     * Acts only for a non-null node with at least one menu item. It fills the builder, attaches a
     * NodeMenuAction carrying node, anchor view and position, and stores the built menu in
     * contextMenu. If the announcer has a delegate, a string is announced before the menu is
     * shown.
     */
    public final void showContextMenu(View view, BookmarkNode node, Integer position) {
        if (node != null && !this.menuItems.getMenuItems(node).isEmpty()) {
            ContextMenuBuilder builder = createMenuBuilder();
            fillMenu(builder, node);
            DefaultMenuAction action;
            if (node == null) {
                action = new DefaultMenuAction((byte) 16);
            } else {
                NodeMenuAction nodeAction = new NodeMenuAction((byte) 16);
                nodeAction.screen = this;
                nodeAction.node = node;
                nodeAction.anchor = view;
                nodeAction.position = position;
                Logger6.trace();
                action = nodeAction;
            }
            builder.action = action;
            this.contextMenu = builder.build();
            Object delegate = this.announcer.delegate;
            if (delegate != null) {
                ((Announcer) delegate).announce(view.getContext().getString(2132087625));
            }
            this.contextMenu.show();
        }
    }

    /**
     * Without an adapter nothing changes; an adapter with no items switches to the empty view,
     * otherwise the content is shown.
     */
    public void updateEmptyState() {
        BookmarkListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            if (((ArrayList) listAdapter.data.items).isEmpty()) {
                hideContentAndShowEmpty();
                return;
            }
            showContent();
        }
    }

    /**
     * Runs only when the empty view exists and is VISIBLE (0). A fresh empty layout is inflated
     * and put into the same parent at the same child index, which keeps sibling order. emptyView
     * and placeholderView then point at the new view, and the empty state is shown again for it.
     */
    public final void recreateEmptyView() {
        View currentEmptyView = this.emptyView;
        if (currentEmptyView != null && currentEmptyView.getVisibility() == 0) {
            View oldView = this.emptyView;
            this.themeController.settings.getClass();
            Rect rect = Views.sharedRect;
            ViewGroup parent = (ViewGroup) oldView.getParent();
            View view = LayoutInflater.from(oldView.getContext()).inflate(2131624594, parent, false);
            int indexOfChild = parent.indexOfChild(oldView);
            parent.removeViewAt(indexOfChild);
            parent.addView(view, indexOfChild);
            this.emptyView = view;
            this.placeholderView = view.findViewById(R.id.placeholder);
            hideContentAndShowEmpty();
        }
    }

    /**
     * refresh runs before isStarted is set, so it does not start observation itself. The block
     * below starts it for whichever adapter is current, and the observing flag prevents adding the
     * observer twice. The screen then registers itself as a model observer.
     */
    @Override
    public void onStart() {
        refresh();
        this.isStarted = true;
        BookmarkListAdapter listAdapter = this.adapter;
        if (listAdapter != null && listAdapter.observeEnabled && !listAdapter.observing) {
            listAdapter.observable.addObserver(listAdapter.observer);
            listAdapter.observing = true;
        }
        BookmarkModel model = this.bookmarkModel;
        model.addObserver(this);
        Object pending = model.pendingState.value;
        if (pending != null) {
            TypeChecks.verify(pending);
            ScreenMode[] modes = ScreenMode.values();
            throw null;
        }
    }

    /**
     * Reverses onStart: the adapter is released and any pressed item dropped. If the screen stack
     * is mid-transition, the current and next screens' view animations are cancelled. The screen
     * then unregisters from the model.
     */
    @Override
    public final void onStop() {
        this.isStarted = false;
        BookmarkListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.release();
        }
        releasePressedItem();
        ScreenStack stack = this.screenStack;
        if (stack.animating) {
            ((BookmarkFolderFragment) stack.currentScreen).getView().animate().cancel();
            BaseScreen next = (BookmarkFolderFragment) stack.nextScreen;
            if (next != null) {
                next.getView().animate().cancel();
            }
        }
        BookmarkModel model = this.bookmarkModel;
        model.removeObserver(this);
        Object pending = model.pendingState.value;
        if (pending != null) {
            TypeChecks.verify(pending);
            ScreenMode[] modes = ScreenMode.values();
            throw null;
        }
    }

    /**
     * A missing adapter or a position with no node leaves the builder untouched.
     */
    @Override
    public final void prepareItemMenu(ContextMenuBuilder builder, boolean flag, int section, int position) {
        BookmarkListAdapter listAdapter = this.adapter;
        BookmarkNode node;
        if (listAdapter == null) {
            node = null;
        } else {
            node = listAdapter.getNode(section, position);
        }
        if (node == null) {
            return;
        }
        fillMenu(builder, node);
    }

    /**
     * Returns true (handled) when a pressed item was released, while the stack is animating, or
     * after popping a previous screen. Returns false only when the back stack is empty. Popping
     * shows the previous screen, saves its folder id (-1 for null) under
     * last_opened_bookmark_folder and sets its title.
     */
    @Override
    public final boolean goBack() {
        if (!releasePressedItem()) {
            ScreenStack stack = this.screenStack;
            if (!stack.animating) {
                ArrayDeque backStack = (ArrayDeque) stack.backStack;
                BookmarkFolderFragment previous;
                if (!backStack.isEmpty()) {
                    previous = (BookmarkFolderFragment) backStack.removeFirst();
                    stack.show(previous, true);
                    Long folderId = previous.getFolderId();
                    ((BookmarkPrefs) stack.preferences).getClass();
                    PreferenceStore.putLong(folderId != null ? folderId.longValue() : -1L, "last_opened_bookmark_folder");
                } else {
                    previous = null;
                }
                if (previous == null) {
                    return false;
                }
                stack.setTitle(previous.getTitle());
            }
        }
        return true;
    }

    /**
     * If the model is not loaded, the source is stored and refresh sends it later. Otherwise the
     * four counts are reported as strings, plus source when non-null. Example: counts 2, 0, 5, 1
     * give phone "2", desktop "0", other "5", user folders "1".
     */
    @Override
    public final void reportOpened(String source) {
        if (!this.bookmarkModel.nativeModel.isLoaded()) {
            this.hasPendingOpen = true;
            this.pendingSource = source;
            return;
        }
        int phoneCount = countChildren(5);
        int desktopCount = countChildren(3);
        int otherCount = countChildren(4);
        int userFoldersCount = countChildren(6);
        this.components.getClass();
        HashMap map = new HashMap<>();
        map.put("phone", String.valueOf(phoneCount));
        map.put("desktop", String.valueOf(desktopCount));
        map.put("other", String.valueOf(otherCount));
        map.put("user folders", String.valueOf(userFoldersCount));
        if (source != null) {
            map.put("source", source);
        }
        AnalyticsReporter.forChannel("main").reportEvent("bookmarks opened", map);
    }

    /**
     * Uses the same layout resource that recreateEmptyView inflates, so both empty-view paths show
     * one layout.
     */
    @Override
    public ViewStub createEmptyViewStub(View view) {
        ViewStub stub = view.findViewById(2131429065);
        this.themeController.settings.getClass();
        stub.setLayoutResource(2131624594);
        return stub;
    }

    @Override
    public final ContextMenuBuilder createMenuBuilder() {
        return this.menuFactory.create(this.activity);
    }

    @Override
    public final View createContentView(LayoutInflater inflater) {
        this.themeController.settings.getClass();
        return inflater.inflate(2131624219, null);
    }

    @Override
    public final View getContentView() {
        return this.recyclerView;
    }

    /**
     * Same action shape as showContextMenu: a NodeMenuAction for a real node, a DefaultMenuAction
     * with the same tag when no node is found.
     */
    @Override
    public final MenuAction getItemAction(int section, int position, View view, boolean flag) {
        BookmarkListAdapter listAdapter = this.adapter;
        BookmarkNode node;
        if (listAdapter == null) {
            node = null;
        } else {
            node = listAdapter.getNode(section, position);
        }
        Integer boxedPosition = position;
        if (node == null) {
            return new DefaultMenuAction((byte) 16);
        }
        NodeMenuAction nodeAction = new NodeMenuAction((byte) 16);
        nodeAction.screen = this;
        nodeAction.node = node;
        nodeAction.anchor = view;
        nodeAction.position = boxedPosition;
        Logger6.trace();
        return nodeAction;
    }

    /**
     * Same test as showContextMenu's guard, so an item reports actions exactly when a long click
     * would open a menu for it.
     */
    @Override
    public final boolean hasItemActions(int section, int position, boolean flag) {
        BookmarkListAdapter listAdapter = this.adapter;
        BookmarkNode node;
        if (listAdapter == null) {
            node = null;
        } else {
            node = listAdapter.getNode(section, position);
        }
        return node != null && !this.menuItems.getMenuItems(node).isEmpty();
    }

    /**
     * The saved MotionEvent is recycled and the field nulled, so it is never recycled twice. The
     * adapter is detached from the RecyclerView before base teardown.
     */
    @Override
    public void onDestroy() {
        BookmarkListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.release();
        }
        MotionEvent motionEvent = this.lastTouchEvent;
        if (motionEvent != null) {
            motionEvent.recycle();
            this.lastTouchEvent = null;
        }
        this.recyclerView.setAdapter(null);
        super.onDestroy();
    }

    /**
     * Base handling runs first, then theme colors are applied to the empty view's texts and
     * buttons.
     */
    @Override
    public void onEmptyStateShow() {
        super.onEmptyStateShow();
        applyEmptyViewColors();
    }

    /**
     * A position with no node passes null, which showContextMenu ignores.
     */
    @Override
    public final void onItemLongClick(int section, int position, View view, boolean flag) {
        BookmarkListAdapter listAdapter = this.adapter;
        showContextMenu(view, listAdapter == null ? null : listAdapter.getNode(section, position), position);
    }

    /**
     * Order: recompute isNarrow, then rebuild the adapter when allowed, releasing the old one
     * first. If started, the new adapter begins observing. Then data is reloaded and the
     * empty/content state updated. A deferred open report is sent last, once the model is loaded.
     */
    @Override
    public final void refresh() {
        this.isNarrow = com.appsflyer.internal.k.p();
        if (shouldRecreateAdapter()) {
            BookmarkListAdapter oldAdapter = this.adapter;
            if (oldAdapter != null) {
                oldAdapter.release();
            }
            setupAdapter(this.recyclerView);
            if (this.isStarted) {
                BookmarkListAdapter newAdapter = this.adapter;
                // setupAdapter has just assigned adapter, so this only asserts that.
                Objects.requireNonNull(newAdapter);
                if (newAdapter.observeEnabled && !newAdapter.observing) {
                    newAdapter.observable.addObserver(newAdapter.observer);
                    newAdapter.observing = true;
                }
            }
        }
        BookmarkListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.reload();
        }
        updateEmptyState();
        if (this.hasPendingOpen && this.bookmarkModel.nativeModel.isLoaded()) {
            this.hasPendingOpen = false;
            reportOpened(this.pendingSource);
        }
    }

    /**
     * The background is set first, then the base theme. notifyDataSetChanged makes bound rows
     * rebind with new colors, and the empty view is recolored only if it exists.
     */
    @Override
    public final void applyTheme() {
        View root = this.rootView;
        if (root != null) {
            root.setBackgroundColor(ContextCompat.getColor(root.getContext(), ThemeColors.getBackgroundColor(this.themeProvider)));
        }
        applyBaseTheme();
        BaseListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        if (this.emptyView != null) {
            applyEmptyViewColors();
        }
    }

    /**
     * Resolves the STANDARD menu style for the provider's style context and stores both the spec
     * and the style attribute on the builder. Each menu item the provider returns for this node is
     * then added through a MenuItemAdder bound to the builder.
     */
    public final void fillMenu(ContextMenuBuilder builder, BookmarkNode node) {
        MenuItemProvider provider = this.menuItems;
        MenuStyleResolver resolver = (MenuStyleResolver) provider.resolver;
        int styleIndex = MenuDefaults.styleIndex;
        MenuStyleKind kind = MenuStyleKind.STANDARD;
        StyleContext context = (StyleContext) provider.styleContext;
        MenuStyleSpec spec = resolver.resolve(kind, context);
        ((MenuStyleResolver) provider.resolver).getClass();
        int styleAttr = MenuStyleResolver.resolveAttr(kind, context);
        builder.style = spec;
        builder.styleAttr = styleAttr;
        Iterable iterable = provider.getMenuItems(node);
        MenuItemAdder adder = new MenuItemAdder((byte) 2);
        adder.builder = builder;
        Logger6.trace();
        iterable.forEach(adder);
    }

    /**
     * emptyView must be non-null. Any single lookup may return null, which applyTextColor and the
     * button checks tolerate. Title and message colors go to both the regular and eyecare
     * variants. Button backgrounds are set only from ResourceColor specs.
     */
    public final void applyEmptyViewColors() {
        BookmarkColors colors = this.themeController.getTheme().colors;
        ColorSpec buttonTextColor = colors.buttonTextColor;
        ColorSpec buttonBackground = colors.buttonBackground;
        TextView titleView = (TextView) this.emptyView.findViewById(R.id.empty_view_title);
        ColorSpec titleColor = colors.titleColor;
        applyTextColor(titleView, titleColor);
        applyTextColor((TextView) this.emptyView.findViewById(R.id.empty_view_title_eyecare), titleColor);
        TextView messageView = (TextView) this.emptyView.findViewById(R.id.empty_view_message);
        ColorSpec messageColor = colors.messageColor;
        applyTextColor(messageView, messageColor);
        applyTextColor((TextView) this.emptyView.findViewById(R.id.empty_view_message_eyecare), messageColor);
        applyTextColor((TextView) this.emptyView.findViewById(R.id.empty_view_message_eyecare_highlight), messageColor);
        this.emptyView.findViewById(R.id.empty_view_line_eyecare);
        LineStyle lineStyle = LineStyle.DEFAULT;
        TextView buttonView = (TextView) this.emptyView.findViewById(R.id.empty_view_button);
        if (buttonView != null && buttonBackground instanceof ResourceColor) {
            buttonView.setBackgroundResource(((ResourceColor) buttonBackground).resId);
        }
        applyTextColor(buttonView, buttonTextColor);
        TextView eyecareButtonView = (TextView) this.emptyView.findViewById(R.id.empty_view_button_eyecare);
        if (eyecareButtonView != null && buttonBackground instanceof ResourceColor) {
            eyecareButtonView.setBackgroundResource(((ResourceColor) buttonBackground).resId);
        }
        applyTextColor(eyecareButtonView, buttonTextColor);
    }
}
