package unnamed;

/** A logger planted in the shared log tree (ComponentRegistry5.handlers); CompositeLogger forwards to each. */
public abstract class LogHandler extends LoggerBase {
}
