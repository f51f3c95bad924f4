/*
 * A mutable container for the music SDK's shared dependencies, its lazily resolved scope values
 * and the host configuration. It has no logic of its own: the initialized flag is a plain field
 * that callers read and set directly.
 */
package unnamed;

import android.content.Context;

import com.yandex.music.sdk.engine.frontend.core.HostMusicSdkConfig;

public final class MusicSdkComponents implements MarkerInterface5 {

    public Context context;
    public AudioSessionHolder audioSession;
    public NetworkClient network;
    public SettingsStore settings;
    public PlaybackQueue playbackQueue;
    public CacheHolder cache;
    public Authorizer authorizer;
    public LazyValue primaryScope;
    public LazyValue ioScope;
    public LazyValue mainScope;
    public LazyValue testScope;
    public HostMusicSdkConfig sdkConfig;
    public boolean initialized;
}
