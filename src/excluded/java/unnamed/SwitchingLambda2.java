/*
 * Combines many small, unrelated callbacks into one Function1 type. Each instance picks one
 * behaviour through its variant byte. Each case reads three untyped captured values plus invoke's
 * argument and casts them to its own types, so callers must pair the variant with matching values.
 * The cases cover a wide range of work: draining task listener lists, filling playback and track
 * records, binding analytics parameters, staging SharedPreferences writes, launching coroutines,
 * computing screen or draw geometry, driving a popup queue, searching PDF pages, and running
 * scenarios or scripts. Most cases return Unit.INSTANCE, but a few return a computed value or
 * null. Every failure leaves through sneakyThrow unchanged.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.models.PageMatchBounds;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.yandex.alice.voice.ui.VoiceInputButton;
import com.yandex.auth.browser.api.account.AccountUid;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.payment.sdk.core.data.PaymentKitError;

import flex.feature.scenario.ScenarioAction;
import flex.feature.script.ScriptAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.yandex.speechkit.Recognizer;
import ru.yandex.video.m3.data.DecoderData;
import ru.yandex.video.m3.data.PlaybackStats;
import ru.yandex.video.m3.data.VideoType;

/** A {@link Function1} whose behaviour is selected by {@link #variant}. */
public final class SwitchingLambda2 implements Function1 {
   /**
    * Picks which case of invoke runs. Any value not matched by a case uses the default branch.
    */
   public final byte variant;
   /**
    * The meaning and type of these three fields depend on the variant. Invoke casts them without
    * checks, so the wrong type throws ClassCastException.
    */
   public Object first;
   /**
    * The second and third captured values follow the same rule as first. Cases 11, 20, 21 and 22
    * use only these three fields and ignore the invoke argument.
    */
   public Object second;
   public Object third;

   /**
    * Leaves first, second and third null. Any variant that reads them needs them assigned before
    * invoke.
    */
   public SwitchingLambda2(byte variant) {
      this.variant = variant;
   }

   /**
    * Sets all three captured values at once. Nothing is cast or checked here, so a value of the
    * wrong type only fails when invoke reaches the variant's case and casts it.
    */
   public SwitchingLambda2(Object first, Object second, Object third, byte variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Runs the case chosen by variant, using first, second, third and arg as that case expects.
    * Cases 7, 12, 16, 23, 24 and 26 return a computed value, and every other case returns
    * Unit.INSTANCE. The computed value is null in case 16 when arg is null, in case 23 when the
    * SDK check fails, and in cases 24 and 26 when the result type is unexpected. A case 24 or 26
    * output taken from a result field may also be null.
    */
   @Override
   public final Object invoke(Object arg) {
      // Every Throwable from a case passes through sneakyThrow, which rethrows it unchanged.
      try {
         // The byte is matched against cases 0 to 28. Negative bytes and anything above 28 fall to
         // the default case.
         switch (this.variant) {
            case 0: {
               // Variant 0 reports that a task finished. First is the callback that receives a
               // TaskResult, second holds the shared listener state, third is the finished task,
               // and arg is an Integer code.
               DispatchingFunction1 callback = (DispatchingFunction1) this.first;
               TaskHolder holder = (TaskHolder) this.second;
               Task task = (Task) this.third;
               Integer code = (Integer) arg;
               // A code of exactly 0 short-circuits: the callback gets TaskResult(1, null), and no
               // listener runs or is cleared. A null code or any other number runs the listeners
               // and then reports TaskResult(0, null). For example, code 0 skips the lists, while
               // code 3 or null drains them.
               if (code != null && code == 0) {
                  callback.invoke(new TaskResult(1, null));
               } else {
                  // The holder's state must be a TaskState; the cast throws otherwise.
                  TaskState state = (TaskState) holder.state;
                  // The result is stored before any listener runs, so listeners that read the
                  // state already see this task.
                  state.result = task;
                  ArrayList successListeners = state.successListeners;
                  for (int i = 0, size = successListeners.size(); i < size; ++i) {
                     Pair pair = (Pair) successListeners.get(i);
                     Executor executor = (Executor) pair.getFirst();
                     OnSuccessListener listener = (OnSuccessListener) pair.getSecond();
                     // A listener registered with an executor runs later on that executor. One
                     // registered without an executor runs right here on the calling thread,
                     // before the loop moves on.
                     if (executor != null) {
                        Logger8.record();
                        // The lambda captures code, so success listeners receive the Integer code
                        // rather than the task. The listener may run after this method has already
                        // cleared the lists.
                        executor.execute(() -> listener.onSuccess(code));
                     } else {
                        listener.onSuccess(code);
                     }
                  }

                  // Each list is cleared only after every entry has been run or handed to its
                  // executor, so each listener fires at most once per invocation.
                  successListeners.clear();
                  // Failure listeners are dropped without being called on this path.
                  state.failureListeners.clear();
                  ArrayList completeListeners = state.completeListeners;
                  for (int i = 0, size = completeListeners.size(); i < size; ++i) {
                     Pair pair = (Pair) completeListeners.get(i);
                     Executor executor = (Executor) pair.getFirst();
                     OnCompleteListener listener = (OnCompleteListener) pair.getSecond();
                     if (executor != null) {
                        // A complete listener that has an executor is packed into a
                        // TaggedRunnable3 of variant 0, with the listener in first and the task in
                        // second, and then handed to that executor.
                        TaggedRunnable3 runnable = new TaggedRunnable3((byte) 0);
                        runnable.first = listener;
                        runnable.second = task;
                        Logger8.record();
                        executor.execute(runnable);
                     } else {
                        listener.onComplete(task);
                     }
                  }

                  // Clearing here means a second invoke on the same state finds empty lists unless
                  // new listeners were registered in between.
                  completeListeners.clear();
                  // The callback hears of success only after both listener lists have been walked
                  // and cleared. Listeners sent to executors may still be pending at this point.
                  callback.invoke(new TaskResult(0, null));
               }

               return Unit.INSTANCE;
            }
            case 1: {
               // Variant 1 fills the TrackRecord given as arg. It copies the source's id and label
               // and the buffer timings, and turns the descriptor's numeric type codes into
               // readable names.
               TrackSource source = (TrackSource) this.first;
               BufferStats stats = (BufferStats) this.second;
               TrackDescriptor descriptor = (TrackDescriptor) this.third;
               TrackRecord record = (TrackRecord) arg;
               record.id = source.id;
               record.label = source.label;
               record.bufferedMs = stats.bufferedMs;
               record.totalMs = stats.totalMs;
               String trackType;
               // Codes not listed fall to TRACK_TYPE_UNKNOWN, including -1 and anything above 6.
               // For example, type 2 gives TRACK_TYPE_VIDEO and type 9 gives TRACK_TYPE_UNKNOWN.
               switch (descriptor.type) {
                  case -2:
                     trackType = "TRACK_TYPE_NONE";
                     break;
                  case 0:
                     trackType = "TRACK_TYPE_DEFAULT";
                     break;
                  case 1:
                     trackType = "TRACK_TYPE_AUDIO";
                     break;
                  case 2:
                     trackType = "TRACK_TYPE_VIDEO";
                     break;
                  case 3:
                     trackType = "TRACK_TYPE_TEXT";
                     break;
                  case 4:
                     trackType = "TRACK_TYPE_IMAGE";
                     break;
                  case 5:
                     trackType = "TRACK_TYPE_METADATA";
                     break;
                  case 6:
                     trackType = "TRACK_TYPE_CAMERA_MOTION";
                     break;
                  default:
                     trackType = "TRACK_TYPE_UNKNOWN";
               }

               record.trackType = trackType;
               // String.valueOf turns a null format into the text "null" instead of throwing. The
               // format is cast first, so a value of another type throws.
               record.format = String.valueOf((androidx.media3.common.b) descriptor.format);
               String dataType;
               // Data type codes 1 to 6 map to names. Zero, negatives and values above 6 fall to
               // DATA_TYPE_UNKNOWN; for example, 3 gives DATA_TYPE_DRM.
               switch (descriptor.dataType) {
                  case 1:
                     dataType = "DATA_TYPE_MEDIA";
                     break;
                  case 2:
                     dataType = "DATA_TYPE_MEDIA_INITIALIZATION";
                     break;
                  case 3:
                     dataType = "DATA_TYPE_DRM";
                     break;
                  case 4:
                     dataType = "DATA_TYPE_MANIFEST";
                     break;
                  case 5:
                     dataType = "DATA_TYPE_TIME_SYNCHRONIZATION";
                     break;
                  case 6:
                     dataType = "DATA_TYPE_AD";
                     break;
                  default:
                     dataType = "DATA_TYPE_UNKNOWN";
               }

               record.dataType = dataType;
               return Unit.INSTANCE;
            }
            case 2: {
               // Variant 2 binds the three captured strings, plus a fixed isHomework flag, into
               // the statement passed as arg. Put takes the value first and the key second.
               String cbirId = (String) this.first;
               String reqId = (String) this.second;
               String modeTo = (String) this.third;
               // isHomework is always false in this variant, whatever the caller holds.
               Boolean isHomework = Boolean.FALSE;
               BindableStatement statement = (BindableStatement) arg;
               statement.put(cbirId, "cbirId");
               statement.put(reqId, "reqId");
               statement.put(modeTo, "modeTo");
               statement.put(isHomework, "isHomework");
               return Unit.INSTANCE;
            }
            case 3: {
               // Variant 3 binds a button event. It takes button_type from first and adds the
               // fixed values "main" for blind_type and "picture" for view, then the optional text
               // and the data map.
               String buttonType = (String) this.first;
               CharSequence text = (CharSequence) this.second;
               Map data = (Map) this.third;
               BindableStatement statement = (BindableStatement) arg;
               statement.put(buttonType, "button_type");
               statement.put("main", "blind_type");
               statement.put("picture", "view");
               // A null text adds no text entry at all. The data map is passed to put
               // unconditionally, whether or not it is null.
               if (text != null) {
                  statement.put(text, "text");
               }

               statement.put(data, "data");
               return Unit.INSTANCE;
            }
            case 4: {
               // Variant 4 pushes bounds, step and colour into the dispatcher that arrives as arg.
               // The holders are read at call time, so each invoke uses their current contents.
               MutableState colorState = (MutableState) this.first;
               FloatHolder rangeValue = (FloatHolder) this.second;
               FloatHolder stepValue = (FloatHolder) this.third;
               EventSource source = (EventSource) arg;
               float minimum = ((Number) rangeValue.getValue()).floatValue();
               // The event source must be a CounterDispatcher, or the cast throws before any
               // setter runs.
               CounterDispatcher dispatcher = (CounterDispatcher) source;
               dispatcher.setMinimum(minimum);
               dispatcher.setMaximum(((Number) rangeValue.getValue()).floatValue());
               dispatcher.setStep(((Number) stepValue.getValue()).floatValue());
               // The colour state must hold a ColorValue. Its raw value field is passed on
               // unchanged.
               dispatcher.setColor(((ColorValue) colorState.getValue()).value);
               return Unit.INSTANCE;
            }
            case 5: {
               kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
               // Variant 5 launches a coroutine for the given layout node and provider at most
               // once for each started flag.
               MutableState started = (MutableState) this.second;
               ValueProvider2 provider = (ValueProvider2) this.third;
               LayoutNode node = (LayoutNode) arg;
               // The flag becomes true before the launch. A second invoke with the same flag
               // therefore does nothing, even while the first coroutine is still running or has
               // failed.
               if (!(Boolean) started.getValue()) {
                  started.setValue(Boolean.TRUE);
                  kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new MultiStateSuspendLambda(node, provider, null, (byte) 1), 3, null);
               }

               return Unit.INSTANCE;
            }
            case 6: {
               // Variant 6 animates animatedValue toward the float arg in a new coroutine, then
               // attaches a completion handler to the returned job.
               kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
               AnimatedValue animatedValue = (AnimatedValue) this.second;
               Function0 onComplete = (Function0) this.third;
               // arg must be a non-null Float. Unboxing a null throws NullPointerException before
               // anything is launched.
               float target = (Float) arg;
               Job job = kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new AnimationLambda(animatedValue, target, null, (byte) 3), 3, null);
               // The handler carries the animated value and onComplete. invokeOnCompletion calls
               // it when the job ends, whether the job finished, failed or was cancelled, and
               // calls it at once if the job is already done.
               AnimationCallback completion = new AnimationCallback((byte) 1);
               completion.state = animatedValue;
               completion.onComplete = onComplete;
               Logger8.record();
               job.invokeOnCompletion(completion);
               return Unit.INSTANCE;
            }
            case 7: {
               // Variant 7 handles a native ad that has finished loading. It binds the ad under
               // the request id, counts an item that is not yet marked loaded, attaches an image
               // loading listener, caches the ad, and returns an AdLoadState describing the setup.
               AdLoadContext context = (AdLoadContext) this.first;
               AdRequest request = (AdRequest) this.second;
               AdItemState itemState = (AdItemState) this.third;
               NativeAd nativeAd = (NativeAd) arg;
               DispatchHolder holder = context.holder;
               String adId = request.id;
               holder.bindNativeAd(adId, nativeAd);
               // While itemState.loaded stays false, every invoke adds one to the counter; for
               // example, three calls raise 0 to 3. This case never sets loaded itself.
               if (!itemState.loaded) {
                  SnapshotMutableState counter = (SnapshotMutableState) itemState.counter;
                  counter.setValue(((Number) counter.getValue()).intValue() + 1);
               }

               // The image listener is a MultiRoleHolder of variant 25 that holds the load
               // context, the ad id and the ad itself.
               MultiRoleHolder imageListener = new MultiRoleHolder((byte) 25, false);
               imageListener.primary = context;
               imageListener.secondary = adId;
               imageListener.extra = nativeAd;
               Logger8.record();
               nativeAd.addImageLoadingListener(imageListener);
               // The ad is cached after the image listener is attached.
               context.cache.save(adId, nativeAd);
               // The returned state bundles the ad, its image listener, the context and the id, so
               // the caller can refer to this particular load later.
               AdLoadState loadState = new AdLoadState((byte) 25);
               loadState.nativeAd = nativeAd;
               loadState.loader = imageListener;
               loadState.context = context;
               loadState.adId = adId;
               Logger8.record();
               return loadState;
            }
            case 8: {
               // Variant 8 stages welcome tab data and an optional palette into the
               // SharedPreferences editor passed as arg. It never calls apply or commit, so
               // nothing is written until the caller does.
               WelcomeTabData data = (WelcomeTabData) this.first;
               WelcomeTabHelper helper = (WelcomeTabHelper) this.second;
               PaletteResponse palette = (PaletteResponse) this.third;
               SharedPreferences.Editor editor = (SharedPreferences.Editor) arg;
               editor.putString("welcome_tab_url", data.url);
               Integer expiry = data.expiry;
               // A null expiry removes the stored key rather than leaving an older value in place.
               if (expiry == null) {
                  editor.remove("welcome_tab_expiry_date");
               } else {
                  editor.putInt("welcome_tab_expiry_date", expiry);
               }

               List intervals = data.intervals;
               // Intervals are joined with ";". A null or empty list removes the key instead of
               // storing an empty string.
               if (intervals != null && !intervals.isEmpty()) {
                  editor.putString("welcome_tab_time_intervals",
                        CollectionsKt.Z((Iterable) intervals, ";", null, null, new IntervalFormatter((byte) 4), 30));
               } else {
                  editor.remove("welcome_tab_time_intervals");
               }

               // The priority is stored as an int with no default, so data.priority must be
               // non-null if it is boxed.
               editor.putInt("welcome_tab_priority", data.priority);
               editor.putString("welcome_tab_on_show_url", data.onShowUrl);
               editor.putString("welcome_tab_ui_mode", data.uiMode);
               List layouts = data.layouts;
               JSONArray layoutsJson = new JSONArray();
               // The layouts list is iterated with no null check, so it must be non-null. An empty
               // list stores "[]".
               for (LayoutInfo layout : (List<LayoutInfo>) layouts) {
                  layoutsJson.put(layout.toJson());
               }

               editor.putString("welcome_tab_layouts", layoutsJson.toString());
               editor.putString("welcome_tab_request_id", data.requestId);
               Integer cooldown = data.cooldown;
               // A null cooldown is stored as -1.
               editor.putInt("welcome_tab_cooldown", cooldown != null ? cooldown : -1);
               editor.putString("welcome_tab_tooltip_id", data.tooltipId);
               editor.putString("welcome_tab_tooltip_parent_id", data.tooltipParentId);
               editor.putString("welcome_tab_anchor_view_id", data.anchorViewId);
               String paletteJson = null;
               if (palette != null) {
                  JSONObject json = palette.toJson();
                  // The palette's supported ids become a JSON array under supported_response_ids,
                  // replacing any key of that name from toJson.
                  Collection supportedResponseIds = (Collection) palette.supportedResponseIds;
                  // JSONObject.put can throw JSONException. It reaches the caller unchanged
                  // through sneakyThrow.
                  json.put("supported_response_ids", new JSONArray(supportedResponseIds));
                  String responseHash = palette.responseHash;
                  // response_hash is added only when present, so a null hash leaves the key out of
                  // the stored JSON rather than writing a JSON null.
                  if (responseHash != null) {
                     json.put("response_hash", responseHash);
                  }

                  paletteJson = json.toString();
               }

               // With no palette, this puts null, which SharedPreferences.Editor treats as
               // removing the key.
               editor.putString("welcome_tab_palette", paletteJson);
               return Unit.INSTANCE;
            }
            case 9: {
               // Variant 9 binds the text, the selected tab and a source name derived from the
               // SourceKind into the statement passed as arg.
               String text = (String) this.first;
               String selectedTab = (String) this.second;
               SourceKind source = (SourceKind) this.third;
               BindableStatement statement = (BindableStatement) arg;
               statement.put(text, "text");
               statement.put(selectedTab, "selectedTab");
               statement.put(SourceNames.toSourceName(source), "source");
               return Unit.INSTANCE;
            }
            case 10: {
               // Variant 10 copies owner, scope and key out of arg into the three captured
               // ValueRef holders. The caller reads them back after invoke returns.
               ValueRef ownerRef = (ValueRef) this.first;
               ValueRef scopeRef = (ValueRef) this.second;
               ValueRef keyRef = (ValueRef) this.third;
               OwnerRef owner = (OwnerRef) arg;
               ownerRef.value = owner.owner;
               scopeRef.value = owner.scope;
               keyRef.value = owner.key;
               return Unit.INSTANCE;
            }
            case 11: {
               // Variant 11 ignores arg. It loads using the captured keys and passes whatever load
               // returns straight to consumer, on the calling thread.
               Function1 consumer = (Function1) this.first;
               ImageLoader loader = (ImageLoader) this.second;
               ImageKeys keys = (ImageKeys) this.third;
               consumer.invoke(loader.load(keys));
               return Unit.INSTANCE;
            }
            case 12: {
               // Variant 12 handles a voice button tap flag. If arg is true, the button is
               // disabled and the case reacts to the text view's contents; if it is false, nothing
               // changes and the case reports the tap as unhandled.
               VoiceInputButton button = (VoiceInputButton) this.first;
               TextView textView = (TextView) this.second;
               VoiceInputState state = (VoiceInputState) this.third;
               boolean handled;
               if ((Boolean) arg) {
                  // The button stays unclickable after this, because nothing in this case
                  // clickable again.
                  button.setClickable(false);
                  String text = textView.getText().toString();
                  // When the text passes StringsKt.a0, the dialog is dismissed with
                  // VOICE_BUTTON_TAP. Otherwise the voice session is torn down.
                  if ((StringsKt.a0(text) ? null : text) != null) {
                     state.action = VoiceAction.ON_VOICE_BUTTON_TAP;
                     // The controller is fetched from the host at call time rather than captured,
                     // so the case acts on whichever controller is current.
                     VoiceController controller = state.host.getController();
                     ErrorNotifier flow = controller.flow;
                     DisposableTask pendingTask = controller.pendingTask;
                     // Teardown order: dispose and drop the pending task, reset the session,
                     // cancel and drop the recognizer. The flow is reset only if it is currently
                     // listening.
                     if (pendingTask != null) {
                        pendingTask.dispose();
                     }

                     controller.pendingTask = null;
                     controller.resetSession();
                     Recognizer recognizer = controller.recognizer;
                     if (recognizer != null) {
                        recognizer.cancel();
                     }

                     controller.recognizer = null;
                     // The flow's value is read only after the recognizer is dropped. The reset
                     // event is sent only while the state is ListeningState; any other state is
                     // left as it is.
                     if ((VoiceState) flow.getValue() instanceof ListeningState) {
                        flow.updateState(null, ResetEvent.INSTANCE);
                     }
                  } else {
                     state.getDialog().reason = DismissReason.VOICE_BUTTON_TAP;
                     state.getDialog().dismiss();
                  }

                  handled = true;
               } else {
                  handled = false;
               }

               // The boolean is boxed to a Boolean on return. True means the tap was consumed
               // here.
               return handled;
            }
            case 13: {
               // Variant 13 draws the nine-patch into bounds with paint on the canvas held by the
               // draw scope's canvas holder. The holder must be a CanvasWrapper, or the cast
               // throws.
               NinePatch ninePatch = (NinePatch) this.first;
               Rect bounds = (Rect) this.second;
               Paint paint = (Paint) this.third;
               CanvasHolder canvasHolder = ((DrawHost) arg).getDrawContext().getCanvasHolder();
               Canvas unusedCanvas = CanvasStatics.canvas;
               ninePatch.draw(((CanvasWrapper) canvasHolder).canvas, bounds, paint);
               return Unit.INSTANCE;
            }
            case 14: {
               // Variant 14 fills the PlaybackSnapshot passed as arg from the playback stats, the
               // helper's live range and optional decoder data.
               PlaybackHelper helper = (PlaybackHelper) this.first;
               PlaybackStats stats = (PlaybackStats) this.second;
               DecoderData decoderData = (DecoderData) this.third;
               PlaybackSnapshot snapshot = (PlaybackSnapshot) arg;
               snapshot.live = PlaybackHelper.isLiveStream(stats);
               Long liveOffset = stats.getLiveOffset();
               if (!PlaybackHelper.isLiveStream(stats)) {
                  liveOffset = null;
               }

               // The live offset is kept only when isLiveStream is true; otherwise, or when it is
               // absent, -9223372036854775807 is stored. For example, a non-live stream with
               // offset 5000 stores -9223372036854775807.
               snapshot.liveOffset = liveOffset != null ? liveOffset : -9223372036854775807L;
               Long targetLiveOffset = stats.getTargetLiveOffset();
               if (!PlaybackHelper.isLiveStream(stats)) {
                  targetLiveOffset = null;
               }

               // The target live offset follows the same rule as the live offset: it is kept only
               // for live streams and -9223372036854775807 otherwise.
               snapshot.targetLiveOffset = targetLiveOffset != null ? targetLiveOffset : -9223372036854775807L;
               long windowDuration = stats.getWindowDuration();
               Long knownWindowDuration = windowDuration;
               if (windowDuration == -9223372036854775807L) {
                  knownWindowDuration = null;
               }

               // A window duration equal to -9223372036854775807 is stored as -1, and any other
               // value is kept. For example, 60000 stays 60000.
               snapshot.windowDuration = knownWindowDuration != null ? knownWindowDuration : -1L;
               LiveRange range = helper.range;
               // The range is rebuilt from the helper's current start and end on every invoke.
               snapshot.range = RangeFactory.create(range.start, range.end);
               // With no decoder data, both decoder fields become null rather than throwing.
               snapshot.videoDecoder = decoderData != null ? decoderData.getVideoDecoder() : null;
               snapshot.audioDecoder = decoderData != null ? decoderData.getAudioDecoder() : null;
               Long currentLiveOffset = stats.getLiveOffset();
               Long liveOffsetOrNull = null;
               // This field uses a different test than the offsets above. It keeps the live offset
               // for both EVENT and LIVE video types, whether or not isLiveStream is true.
               if (stats.getVideoType() == VideoType.EVENT || stats.getVideoType() == VideoType.LIVE) {
                  liveOffsetOrNull = currentLiveOffset;
               }

               snapshot.liveOffsetOrNull = liveOffsetOrNull;
               return Unit.INSTANCE;
            }
            case 15: {
               // Variant 15 draws a rounded highlight behind the content. The size is packed into
               // one long, with the width float in the high 32 bits and the height float in the
               // low 32 bits.
               SizeState sizeState = (SizeState) this.first;
               AlphaProvider padding = (AlphaProvider) this.second;
               Shape2 arrangement = (Shape2) this.third;
               MeasureScope scope = (MeasureScope) arg;
               long packedSize = ((SizeConverter) sizeState.get()).packedSize;
               float width = Float.intBitsToFloat((int) (packedSize >> 32));
               // A zero or negative width means nothing has been measured yet, so only the content
               // is drawn.
               if (width > 0.0F) {
                  // The 4 dp margin widens the rect by the same amount on the left and the right.
                  float margin = scope.toPx(4.0F);
                  DrawParams drawParams = scope.drawParams;
                  float start = scope.toPx(padding.getStart(scope.getLayoutDirection()));
                  float end = scope.toPx(padding.getEnd(scope.getLayoutDirection()));
                  // The offset is where the arrangement places an item of this width inside the
                  // draw width minus the start and end padding, shifted right by the start
                  // padding.
                  float offset = arrangement.arrange(DimensionUtils.toDp(width),
                        DimensionUtils.toDp(Float.intBitsToFloat((int) (drawParams.getPackedSize() >> 32)) - start - end),
                        scope.getLayoutDirection()) + start;
                  // Worked example: width 100, offset 20 and margin 4 give center 70, left 16 and
                  // right 124. Right is then clamped to the draw width, and left is clamped at 0.
                  float halfWidth = width / 2.0F;
                  float center = offset + halfWidth;
                  float left = center - halfWidth - margin;
                  if (left < 0.0F) {
                     left = 0.0F;
                  }

                  float right = center + halfWidth + margin;
                  // The draw width is read from the high 32 bits of the draw size, the same way as
                  // the item width.
                  float maxRight = Float.intBitsToFloat((int) (drawParams.getPackedSize() >> 32));
                  if (right > maxRight) {
                     right = maxRight;
                  }

                  float height = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
                  // The rect is centred vertically on zero, so a height of 40 gives top -20 and
                  // bottom 20.
                  float top = -height / 2.0F;
                  float bottom = height / 2.0F;
                  DownloadNotificationsController controller = drawParams.controller;
                  // The expiry is read before the settings refresh and written back in the finally
                  // block. This restore happens even if drawing the rect or the content throws.
                  long expiry = controller.getExpiry();
                  controller.getSettingsCache().refresh();
                  try {
                     ((SharedStateHolder) controller.state).drawRoundedRect(left, top, right, bottom, 0);
                     scope.drawContent();
                  } finally {
                     StringFormat.restoreExpiry(controller, expiry);
                  }
               } else {
                  scope.drawContent();
               }

               return Unit.INSTANCE;
            }
            case 16: {
               // Variant 16 writes the view's on-screen bounds into the captured Rect and returns
               // that same instance, so the next call overwrites it. A null arg returns null and
               // leaves the rect untouched.
               View view = (View) this.first;
               int[] location = (int[]) this.second;
               Rect bounds = (Rect) this.third;
               if ((Rect) arg != null) {
                  // The location array is reused between calls and must hold at least two ints.
                  view.getLocationOnScreen(location);
                  int left = location[0];
                  int top = location[1];
                  // Right and bottom add the view's size to its screen position. For example, a
                  // 200 by 50 view at (10, 30) gives (10, 30, 210, 80).
                  int right = view.getWidth() + left;
                  int bottom = location[1] + view.getHeight();
                  bounds.set(left, top, right, bottom);
                  return bounds;
               }

               return null;
            }
            case 17: {
               // Variant 17 acts on whether the popup may be shown, with arg as a Boolean. A
               // successful show processes the queue, and a refusal drops the popup.
               PopupQueue queue = (PopupQueue) this.first;
               Popup popup = (Popup) this.second;
               PopupRequest request = (PopupRequest) this.third;
               if ((Boolean) arg) {
                  // A popup that is already displayed is left alone, with no retry and no finish.
                  if (queue.isDisplayed(popup)) {
                     return Unit.INSTANCE;
                  }

                  // If the request was cancelled or show() returns false, the same popup is
                  // retried after 500 ms through the queue's handler. This keeps repeating for as
                  // long as it keeps failing.
                  if (!request.isCancelled() && popup.show()) {
                     // The popup is removed from the registry before the pending items run, so the
                     // items see it as gone.
                     PopupRegistry.forKey(queue.queueKey).remove(popup);
                     ArrayList pending = queue.pending;
                     // Pending items run in list order, and only after the popup has been removed
                     // from its registry.
                     for (int i = 0, size = pending.size(); i < size; ++i) {
                        ((PendingItem) pending.get(i)).run();
                     }

                     BrowserComponentHub.create(LoggerFactory.getLogger("main"), "popup queue processed").pullMetricaIds();
                     // onFinished runs only after every pending item has run. If an item throws,
                     // the rest of the items and onFinished are skipped.
                     queue.onFinished.run();
                  } else {
                     FieldsHolder handler = queue.handler;
                     DelayedPopupTask retry = new DelayedPopupTask();
                     retry.queue = queue;
                     retry.popup = popup;
                     Logger8.record();
                     handler.postDelayed(retry, 500L);
                  }
               } else {
                  // When arg is false, the popup is removed and recorded as CANNOT_BE_SHOWN, and
                  // the queue finishes without show() ever being tried.
                  PopupRegistry.forKey(queue.queueKey).remove(popup);
                  String id = popup.getId();
                  PopupResult result = PopupResult.CANNOT_BE_SHOWN;
                  PopupStats.record(id, result);
                  queue.finish();
               }

               return Unit.INSTANCE;
            }
            case 18: {
               // Variant 18 submits the integer arg to the factory's processor, along with the
               // captured uid and name.
               HoverProcessorFactory factory = (HoverProcessorFactory) this.first;
               String name = (String) this.second;
               AccountUid uid = (AccountUid) this.third;
               int value = (Integer) arg;
               ((HoverProcessor) factory.processor).submit(value, uid, name);
               return Unit.INSTANCE;
            }
            case 19: {
               // Variant 19 does the same as variant 18, except that it reads the name from
               // syncManager.primary at invoke time. A change to that field after construction is
               // therefore seen.
               HoverProcessorFactory factory = (HoverProcessorFactory) this.first;
               SyncManager2 syncManager = (SyncManager2) this.second;
               AccountUid uid = (AccountUid) this.third;
               int value = (Integer) arg;
               String name = (String) syncManager.primary;
               ((HoverProcessor) factory.processor).submit(value, uid, name);
               return Unit.INSTANCE;
            }
            case 20: {
               // Variant 20 ignores arg and runs action, then switchTask, then the optional
               // onClick, in that order. A throw from an earlier step stops the later ones.
               ClickAction action = (ClickAction) this.first;
               SwitchTask switchTask = (SwitchTask) this.second;
               Function0 onClick = (Function0) this.third;
               action.invoke();
               switchTask.invoke();
               if (onClick != null) {
                  onClick.invoke();
               }

               return Unit.INSTANCE;
            }
            case 21: {
               // Variant 21 releases the request, then clears session.job only if it still holds
               // the job captured here. A newer job assigned in the meantime is left in place.
               CaptureRequest2 request = (CaptureRequest2) this.first;
               CaptureSession session = (CaptureSession) this.second;
               Job jobRef = (Job) this.third;
               request.release();
               // The comparison and the clearing both happen under session.lock, so other code
               // holding that lock never sees them half done.
               synchronized (session.lock) {
                  if (session.job == jobRef) {
                     session.job = null;
                  }
               }

               return Unit.INSTANCE;
            }
            case 22: {
               // Variant 22 reports a default status event to the owner's sink, then wraps the
               // captured error in a PaymentKitErrorState and stores it in resultRef.
               SuspendOwner owner = (SuspendOwner) this.first;
               ValueRef resultRef = (ValueRef) this.second;
               PaymentKitError error = (PaymentKitError) this.third;
               ResultSink sink = (ResultSink) owner.sink;
               ServiceLocator3 event = ServiceLocator3.createEvent(StatusFactory.createDefault(), null, 3);
               ((EventReporter) sink).reportEvent(event);
               resultRef.value = new PaymentKitErrorState(error);
               return Unit.INSTANCE;
            }
            case 23: {
               // Variant 23 searches each page in the range for query. It returns a SparseArray
               // from page number to that page's list of match bounds, and pages without matches
               // get no entry.
               IntRange pages = (IntRange) this.first;
               kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.second;
               String query = (String) this.third;
               PageSearch search = (PageSearch) arg;
               // The capacity is the last page plus one, so pages 0..9 give 10.
               SparseArray matchesByPage = new SparseArray<>(pages.getLast() + 1);
               IntRangeIterator iterator = pages.iterator();
               while (iterator.hasMore) {
                  int page = iterator.nextInt();
                  // Cancellation is checked before each page is searched, so a cancelled scope
                  // stops between pages.
                  CoroutineScopeKt.ensureActive(scope);
                  List matches = search.findPageMatches(page, query);
                  // A null page result is treated like an empty one, and both leave the page out
                  // of the array.
                  if (matches == null) {
                     matches = EmptyList.INSTANCE;
                  }

                  if (((Collection) matches).isEmpty()) {
                     matches = null;
                  }

                  if (matches != null) {
                     Iterable matchIterable = (Iterable) matches;
                     ArrayList boundsList = new ArrayList<>(CollectionsUtil.sizeOrDefault(matchIterable, 10));
                     for (PageMatchBounds match : (Iterable<PageMatchBounds>) matchIterable) {
                        // This check runs only when a page has at least one match. If it fails,
                        // the whole search returns null and discards the pages already collected.
                        if (!CompatUtils.isSdkAtLeast(13)) {
                           ErrorReporter3.reportMessage("Operation supported above S");
                           return null;
                        }

                        // Each match becomes one TextBoundsHolder with its bounds, kept in the
                        // order the search returned them.
                        List<RectF> bounds = match.getBounds();
                        PdfAccessibilityReader.readTextStartIndex(match);
                        TextBoundsHolder holder = new TextBoundsHolder();
                        holder.bounds = bounds;
                        Logger8.record();
                        boundsList.add(holder);
                     }

                     // Only pages with at least one match are stored. For example, matches on
                     // pages 2 and 5 of 0..9 give an array with keys 2 and 5.
                     matchesByPage.put(page, boundsList);
                  }
               }

               return matchesByPage;
            }
            case 24: {
               // Variant 24 runs a scenario on the given input and returns its output. On success,
               // the scenario's items are appended to the collected list; on failure, the case
               // logs and returns the input unchanged.
               ScenarioActionResult actionResult = (ScenarioActionResult) this.first;
               ScenarioAction action = (ScenarioAction) this.second;
               ArrayList collected = (ArrayList) this.third;
               RunInput input = (RunInput) arg;
               String lineInfo = "No line info";
               String fileInfo = "No file info";
               // The log location starts from the default values, and these defaults are what the
               // log calls below receive.
               StackLocation location = StackLocation.DEFAULT;
               ScenarioRunner runner = actionResult.runner;
               ScenarioLogger logger = actionResult.logger;
               ScenarioAction2 scenario = action.definition;
               ScenarioResult result = runner.run(scenario, input);
               String name = scenario.name;
               Object output = null;
               if (result instanceof ScenarioSuccess) {
                  String message = Strings.format("Scenario '", name, "' successfully completed");
                  AttributeMap attributes = LazyFactory7.create(DefaultValues.EMPTY);
                  EmptyList tags = EmptyList.INSTANCE;
                  KindProvider kind = logger.getLogger().kind;
                  if (Boolean.FALSE) {
                     StackTraceElement element = (StackTraceElement) StackTraces.frameAt(0);
                     if (element != null) {
                        String fileName = element.getFileName();
                        if (fileName != null) {
                           fileInfo = fileName;
                        }

                        String methodName = element.getMethodName();
                        int lineNumber = element.getLineNumber();
                        Integer line = null;
                        if (lineNumber > 0) {
                           line = lineNumber;
                        }

                        if (line != null) {
                           String lineText = line.toString();
                           if (lineText != null) {
                              lineInfo = lineText;
                           }
                        }

                        location = new StackLocation(fileInfo, methodName, lineInfo);
                     }
                  }

                  // Success is logged at DEBUG with an empty attribute map and the scenario's name
                  // in the message.
                  logger.log(LogLevel.DEBUG, message, attributes, tags, location.fileName, location.methodName, location.lineInfo);
                  ScenarioSuccess success = (ScenarioSuccess) result;
                  // The items are appended, so collected keeps growing across invokes that share
                  // it.
                  collected.addAll((Collection) success.items);
                  output = success.output;
               } else if (result instanceof ScenarioFailure) {
                  ScenarioFailure failure = (ScenarioFailure) result;
                  // The failure log carries the scenario name and the error's message as
                  // attributes. A null message is passed through as it is.
                  AttributeMap attributes = Attributes.of(new Pair[]{
                        new Pair<>("scenarioName", name),
                        new Pair<>("description", failure.error.getMessage())});
                  EmptyList tags = EmptyList.INSTANCE;
                  KindProvider kind = logger.getLogger().kind;
                  if (Boolean.FALSE) {
                     StackTraceElement element = (StackTraceElement) StackTraces.frameAt(0);
                     if (element != null) {
                        String fileName = element.getFileName();
                        if (fileName != null) {
                           fileInfo = fileName;
                        }

                        String methodName = element.getMethodName();
                        int lineNumber = element.getLineNumber();
                        Integer line = null;
                        if (lineNumber > 0) {
                           line = lineNumber;
                        }

                        if (line != null) {
                           String lineText = line.toString();
                           if (lineText != null) {
                              lineInfo = lineText;
                           }
                        }

                        location = new StackLocation(fileInfo, methodName, lineInfo);
                     }
                  }

                  logger.log(LogLevel.DEBUG, "Failed to play Jason scenario", attributes, tags, location.fileName, location.methodName, location.lineInfo);
                  // On failure, the input is handed back, so the caller continues with unchanged
                  // input.
                  output = input;
               } else {
                  // Any other result type is reported, and the case returns null.
                  ErrorReporter3.reportUnreachable();
               }

               return output;
            }
            case 25: {
               SelectionState selection = (SelectionState) this.first;
               List items = (List) this.second;
               AdContentHolder contentHolder = (AdContentHolder) this.third;
               // Variant 25 selects the item at index arg and records it as shown. An index
               // outside the list throws from List.get before selection changes.
               selection.selectedItem = (ListContext) items.get((Integer) arg);
               contentHolder.recordShown(selection.selectedItem);
               return Unit.INSTANCE;
            }
            case 26: {
               // Variant 26 runs a script in three stages. Evaluation yields a ScriptSuccess or a
               // FailureResult, that is mapped to a ScriptDone or a ScriptFailed, and the mapped
               // outcome is then logged and turned into the output.
               ScriptState scriptState = (ScriptState) this.first;
               ScriptAction action = (ScriptAction) this.second;
               ArrayList collected = (ArrayList) this.third;
               RunInput input = (RunInput) arg;
               MultiComponentHolder components = (MultiComponentHolder) scriptState.components;
               ScriptAction2 script = action.definition;
               String name = script.name;
               Object evaluation;
               // Catching Throwable means a script error never escapes this variant; it becomes a
               // ScriptFailed outcome.
               try {
                  // A fresh context is taken from the tertiary provider on every run, together
                  // with the primary and secondary refs.
                  ScriptContext context = (ScriptContext) ((Provider) components.tertiary).get();
                  PrimaryRef primary = (PrimaryRef) components.primary;
                  SecondaryRef secondary = (SecondaryRef) components.secondary;
                  // The context comes from a provider and may carry an earlier run. Its position
                  // and results are reset here before the new input and refs are set, so no
                  // earlier results leak into this run.
                  context.position = -1;
                  ArrayList results = context.results;
                  results.clear();
                  context.input = input;
                  context.primary = primary;
                  context.secondary = secondary;
                  Object value = BaseState.evaluate(script.body, context);
                  // The input is read back from the context after evaluation, so a script that
                  // replaces it passes its new input on.
                  RunInput resultInput = context.input;
                  List resultList = CollectionsKt.G0(results);
                  ScriptSuccess success = new ScriptSuccess();
                  evaluation = success;
                  success.input = resultInput;
                  success.results = resultList;
                  success.value = value;
                  // The evaluated value is kept in ScriptSuccess, but only the input and results
                  // reach ScriptDone.
                  Logger8.record();
               } catch (Throwable e) {
                  FailureResult failure = new FailureResult();
                  evaluation = failure;
                  failure.error = e;
                  Logger8.record();
               }

               Object outcome;
               if (evaluation instanceof ScriptSuccess) {
                  ScriptSuccess success = (ScriptSuccess) evaluation;
                  ScriptDone done = new ScriptDone();
                  outcome = done;
                  done.output = success.input;
                  done.items = success.results;
                  Logger8.record();
               } else {
                  // This path is taken only when evaluation is neither type. It returns null at
                  // once, without logging.
                  if (!(evaluation instanceof FailureResult)) {
                     ErrorReporter3.reportUnreachable();
                     return null;
                  }

                  Throwable error = ((FailureResult) evaluation).error;
                  ScriptFailed failed = new ScriptFailed();
                  outcome = failed;
                  failed.error = error;
                  Logger8.record();
               }

               Object output = null;
               if (outcome instanceof ScriptDone) {
                  ComponentRegistry5.defaultParser.info(Strings.format("Script '", name, "' successfully completed"));
                  ScriptDone done = (ScriptDone) outcome;
                  // The results are appended, so collected keeps growing across invokes that share
                  // the same list.
                  collected.addAll((Collection) done.items);
                  output = done.output;
               } else if (outcome instanceof ScriptFailed) {
                  ScriptFailed failed = (ScriptFailed) outcome;
                  ComponentRegistry5.defaultParser.error(failed.error, Strings.format("Script '", name, "' failed with error"));
                  // On failure, the original input is returned, the same as in variant 24.
                  output = input;
               } else {
                  ErrorReporter3.reportUnreachable();
               }

               return output;
            }
            case 27: {
               // Variant 27 consumes the touch and marks the state handled when the filter accepts
               // the touch's action for the key. Otherwise nothing changes.
               ActionFilter filter = (ActionFilter) this.first;
               ActionKey key = (ActionKey) this.second;
               ActionState actionState = (ActionState) this.third;
               Touch touch = (Touch) arg;
               if (filter.accepts(touch.action, key)) {
                  touch.consume();
                  actionState.handled = true;
               }

               return Unit.INSTANCE;
            }
            case 28: {
               // Variant 28 compares the captured previous text with the new text. Going from
               // empty to non-empty calls onFirstInput before onChange; for example, "" to "a"
               // calls both, while "a" to "ab" calls only onChange.
               String previous = (String) this.first;
               Function0 onFirstInput = (Function0) this.second;
               Function1 onChange = (Function1) this.third;
               String current = (String) arg;
               // previous is captured and never updated here, so the same instance fires
               // onFirstInput again on each call with non-empty text.
               if (previous.length() == 0 && current.length() > 0) {
                  onFirstInput.invoke();
               }

               onChange.invoke(current);
               return Unit.INSTANCE;
            }
            default: {
               // The default case treats first as a settings builder, second as a key and third as
               // a two-argument block. The block is wrapped with arg in a SettingsAction and run
               // in a coroutine.
               SettingsBuilder3 builder = (SettingsBuilder3) this.first;
               String key = (String) this.second;
               Function2 block = (Function2) this.third;
               GeneralSettings settings = builder.generalSettings;
               // Any variant number not listed above lands here. The action is launched on the
               // settings scope with the settings dispatcher.
               SettingsAction settingsAction = new SettingsAction(block, arg, null, (byte) 1);
               // The launch passes the settings dispatcher explicitly instead of relying on the
               // scope's own context.
               kotlinx.coroutines.BuildersKt.launch$default((CoroutineScopeHolder) settings.scope, (IoDispatcher) settings.dispatcher, null, new SettingsLambda(settingsAction, settings, key, null), 2, null);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // The throw keeps the method from falling through the catch, and the original Throwable
         // is rethrown with its own type.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because of type erasure the cast is never checked at runtime, so the original throwable is
      // rethrown as is. The declared return type lets callers write "throw sneakyThrow(...)".
      throw (T) thrown;
   }
}
