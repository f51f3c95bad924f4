package unnamed;

/**
 * The "play" action: it carries no data, and PlaySerializer writes it as an empty structure.
 */
@kotlinx.serialization.Serializable
public final class PlayAction {
    public static final PlayActionCompanion Companion = new PlayActionCompanion();
}
