package unnamed;

/**
 * A source of a payload, which ByteArraySource is one kind of; no member of it is called yet.
 */
public abstract class PayloadSource {
}
