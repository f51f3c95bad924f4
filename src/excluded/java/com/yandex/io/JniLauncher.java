/*
 * Wraps native launcher calls around an Android Context captured at creation. Both initialize
 * variants first push the Context and the stored external network handle to native code, then the
 * encoded launcher config. setExternalNetwork must therefore run before either variant for its
 * handle to be sent; otherwise 0 goes out. The remaining methods forward their arguments directly.
 */
package com.yandex.io;

import android.content.Context;

import ru.yandex.quasar.scaffolding.proto.LauncherConfig;
import ru.yandex.speechkit.internal.EventLoggerImpl;

import unnamed.Launcher;

public class JniLauncher implements Launcher {
  private final Context context;
  /**
   * Native network handle sent during initialization; it stays 0 until setExternalNetwork sets it.
   */
  private long externalNetwork;

  @Deprecated
  public void initialize(LauncherConfig launcherConfig) {
    initialize(null, launcherConfig);
  }

  private JniLauncher(Context context) {
    this.context = context;
  }

  public static Launcher create(Context context) {
    return new JniLauncher(context);
  }

  private native void nativeInitStreamingResponseHandler(boolean enable);

  private native void nativeInitialize(EventLoggerImpl clientLogger, byte[] launcherConfig);

  private native void nativeInitializeQuarkenstein(
      Context context,
      long fd,
      String apiKey);

  private native void nativeInitializeSpeechkitOnly(EventLoggerImpl clientLogger,
      byte[] launcherConfig);

  private native void nativeSetAudioSink(AudioSink sink);

  private native void nativeSetTelemetry(Telemetry sink);

  private native void nativeSetupNetwork(Context context, long network);

  private native void nativeStart();

  private native void nativeStop();

  @Override
  public void initStreamingResponseHandler(boolean enable) {
    nativeInitStreamingResponseHandler(enable);
  }

  @Override
  public void initialize(EventLoggerImpl clientLogger, LauncherConfig launcherConfig) {
    nativeSetupNetwork(context, externalNetwork);
    nativeInitialize(clientLogger, launcherConfig.encode());
  }

  @Override
  public void initializeQuarkenstein(long fd, String apiKey) {
    // Uses the captured context, with no network setup beforehand.
    nativeInitializeQuarkenstein(context, fd, apiKey);
  }

  @Override
  public void initializeSpeechkitOnly(EventLoggerImpl clientLogger,
      LauncherConfig launcherConfig) {
    nativeSetupNetwork(context, externalNetwork);
    nativeInitializeSpeechkitOnly(clientLogger, launcherConfig.encode());
  }

  @Override
  public void setAudioSink(AudioSink audioSink) {
    nativeSetAudioSink(audioSink);
  }

  public final void setExternalNetwork(long externalNetwork) {
    this.externalNetwork = externalNetwork;
  }

  @Override
  public void setTelemetry(Telemetry telemetry) {
    nativeSetTelemetry(telemetry);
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
