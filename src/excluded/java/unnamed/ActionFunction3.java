/*
 * Packs many unrelated zero-argument callbacks into one Function0 type. The kind byte fixed at
 * construction picks a branch of invoke, and the public target field supplies the object that
 * branch casts and works on. Callers must set target to the type their kind expects before invoke
 * runs, or the cast throws ClassCastException. Most branches build or look up an object and return
 * it, while the rest run a side effect and return Unit. Kind 10 creates a kind 11 instance, fills
 * its target and schedules it, so two branches cooperate through the same class.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.browser.customtab.CustomTabActivity;
import com.yandex.browser.dashboard.db.room.DashboardDatabase;
import com.yandex.div.core.view2.Div2View;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import org.json.JSONArray;

public final class ActionFunction3 implements Function0 {
    /**
     * Object the chosen branch works on; it is read once at the start of invoke, so it must be set
     * before each call and its class must match kind.
     */
    public Object target;
    /**
     * Selects the branch of invoke. Values 0 through 28 have their own cases, and every other
     * value, negative ones included, falls into the default branch that closes a ResourceCloser.
     */
    public final byte kind;

    public ActionFunction3(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = null;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ContentHolder contentHolder = (ContentHolder) obj2;
                // Returns the omnibox input container found under the holder's root view, or null
                // if findViewById finds none.
                return (ViewGroup) contentHolder.root.findViewById(R.id.omnibox_input_container);
            case 1:
                ((OmniboxIconHolder) obj2).handle(OmniboxIcon.OMNIBOX_ICON);
                return Unit.INSTANCE;
            case 2:
                PathParts pathParts = (PathParts) obj2;
                String str = pathParts.base;
                String str2 = pathParts.middle;
                // Joins base, an optional middle and tail with '#' separators, and drops the
                // middle part and its separator when it is empty. Base "a", middle "" and tail "c"
                // give "a#c", while middle "b" gives "a#b#c".
                return str + (str2.length() > 0 ? "#".concat(str2) : "") + "#" + pathParts.tail;
            case 3:
                ScopedCache scopedCache = (ScopedCache) obj2;
                // Wraps the scoped cache in a fresh store config and returns a new store built
                // from it, so each call yields a separate store over the same cache.
                ScopedCacheStoreConfig scopedCacheStoreConfig = new ScopedCacheStoreConfig((byte) 0);
                scopedCacheStoreConfig.cache = scopedCache;
                Setup.ready();
                return new ScopedCacheStore(scopedCacheStoreConfig);
            case 4:
                JsonHolder jsonHolder = (JsonHolder) obj2;
                // collect fills the transaction, and its result is then read back as a JSONArray,
                // so collect must leave a JSONArray or null in result.
                Transaction transaction = new Transaction((byte) 21);
                jsonHolder.collect(transaction);
                return (JSONArray) transaction.result;
            case 5:
                ItemSource itemSource = (ItemSource) obj2;
                return ItemSource.refresh(itemSource);
            case 6:
                ((LazyHolder) obj2).initializer = null;
                return Unit.INSTANCE;
            case 7:
                CacheStore2 cacheStore2 = (CacheStore2) obj2;
                PlatformHelper extras = (PlatformHelper) cacheStore2.extras;
                // Builds the custom-tab action button from the launching extras. Any failed step
                // leaves obj null, so a missing bundle, icon, description or pending intent, or an
                // oversized icon, yields null rather than a partial button.
                Bundle bundleExtra = (Bundle) extras.getExtra("android.support.customtabs.extra.ACTION_BUTTON_BUNDLE");
                if (bundleExtra != null) {
                    // The button id defaults to 0 when the bundle has no id entry.
                    int i2 = bundleExtra.getInt("android.support.customtabs.customaction.ID", 0);
                    Bitmap bitmap = (Bitmap) Bundles.getParcelable(bundleExtra, Bitmap.class, "android.support.customtabs.customaction.ICON");
                    if (bitmap != null) {
                        Resources resources = ((CustomTabActivity) cacheStore2.activity).getResources();
                        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.ctab_custom_action_button_max_width);
                        int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.ctab_custom_action_button_max_height);
                        // Both limits must hold: an icon one pixel wider than the max width is
                        // rejected even if its height fits.
                        if (bitmap.getWidth() <= dimensionPixelSize && bitmap.getHeight() <= dimensionPixelSize2) {
                            String string = bundleExtra.getString("android.support.customtabs.customaction.DESCRIPTION");
                            if (string != null) {
                                PendingIntent pendingIntent = (PendingIntent) Bundles.getParcelable(bundleExtra, PendingIntent.class, "android.support.customtabs.customaction.PENDING_INTENT");
                                if (pendingIntent != null) {
                                    // The click handler is bound to this cache store and the
                                    // supplied pending intent.
                                    UpdateTask updateTask = new UpdateTask((byte) 20, cacheStore2, pendingIntent, false);
                                    boolean booleanExtra = extras.getBooleanExtra("android.support.customtabs.extra.TINT_ACTION_BUTTON");
                                    ActionButton actionButton = new ActionButton();
                                    actionButton.id = i2;
                                    actionButton.icon = bitmap;
                                    actionButton.description = string;
                                    actionButton.pendingIntent = pendingIntent;
                                    actionButton.onClick = updateTask;
                                    actionButton.tint = booleanExtra;
                                    Setup.ready();
                                    obj = actionButton;
                                }
                            }
                        }
                    }
                }
                return obj;
            case 8:
                SummaryController summaryController = (SummaryController) obj2;
                IslandState islandState = IslandState.INITIAL;
                summaryController.themeSource = new ThemeSource(islandState);
                // Each field gets its own ThemeSource starting from the initial island state, and
                // both must be set before createPresenter reads them.
                summaryController.mIntentTransferManager = new ThemeSource(islandState);
                return summaryController.createPresenter();
            case 9:
                ThemeArgs themeArgs = (ThemeArgs) obj2;
                int resolvedColor = IntentHelper.resolveColor(themeArgs.context, themeArgs.attrs.id());
                ThemeMode themeMode = ThemeMode.Dark;
                // In this branch the theme holder always pairs the color resolved from the context
                // attribute with the dark mode.
                return new ThemeHolder(resolvedColor, themeMode);
            case 10:
                DashboardArgs dashboardArgs = (DashboardArgs) obj2;
                Context context = dashboardArgs.context;
                ServiceHandle serviceHandle = dashboardArgs.service;
                Object companion = DashboardComponents.Companion;
                RoomBuilder builder = RoomHelper.databaseBuilder(context, DashboardDatabase.class, "dashboard_service");
                DbMigration[] migrations = DashboardDatabase.MIGRATIONS;
                // Adds the first 8 migrations in order; the array must hold at least 8 entries, or
                // this loop throws ArrayIndexOutOfBoundsException.
                for (int i3 = 0; i3 < 8; i3++) {
                    builder.addMigration(migrations[i3]);
                }
                // When the migration config is enabled, all three reset flags are set before
                // build, so they apply to the database instance built below.
                if (RoomMigrationConfig.CURRENT.isEnabled()) {
                    builder.resetOnMigration = true;
                    builder.resetOnDowngrade = true;
                    builder.resetOnAnyVersion = true;
                }
                DashboardDatabase dashboardDatabase = (DashboardDatabase) builder.build();
                DatabaseHolder databaseHolder = new DatabaseHolder(dashboardDatabase, null, (byte) 20);
                DashboardComponents dashboardComponents = new DashboardComponents();
                dashboardComponents.context = context;
                dashboardComponents.service = serviceHandle;
                dashboardComponents.database = dashboardDatabase;
                dashboardComponents.databaseHolder = databaseHolder;
                // Each DAO wrapper is built around a DAO of the same database instance, so
                // entries, groups, states and records share one database.
                TaggedHolder taggedHolder = new TaggedHolder((byte) 22, false);
                taggedHolder.value = dashboardDatabase.entriesDao();
                Setup.ready();
                dashboardComponents.entries = taggedHolder;
                AppHelper2 appHelper2 = new AppHelper2();
                appHelper2.groups = dashboardDatabase.groupsDao();
                appHelper2.states = dashboardDatabase.statesDao();
                Setup.ready();
                dashboardComponents.groups = appHelper2;
                MetricaHolder2 metricaHolder2 = new MetricaHolder2();
                metricaHolder2.handle = serviceHandle;
                // Schedules a kind 11 callback over the service handle; when that callback runs,
                // it takes the executor from the handle and wraps it, as case 11 shows.
                ActionFunction3 actionFunction3 = new ActionFunction3((byte) 11);
                actionFunction3.target = metricaHolder2;
                Setup.ready();
                WidgetUtils.schedule(actionFunction3);
                Setup.ready();
                RequestBuilder3 requestBuilder3 = new RequestBuilder3();
                requestBuilder3.dao = dashboardDatabase.recordsDao();
                Setup.ready();
                dashboardComponents.records = requestBuilder3;
                Setup.ready();
                return dashboardComponents;
            case 11:
                // Reads the executor from the service handle at invoke time, not when the callback
                // was created, and returns it wrapped.
                return VoiceReaderSupport.wrapExecutor((Executor) ((MetricaHolder2) obj2).handle.get());
            case 12:
                DownloadNotificationsController downloadNotificationsController = (DownloadNotificationsController) obj2;
                Context activity2 = (Activity) downloadNotificationsController.activity;
                int backgroundColor = ((ColorProvider) downloadNotificationsController.colorProvider).getBackgroundColor();
                // getBackgroundColor yields a color resource id, which getColor turns into the
                // actual color, with no theme passed.
                return new ThemeHolder(activity2.getResources().getColor(backgroundColor, null));
            case 13:
                ListSource listSource = (ListSource) obj2;
                return new ListHolder(listSource);
            case 14:
                RecyclerHost recyclerHost = (RecyclerHost) obj2;
                int i4 = RecyclerHost.MODE;
                RecyclerView recyclerView = recyclerHost.getRecyclerView();
                // Returns null while the host has no RecyclerView, so callers must handle a
                // missing binding.
                if (recyclerView != null) {
                    obj = new RecyclerBinding(recyclerView, recyclerHost);
                }
                return obj;
            case 15:
                ((TouchController) obj2).reset();
                return Unit.INSTANCE;
            case 16:
                Binder2 binder2 = (Binder2) obj2;
                TouchController touchController = (TouchController) binder2.touchController;
                binder2.bind(touchController.currentState());
                return Unit.INSTANCE;
            case 17:
                PopupHost popupHost = (PopupHost) obj2;
                // Reuses a popup view added by an earlier call, found by its tag, so repeated
                // calls return the same Div2View instead of stacking new ones.
                ViewGroup viewGroup = (ViewGroup) popupHost.host.containerLazy.getValue();
                ViewGroup viewGroup2 = (ViewGroup) viewGroup.findViewWithTag("div_popup_tag");
                if (viewGroup2 != null) {
                    return (Div2View) viewGroup2;
                }
                viewGroup.setOnTouchListener(new TouchListener((byte) 2));
                Div2View div2View = new Div2View((DivEnvironment) ((DivViewCreator) popupHost.creatorProvider.get()).contextLazy.getValue(), null, 0, 6, null);
                // -1 is MATCH_PARENT on both axes, so the popup view fills the container.
                div2View.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                // The tag must match the lookup above, or each call would add another view.
                div2View.setTag("div_popup_tag");
                viewGroup.addView(div2View);
                return div2View;
            case 18:
                ((Presenter6) obj2).update();
                return Unit.INSTANCE;
            case 19:
                ScreenState screenState = (ScreenState) obj2;
                screenState.controller().close();
                screenState.parent.controller().close();
                return Unit.INSTANCE;
            case 20:
                DivDatabase divDatabase = (DivDatabase) ((CardDatabase) obj2).database;
                DatabasePool databasePool = (DatabasePool) divDatabase.pool;
                SQLiteDatabase sQLiteDatabase;
                // Opening, timing and the open counter update all run under the pool lock, so
                // concurrent callers don't interleave. The session is created after the lock is
                // released, from the database captured inside.
                synchronized (databasePool) {
                    OpenState openState = (OpenState) databasePool.openState;
                    // changed is cleared before opening, so afterwards it reflects only what this
                    // getWritableDatabase call did.
                    openState.changed = false;
                    int sdk = Build.VERSION.SDK_INT;
                    // Start time in microseconds, taken from System.nanoTime below API 35 and from
                    // SystemClock.uptimeNanos on 35 and up. The end time uses the same source, so
                    // the difference is consistent.
                    long start = (sdk < 35 ? System.nanoTime() : SystemClock.uptimeNanos()) / 1000L;
                    databasePool.database = ((DivDatabaseHelper) databasePool.helper).getWritableDatabase();
                    Long duration = null;
                    // The open time is only reported when opening changed the database.
                    if (openState.changed) {
                        duration = (sdk < 35 ? System.nanoTime() : SystemClock.uptimeNanos()) / 1000L - start;
                    }
                    if (duration != null) {
                        ((DownloadNotificationsController) databasePool.reporter).reportDuration("DivStorage.Database.Open", duration.longValue(), FrameClockKey.DATABASE);
                    }
                    // Counts every open through this path, whether or not a duration was reported.
                    databasePool.openCount++;
                    sQLiteDatabase = (SQLiteDatabase) databasePool.database;
                }
                return divDatabase.createSession(sQLiteDatabase);
            case 21:
                DatabaseConnection databaseConnection = (DatabaseConnection) obj2;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    databaseConnection.close();
                } catch (IOException unused) {
                }
                return Unit.INSTANCE;
            case 22:
                CursorHolder cursorHolder = (CursorHolder) obj2;
                // An invalidated holder yields null and an error log instead of reading the
                // cursor.
                if (!cursorHolder.invalidated) {
                    Cursor cursor = cursorHolder.cursor;
                    // Throws if the cursor has no raw_json_data column; otherwise the blob in the
                    // current row is parsed as JSON.
                    int columnIndexOrThrow = CardDatabase.getColumnIndexOrThrow(cursor, "raw_json_data");
                    obj = CardDatabase.parseJson(cursor.getBlob(columnIndexOrThrow));
                } else {
                    Logger3.error("Data no longer valid!");
                }
                return obj;
            case 23:
                ((ResourceOwner) obj2).release();
                // Returns the boxed integer 0 rather than Unit after releasing the owner.
                return 0;
            case 24:
                SuggestServiceProvider suggestServiceProvider = (SuggestServiceProvider) obj2;
                ((ListenerRegistry) suggestServiceProvider.registry).listeners.remove((Listener) suggestServiceProvider.listener);
                return Unit.INSTANCE;
            case 25:
                FeedRepository feedRepository = (FeedRepository) obj2;
                StateValue2 stateValue2 = (StateValue2) feedRepository.stateFactory.invoke();
                StateRequest stateRequest = new StateRequest((byte) 5);
                stateRequest.repository = feedRepository;
                Setup.ready();
                // Takes a new state value from the repository's factory on each call and issues a
                // request that refers back to the repository.
                return stateValue2.request(stateRequest);
            case 26:
                RouterSource routerSource = (RouterSource) obj2;
                RouterHolder routerHolder = new RouterHolder();
                routerHolder.source = routerSource;
                Setup.ready();
                return routerHolder;
            case 27:
                ((Starter) obj2).started = true;
                return Executors.newSingleThreadExecutor(new NamedThreadFactory("Acme:DropCacheFolderStarter", 1));
            case 28:
                byte[] hashUtf8 = ((EncodedSource) obj2).data.text.getBytes(Charsets.UTF_8);
                // Flag 2 is Base64.NO_WRAP, so the UTF-8 bytes of the text are encoded as one
                // unbroken line.
                return Base64.encodeToString(hashUtf8, 2);
            default:
                ((ResourceCloser) obj2).close();
                return Unit.INSTANCE;
        }
    }
}
