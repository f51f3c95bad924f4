/*
 * Adapts one wrapped object to many callback interfaces, so a single instance can be passed
 * wherever any of them is expected. Each method that needs data casts the shared `wrapped` field
 * to the type it expects (`Bundle`, `PopupFactory`, `BufferPool`, `IntentTarget` and others) and
 * delegates to it. A call whose expected type differs from what was actually wrapped fails with
 * `ClassCastException`. Several methods return fixed values or do nothing. The session,
 * power-observer, message, update and descriptor paths hand `this` to a newly built helper, which
 * later reaches back into the same wrapped value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.yandex.android.common.logger.Log;

import io.appmetrica.analytics.impl.Yj;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.yandex.searchlib.LaunchActivity;
import ru.yandex.video.m3.player.RepeatMode$Fixed;
import ru.yandex.video.m3.player.RepeatMode$Loop;

public final class ObjectAdapter implements SessionFactory, ActionResultHandler, StateListener, EditorArguments, PromoPopupProvider, QrPhoneHolder, IndexBoxer, PowerObserverHost, LinkSource, DataCallback, MessageHandler, IntentTarget, TimingSource, DataEncoder, PlaybackInfoSource {
   /**
    * The single shared target; its type is only checked at each cast, so the constructor accepts
    * anything.
    */
   public Object wrapped;

   public ObjectAdapter(Object value) {
      this.wrapped = value;
   }

   /**
    * Maps a repeat setting to a count: `RepeatOff` gives `null`; the default singleton and `Loop`
    * both give 0; `Fixed` gives its watched value. Any other subtype is reported through
    * `ErrorReporter3.reportUnexpected` and also yields `null`, so callers must handle `null` for
    * two different reasons.
    */
   public static Integer f0(RepeatSetting setting) {
      if (setting instanceof RepeatOff) {
         return null;
      } else if (setting instanceof DefaultSingleton) {
         return 0;
      } else if (setting instanceof RepeatMode$Loop) {
         return 0;
      } else if (setting instanceof RepeatMode$Fixed) {
         return ((RepeatMode$Fixed)setting).getWatched();
      } else {
         ErrorReporter3.reportUnexpected();
         return null;
      }
   }

   @Override
   public SessionHandle createSession() {
      // The session helper keeps this adapter as its target, so it works on the same wrapped
      // value.
      DispatchAdapter adapter = new DispatchAdapter((byte)17);
      adapter.target = this;
      Logger6.mark();
      return adapter;
   }

   @Override
   public Integer boxIndex(int index) {
      // Indices 19, 22 and 23 are answered with fixed constants without touching `wrapped`. Any
      // other index, e.g. 5, goes to the wrapped `ControlPanelListener`, so only those other
      // indices need `wrapped` to be a `ControlPanelListener`.
      if (index != 19) {
         if (index != 22) {
            if (index != 23) {
               return ((ControlPanelListener)this.wrapped).resolveIndex(index);
            }
            return 2132093120;
         } else {
            return 2132093087;
         }
      } else {
         return 2132092985;
      }
   }

   @Override
   public void dispatchActions(JSONObject json, boolean success) {
      // A `null` JSON object, or a missing array under the chosen key, dispatches nothing.
      if (json != null) {
         ActionDispatchDeps deps = (ActionDispatchDeps)this.wrapped;
         JSONArray array = json.optJSONArray(success ? "on_success" : "on_fail");
         if (array != null) {
            // The array is turned back into text because the parser takes a string; the listener
            // provider is queried on every call rather than cached.
            List directives = deps.parser.parseDirectives(array.toString());
            ((VinsDirectiveListener)deps.listenerProvider.get()).onDirectives(directives);
         }
      }
   }

   @Override
   public String getEditorType() {
      // Thanks to the `""` default, a missing key or a key stored with `null` yields an empty
      // string rather than `null`; `getPrompt` below works the same way.
      return ((Bundle)this.wrapped).getString("editor_type_key", "");
   }

   @Override
   public String getPrompt() {
      return ((Bundle)this.wrapped).getString("prompt_key", "");
   }

   @Override
   public Popup buildPromoPopup(
      RestrictionSource restriction,
      ReceiverDispatchFunction3 onPositive,
      SwitchLambda2 onNegative
   ) {
      PopupFactory factory = (PopupFactory)this.wrapped;
      PopupBuilder builder = factory.newBuilder(ApiCardType.promoPopup);
      builder.primarySupplier = new ConstantSupplier((byte)4);
      builder.titleRes = 2132095894;
      builder.secondarySupplier = new ConstantSupplier((byte)5);
      // The experiment flag defaults to `false`, so the layout variant is used unless the flag is
      // set. With the flag on, the same image is used for both the day and night slots.
      if (AppUtils2.getBooleanWithDefault(ExperimentFlags.current, "promo_popup_v2_enabled", false)) {
         builder.imageRes = 2131237897;
         builder.imageResNight = 2131237897;
      } else {
         builder.layoutRes = 2131626171;
      }

      // The caller's restriction is not stored directly but wrapped in a `RestrictionOverride`.
      builder.restriction = new RestrictionOverride(restriction);
      builder.positiveTextRes = 2131626161;
      builder.negativeTextRes = 2131626162;
      builder.cancelable = true;
      builder.dismissible = true;
      builder.onPositive = onPositive;
      builder.onNegative = onNegative;
      PopupConfig config = builder.build();
      return new Popup(factory, config);
   }

   @Override
   public long getDuration() {
      return 0L;
   }

   @Override
   public void logEvent(String event) {
      EventPublisher publisher = (EventPublisher)this.wrapped;
      // Publishing runs on the publisher's own executor, so the event is sent after this method
      // returns, not during it.
      publisher.executor().execute(new PublishLambda(publisher, event, null, (byte)9));
   }

   @Override
   public ChannelEvent getDataSource() {
      return (ChannelEvent)this.wrapped;
   }

   @Override
   public Intent createLaunchIntent(LaunchActivity activity) {
      return null;
   }

   @Override
   public PlaybackInfo getPlaybackInfo(long position) {
      return (PlaybackInfo)this.wrapped;
   }

   @Override
   public void resetTimer() {
      // The field is not cleared after cancelling, so a repeated call cancels the same task again;
      // `cancelTasks` below does exactly the same.
      PendingTask task = ((TaskHost)this.wrapped).pendingTask;
      if (task != null) {
         task.cancel();
      }
   }

   @Override
   public boolean verifyAudio(byte[] audio) {
      // The audio bytes are never inspected: every call reports a `VerificationDisabled` result
      // and returns `false`.
      VerificationResult result = VerificationResult.VerificationDisabled;
      if (Log.a()) {
         result.toString();
      }

      ((MetricsReporter)this.wrapped).report("RealmeHotword.Verification", CapacityMath.mapOf(new Pair<>("result", "VerificationDisabled")));
      return false;
   }

   @Override
   public Intent getTargetIntent(IntentRequest request) {
      return ((IntentTarget)this.wrapped).getTargetIntent(request);
   }

   @Override
   public void cancelTasks() {
      PendingTask task = ((TaskHost)this.wrapped).pendingTask;
      if (task != null) {
         task.cancel();
      }
   }

   @Override
   public void onAudioChunk(boolean isLast, byte[] chunk) {
   }

   @Override
   public void onStop() {
   }

   @Override
   public void registerPowerObserver(Context context, Lifecycle lifecycle) {
      // Without a `PowerManager` service, nothing is registered and the call returns silently.
      PowerManager powerManager = context.getSystemService(PowerManager.class);
      if (powerManager != null) {
         PowerStateObserver observer = new PowerStateObserver((byte)0);
         observer.powerManager = powerManager;
         observer.owner = this;
         Logger6.mark();
         // The observer is handed to the lifecycle and keeps both the power manager and this
         // adapter.
         lifecycle.a(observer);
      }
   }

   @Override
   public PhoneNumberInfo parsePhoneNumber() {
      // Here `wrapped` must be a `MultiHolder` whose first slot is an `AppCoordinator`;
      // `getSessionInfo` and `getUrl` read other fields of that same coordinator.
      AppCoordinator coordinator = (AppCoordinator)((MultiHolder)this.wrapped).first;
      String phone = ((ValueHolder)coordinator.cache).value;
      // `TextUtils.isEmpty` is true for both `null` and `""`, so either one yields `null` instead
      // of a phone number object.
      return TextUtils.isEmpty(phone) ? null : new RawPhoneNumber(phone);
   }

   @Override
   public boolean isSupported() {
      return true;
   }

   @Override
   public void onMessage(String message) {
      ActionDispatcher13 dispatcher = new ActionDispatcher13((byte)9);
      dispatcher.firstArg = message;
      dispatcher.secondArg = this;
      Logger6.mark();
      // The message and this adapter are packed into a dispatcher with selector 9; `onUpdate` uses
      // the same dispatcher type with selector 10.
      JsonUtils.dispatch(dispatcher);
   }

   @Override
   public long getStep(long start, long end) {
      return 1L;
   }

   public Descriptor createDescriptor(Class type) {
      Descriptor descriptor = new Descriptor();
      descriptor.owner = this;
      descriptor.items = new ItemList6();
      DescriptorCallback callback = new DescriptorCallback((byte)6);
      callback.descriptor = descriptor;
      Logger6.mark();
      descriptor.callback = callback;
      descriptor.enabled = false;
      descriptor.type = type;
      Logger6.mark();
      return descriptor;
   }

   @Override
   public SessionInfo getSessionInfo() {
      AppCoordinator coordinator = (AppCoordinator)((MultiHolder)this.wrapped).first;
      StoredSessionInfo info = (StoredSessionInfo)coordinator.owner;
      return info;
   }

   public void reportEvent2(String event) {
      ((Yj)this.wrapped).reportEvent(event);
   }

   @Override
   public String getPhoneNumber() {
      return (String)this.wrapped;
   }

   @Override
   public Uri getUrl() {
      AppCoordinator coordinator = (AppCoordinator)((MultiHolder)this.wrapped).first;
      Uri url = (Uri)coordinator.payload;
      return url;
   }

   @Override
   public long getLatency(long value) {
      return 0L;
   }

   @Override
   public boolean isReady() {
      return ((IntentTarget)this.wrapped).isReady();
   }

   @Override
   public void onUpdate(UpdateEvent event) {
      ActionDispatcher13 dispatcher = new ActionDispatcher13((byte)10);
      dispatcher.firstArg = event;
      dispatcher.secondArg = this;
      Logger6.mark();
      JsonUtils.dispatch(dispatcher);
   }

   @Override
   public long getMinValue(long first, long second) {
      // Ignores `first` and always returns `second`.
      return second;
   }

   @Override
   public boolean isRunning() {
      return ((IntentTarget)this.wrapped).isRunning();
   }

   @Override
   public long getEndTime(long first, long second) {
      return 0L;
   }

   @Override
   public void onError(String message) {
   }

   @Override
   public long getDefaultValue(long first, long second) {
      // Returns `Long.MIN_VALUE + 1` whatever the arguments are.
      return -9223372036854775807L;
   }

   @Override
   public long getBaseValue(long first, long second) {
      return 0L;
   }

   @Override
   public long getScale(long value) {
      return 1L;
   }

   // Copies the stream into the file through a pooled buffer; returns false on an I/O failure.
   @Override
   public boolean encodeStream(Object data, File file, EncodeOptions options) {
      InputStream input = (InputStream)data;
      BufferPool pool = (BufferPool)this.wrapped;
      // Borrows a 65536-byte buffer from the pooled wrapped value; the `finally` block returns it
      // even when copying fails.
      byte[] buffer = (byte[])pool.acquire(65536, byte[].class);
      boolean success = false;
      OutputStream output = null;
      try {
         output = new FileOutputStream(file);

         while (true) {
            // Reads until `-1` (end of stream). The input stream itself is never closed here; the
            // caller keeps ownership of it.
            int read = input.read(buffer);
            if (read == -1) {
               output.close();
               break;
            }

            output.write(buffer, 0, read);
         }

         // Reached only if the whole copy finished without an `IOException`, so a partial write
         // returns `false`.
         success = true;
      } catch (IOException e) {
         // Level 3 is `Log.DEBUG`, so the failure is logged only when debug logging is enabled for
         // this tag.
         if (android.util.Log.isLoggable("StreamEncoder", 3)) {
            android.util.Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
         }
      } finally {
         if (output != null) {
            try {
               output.close();
            } catch (IOException ignored) {
            }
         }

         pool.release(buffer);
      }

      return success;
   }

   /**
    * Leaves `wrapped` `null`; until the public field is set, any method that calls into `wrapped`
    * throws `NullPointerException`.
    */
   public ObjectAdapter() {
   }
}
