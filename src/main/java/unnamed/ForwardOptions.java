package unnamed;

/** The settings that a ForwardAction is copied with; the actions here keep none of them. */
public final class ForwardOptions {
}
