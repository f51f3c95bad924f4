/*
 * A Compose container that decorates a modifier with playback progress before passing it to the
 * content lambda. It reads the model's JSON params: if they are absent it shows a message and the
 * content gets the original modifier. Otherwise it parses an elapsed config, shows each of its
 * labels, and, when progress params exist, starts a ticking effect and adds a drawing modifier.
 * Parsed config, animatable, ticker and draw lambda are remembered across recompositions and
 * rebuilt only when their inputs change. The restart scope re-invokes the method with the original
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class VideoProgressComposable implements ContainerComposable {
    @Override
    public final void VideoProgressContent(Modifier modifier, ContainerModel model, ComposableLambdaImpl content, Composer composer, int i) {
        // Accumulates the changed flags for the three parameters: bits 2 and 4 for modifier, 16
        // and 32 for model, 128 and 256 for content.
        int i2;
        Modifier modifier2 = modifier;
        ComposerRuntime composer2 = (ComposerRuntime) composer;
        composer2.startRestartGroup(-874857475);
        int i3 = 2;
        // When the caller gave no flag for modifier, it is compared here; for example, with i = 0
        // and a changed modifier, i2 becomes 4.
        if ((i & 6) == 0) {
            if (composer2.changed(modifier)) {
                i3 = 4;
            }
            i2 = i | i3;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changed(model) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changedInstance(content) ? 256 : 128;
        }
        // Mask 147 keeps bit 1 and the "unchanged" bits of all three parameters; 146 means all
        // three report unchanged, and then the body may be skipped via skipToGroupEnd.
        if (composer2.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            JSONObject params = model.source.json;
            // Missing params only show a message, and the content then receives the original
            // modifier.
            if (params == null) {
                composer2.startReplaceGroup(-1017221909);
                model.showMessage("video_progress params not set", composer2, i2 & 112);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1017084920);
                boolean f = composer2.changed(params);
                Object O = composer2.rememberedValue();
                ComposerSentinel companion = ConfigHolder10.DEFAULT_CONFIG;
                // The config is reparsed only when the params object changed or nothing has been
                // remembered yet, shown by the sentinel.
                if (f || O == companion) {
                    O = PlayerUtils.parseElapsedConfig(params);
                    composer2.updateRememberedValue(O);
                }
                ElapsedConfig config = (ElapsedConfig) O;
                composer2.startReplaceGroup(1075571517);
                Iterator it = config.labels.iterator();
                while (it.hasNext()) {
                    model.showMessage((String) it.next(), composer2, i2 & 112);
                }
                composer2.endGroup(false);
                VideoProgressParams progressParams = config.progress;
                // An empty replace group keeps the group structure stable when no progress params
                // are present.
                if (progressParams == null) {
                    composer2.startReplaceGroup(-1016851459);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceGroup(-1016772905);
                    long longValue = ((Number) MiscUtils2.observe(progressParams.elapsedTime, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.class), composer2, 0)).longValue();
                    Boolean playingState = (Boolean) MiscUtils2.observe(progressParams.playingState, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.class), composer2, 0);
                    boolean isPlaying = playingState;
                    long j = progressParams.updateInterval;
                    long j2 = progressParams.totalDuration;
                    boolean z = progressParams.isRepeatable;
                    Object O2 = composer2.rememberedValue();
                    // The animatable starts at 0 and is created only once; likewise the mutable
                    // long keeps the first elapsed value it saw.
                    if (O2 == companion) {
                        O2 = AudioLogger.animatableOf(0.0f);
                        composer2.updateRememberedValue(O2);
                    }
                    AnimatedFloat state = (AnimatedFloat) O2;
                    Object O3 = composer2.rememberedValue();
                    if (O3 == companion) {
                        O3 = androidx.compose.runtime.a.c(longValue);
                        composer2.updateRememberedValue(O3);
                    }
                    MutableLongValue playbackHasStopped = (MutableLongValue) O3;
                    // The effect restarts whenever elapsed time, playing state, update interval,
                    // total duration or the repeat flag changes.
                    Object[] keys = {Long.valueOf(longValue), playingState, Long.valueOf(j), Long.valueOf(j2), Boolean.valueOf(z)};
                    boolean f2 = composer2.changedLong(longValue) | composer2.changedInstance(state) | composer2.changedBoolean(isPlaying) | composer2.changedLong(j) | composer2.changedLong(j2) | composer2.changedBoolean(z);
                    Object O4 = composer2.rememberedValue();
                    // The ticker lambda is rebuilt when any input it captures changes, including a
                    // different animatable instance.
                    if (f2 || O4 == companion) {
                        ProgressTickerLambda ticker = new ProgressTickerLambda(longValue, state, isPlaying, j, j2, z, playbackHasStopped, null);
                        composer2.updateRememberedValue(ticker);
                        O4 = ticker;
                    }
                    IntentHelper.launchEffect(keys, (Function2) O4, composer2);
                    // The draw lambda captures elapsed time, params and animatable, and is reused
                    // until one of them changes.
                    boolean f3 = composer2.changedLong(longValue) | composer2.changedInstance(progressParams) | composer2.changedInstance(state);
                    Object O5 = composer2.rememberedValue();
                    if (f3 || O5 == companion) {
                        ProgressDrawLambda drawLambda = new ProgressDrawLambda((byte) 7);
                        O5 = drawLambda;
                        drawLambda.elapsed = longValue;
                        drawLambda.params = progressParams;
                        drawLambda.state = state;
                        Logger6.sync();
                        composer2.updateRememberedValue(O5);
                    }
                    // Only this branch swaps in the drawing modifier; every other path passes the
                    // modifier unchanged.
                    modifier2 = AudioLogger.withDrawing(modifier, (Function1) O5);
                    composer2.endGroup(false);
                }
                composer2.endGroup(false);
            }
            // Shifts this call's content flags (bits 128 to 512) into the second-parameter slot
            // (16 to 64); for example, 256 becomes 32.
            content.invoke(modifier2, composer2, Integer.valueOf((i2 >> 3) & 112));
        } else {
            composer2.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that captures the original modifier and flags i, so a
        // restart re-runs this call with the same inputs.
        RestartScope s = composer2.endRestartGroup();
        if (s != null) {
            AdLabelRestartLambda it2 = new AdLabelRestartLambda((byte) 18);
            it2.owner = this;
            it2.modifier = modifier;
            it2.model = model;
            it2.content = content;
            it2.changedFlags = i;
            Logger6.sync();
            s.block = it2;
        }
    }
}
