package unnamed;

/** The entity (album, playlist, wave) that a playback runs from. */
public interface PlaybackEntity {
}
