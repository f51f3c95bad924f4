/*
 * Groups several unrelated adapters behind one untyped target field. Each method casts target to
 * the type it needs, so the constructor chosen decides which methods can run, and calling any
 * other method throws ClassCastException. The roles include a JSON node reader and writer over a
 * JSONObject, builders for a media view and a text layout, a stream-type resolver, ad event
 * reporters, an image sink for an ImageView and an SDK version gate. The only state is target;
 * every result is either returned or handed to a collaborator.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Layout;
import android.text.StaticLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.monetization.ads.nativeads.CustomizableMediaView;
import com.yandex.browser.infobars.longtap.ellipsizedtextview.EllipsizedTextView;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.yandex.video.m3.data.StreamType;
import ru.yandex.video.m3.data.VideoType;

public final class MediaAdapter implements KeyValueSink, RendererFactory, ImageLoadListener, JsonValueNode {
    /**
     * Holds whatever object the chosen constructor stored; every method reads it through its own
     * cast.
     */
    public Object target;

    /**
     * Used when target should be the cookie store that UidCookieSync returns for this context.
     */
    public MediaAdapter(final Context context) {
        this.target = UidCookieSync.getCookieStore(context);
    }

    @Override
    public final void putString(final String s, final String s2) {
        ((TabStripActionDispatcher)target).notifyLanguagesChanged(s, s2);
    }

    @Override
    public final void putValue(final Object o, final String s) {
        // Any Throwable from the put is caught and turned into a failure result that is not
        // returned, so this method never throws.
        try {
            ((JSONObject)this.target).put(s, o);
        }
        catch (final Throwable t) {
            kotlin.ResultKt.createFailure(t);
        }
    }

    public MediaViewRenderable createMediaView(final CustomizableMediaView customizableMediaView, final ImageLoader mediaView, final TextInputController mediaViewStrategy, final CoroutineScope5 coroutineScope) {
        final Context context = customizableMediaView.getContext();
        final ImageView view = new ImageView(context);
        // Existing children of the media view are cleared unless the FALLBACK_FOR_VIDEO feature is
        // enabled, in which case the image view is added after them.
        if (!FeatureChecker.isEnabled(customizableMediaView.getContext(), MediaFeature.FALLBACK_FOR_VIDEO)) {
            customizableMediaView.removeAllViews();
        }
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // -1, -1 means MATCH_PARENT on both axes, so the center-cropped image fills the media
        // view.
        customizableMediaView.addView(view, new FrameLayout.LayoutParams(-1, -1));
        // target must be a StateHolder9 here; the binder and its EventSource2 controller are
        // stored on the returned renderable, so callers reach both through it.
        final MediaImageBinder view2 = new MediaImageBinder(view, mediaView, (StateHolder9)this.target, coroutineScope);
        final EventSource2 mediaController = new EventSource2(view2);
        final MediaViewRenderable mediaViewRendable = new MediaViewRenderable(customizableMediaView, mediaViewStrategy);
        mediaViewRendable.imageBinder = view2;
        mediaViewRendable.controller = mediaController;
        Logger6.mark();
        return mediaViewRendable;
    }

    @Override
    public void onEventReceived(final NetworkError networkError) {
    }

    public ActionHandler10 buildEllipsizedLayout(final CharSequence source) {
        final EllipsizedTextView ellipsizedTextView = (EllipsizedTextView)this.target;
        // The text is laid out at the view's content width (for example, a measured width of 600
        // minus paddings 16 and 24 gives 560), using the view's paint and line spacing and no
        // extra font padding.
        final StaticLayout build = StaticLayout.Builder.obtain(source, 0, source.length(), ellipsizedTextView.getPaint(), ellipsizedTextView.getMeasuredWidth() - ellipsizedTextView.getPaddingLeft() - ellipsizedTextView.getPaddingRight()).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(ellipsizedTextView.getLineSpacingExtra(), ellipsizedTextView.getLineSpacingMultiplier()).setIncludePad(false).build();
        final ActionHandler10 measuredWidthStretegy = new ActionHandler10();
        measuredWidthStretegy.host = ellipsizedTextView;
        measuredWidthStretegy.delegate = build;
        Logger6.mark();
        return measuredWidthStretegy;
    }

    public void checkAppMetricaVersion() {
        final ServiceHub serviceHub = (ServiceHub)this.target;
        String libraryVersion = null;
        // The probe reaches PushSettingsHelper through serviceHub.tertiary; if the cast or
        // getClass throws, libraryVersion stays null and the integration error below is raised.
        try {
            ((PushSettingsHelper)serviceHub.tertiary).getClass();
            libraryVersion = "8.6.0";
        }
        catch (final Throwable ignored) {}
        if (libraryVersion != null) {
            // If either bound fails to parse, the method returns without comparing; otherwise the
            // version must satisfy 8.5.1 <= version < 9.0.0, and a version that cannot be parsed
            // fails as well.
            final SdkVersion minVersion = SdkVersionParser.parse("8.5.1");
            if (minVersion != null) {
                final SdkVersion maxVersion = SdkVersionParser.parse("9.0.0");
                if (maxVersion != null) {
                    final SdkVersion currentVersion = SdkVersionParser.parse(libraryVersion);
                    if (currentVersion == null || currentVersion.compareTo(minVersion) < 0 || currentVersion.compareTo(maxVersion) >= 0) {
                        throw new AdActivityMissingException("Incorrect AppMetrica Version. The minimum supported version of AppMetrica SDK is 8.5.1 (inclusive) and the maximum supported version is 9.0.0 (exclusive). And the current version of AppMetrica SDK is ".concat(libraryVersion));
                    }
                }
            }
            return;
        }
        throw new AdActivityMissingException("Incorrect AppMetrica Integration. The minimum supported version of AppMetrica SDK is 8.5.1 (inclusive) and the maximum supported version is 9.0.0 (exclusive). Please, check your AppMetrica integration.");
    }

    public StreamInfo resolveStreamType(final Object o) {
        final PlaybackPlayer exoPlayer = (PlaybackPlayer) ((WrappedDataSource)this.target).delegate;
        VideoType videoType = null;
        StreamType streamType;
        // For HLS, playlistType 1 maps to VOD and 2 to EVENT; any other value falls back to the
        // player's live flag, giving LIVE or VOD.
        if (o instanceof HlsPlaylistHolder) {
            final int value = ((HlsPlaylistHolder)o).playlist.playlistType;
            VideoType video_TYPE;
            if (value != 1) {
                if (value != 2) {
                    if (exoPlayer.isLive()) {
                        video_TYPE = VideoType.LIVE;
                    }
                    else {
                        video_TYPE = VideoType.VOD;
                    }
                }
                else {
                    video_TYPE = VideoType.EVENT;
                }
            }
            else {
                video_TYPE = VideoType.VOD;
            }
            streamType = StreamType.Hls;
            videoType = video_TYPE;
        }
        else {
            // Anything that is neither HLS nor DASH yields StreamType.Unknown with a null
            // videoType.
            streamType = StreamType.Unknown;
            if (o instanceof DashManifestInfo) {
                VideoType video_TYPE2;
                // For DASH, a player that is not live means VOD; a live one is LIVE only when the
                // first item of the first group of the first period has position 0, and EVENT
                // otherwise, including when periods, groups or items are empty.
                if (exoPlayer.isLive()) {
                    final DashManifestInfo manifest = (DashManifestInfo)o;
                    if (manifest.periods.size() > 0) {
                        final StreamGroup group = (StreamGroup) CollectionsKt.firstOrNull(manifest.period(0).groups);
                        if (group != null) {
                            final List tracks = group.items;
                            if (tracks != null) {
                                final StreamItem item = (StreamItem) CollectionsKt.firstOrNull(tracks);
                                if (item != null && item.position == 0L) {
                                    video_TYPE2 = VideoType.LIVE;
                                }
                                else {
                                    video_TYPE2 = VideoType.EVENT;
                                }
                            }
                            else {
                                video_TYPE2 = VideoType.EVENT;
                            }
                        }
                        else {
                            video_TYPE2 = VideoType.EVENT;
                        }
                    }
                    else {
                        video_TYPE2 = VideoType.EVENT;
                    }
                }
                else {
                    video_TYPE2 = VideoType.VOD;
                }
                streamType = StreamType.Dash;
                videoType = video_TYPE2;
            }
        }
        final StreamInfo info = new StreamInfo();
        info.videoType = videoType;
        info.streamType = streamType;
        Logger6.mark();
        return info;
    }

    @Override
    public NativeWarmupTracker createRenderer(final TrackerBase trackerBase) {
        // target must be a CustomTabComponent; its app component's warmup manager is handed to the
        // new tracker.
        return new NativeWarmupTracker(((CustomTabComponent)this.target).appComponent.warmupManager, trackerBase, new TrackerConfig((byte)0, new EmptyValueType((byte)29)));
    }

    public void updateSelection(final int n, final boolean b) {
        final ThreadAssert threadAssert = (ThreadAssert)this.target;
        if (b) {
            threadAssert.select(n);
        }
        else {
            threadAssert.deselect(n);
        }
    }

    @Override
    public JsonValueNode get(final String s) {
        // Arrays become a JsonArrayNode, and objects become a new MediaAdapter over the nested
        // object; any other non-null value returns the shared TaskQueue4.PRIMITIVE, which does not
        // carry the value itself.
        final Object opt = ((JSONObject)this.target).opt(s);
        if (opt instanceof JSONArray) {
            return new JsonArrayNode((JSONArray)opt);
        }
        if (opt instanceof JSONObject) {
            return new MediaAdapter((JSONObject)opt);
        }
        // opt gives null for a missing key, and JSONObject.NULL marks an explicit JSON null; both
        // count as absent.
        if (opt == null || opt.equals(JSONObject.NULL)) {
            return null;
        }
        return TaskQueue4.PRIMITIVE;
    }

    public void reportAdapterError(final AdComponent adComponent, final Throwable t) {
        // The reason map is built from the throwable's toString and sent under the key reason,
        // together with the request and the adapter's network name.
        final Map reasonMap = com.appsflyer.internal.k.j("exception_in_adapter", t.toString());
        ((ProxyResolver)this.target).report(AdEventType.ADAPTER_INVALID, (yads.AdUnitInfo)adComponent.request, ((AdapterHolder)adComponent.adapter).getAdapterInfo().getNetworkName(), CapacityMath.mapOf(new Pair("reason", reasonMap)));
    }

    public void reportAdTuneFailure(final AdTuneError adTuneError) {
        final AdEventTracker tracker = (AdEventTracker)this.target;
        final AdEventType adtune = AdEventType.ADTUNE;
        final EventStatus success = EventStatus.SUCCESS;
        final Pair[] array = new Pair[2];
        array[0] = new Pair("status", "error");
        array[1] = new Pair("failure_reason", adTuneError.reason);
        // The event is built once and passed first to the sink and then to the dispatcher, with
        // EventMeta.NONE and no extra argument.
        final AdEvent event = tracker.buildEvent(adtune, MapUtils.mapOf(array));
        ((NetworkSourceDecorator)tracker.sink).accept(event);
        ((EventDispatcher)tracker.dispatcher).dispatch(adtune, event.payload, EventMeta.NONE, null);
    }

    @Override
    public void setImage(final ImageResult imageResult, final boolean b) {
        final Bitmap bitmap = imageResult.bitmap;
        // A result without a bitmap leaves the ImageView's current image untouched.
        if (bitmap != null) {
            ((ImageView)this.target).setImageBitmap(bitmap);
        }
    }

    public MediaAdapter(final ScanRequest scanRequest, final c30 coroutineScope, final DataSource dataSource) {
        // target is set from Launcher2.createChannel before the ScanWorker that receives this
        // adapter is launched.
        this.target = Launcher2.createChannel(Integer.MAX_VALUE, 6, null);
        kotlinx.coroutines.BuildersKt.launch$default(coroutineScope, dataSource.dispatcher(), null, new ScanWorker(scanRequest, this, null, (byte)6), 2, null);
    }

    public MediaAdapter(final ProxyResolver target, final ProxyOptions options) {
        this.target = target;
    }

    public MediaAdapter() {
    }

    /**
     * General constructor for roles whose target is passed in directly, such as the nested
     * JSONObject wrapped by get.
     */
    public MediaAdapter(final Object target) {
        this.target = target;
    }
}
