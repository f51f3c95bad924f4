package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the files brought in by r9b-h3: edge padding from packed insets, the quark dispatch, the voice notification gate, padding, render crashes. */
@RunWith(RobolectricTestRunner.class)
public class R9bH3CausesTest {
    @Test
    public void edgePaddingUnpacksInsetsFromTheFarEdges() {
        Map<Object, Integer> provided = new HashMap<>();
        EdgeRulers rulers = new EdgeRulers("l", "t", "r", "b");
        PaddingUtils.setEdgePadding(provided::put, rulers, 0x0010002000300040L, 1080, 1920);
        assertEquals(Integer.valueOf(16), provided.get("l"));
        assertEquals(Integer.valueOf(32), provided.get("t"));
        assertEquals(Integer.valueOf(1032), provided.get("r"));
        assertEquals(Integer.valueOf(1856), provided.get("b"));

        provided.clear();
        PaddingUtils.setEdgePadding(provided::put, rulers, -1L, 1080, 1920);
        assertTrue(provided.isEmpty());
        assertSame(InsetsTypes.ime, PaddingUtils.flagMap.get(8));
    }

    @Test
    public void quarkDispatcherDelegatesOrFailsWhenNoQuark() {
        ActionRequest request = new ActionRequest();
        TokenSubscription done = new TokenSuccess("done");
        QuarkAction quark = (r, o) -> r == request ? done : null;
        QuarkActionDispatcher dispatcher = new QuarkActionDispatcher();
        dispatcher.quarkHolder = new QuarkHolder();
        dispatcher.quarkHolder.quark = new QuarkReference(quark);
        assertSame(done, dispatcher.execute(request, new ActionOptions()));

        dispatcher.quarkHolder.quark = null;
        TokenSubscription failed = dispatcher.execute(request, new ActionOptions());
        assertTrue(failed instanceof TokenFailure);
        assertTrue(String.valueOf(((TokenFailure) failed).error).contains("NOT_INITIALIZED"));
    }

    @Test
    public void voiceGateFollowsStateThenProfileModeThenRinger() {
        Context context = RuntimeEnvironment.getApplication();
        VoiceNotificationGate gate = new VoiceNotificationGate();
        gate.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        gate.profileSource = new ProfileSource();
        gate.stateFlow = new ErrorNotifier();
        gate.voiceStateFlow = new ErrorNotifier();
        gate.textFlow = new ErrorNotifier();
        gate.stateFlow.setValue(VoiceState.Denied);
        assertFalse(gate.isAllowedFor(VoiceSource.Voice));

        gate.profileSource.mode.setValue(DecisionState.ByRinger);
        gate.audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        gate.resetToSettings();
        assertEquals(VoiceState.FromSettings, gate.stateFlow.getValue());
        assertEquals(Boolean.TRUE, gate.textFlow.getValue());
        assertSame(DecisionAllowed.INSTANCE, gate.getDecision());
        gate.audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        assertSame(DecisionDenied.INSTANCE, gate.getDecision());

        gate.profileSource.mode.setValue(DecisionState.VoiceOnly);
        gate.voiceStateFlow.setValue(VoiceSource.Text);
        assertSame(DecisionDenied.INSTANCE, gate.getDecision());
    }

    @Test
    public void roundedCornerPaddingRepeatsValuesLikeCssAndShiftsTheChild() {
        int[] placed = new int[2];
        LayoutElement child = new LayoutElement() {
            @Override
            public void onMeasure(Context context, SizeConstraints constraints) {
                setMeasuredSize(constraints.maxWidth, constraints.maxHeight / 2);
            }

            @Override
            public void layout(Context context, int left, int top, int width, RenderTarget renderTarget) {
                placed[0] = left;
                placed[1] = top;
            }
        };
        RoundedCornerPadding padding = new RoundedCornerPadding();
        padding.content = child;
        padding.top = new PaddingValue(10, PaddingValue.UNIT_PX);
        padding.right = new PaddingValue(5, PaddingValue.UNIT_PERCENT);
        Context context = RuntimeEnvironment.getApplication();
        SizeConstraints constraints = new SizeConstraints(400, 200);
        padding.measure(context, constraints);
        assertEquals(360, constraints.maxWidth);
        assertEquals(180, constraints.maxHeight);
        assertEquals(400, padding.measuredWidth);
        assertEquals(110, padding.measuredHeight);
        padding.layout(context, 1, 2, 400, new RenderTarget());
        assertEquals(21, placed[0]);
        assertEquals(12, placed[1]);
    }

    @Test
    public void renderProcessGoneCancelsTheCloseTimeoutAndRestartsAnActiveLayer() {
        LayerState state = new LayerState();
        int[] restarts = new int[1];
        boolean[] closed = new boolean[1];
        ViewportLayer layer = new ViewportLayer() {
            @Override
            public LayerState getState() {
                return state;
            }

            @Override
            public ViewportHost getHost() {
                return () -> restarts[0]++;
            }
        };
        state.layer = layer;
        TimeoutTask close = new TimeoutTask((byte) 0);
        close.action = () -> closed[0] = true;
        state.closeTimeout = close;
        state.active = true;
        new TabCrashListener(layer).onRenderProcessGone(2);
        close.run();
        assertFalse(closed[0]);
        assertEquals(null, state.closeTimeout);
        assertEquals(1, restarts[0]);

        state.active = false;
        new TabCrashListener(layer).onRenderProcessGone(2);
        assertEquals(1, restarts[0]);
    }
}
