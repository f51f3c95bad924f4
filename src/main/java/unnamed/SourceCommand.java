package unnamed;

/** A command that a playback source creates for a request. */
public interface SourceCommand {
}
