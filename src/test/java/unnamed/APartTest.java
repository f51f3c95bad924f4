package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.view.View;
import android.view.animation.LinearInterpolator;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The part's animation listeners and specs, listener list, ad groups and value helpers, with their rules. */
@RunWith(RobolectricTestRunner.class)
public class APartTest {
    /** Records the callbacks it gets, in order. */
    static final class Recorder implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
        final List<String> calls = new ArrayList<>();

        @Override public void onAnimationStart(Animator a) { calls.add("start"); }
        @Override public void onAnimationEnd(Animator a) { calls.add("end"); }
        @Override public void onAnimationCancel(Animator a) { calls.add("cancel"); }
        @Override public void onAnimationRepeat(Animator a) { calls.add("repeat"); }
        @Override public void onAnimationUpdate(ValueAnimator a) { calls.add("update"); }
    }

    @Test
    public void listenerMuxPassesEventsOnAndUpdatesOnlyWhileStarted() {
        AnimatorListenerMux mux = new AnimatorListenerMux();
        mux.listeners = new ResumableList();
        mux.updateListeners = new ResumableList();
        Recorder recorder = new Recorder();
        mux.listeners.add(recorder);
        mux.updateListeners.add(recorder);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        mux.onAnimationUpdate(animator);
        mux.onAnimationStart(animator);
        mux.onAnimationUpdate(animator);
        mux.onAnimationRepeat(animator);
        mux.onAnimationEnd(animator);
        mux.onAnimationUpdate(animator);
        mux.onAnimationCancel(animator);
        assertEquals(List.of("start", "update", "repeat", "end", "cancel"), recorder.calls);
    }

    @Test
    public void animatorSpecReadsTimingsAndBuildsAnimators() {
        ObjectAnimator source = ObjectAnimator.ofFloat(null, "alpha", 0f, 1f);
        source.setDuration(250);
        source.setStartDelay(40);
        source.setRepeatCount(2);
        source.setRepeatMode(ValueAnimator.REVERSE);
        source.setInterpolator(new LinearInterpolator());
        ArrayList<Animator> animators = new ArrayList<>();
        animators.add(source);
        AnimatorSpec spec = AnimatorSpec.fromAnimators(animators);
        assertTrue(spec.hasProperty("alpha"));
        View view = new View(RuntimeEnvironment.getApplication());
        ObjectAnimator made = spec.createAnimator("alpha", view, View.ALPHA);
        assertEquals(250, made.getDuration());
        assertEquals(40, made.getStartDelay());
        assertEquals(2, made.getRepeatCount());
        assertEquals(ValueAnimator.REVERSE, made.getRepeatMode());
        assertTrue(made.getInterpolator() instanceof LinearInterpolator);
        assertFalse(spec.hasProperty("scaleX"));
        assertThrows(IllegalStateException.class, () -> spec.cloneHolders("scaleX"));
    }

    @Test
    public void animatorSpecRefusesAnimatorsThatAnimateNoProperty() {
        ArrayList<Animator> animators = new ArrayList<>();
        animators.add(ValueAnimator.ofFloat(0f, 1f));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> AnimatorSpec.fromAnimators(animators));
        assertTrue(e.getMessage().startsWith("Animator must be an ObjectAnimator: "));
    }

    @Test
    public void adGroupFindsTheNextPlayableAdAndChecksItsArrays() {
        AdGroup group = new AdGroup(0, 3, new int[] {2, 0, 3}, new Uri[3], new long[3], 0, false);
        assertEquals(1, group.findNextAdIndex(-1));
        assertEquals(3, group.findNextAdIndex(1));
        AdGroup live = new AdGroup(0, 3, new int[] {2, 2, 2}, new Uri[3], new long[3], 0, true);
        assertEquals(0, live.findNextAdIndex(-1));
        assertEquals(group, new AdGroup(0, 3, new int[] {2, 0, 3}, new Uri[3], new long[3], 0, false));
        assertThrows(IllegalArgumentException.class, () -> new AdGroup(0, 1, new int[1], new Uri[2], new long[1], 0, false));
    }

    @Test
    public void argbColorPadsItsHexToEightDigits() {
        assertEquals("#00336699", ArgbColor.toHexString(0x00336699));
        assertEquals("#FF336699", ArgbColor.toHexString(0xFF336699));
        assertEquals(0x33, ArgbColor.getRed(0xFF336699));
    }

    @Test
    public void arrayRangesPastTheEndAreRefused() {
        assertArrayEquals(new byte[] {2, 3}, ArrayUtils.copyOfRangeBytes(1, 3, new byte[] {1, 2, 3}));
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> ArrayUtils.copyOfRangeObjects(0, 4, new Object[3]));
        assertEquals("toIndex (4) is greater than size (3).", e.getMessage());
    }

    @Test
    public void namedTaskRunsUnderItsNameAndRestoresTheThreadName() {
        String before = Thread.currentThread().getName();
        String[] during = new String[1];
        NamedTask task = new AbstractNamedTask("warmup") {
            @Override
            public void perform() {
                during[0] = Thread.currentThread().getName();
                throw new IllegalStateException("failed");
            }
        };
        assertThrows(IllegalStateException.class, task::run);
        assertEquals("warmup", during[0]);
        assertEquals(before, Thread.currentThread().getName());
    }

    @Test
    public void aspectRatioViewDerivesOneSideFromTheOther() {
        AspectRatioImageView view = new AspectRatioImageView(RuntimeEnvironment.getApplication());
        view.setRatio(2f);
        view.measure(View.MeasureSpec.makeMeasureSpec(420, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(210, view.getMeasuredHeight());
        view.setApplyOn(0);
        view.setRatio(1.5f);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        assertEquals(150, view.getMeasuredWidth());
        view.setRatio(-1f);
        assertNull(view.value);
    }

    @Test
    public void acquisitionErrorResultGoesToJsonAndBack() {
        String json = Json.Default.encodeToString(AcquisitionSdkResultDto.Companion.serializer(), new AcquisitionSdkResultDto("no network"));
        assertEquals("{\"status\":\"ERROR\",\"description\":\"no network\"}", json);
        AcquisitionSdkResultDto back = Json.Default.decodeFromString(AcquisitionSdkResultDto.Companion.serializer(), json);
        assertEquals(AcquisitionStatus.ERROR, back.getStatus());
        assertEquals("no network", back.getDescription());
    }

    @Test
    public void sharedAnalyticsMergeOnlyWithAnalytics() {
        AnalyticsSharedData first = new AnalyticsSharedData(Map.of("screen", "main", "tab", 1));
        AnalyticsSharedData merged = (AnalyticsSharedData) first.merge(new AnalyticsSharedData(Map.of("tab", 2)));
        assertEquals(Map.of("screen", "main", "tab", 2), merged.getAnalytics());
        SharedDataBase other = new SharedDataBase() {
            @Override
            public SharedDataBase merge(SharedDataBase ignored) {
                return this;
            }
        };
        assertTrue(first.merge(other) == first);
    }

    @Test
    public void progressListenerFiresHalfwayOnceAndPassesEveryValue() {
        AnimationProgressListener listener = new AnimationProgressListener();
        listener.state = new ClickEventKt();
        int[] halfway = new int[1];
        List<Object> values = new ArrayList<>();
        listener.onHalfway = () -> {
            halfway[0]++;
            return kotlin.Unit.INSTANCE;
        };
        listener.onValue = value -> {
            values.add(value);
            return kotlin.Unit.INSTANCE;
        };
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setInterpolator(new LinearInterpolator());
        for (float fraction : new float[] {0.3f, 0.5f, 0.6f, 0.9f}) {
            animator.setCurrentFraction(fraction);
            listener.onAnimationUpdate(animator);
        }
        assertEquals(1, halfway[0]);
        assertEquals(List.of(30, 50, 60, 90), values);
    }

    @Test
    public void aliceRequestGoesThroughItsAdapterAndKeepsUnknownFields() throws Exception {
        AliceRequest request = new AliceRequest(true, okio.ByteString.EMPTY);
        byte[] bytes = AliceRequest.ADAPTER.encode(request);
        assertArrayEquals(new byte[] {8, 1}, bytes);
        assertEquals(request, AliceRequest.ADAPTER.decode(bytes));
        AliceRequest withUnknown = AliceRequest.ADAPTER.decode(new byte[] {8, 0, 16, 5});
        assertEquals(Boolean.FALSE, withUnknown.VoiceSession);
        assertArrayEquals(new byte[] {8, 0, 16, 5}, AliceRequest.ADAPTER.encode(withUnknown));
        assertEquals("TRequest{}", new AliceRequest(null, okio.ByteString.EMPTY).toString());
    }

    @Test
    public void androidLogHandlerSplitsLinesAndLongLines() {
        org.robolectric.shadows.ShadowLog.clear();
        java.util.logging.LogRecord record = new java.util.logging.LogRecord(
                java.util.logging.Level.FINE, "a".repeat(4500) + "\nshort");
        record.setLoggerName("a.logger.name.longer.than.a.tag");
        AndroidLogHandler.instance.publish(record);
        List<org.robolectric.shadows.ShadowLog.LogItem> logs = org.robolectric.shadows.ShadowLog.getLogsForTag("a.logger.name.longer.th");
        assertEquals(3, logs.size());
        assertEquals(4000, logs.get(0).msg.length());
        assertEquals(500, logs.get(1).msg.length());
        assertEquals("short", logs.get(2).msg);
        assertEquals(android.util.Log.INFO, logs.get(2).type);
    }

    @Test
    public void panelEndHandlerHidesTheViewOrTellsTheListeners() {
        View view = new View(RuntimeEnvironment.getApplication());
        AnimatedPanel panel = new AnimatedPanel(() -> view);
        int[] finished = {0};
        panel.listeners.add((PanelAnimationListener) () -> finished[0]++);
        new AnimationEndHandler(panel, (byte) 1).onAnimationEnd(ValueAnimator.ofFloat(0f, 1f));
        assertEquals(1, finished[0]);
        assertEquals(View.VISIBLE, view.getVisibility());
        new AnimationEndHandler(panel, (byte) 0).onAnimationEnd(ValueAnimator.ofFloat(0f, 1f));
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(1, finished[0]);
    }

    @Test
    public void attachListenerRegistersWhileTheViewIsAttached() {
        AttachStateListener2 listener = new AttachStateListener2();
        listener.host = new AttachRegistry();
        ImageRef image = new ImageRef() { };
        listener.target = image;
        listener.callback = new AttachCallback() { };
        View view = new View(RuntimeEnvironment.getApplication());
        listener.onViewAttachedToWindow(view);
        assertTrue(listener.attached);
        assertEquals(List.of(listener.callback), listener.host.callbacks.get(image));
        listener.onViewDetachedFromWindow(view);
        assertFalse(listener.attached);
        assertTrue(listener.host.callbacks.isEmpty());
    }

    @Test
    public void animatorStateListenerFinishesItsOwnerUnlessRunningAgain() {
        int[] finished = {0};
        AnimationController owner = new AnimationController() {
            @Override public void finish() { finished[0]++; }
        };
        AnimatorStateListener onEnd = new AnimatorStateListener((byte) 0);
        AnimatorStateListener onStart = new AnimatorStateListener((byte) 1);
        onEnd.owner = owner;
        onStart.owner = owner;
        owner.running = true;
        onEnd.onAnimationEnd(null);
        assertEquals(0, finished[0]);
        onStart.onAnimationStart(null);
        onEnd.onAnimationEnd(null);
        assertEquals(1, finished[0]);
    }

    @Test
    public void audioProfileRefusesANullMediaTypeAndComparesAllFields() {
        assertThrows(NullPointerException.class, () -> AudioProfile.create(1, 2, 3, 4, 5, null));
        AudioProfile profile = AudioProfile.create(1, 128000, 44100, 2, 5, "audio/mp4a-latm");
        assertEquals(profile, AudioProfile.create(1, 128000, 44100, 2, 5, "audio/mp4a-latm"));
        assertFalse(profile.equals(AudioProfile.create(1, 128000, 44100, 1, 5, "audio/mp4a-latm")));
        assertTrue(profile.toString().endsWith("profile=5}"));
    }

    @Test
    public void activationInfoMatchesWholeFlagMasks() {
        ActivationInfo info = new ActivationInfo(3L, ActivationState.RETURN_FROM_NEURO_TAB, null, 0, ActivationSource.OMNIBAR_TAP);
        assertTrue(info.hasFlag(1L) && info.hasFlag(3L) && info.hasFlag(0L));
        assertFalse(info.hasFlag(5L));
        assertFalse(info.hasNoPrimaryFlags());
        assertFalse(info.hasExtendedFlag());
        assertTrue(new ActivationInfo(1L << 32, null, null, 0, null).hasExtendedFlag());
    }

    @Test
    public void arrangementEdgesPlaceChildrenFromTheTopOrTheBottom() {
        int[] out = new int[3];
        new ArrangementEdge((byte) 1).arrange(null, 100, new int[] {10, 20, 30}, out);
        assertArrayEquals(new int[] {0, 10, 30}, out);
        new ArrangementEdge((byte) 0).arrange(null, 100, new int[] {10, 20, 30}, out);
        assertArrayEquals(new int[] {40, 50, 70}, out);
        BlendModeMapper.arrangeTop(new int[] {10, 20, 30}, out, true);
        assertArrayEquals(new int[] {50, 30, 0}, out);
        assertEquals("Arrangement#Bottom", new ArrangementEdge((byte) 0).toString());
    }

    @Test
    public void alphaScaleListenerAnimatesAlphaOrScale() {
        FadeScalePresenter presenter = new FadeScalePresenter();
        presenter.view = new View(RuntimeEnvironment.getApplication());
        ValueAnimator animator = ValueAnimator.ofFloat(0.25f, 0.25f);
        animator.setCurrentPlayTime(0);
        AlphaScaleUpdateListener alpha = new AlphaScaleUpdateListener((byte) 0);
        alpha.viewHolder = presenter;
        alpha.onAnimationUpdate(animator);
        assertEquals(0.25f, presenter.view.getAlpha(), 0f);
        assertEquals(1f, presenter.view.getScaleX(), 0f);
        AlphaScaleUpdateListener scale = new AlphaScaleUpdateListener((byte) 1);
        scale.viewHolder = presenter;
        scale.onAnimationUpdate(animator);
        assertEquals(0.25f, presenter.view.getScaleX(), 0f);
        assertEquals(0.25f, presenter.view.getScaleY(), 0f);
    }

    @Test
    public void accessibilityRunnableShowsTheSheetContentBeforeFocusingItsRoot() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        View content = new View(context);
        content.setVisibility(View.GONE);
        android.widget.FrameLayout root = new android.widget.FrameLayout(context);
        int[] rootAsked = {0};
        AccessibilityRunnable runnable = new AccessibilityRunnable((byte) 1);
        runnable.sheet = new BottomSheetBase(kotlin.LazyKt.lazy(() -> { rootAsked[0]++; return root; })) {
            @Override public View closeButton() { return new View(context); }
            @Override public View contentView() { return content; }
        };
        runnable.run();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(1, rootAsked[0]);
    }

    @Test
    public void arraySerializerHolderWritesItsOneEightByteHeader() {
        ProtoWriter2 writer = new ProtoWriter2();
        new ArraySerializerHolder(3, 4).encode(writer);
        assertArrayEquals(new byte[] {8, 0, 0, 0, 0, 0, 0, 0}, writer.toByteArray());
    }

    @Test
    public void absolutePaddingRefusesNegativeSidesAndComparesAllFour() {
        assertThrows(IllegalArgumentException.class, () -> new AbsolutePaddingValues(1f, -1f, 0f, 0f));
        AbsolutePaddingValues padding = new AbsolutePaddingValues(1f, 2f, 3f, 4f);
        assertEquals(padding, new AbsolutePaddingValues(1f, 2f, 3f, 4f));
        assertEquals(padding.hashCode(), new AbsolutePaddingValues(1f, 2f, 3f, 4f).hashCode());
        assertFalse(padding.equals(new AbsolutePaddingValues(1f, 2f, 3f, 5f)));
        assertEquals("PaddingValues.Absolute(left=1.0.dp, top=2.0.dp, right=3.0.dp, bottom=4.0.dp)", padding.toString());
    }

    @Test
    public void avDeviceTypeMapperNeverReturnsNull() {
        AvDeviceTypeMapper mapper = new AvDeviceTypeMapper();
        assertEquals(AvDeviceType.AV_DEVICE_TYPE_UNKNOWN, mapper.get(0));
        assertEquals(AvDeviceType.AV_DEVICE_TYPE_UNKNOWN, mapper.get(42));
    }

    @Test
    public void authenticatorUriHandlerTakesItsSchemeAndTellsWhatTheLauncherDid() {
        AuthenticatorUriHandler handler = new AuthenticatorUriHandler();
        List<android.os.Bundle> given = new ArrayList<>();
        handler.handler = (uri, bundle) -> { given.add(bundle); return uri.getHost() != null; };
        assertArrayEquals(new String[] {"authenticator"}, handler.getSchemes());
        assertEquals(UriResult.HANDLED, handler.handleUri(Uri.parse("authenticator://qr"), null));
        assertEquals(UriResult.NOT_HANDLED, handler.handleUri(Uri.parse("authenticator:x"), null));
        assertTrue(given.get(0) != null && given.get(0).isEmpty());
    }

    @Test
    public void suggestFlagsHoldTheirDefaultsAndNeedTheAppAndTheRegion() {
        assertEquals(AlicePosition.AFTER_WORDS, AliceInSuggestFlags.flags.params.get("position"));
        assertEquals(SuggestsGrouping.NONE, AliceInSuggestFlags.flags.params.get("suggests_grouping"));
        assertFalse(AliceInSuggestFlags.isTooltipEnabled());
        java.util.Locale saved = java.util.Locale.getDefault();
        try {
            java.util.Locale.setDefault(new java.util.Locale("ru", "RU"));
            // In Russia, but this build is neither the search app nor the start app.
            assertFalse(AliceInSuggestFlags.isEnabled());
        } finally {
            java.util.Locale.setDefault(saved);
        }
        assertEquals(3, AttachmentsConfig.CONFIG.params.get("max_parallel_uploads"));
        assertEquals(AskPageExtractorType.DEFAULT, AttachmentsConfig.CONFIG.params.get("ask_page_content_extractor_type"));
    }

    @Test
    public void runnableAdapterRunsItsActionOnlyWhenTheActionEnds() {
        int[] runs = {0};
        RunnableAdapter adapter = new RunnableAdapter();
        adapter.action = () -> runs[0]++;
        adapter.onStart();
        adapter.onPause(null);
        adapter.onResume(null);
        adapter.onCancel();
        assertEquals(0, runs[0]);
        adapter.onEnd(null);
        assertEquals(1, runs[0]);
    }
}
