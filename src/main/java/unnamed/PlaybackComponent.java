package unnamed;

/**
 * The playback component that ComponentBundle holds. No member of it is called yet.
 */
public class PlaybackComponent {
}
