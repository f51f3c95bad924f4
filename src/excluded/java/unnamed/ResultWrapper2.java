/*
 * Bundles many unrelated callbacks behind one object whose behaviour depends on what the shared
 * target field holds: a bitmap for the playable visitors, a pixel grid for the geometry helpers,
 * or a card controller, presenter, menu controller, camera controller or cache owner for the rest.
 * Instance methods cast target to the type they need, so only callbacks that match the
 * construction argument can run without a ClassCastException. The cache helpers form one path:
 * getCacheDirectory supplies the folder, buildCacheFileName derives names, writeCacheFile streams
 * data into a temp-named file, and findCachedFile probes final names by type. The static helpers
 * touch no shared state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import coil.memory.MemoryCache;

import com.yandex.music.sdk.api.media.data.playable.RadioStreamPlayable;
import com.yandex.music.sdk.api.media.data.playable.TrackPlayable;
import com.yandex.music.sdk.api.media.data.playable.VideoClipPlayable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ResultWrapper2 implements SuccessCallback, CameraOpenCallback, PlayableBitmapVisitor, DivViewCallback, EventReporterProvider, AnalyticsEventSink, ObjectPredicate, BitmapMemoryCache, MenuCallback, CancellationListener, ResultListener, MenuHoverListener, AdImageResolver {
    public static final ResultCompanion Companion = new ResultCompanion((byte) 0);
    public static final ResultConfig defaultConfig;
    /**
     * Single collaborator for all callbacks; it is set only by the one-argument constructor and is
     * never reassigned here.
     */
    public Object target;

    static {
        ResultConfig config = new ResultConfig(0);
        Logger6.init();
        defaultConfig = config;
    }

    public ResultWrapper2(Object target) {
        this.target = target;
    }

    /**
     * Leaves target null, so only methods that never read target, such as the empty callbacks, get
     * and the static helpers, can be used on such an instance.
     */
    public ResultWrapper2() {
    }

    @Override
    public Object visitTrack(TrackPlayable playable) {
        // Track playables get the target bitmap back unchanged; the video clip visitor does the
        // same.
        return (Bitmap) target;
    }

    // Long names are replaced by their MD5 hex digest so the file name stays within length limits.
    public static String buildCacheFileName(String s, CacheFileType type, boolean z) {
        // When z is true the extension becomes ".temp" followed by the type's extension, so temp
        // and final files of one key never share a name; every run of non-word characters is then
        // stripped from s.
        String ext = type.extension;
        if (z) {
            ext = ".temp".concat(ext);
        }
        String sanitized = s.replaceAll("\\W+", "");
        // The allowed length shrinks as the extension grows; for a 5-character extension, any
        // sanitized name longer than 237 characters is replaced.
        if (sanitized.length() > 242 - ext.length()) {
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                sanitized = sanitized.substring(0, 242 - ext.length());
                return StringFormat.join("lottie_cache_", sanitized, ext);
            }
            // getBytes uses the platform default charset. The 16-byte MD5 digest becomes 32
            // lowercase hex characters, because %02x prints each byte, negative ones included, as
            // two digits.
            byte[] hash = digest.digest(sanitized.getBytes());
            StringBuilder hexBuilder = new StringBuilder();
            for (byte b : hash) {
                hexBuilder.append(String.format("%02x", Byte.valueOf(b)));
            }
            sanitized = hexBuilder.toString();
        }
        return StringFormat.join("lottie_cache_", sanitized, ext);
    }

    /**
     * Moves the point one unit further from the reference (f, f2) on each axis. A coordinate below
     * the reference drops by 1, and any other coordinate, equal ones included, rises by 1. For
     * example, (3,5) against (4,4) gives (2,6).
     */
    public static PointF2 offsetPointAwayFrom(PointF2 point, float f, float f2) {
        float dx = point.x;
        float dy = point.y;
        float offsetX = dx < f ? dx - 1.0F : dx + 1.0F;
        float offsetY = dy < f2 ? dy - 1.0F : dy + 1.0F;
        return new PointF2(offsetX, offsetY);
    }

    /**
     * Classifies the outcome. All rules skipped gives NOT_APPLIED, none skipped gives APPLIED, and
     * anything else gives PARTIALLY_APPLIED. Because the all-skipped check runs first, a result
     * with zero total and zero skipped is NOT_APPLIED. Each cell key then adds a
     * "<name>_rule_indices" entry built from its rule list, and the whole map goes to the "main"
     * channel.
     */
    public static void reportRulesApplication(RuleResult result) {
        int skippedCount = result.getSkippedCount();
        ApplyState state = skippedCount == result.totalCount
                ? ApplyState.NOT_APPLIED
                : (skippedCount == 0 ? ApplyState.APPLIED : ApplyState.PARTIALLY_APPLIED);
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("rules_version", RulesVersion.current());
        pairs[1] = new Pair("result", state.label);
        pairs[2] = new Pair("skipped_count", result.getSkippedCount());
        Map logData = MapUtils.mutableMapOf(pairs);
        for (Map.Entry entry : (Set<Map.Entry>) result.rulesByCell.entrySet()) {
            RuleKey key = (RuleKey) entry.getKey();
            List rules = (List) entry.getValue();
            logData.put(key.name.concat("_rule_indices"), CollectionsKt.Z((Iterable) rules, ",", null, null, null, 62));
        }
        AnalyticsChannels.get("main").reportEvent("dashboard pin cells rules application", logData);
    }

    /**
     * Returns the first of steps evenly spaced points strictly between start and end, because the
     * offset is divided by steps + 1. For example, start (0,0), end (10,20) and steps 4 give
     * (2,4).
     */
    public static PointF2 interpolatePoint(PointF2 start, PointF2 end, int steps) {
        float dx = end.x - start.x;
        float dy = end.y - start.y;
        return new PointF2(
                start.x + dx / (steps + 1),
                start.y + dy / (steps + 1)
        );
    }

    // Walks the line between both points (Bresenham) and counts how often the grid value flips.
    public int countLineTransitions(PointF2 start, PointF2 end) {
        // Coordinates are truncated to ints, and only the end y is clamped, to the last grid row;
        // the other coordinates are used as given.
        int x0 = (int) start.x;
        int y0 = (int) start.y;
        int x1 = (int) end.x;
        PixelGrid grid = (PixelGrid) this.target;
        int y1 = Math.min(grid.height - 1, (int) end.y);
        // For steep lines the axes are swapped so the loop always advances along the longer axis;
        // the steep ? y : x arguments swap them back for each grid lookup.
        boolean steep = Math.abs(y1 - y0) > Math.abs(x1 - x0);
        if (steep) {
            int tmpX1 = x1; x1 = y1; y1 = tmpX1;
            int tmpX0 = x0; x0 = y0; y0 = tmpX0;
        }
        int dx = Math.abs(x1 - x0);
        int dy = Math.abs(y1 - y0);
        int transitions = 0;
        // err starts at -dx/2, so y advances about when the line crosses a half cell. Tracing
        // (0,0) to (4,2): dx=4, dy=2, err=-2. At x=0 err becomes 0. At x=1 err becomes 2, so y
        // becomes 1 and err returns to -2. At x=3, y becomes 2. The loop then stops at x=4.
        int err = -dx / 2;
        int yStep = y0 < y1 ? 1 : -1;
        int x = x0;
        int y = y0;
        int xStep = x < x1 ? 1 : -1;
        // The start cell seeds wasSet, so the first iteration reads the same cell and never counts
        // there; the cell at x1 is never sampled, because the loop ends when x reaches it.
        boolean wasSet = grid.isSet(steep ? y : x, steep ? x : y);
        while (x != x1) {
            boolean isSet = grid.isSet(steep ? y : x, steep ? x : y);
            if (isSet != wasSet) {
                transitions++;
                wasSet = isSet;
            }
            err += dy;
            if (err > 0) {
                // If y is already at y1 when it would step again, the walk stops early and returns
                // the count so far.
                if (y == y1) {
                    break;
                }
                y += yStep;
                err -= dx;
            }
            x += xStep;
        }
        return transitions;
    }

    /**
     * Streams source into a temp-named file in the cache directory in 1 KB chunks. The output is
     * flushed and closed before the input is closed, and both are closed even if a read or write
     * throws. The file keeps its temp name, which findCachedFile never probes.
     */
    public File writeCacheFile(String s, InputStream source, CacheFileType type) throws IOException {
        File tempFile = new File(getCacheDirectory(), buildCacheFileName(s, type, true));
        try {
            OutputStream out = new FileOutputStream(tempFile);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int count = source.read(buffer);
                    if (count == -1) {
                        break;
                    }
                    out.write(buffer, 0, count);
                }
                out.flush();
            } finally {
                out.close();
            }
        } finally {
            source.close();
        }
        return tempFile;
    }

    @Override
    public void onItemChanged(int i) {
    }

    @Override
    public void onException(Exception e) {
        // Clears the active request and the preview listener before reporting, so a later
        // onSuccess finds no active request and does not run the pending task.
        ImageSearchCameraController controller = (ImageSearchCameraController) this.target;
        controller.activeRequest = null;
        ((CameraPreview) ((RendererHolder) controller.renderer).delegate).listener = null;
        ((ErrorSink) controller.previewState).report("IMAGE_SEARCH_ERROR_CAMERA_OPEN", e);
    }

    @Override
    public Object visitVideoClip(VideoClipPlayable playable) {
        return (Bitmap) target;
    }

    @Override
    public Object visitRadioStream(RadioStreamPlayable playable) {
        // Radio streams get a copy of the bitmap drawn over a solid colour taken from the
        // playable, so transparent pixels show that colour; a null config falls back to ARGB_8888.
        Bitmap source = (Bitmap) this.target;
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap.Config config = source.getConfig();
        Bitmap dest = Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
        Canvas canvas = new Canvas(dest);
        canvas.drawColor(playable.a.e);
        canvas.drawBitmap(source, 0.0f, 0.0f, null);
        return dest;
    }

    @Override
    public void onRefresh() {
        // Runs the settings callback first. If a token holder is present, it prepares the holder
        // for this card and stores the card's token. Tracking runs only when settings are enabled,
        // and it uses whatever token the controller holds, which may come from an earlier refresh
        // when no holder is present.
        DivCardController controller = (DivCardController) this.target;
        String cardId = controller.cardId;
        DivSettings settings = controller.settings;
        settings.callback.invoke();
        DivViewState viewState = controller.viewState;
        Object obj = viewState.tokenRef.value;
        if (obj != null) {
            TokenHolder tokenHolder = (TokenHolder) obj;
            tokenHolder.prepare(cardId);
            controller.token = tokenHolder.tokenFor(cardId);
        }
        if (settings.enabled) {
            viewState.tracker.track(controller.token, cardId, controller.tag);
        }
    }

    @Override
    public void onFailure(Object o) {
        TurboAppError error = (TurboAppError) o;
        ((AppModelStore) this.target).send(error, null);
    }

    @Override
    public void onViewAttached(View view) {
        // Binds the attached view and stores the resulting render state, which onDraw later reads
        // to refresh its label.
        DivCardController controller = (DivCardController) this.target;
        DivViewState viewState = controller.viewState;
        DivBinder binder = viewState.binder;
        DivSettings settings = controller.settings;

        BinderParams params = new BinderParams((byte) 0);
        params.owner = controller;

        Logger6.init();
        viewState.renderState = binder.bind(view, settings, params);
    }

    public boolean isPointInBounds(PointF2 point) {
        // x must lie in [0, width-1], while y must lie in (0, height-1], so a point with y exactly
        // 0 is reported out of bounds.
        return point.x >= 0.0f && point.x <= ((PixelGrid) this.target).width - 1 &&
                point.y > 0.0f && point.y <= ((PixelGrid) this.target).height - 1;
    }

    @Override
    public ResultSink getEventReporter() {
        return ((SessionViewModel) this.target).settingsStore;
    }

    @Override
    public void onEvent(String eventName, Map params) {
        Reporter reporter = (Reporter) this.target;
        // Prefixes the event name and copies params into an insertion-ordered map, converting
        // every value with toString before sending.
        String fullEventName = "divkit_pro.aon.".concat(eventName);
        Map eventParams = new LinkedHashMap<>(CapacityMath.mapCapacity(params.size()));
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            eventParams.put(entry.getKey(), entry.getValue().toString());
        }
        reporter.sink.sendEvent(fullEventName, eventParams);
    }

    @Override
    public boolean contains(Object key) {
        return ((HashSet) this.target).contains(key);
    }

    @Override
    public CacheValue get(MemoryCache.Key key) {
        // Reads always miss, even though set stores entries in the target cache along with the
        // bitmap's byte count.
        return null;
    }

    @Override
    public void set(MemoryCache.Key key, Bitmap bitmap, Map extras) {
        ((BitmapCache) this.target).put(key, bitmap, extras, CommonUiUtils.byteCount(bitmap));
    }

    /**
     * Removing an index updates the controller's entry at that index with null.
     */
    @Override
    public void remove(int index) {
        ((DivCardController) this.target).update(index, null);
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean z) {
        ((ActivityMenuDelegate) this.target).closeActionMenu(menu);
    }

    @Override
    public void onSuccess() {
        // The pending task runs only while a request is active, so a success that arrives after
        // onException has cleared the request does nothing.
        ImageSearchCameraController controller = (ImageSearchCameraController) this.target;
        if (((CameraRequest) controller.activeRequest) != null) {
            TaggedRunnable2 runnable2 = (TaggedRunnable2) controller.pendingTask;
            if (runnable2 != null) {
                runnable2.run();
            }
        }
    }

    public File findCachedFile(String s) {
        // Probes the final, non-temp names in the order JSON, ZIP, GZIP and returns the first file
        // that exists, or null when none exists.
        File jsonFile = new File(getCacheDirectory(), buildCacheFileName(s, CacheFileType.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        }
        File zipFile = new File(getCacheDirectory(), buildCacheFileName(s, CacheFileType.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        File gzipFile = new File(getCacheDirectory(), buildCacheFileName(s, CacheFileType.GZIP, false));
        if (gzipFile.exists()) {
            return gzipFile;
        }
        return null;
    }

    @Override
    public void onDraw() {
        RenderView renderView = ((DivCardController) this.target).viewState.renderState;
        if (renderView != null) {
            TextView textView = renderView.label;
            if (textView != null) {
                TextViewUtils.refresh(textView);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Every error is logged. The view, only when attached, shows the mapped error and then
        // hides progress.
        ErrorLogger.instance.log(t);
        ViewPresenter presenter = (ViewPresenter) this.target;
        if (presenter.hasView()) {
            ((PresenterView) presenter.getView()).showError(((ErrorMapper) presenter.errorMapper.get()).map(t));
            ((PresenterView) presenter.getView()).hideProgress();
        }
    }

    @Override
    public void onItemHoverEnter(MenuModel menu, MenuItem item) {
        // Cancels all pending hover callbacks, finds the hovered menu's entry and schedules a
        // runnable 200 ms later that carries the following entry, or null when the menu is last. A
        // menu that is not in the list schedules nothing. The runnable is posted with the menu as
        // its token, so onItemHoverExit can cancel just that menu's callbacks.
        SubmenuPopupController controller = (SubmenuPopupController) this.target;
        Handler handler = controller.handler;
        handler.removeCallbacksAndMessages(null);
        List<MenuEntry> entries = controller.entries;
        int index = -1;
        for (int i = 0, size = entries.size(); i < size; ++i) {
            if (menu == entries.get(i).builder) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        Object entry = nextIndex < entries.size() ? entries.get(nextIndex) : (MenuEntry) null;
        MenuRunnable runnable = new MenuRunnable((byte) 1);
        runnable.owner = this;
        runnable.next = (MenuEntry) entry;
        runnable.item = item;
        runnable.menu = menu;
        Logger6.init();
        handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem item) {
        ((SubmenuPopupController) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        // Notifies the window callback with feature id 108 when one exists, and always reports the
        // submenu as handled.
        Window.Callback callback = ((ActivityMenuDelegate) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public void onResult(Object o) {
        // Stores the model, then checks the current mode. If the mode is a PaddingSection and the
        // context is not allowed, the fallback replaces it and is saved before the snapshot is
        // built, so the snapshot and the holder agree. An attached view then hides progress, shows
        // content, makes the root VISIBLE and binds the snapshot.
        ResultModel el = (ResultModel) o;
        ViewPresenter presenter = (ViewPresenter) this.target;
        presenter.model = el;

        ModeHolder holder = presenter.modeHolder;
        ListMode adapterItem = holder.get();

        ContactsPolicyResolver policyResolver = presenter.policyResolver;

        ReplacementDecision shouldReplace = ItemFactory.EMPTY;
        if (adapterItem instanceof PaddingSection) {
            if (!UrlValidator.isAllowed(policyResolver.context)) {
                shouldReplace = new Replacement(Constants.FALLBACK);
            }
        }

        if (shouldReplace instanceof Replacement) {
            adapterItem = ((Replacement) shouldReplace).value;
            holder.set(adapterItem);
        }

        ListSnapshot elements = presenter.snapshotBuilder.build(el, adapterItem);
        if (presenter.hasView()) {
            ((PresenterView) presenter.getView()).hideProgress();
            ((PresenterView) presenter.getView()).showContent();
            ((PresenterView) presenter.getView()).root.setVisibility(0);
            ((PresenterView) presenter.getView()).bindSnapshot(elements);
        }
    }

    @Override
    public void onSuccess(Object o) {
        // Success and failure both go through the same send call, with the unused slot passed as
        // null.
        BaseResult result = (BaseResult) o;
        ((AppModelStore) this.target).send(null, result);
    }

    public TokenSubscription openUriAsync(Uri uri, String action) {
        Intent intent = new Intent(action, uri);
        intent.addFlags(268435456);
        return CompatUtils.handleDeepLink(ActivityLauncher.launch((Context) this.target, intent), uri);
    }

    public void reportSwipe() {
        MediaLandingPresenter swipeHost = (MediaLandingPresenter) this.target;
        swipeHost.tracker.report(SwipeType.SWIPE);
    }

    public void reportSilentModeChanged(String silentModeSource, boolean isEnabled) {
        MediaLandingPresenter host = (MediaLandingPresenter) this.target;
        Reporter2 reporter = host.tracker;
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("enabled", String.valueOf(isEnabled));
        pairs[1] = new Pair("source", silentModeSource);
        reporter.reportEvent("SILENT_MODE_CHANGED", MapUtils.mapOf(pairs));
    }

    public File getCacheDirectory() {
        // Returns the lottie_network_cache folder under the app cache directory. A plain file with
        // that name is deleted first, and the folder is created when it is missing.
        PushTopicsUpdater pushSubscriptions = (PushTopicsUpdater) this.target;
        Context context = pushSubscriptions.context;
        File cacheDir = new File(context.getCacheDir(), "lottie_network_cache");
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public BitmapHolder toCircularBitmap(BitmapHolder bitmapHolder) {
        // Crops the centred square whose side is the smaller dimension; a 300x200 bitmap, for
        // example, is cropped to 200x200 at x offset 50. The crop is then drawn through a circular
        // drawable with corner radius half its smaller side, into a bitmap of the crop size.
        Bitmap sourceBitmap = AppUtils3.extractBitmapValue(bitmapHolder);
        int sourceWidth = sourceBitmap.getWidth();
        int sourceHeight = sourceBitmap.getHeight();
        int cropSize = Math.min(sourceWidth, sourceHeight);
        int xOffset = (sourceWidth - cropSize) / 2;
        int yOffset = (sourceHeight - cropSize) / 2;

        Bitmap croppedBitmap = Bitmap.createBitmap(sourceBitmap, xOffset, yOffset, cropSize, cropSize);
        Resources resources = (Resources) this.target;
        RoundedDrawable roundedDrawable = HttpUrlFactory.createDrawable(resources, croppedBitmap);

        roundedDrawable.circular = true;
        roundedDrawable.antiAlias = true;
        roundedDrawable.cornerRadius = Math.min(roundedDrawable.bitmapHeight, roundedDrawable.bitmapWidth) / 2;
        roundedDrawable.paint.setShader(roundedDrawable.shader);
        roundedDrawable.invalidateSelf();

        Bitmap drawnBitmap = BitmapUtils.drawToBitmap(roundedDrawable, croppedBitmap.getWidth(), croppedBitmap.getHeight(), 4);
        return new BitmapHolder(drawnBitmap);
    }

    @Override
    public void resolveImage(AdData2 adData, EventConsumer consumer) {
        String cacheKey = adData.cacheKey;
        int imageWidth = adData.width;
        String url = adData.url;
        // The resolved url comes from the target and is passed alongside the raw url, size and
        // cache key; the final flag is always false.
        String resolvedUrl = ((ImageUrlResolver) this.target).resolve(adData);
        int imageHeight = adData.height;

        consumer.accept(new ImageSpec(
                imageWidth,
                imageHeight,
                cacheKey,
                url,
                resolvedUrl,
                false
        ));
    }
}
