package unnamed;

/** A request that a playback source resolves to a value or turns into a command. */
public interface SourceRequest {
}
