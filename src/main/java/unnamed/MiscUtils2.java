package unnamed;

/**
 * The base that BinaryPayloadBlock and DrawableHolder name; they call no member of it, so it has
 * none.
 */
public abstract class MiscUtils2 {
}
