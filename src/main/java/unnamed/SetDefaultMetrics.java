package unnamed;

/**
 * The set-default-browser flow's log channel.
 */
public final class SetDefaultMetrics {
    public static final LogChannels logger = LogChannels.get("main");

    private SetDefaultMetrics() {
    }
}
