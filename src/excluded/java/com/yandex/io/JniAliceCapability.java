/*
 * Bridges native code to Java callers for sending requests and controlling conversations. Most
 * public methods forward straight to native methods, while the on* callbacks decode or wrap their
 * data and re-post it to the main looper. sendRequest stores a per-request callback under the
 * request id, and listenerDispatcher looks it up when that id's started, completed or error event
 * arrives. The volatile isIdle flag, set from each decoded state change, decides whether
 * toggleConversation starts or stops.
 */
package com.yandex.io;

import android.os.Handler;
import android.os.Looper;

import com.yandex.android.common.logger.Log;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.alice.protos.api.alice_mode_info.TAlice2ModeInfo;
import ru.yandex.alice.protos.data.dialog_type.EDialogType;
import ru.yandex.alice.protos.data.eventsource.TEventSource;
import ru.yandex.quasar.protobuf.AliceState;
import ru.yandex.quasar.protobuf.VinsRequest;

import unnamed.AliceCapability;
import unnamed.AliceCapabilityHolder;
import unnamed.AliceErrorInfo;
import unnamed.AliceListener;
import unnamed.AliceListenerDispatcher;
import unnamed.AliceListenerList;
import unnamed.AliceResponseCallback;
import unnamed.InitHook;
import unnamed.StringFormat;
import unnamed.TextUtils2;

public final class JniAliceCapability implements AliceCapability {
  private static final String TAG = "JniAliceCapability";

  /**
   * Every event callback posts its notification through this main-looper handler, so listeners and
   * response callbacks run on the main thread whatever thread delivered the event.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final AliceListenerList listeners;
  private final AliceListenerDispatcher listenerDispatcher;

  /**
   * True when the last decoded state was IDLE or NONE. It starts true, so a toggle before any
   * state event starts a conversation. Volatile because the state callback writes it and
   * toggleConversation reads it, possibly on different threads.
   */
  private volatile boolean isIdle;

  public JniAliceCapability(int unused) {
    this();
  }

  private JniAliceCapability() {
    // The listener queue and callback map are concurrent collections because sendRequest writes
    // the map on the caller's thread while posted callbacks read it on the main thread.
    AliceListenerList listenerList = new AliceListenerList();
    listenerList.listenerQueue = new ConcurrentLinkedQueue<>();
    InitHook.onConstructed();
    listeners = listenerList;
    AliceListenerDispatcher dispatcher = new AliceListenerDispatcher();
    dispatcher.callbacks = new ConcurrentHashMap<>();
    InitHook.onConstructed();
    listenerDispatcher = dispatcher;
    isIdle = true;
  }

  /**
   * Returns the shared instance kept by the holder; it does not construct a new one.
   */
  public static AliceCapability instance() {
    return AliceCapabilityHolder.INSTANCE;
  }

  /**
   * The message supplier runs only when logging is enabled, so string building is skipped
   * otherwise. Any exception thrown while building the message is swallowed.
   */
  private static void logd(Callable<String> logMessage) {
    if (Log.isEnabled()) {
      try {
        String message = logMessage.call();
      } catch (Exception e) {
      }
    }
  }

  private native void nativeCancelDialog(boolean isCancelSession);

  private native void nativeConnect();

  private native void nativeDisconnect();

  private native void nativeFinishConversationWithVoiceInput();

  private native void nativeInitListener();

  private native void nativeSendRequest(byte[] vinsRequestBytes);

  private native void nativeSendSemanticGreetingRequest();

  private native void nativeSetICookie(String iCookie);

  private native void nativeSetMegamindCookies(String megamindCookies);

  private native void nativeSetUniProxyUrl(String uniProxyUrl);

  private native void nativeSetUuid(String uuid);

  private native void nativeStopConversation();

  /**
   * On a decode failure the method returns before touching isIdle or notifying listeners, so a bad
   * payload leaves the previous idle flag in effect.
   */
  private void onAliceStateChanged(byte[] aliceStateBytes) {
    final AliceState aliceState;
    try {
      aliceState = AliceState.ADAPTER.decode(aliceStateBytes);
      logd(() -> "onAliceStateChanged: " + aliceState.state);
    } catch (IOException e) {
      protobufDecodingError(e);
      return;
    }

    AliceState.State state = aliceState.state;
    // Every state value other than IDLE and NONE counts as busy.
    isIdle = state == AliceState.State.IDLE || state == AliceState.State.NONE;

    // isIdle is updated synchronously before the notification is posted, so toggleConversation
    // sees the new state before listeners hear about it.
    mainHandler.post(() -> listeners.notifyStateChanged(aliceState));
  }

  private void onAliceTtsCompleted() {
    logd(() -> "onAliceTtsCompleted");
    mainHandler.post(listeners::notifyTtsCompleted);
  }

  private void protobufDecodingError(IOException e) {
    e.getMessage();
  }

  @Override
  public void addListener(AliceListener aliceListener) {
    // The native listener hook is initialised on every addListener call, before the listener is
    // queued.
    nativeInitListener();
    synchronized (listeners) {
      listeners.listenerQueue.add(aliceListener);
    }
  }

  @Override
  public void cancelDialog(boolean isCancelSession) {
    nativeCancelDialog(isCancelSession);
  }

  public void connect() {
    nativeConnect();
  }

  public void disconnect() {
    nativeDisconnect();
  }

  @Override
  public void finishConversationWithVoiceInput() {
    nativeFinishConversationWithVoiceInput();
  }

  public void onAliceError(int code, String message) {
    logd(() -> StringFormat.formatIntMessage(code, "onAliceError: ", ", ", message));

    // Error code and message are wrapped together in one AliceErrorInfo and handed to the general
    // listener list, not to a per-request callback.
    mainHandler.post(() -> listeners.notifyError(new AliceErrorInfo(code, message)));
  }

  public void onAliceRequestCompleted(String id, String response) {
    logd(() -> TextUtils2.concatAll("onAliceRequestCompleted: ", id, ", ", response));
    // JSON is parsed on the main thread. If the response is malformed, the completion is dropped
    // and the stored callback is removed.
    mainHandler.post(() -> {
      try {
        listenerDispatcher.notifyRequestCompleted(id, new JSONObject(response));
      } catch (JSONException e) {
        e.getMessage();
        // ConcurrentHashMap rejects null keys, so removal is skipped when the id is null.
        if (id != null) {
          listenerDispatcher.callbacks.remove(id);
        }
      }
    });
  }

  public void onAliceRequestError(String id, int code, String message) {
    logd(() -> TextUtils2.startBuilder("onAliceRequestError: ", id, ", ", ", ", code)
        .append(message)
        .toString());
    // Request-scoped errors go to the dispatcher, which resolves the callback by id, rather than
    // to the registered listeners.
    mainHandler.post(
        () -> listenerDispatcher.notifyRequestError(id, new AliceErrorInfo(code, message)));
  }

  public void onAliceRequestStarted(String id) {
    logd(() -> TextUtils2.concat("onAliceRequestStarted: ", id));
    mainHandler.post(() -> listenerDispatcher.notifyRequestStarted(id));
  }

  @Override
  public void removeListener(AliceListener aliceListener) {
    synchronized (listeners) {
      listeners.listenerQueue.remove(aliceListener);
    }
  }

  @Override
  public void sendRequest(VinsRequest request, AliceResponseCallback responseCallback) {
    String id = request.id;
    // A callback is stored only when both it and the id are non-null, since ConcurrentHashMap
    // rejects nulls. A later request with the same id replaces the earlier callback.
    if (responseCallback != null && id != null) {
      listenerDispatcher.callbacks.put(id, responseCallback);
    }

    byte[] requestMessageBytes = request.encode();
    nativeSendRequest(requestMessageBytes);
  }

  public void sendSemanticGreetingRequest() {
    nativeSendSemanticGreetingRequest();
  }

  @Override
  public void setICookie(String iCookie) {
    nativeSetICookie(iCookie);
  }

  @Override
  public void setMegamindCookies(String megamindCookies) {
    nativeSetMegamindCookies(megamindCookies);
  }

  public void setUniProxyUrl(String uniProxyUrl) {
    nativeSetUniProxyUrl(uniProxyUrl);
  }

  @Override
  public void setUuid(String uuid) {
    nativeSetUuid(uuid);
  }

  @Override
  public void startConversation(
      TEventSource eventSource,
      String dialogId,
      Boolean isSilent,
      Boolean isVoiceSession,
      EDialogType dialogType,
      TAlice2ModeInfo alice2SettingsProto
  ) {
    VinsRequest.Builder builder = new VinsRequest.Builder();
    // Each started conversation gets a fresh random UUID as its id. No callback is registered for
    // it, because sendRequest is called with null.
    builder.id(UUID.randomUUID().toString());
    builder.dialog_id(dialogId);
    builder.event_source(eventSource);

    boolean interfaceSilent;
    // When isSilent is null, it is derived from the event: only Click and Spotter are non-silent.
    // For example, a Click gives is_silent false, and any other event gives true.
    if (isSilent != null) {
      interfaceSilent = isSilent;
    } else {
      TEventSource.EEvent event = eventSource.Event;
      boolean notClickNorSpotter = event != TEventSource.EEvent.Click && event != TEventSource.EEvent.Spotter;

      isSilent = notClickNorSpotter;
      interfaceSilent = isSilent;
    }

    builder.is_silent(interfaceSilent);
    boolean interfaceVoice;
    // A null isVoiceSession defaults to a voice session.
    if (isVoiceSession != null) {
      interfaceVoice = isVoiceSession;
    } else {
      isVoiceSession = true;
      interfaceVoice = isVoiceSession;
    }

    builder.voice_session(interfaceVoice);
    builder.dialog_type(dialogType);
    builder.alice_2_settings(alice2SettingsProto);
    sendRequest(builder.build(), null);
  }

  public void stopConversation() {
    nativeStopConversation();
  }

  public void toggleConversation(
      TEventSource eventSource,
      String dialogId,
      Boolean isSilent,
      Boolean isVoiceSession,
      EDialogType dialogType,
      TAlice2ModeInfo alice2SettingsProto
  ) {
    // Idle or none starts a new conversation with the given arguments; any other last-known state
    // stops the current one instead.
    if (isIdle) {
      startConversation(eventSource, dialogId, isSilent, isVoiceSession, dialogType, alice2SettingsProto);
    } else {
      stopConversation();
    }
  }
}
