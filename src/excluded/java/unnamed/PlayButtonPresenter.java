/*
 * Presents the play icon on a video bookmark tile. The constructor picks the night or day drawable
 * from the current theme and, outside legacy mode, adds a lifecycle observer on the host. A click
 * starts playback from the button source only when all of these hold: settings are neither blocked
 * nor suppressed, the button state is enabled, and a controller exists that is not playing with
 * playback not disabled in config.
 */
package unnamed;

import android.widget.ImageView;

public final class PlayButtonPresenter extends ViewPresenter {
    public final PlaybackSettings settings;
    public final BookmarkProvider bookmarkProvider;
    public final ButtonState state;
    public final BindingProvider cacheProvider;

    public PlayButtonPresenter(PresenterHost presenterHost, PlaybackSettings playbackSettings, BookmarkProvider provider, ButtonState buttonState, BindingProvider configProvider) {
        super(presenterHost, R.id.video_to_bookmark_play_icon);
        this.settings = playbackSettings;
        this.bookmarkProvider = provider;
        this.state = buttonState;
        this.cacheProvider = configProvider;
        if (!Strings.isLegacyMode()) {
            presenterHost.lifecycle.addObserver(new PresenterObserver(this));
        }
        int i = ThemeState.current.isNight() ? R.drawable.tile_accent_play_night : R.drawable.tile_accent_play_day;
        ((ImageView) this.view).setImageResource(i);
    }

    @Override
    public final void onClick() {
        PlaybackSettings playbackSettings = this.settings;
        if (!playbackSettings.isBlocked() && !playbackSettings.isSuppressed()) {
            ButtonState buttonState = this.state;
            if (buttonState.enabled) {
                PlaybackController controller = this.bookmarkProvider.controller;
                if (controller != null) {
                    // consume runs before the playing and config checks, so an enabled click with
                    // a controller uses up the state even when playback then doesn't start.
                    buttonState.consume();
                    if (!controller.isPlaying() && !((PlaybackConfig) this.cacheProvider.get()).isPlaybackDisabled()) {
                        controller.start(PlaySources.fromButton());
                    }
                }
            }
        }
    }
}
