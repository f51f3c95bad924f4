/*
 * Connects Java listeners to a native phrase detector. Control calls (enable, disable, start,
 * stop, word and model paths) go straight to native methods. onPhraseSpotted re-posts each phrase
 * to the main looper for the BroadcastListener. addListener initialises the native listener hook
 * before adding to a plain ArrayList guarded by the BroadcastListener's monitor.
 */
package com.yandex.io;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.BroadcastListener;
import unnamed.InitHook;
import unnamed.SpotterCapability;
import unnamed.SpotterCapabilityHolder;
import unnamed.SpotterListener;
import unnamed.SpotterModelKey;
import unnamed.SpotterModelValue;

public class JniSpotterCapability implements SpotterCapability {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Its ArrayList is not thread-safe, so adds and removes synchronize on this object.
   */
  private final BroadcastListener listeners;

  public JniSpotterCapability(int unused) {
    this();
  }

  private JniSpotterCapability() {
    BroadcastListener broadcastListener = new BroadcastListener();
    broadcastListener.listeners = new ArrayList<>();
    InitHook.onConstructed();
    listeners = broadcastListener;
  }

  public static SpotterCapability instance() {
    return SpotterCapabilityHolder.INSTANCE;
  }

  private native void nativeDisable();

  private native void nativeEnable();

  private native void nativeInitListener();

  private native void nativeSetModelPaths(Map<String, String> modelPaths);

  private native void nativeSetSpotterWord(String spotterWord);

  private native void nativeStart();

  private native void nativeStop();

  private void onPhraseSpotted(String phrase) {
    // Each spotted phrase is delivered on the main thread through BroadcastListener.onEvent.
    mainHandler.post(() -> listeners.onEvent(phrase));
  }

  @Override
  public void addListener(SpotterListener spotterListener) {
    nativeInitListener();
    synchronized (listeners) {
      listeners.listeners.add(spotterListener);
    }
  }

  @Override
  public void disable() {
    nativeDisable();
  }

  @Override
  public void enable() {
    nativeEnable();
  }

  @Override
  public void removeListener(SpotterListener spotterListener) {
    synchronized (listeners) {
      listeners.listeners.remove(spotterListener);
    }
  }

  @Override
  public void setModelPaths(Map<SpotterModelKey, SpotterModelValue> modelPaths) {
    // Flattens typed keys and values to their id and path strings. If two keys share an id, the
    // entry iterated later overwrites the earlier path.
    HashMap<String, String> map = new HashMap<>();
    for (Map.Entry<SpotterModelKey, SpotterModelValue> entry : modelPaths.entrySet()) {
      map.put(entry.getKey().id, entry.getValue().path);
    }

    nativeSetModelPaths(map);
  }

  @Override
  public void setSpotterWord(String spotterWord) {
    nativeSetSpotterWord(spotterWord);
  }

  @Override
  public void start() {
    nativeStart();
  }

  @Override
  public void stop() {
    nativeStop();
  }
}
