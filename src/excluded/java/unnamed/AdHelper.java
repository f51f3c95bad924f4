/*
 * Bundles unrelated helpers that keep their state in two untyped public fields, source and target;
 * each constructor stores a particular pair of objects there and each method casts them back to
 * the types it expects. Calling a method on an instance built for a different purpose fails with a
 * ClassCastException. Its jobs include tab group entries kept in a map by group id, typeface
 * lookup with a default fallback, ad request parameters and tracking events, ad callbacks posted
 * to a main-thread poster, batched bitmap delivery, auth token invalidation, closed-caption tracks
 * and request clients. attachActivity and attachSyncActivity replace target after construction, so
 * they must run before the methods that build from that activity.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.yandex.browser.speech.alice.BroAliceActivity;
import com.yandex.browser.sync.ui.SyncLoginActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.Pair;
import kotlin.text.Charsets;

import org.chromium.google_apis.gaia.GoogleServiceAuthError;

/**
 * The interface a caller may use depends on the constructor chosen; for example accepts() works
 * only when target holds an AdFilterConfig and source a String.
 */
public final class AdHelper implements ViewClickListener, LoadCallback, TypefaceResolver, ZopFilter, AuthCallback, AdEventListener, RequestParamsBuilder, AdLoadListener, AuthTask {
    /**
     * Type and meaning depend on the constructor; methods cast without checking, so a mismatch
     * surfaces as ClassCastException at the call.
     */
    public Object source;
    /**
     * Same per-constructor contract as source; attachActivity and attachSyncActivity overwrite it
     * later.
     */
    public Object target;

    /**
     * The Context argument is not stored; only the two providers are kept.
     */
    public AdHelper(Context context, ContextHolder5 themeProvider, TypedHolder typefaceIdProvider) {
        source = themeProvider;
        target = typefaceIdProvider;
    }

    /**
     * Lazily creates the process-wide SharedRegistry; the second null check inside the lock stops
     * a thread that waited on LOCK from creating another registry after a different thread has
     * already published one.
     */
    public AdHelper(EventSource eventSource) {
        SharedRegistry registry = SharedRegistry.instance;
        if (registry == null) {
            synchronized (SharedRegistry.LOCK) {
                registry = SharedRegistry.instance;
                if (registry == null) {
                    registry = new SharedRegistry((byte) 0);
                    SharedRegistry.instance = registry;
                }
            }
        }
        source = eventSource;
        target = registry;
    }

    @Override
    public TypefaceHolder resolveTypeface(SizeSpec textSizeInfo) {
        // When the provider has no typeface for the key, the holder in target is returned; the
        // TypefaceProvider constructor fills it with Typeface.DEFAULT, so that path never yields
        // null.
        Typeface it = ((TypefaceProvider) source).getTypefaceFor(textSizeInfo.typefaceKey);
        return it != null ? new TypefaceHolder(it) : (TypefaceHolder) target;
    }

    /**
     * The FormatterHolder gets a back-reference to this helper and becomes target, which
     * formatDate reads.
     */
    public AdHelper(String ownerId) {
        source = ownerId;
        FormatterHolder it = new FormatterHolder((byte) 1);
        it.owner = this;

        Logger6.trace();
        target = it;
    }

    public AdHelper(TypefaceProvider typefaceProvider) {
        source = typefaceProvider;
        target = new TypefaceHolder(Typeface.DEFAULT);
    }

    public AdHelper(AppComponent2 component) {
        source = component;
    }

    public AdHelper(Bundle bundle, ArrayList items) {
        source = items;
        target = bundle;
    }

    public AdHelper(AccountAuthenticator authenticator, String accessToken) {
        source = accessToken;
        target = authenticator;
    }

    /**
     * Indexes the entries by id in list order. A repeated id replaces the earlier value but keeps
     * its first position, e.g. ids [A, B, A'] give A→A', B in that order.
     */
    public AdHelper(ArrayList entries, ValueHolder5 currentId) {
        Map entriesById = new LinkedHashMap<>();
        int size = entries.size();
        int i = 0;
        while (i < size) {
            Object element = entries.get(i);
            i++;
            TabGroupEntry entry = (TabGroupEntry) element;
            entriesById.put(entry.id, entry);
        }
        source = entriesById;
        target = currentId;
        int defaults = GroupDefaults.value;
        entriesById.containsKey(PrimaryGroup.ID);
        entriesById.containsKey(SecondaryGroup.ID);
    }

    /**
     * Both groups are looked up before anything changes, so an unknown source or destination id
     * throws before the item is removed from anywhere. Removal happens before groupId is
     * reassigned and the item is inserted at position in the destination.
     */
    public void moveItem(TabItem item, TabGroupId srcId, TabGroupId dstId, int position) {
        TabGroupEntry src = getEntry(srcId);
        TabGroupEntry dst = getEntry(dstId);

        boolean move = false;
        src.remove(item, move);

        item.groupId = dstId;
        dst.insert(position, item);
    }

    /**
     * The group is found through item.groupId without getEntry, so an unregistered group fails on
     * the null lookup result.
     */
    public void updateItemId(TabItem item, UUID itemId) {
        item.id = itemId;

        ((TabGroupEntry)((LinkedHashMap)source).get(item.groupId)).update(item);
    }

    public void removeEntry(TabGroupId id) {
        ((LinkedHashMap)source).remove(id);
    }

    /**
     * source and target must be int arrays of at least two slots, reused as output buffers for
     * window coordinates. Returns null when either view is detached or the Base64 step gives null.
     * Otherwise the x and y distance plus the source width and height are joined into a braced,
     * comma-separated string, Base64-encoded from UTF-8 and then URL-encoded; e.g. source at (120,
     * 300) and target at (100, 250) give distances 20 and 50.
     */
    public String encodeLocationDelta(View sourceView, View targetView) {
        try {
            int[] clonedViewLoc = (int[]) target;
            int[] viewLoc      = (int[]) source;

            String result = null;
            if (sourceView.isAttachedToWindow() && targetView.isAttachedToWindow()) {
                sourceView.getLocationInWindow(viewLoc);
                targetView.getLocationInWindow(clonedViewLoc);

                int distanceX = viewLoc[0] - clonedViewLoc[0];
                int distanceY = viewLoc[1] - clonedViewLoc[1];

                String locationDeltaRaw = StringTemplates.joinLast(
                        sourceView.getWidth(), sourceView.getHeight(), ", ", "}",
                        StringTemplates.joinFirst(distanceX, "{", ", ", ", ", distanceY));

                byte[] locationDeltaBytes = locationDeltaRaw.getBytes(Charsets.UTF_8);

                String locationDeltaEncoded = TypefaceLoader.encodeBase64(locationDeltaBytes);
                if (locationDeltaEncoded != null)
                    result = URLEncoder.encode(locationDeltaEncoded, StandardCharsets.UTF_8.name());
            }

            return result;
        }
        catch (Throwable throwable) {
            // Any failure, including the checked exception URLEncoder.encode declares, is rethrown
            // as-is without wrapping.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Acts only while target is non-null and the container has window focus. A shown container
     * gets the action and event itself; otherwise, only if it already holds accessibility focus,
     * they go to its root view.
     */
    public void focusForAccessibility() {
        View container = (AdContainerView) source;
        if ((FocusTarget) target != null && container.hasWindowFocus()) {
            if (container.isShown()) {
                container.performAccessibilityAction(64, null);
                container.sendAccessibilityEvent(1);
                return;
            }
            if (container.isAccessibilityFocused()) {
                View rootView = container.getRootView();
                if (rootView != null) {
                    rootView.performAccessibilityAction(64, null);
                    rootView.sendAccessibilityEvent(1);
                }
            }
        }
    }

    public String formatDate(Date date) {
        SimpleDateFormat unitFormatter = (SimpleDateFormat) ((FormatterHolder) target).get();
        return unitFormatter.format(date);
    }

    public final TabGroupEntry getCurrentEntry() {
        return this.getEntry(((ValueHolder5) target).getValue());
    }

    /**
     * On a missing id the second lookup is also null, so requireNonNull throws a
     * NullPointerException instead of returning null.
     */
    public final TabGroupEntry getEntry(TabGroupId tabGroupId) {
        TabGroupEntry entry = (TabGroupEntry)((LinkedHashMap) source).get(tabGroupId);
        if (entry != null) {
            return entry;
        } else {
            entry = (TabGroupEntry)((LinkedHashMap)source).get(tabGroupId);
            Objects.requireNonNull(entry);
            return entry;
        }
    }

    /**
     * Always returns a fresh list in registration order, so callers can modify it without touching
     * the map; with includeHidden false, entries whose id reports isHidden() are dropped.
     */
    public final ArrayList getEntries(boolean includeHidden) {
        LinkedHashMap materials = (LinkedHashMap) source;
        if (includeHidden) {
            return new ArrayList(materials.values());
        } else {
            ArrayList values = new ArrayList(materials.values());
            ArrayList destination = new ArrayList();
            int size = values.size();

            for (int i = 0; i < size; i++) {
                Object element = values.get(i);
                TabGroupEntry it = (TabGroupEntry) element;
                if (!it.id.isHidden()) {
                    destination.add(element);
                }
            }

            return destination;
        }
    }

    /**
     * Throws like getEntry when the current id from target has no registered entry.
     */
    public final boolean isCurrentEntryReady() {
        return this.getCurrentEntry().isReady();
    }

    /**
     * Registering a second controller with the same groupId replaces the first and keeps its
     * original position.
     */
    public final void register(FilteredItemList tabController) {
        ((LinkedHashMap)source).put(tabController.groupId, tabController);
    }

    /**
     * The scale and this helper travel to the ReferenceDispatcher in target inside a ScaleParams
     * action.
     */
    public void applyScale(float scale) {
        ReferenceDispatcher loader = (ReferenceDispatcher) target;
        AlphaUpdater2 action = new AlphaUpdater2(scale, this);
        ScaleParams loadingContext = new ScaleParams();
        loadingContext.action = action;

        Logger6.trace();
        loader.invoke(loadingContext);
    }

    /**
     * Base parameters come from the template and product, then image_sizes and ad_id are added and
     * the ad's extra values are copied over any keys they share. These are merged with the
     * adapter's parameters for the template's adapter key, and finally an orientation and
     * image-loading map is merged into the resulting store, keeping the meta of the merged
     * parameters.
     */
    @Override
    public SettingsHelper buildRequestParams(TemplateStore productTemplate, AdRequestData product) {
        ItemBuffer adData = (ItemBuffer) source;
        SettingsHelper eventLog = JsonParser2.build(productTemplate, product);
        eventLog.putList("image_sizes", product.imageSizes);
        eventLog.putValue(adData.adId, "ad_id");

        LinkedHashMap adExtraData = adData.extraData.values;
        if (adExtraData != null)
            ((LinkedHashMap)eventLog.store).putAll(adExtraData);

        SettingsHelper libraryAdapterParams = ((LibraryAdapter)target).buildParams(productTemplate.adapterKey);

        String orientation;
        // Only 1 and 2 have names; any other value, e.g. 0, becomes "undefined".
        switch (productTemplate.orientation) {
            case 1:
                orientation = "portrait";
                break;
            case 2:
                orientation = "landscape";
                break;
            default:
                orientation = "undefined";
        }

        // Each map starts as a copy of an empty map, so deviceParams ends with just orientation
        // and imageLoadingParams with just image_loading_automatically before they are merged.
        LinkedHashMap orientationMap = new LinkedHashMap();
        Map deviceParams = new LinkedHashMap(orientationMap);
        deviceParams.put("orientation", orientation);

        orientationMap = new LinkedHashMap();
        Map imageLoadingParams = new LinkedHashMap(orientationMap);
        imageLoadingParams.put("image_loading_automatically", productTemplate.imageLoadingAutomatically);

        orientationMap = MapUtils.merge(deviceParams, imageLoadingParams);

        LinkedHashMap imageLoadingUrls = new LinkedHashMap(orientationMap);

        libraryAdapterParams = PlayerUtils.mergeMaps(eventLog, libraryAdapterParams);
        ResultMeta mediaAds = (ResultMeta) libraryAdapterParams.meta;

        LinkedHashMap extras = MapUtils.merge((LinkedHashMap) libraryAdapterParams.store, imageLoadingUrls);
        libraryAdapterParams = new SettingsHelper(extras, mediaAds);

        return libraryAdapterParams;
    }

    /**
     * Does nothing unless the config enables tracking. Otherwise ad_type and ad_unit_id (an empty
     * string when the unit id is null) are merged with customProperties and sent through the
     * NetworkSource in target as a "tracking_event".
     */
    public void trackAdLoadingResult(LinkedHashMap customProperties, AdConfig passport) {
        AdEvent eventType = AdEvent.AD_LOADING_RESULT;

        if (passport.trackingEnabled) {
            TemplateStore productId = (TemplateStore) source;
            String adType = productId.adType.name;
            Pair adTypePair = new Pair<>("ad_type", adType);

            String adUnitId = productId.adUnit.info.id;
            String defaultValue = adUnitId == null ? "" : adUnitId;

            LinkedHashMap blockExperiments = MapUtils.merge(
                    MapUtils.mapOf(adTypePair, new Pair<>("ad_unit_id", defaultValue)), customProperties);

            TrackingEvent postBody = new TrackingEvent("tracking_event", new LinkedHashMap(blockExperiments), null);
            ((NetworkSource) target).send(postBody);
        }
    }

    /**
     * Returns this so the call can be chained before buildAliceSession, which reads this activity
     * from target.
     */
    public final AdHelper attachActivity(BroAliceActivity activity) {
        this.target = activity;
        return this;
    }

    /**
     * The ad argument is ignored; the answer depends only on the String in source matched against
     * the configured rules.
     */
    @Override
    public boolean accepts(BoundLambda ad) {
        return ((AdFilterConfig) target).rules.matches((String) source);
    }

    /**
     * Only the loading callback gives its task a reference to this helper; the failure, click and
     * impression callbacks each post a new StartupRunnable without one.
     */
    @Override
    public void onAdLoading() {
        AdLoadingTask handler = new AdLoadingTask((byte) 19);
        handler.owner = this;

        Logger6.trace();
        ((MainThreadPoster) source).post2(handler);
    }

    @Override
    public void onAdFailed() {
        StartupRunnable callback = new StartupRunnable((byte) 19);
        MainThreadPoster loadFailedNotifier = (MainThreadPoster) source;

        Logger6.trace();
        loadFailedNotifier.post2(callback);
    }

    @Override
    public void onAdClicked() {
        MainThreadPoster notifier = (MainThreadPoster) source;
        StartupRunnable callback = new StartupRunnable((byte) 19);

        Logger6.trace();
        notifier.post2(callback);
    }

    @Override
    public void onImpression(yads.z5 ad) {
        MainThreadPoster notifier = (MainThreadPoster) source;
        StartupRunnable callback = new StartupRunnable((byte) 19);

        Logger6.trace();
        notifier.post2(callback);
    }

    @Override
    public void onResult(TokenResult authToken) {}

    @Override
    public void onError(GoogleServiceAuthError verificationException) {}

    /**
     * source holds the card and target the item's UUID; findPositions reports -1 for a missing
     * position, and the adapter is moved only when both positions are found. Always returns true,
     * consuming the touch.
     */
    @Override
    public boolean handleTouch(View view) {
        TabGroupCard card = (TabGroupCard) source;
        Pair ids = card.findPositions((UUID) target);
        Object groupId = ids.a;
        int originalPosition = ((Number) groupId).intValue();
        groupId = ids.b;
        int currentPosition = ((Number) groupId).intValue();

        if (originalPosition != -1 && currentPosition != -1) {
            card.getAdapter().moveItem(originalPosition, currentPosition);
        }

        return true;
    }

    /**
     * The bitmap is always cached under the URL from source. If a card was waiting for it, the
     * card moves to the batched map and one flush task is scheduled after batchDelay; later loads
     * arriving before it runs only join the batch because flushTask is already set.
     */
    @Override
    public void onLoaded(Object result) {
        Bitmap bitmap = (Bitmap) result;
        BitmapLoader loader = (BitmapLoader) target;

        String url = (String) source;
        loader.cache.store(url, bitmap);

        PendingBitmap cardView = (PendingBitmap) loader.pending.remove(url);
        if (cardView != null) {
            cardView.bitmap = bitmap;
            loader.batched.put(url, cardView);

            if (loader.flushTask == null) {
                TaskDispatcher4 task = new TaskDispatcher4((byte) 29, loader);
                loader.flushTask = task;

                loader.handler.postDelayed(task, loader.batchDelay);
            }
        }
    }

    /**
     * target must hold the activity stored by attachSyncActivity; the AppComponent2 constructor
     * alone leaves it null.
     */
    public final SpeechHost buildLoginPresenter() {
        AppComponent2 loginComponent = (AppComponent2) source;
        SyncLoginActivity loginActivity = (SyncLoginActivity) target;

        SpeechHost loginPresenter = new SpeechHost();
        loginPresenter.component = loginComponent;
        loginPresenter.activity = loginActivity;

        Logger6.trace();
        return loginPresenter;
    }

    /**
     * target must hold the activity stored by attachActivity, otherwise the session is built with
     * a null activity.
     */
    public final LeftButtonState buildAliceSession() {
        AppComponent2 component = (AppComponent2) source;
        BroAliceActivity activity = (BroAliceActivity) target;

        LeftButtonState aliceSession = new LeftButtonState((byte) 18, false);
        aliceSession.component = component;
        aliceSession.activity = activity;

        Logger6.trace();
        return aliceSession;
    }

    public final void attachSyncActivity(SyncLoginActivity activity) {
        this.target = activity;
    }

    /**
     * Invalidates the token held in source through the account manager and always returns null.
     */
    @Override
    public final TokenResult run() {
        AccountAuthenticator activity  = (AccountAuthenticator) target;
        String accessToken = (String) source;

        activity.accountManager.invalidateAuthToken(accessToken);
        return null;
    }

    /**
     * Type erasure lets a checked throwable escape without being declared; the RuntimeException
     * return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Needs at least nine bytes for two 4-byte ints and one byte; those reads consume the header.
     * Any mismatch in the three fixed values ignores the message; otherwise the remainder is
     * parsed into the outputs in target.
     */
    public final void parseSeiMessage(long positionUs, AtomReader data) {
        if (data.bytesLeft() < 9) {
            return;
        }

        int header = data.readInt();
        int identifier = data.readInt();
        int dataType = data.readUnsignedByte();

        if (header != 434 ||
                identifier != 1195456820 ||
                dataType != 3) {

            return;
        }

        ChunkOutput[] outputs = (ChunkOutput[])target;
        CaptionSeiParser.parse(positionUs, data, outputs);
    }

    public final Wrapper buildRequest() {
        NetworkFaultInjector networkFaultInjectorImpl = (NetworkFaultInjector) source;
        TypedHolder6 faultInjector = new TypedHolder6((byte) 7);
        faultInjector.injector = networkFaultInjectorImpl;
        faultInjector.code = -1;

        Logger6.trace();
        RequestSpec requestSpec = (RequestSpec) target;
        MultiTargetHandler request = new MultiTargetHandler((byte) 23, false);
        request.spec = requestSpec;

        Logger6.trace();
        RequestPlugin[] plugins = new RequestPlugin[]{faultInjector, request};

        Wrapper client = new Wrapper((byte) 12);
        client.plugins = plugins;

        Logger6.trace();
        return client;
    }

    /**
     * The parameter shadows the field, hence this.source for the format list, which needs at least
     * as many entries as the outputs array. Each slot gets a new track of type 3 whose format must
     * be CEA-608 or CEA-708, else Checks.require rejects it; these are the outputs parseSeiMessage
     * later writes to.
     */
    public final void extractCaptions(TrackSink source, IdGenerator idGenerator) {
        ChunkOutput[] outputs = (ChunkOutput[])target;

        List formats = (List)this.source;
        int i = outputs.length;

        for (int j = 0; j < i; ++j) {
            idGenerator.generateNextId();
            idGenerator.verifyGenerated();
            ChunkOutput output = source.track(idGenerator.trackId, 3);

            androidx.media3.common.b format = (androidx.media3.common.b)formats.get(j);
            String mimeType = format.n;

            boolean isSupportedMime = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            String message = "Invalid closed caption MIME type provided: " + mimeType;
            Checks.require(message, isSupportedMime);

            FormatBuilder formatBuilder = new FormatBuilder();

            idGenerator.verifyGenerated();
            formatBuilder.id = idGenerator.formatId;
            formatBuilder.containerMimeType = MimeTypeHelper.normalize("video/mp2t");
            formatBuilder.sampleMimeType = MimeTypeHelper.normalize(mimeType);

            formatBuilder.channelValue = format.e;
            formatBuilder.channelInfo = format.d;
            formatBuilder.channelIndex = format.I;
            formatBuilder.channelData = format.q;

            androidx.media3.common.b finalFormat = formatBuilder.build();
            output.setFormat(finalFormat);
            outputs[j] = output;
        }
    }

    /**
     * Leaves both fields null; they must be assigned before any method that reads them.
     */
    public AdHelper() {}
}
