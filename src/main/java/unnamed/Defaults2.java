package unnamed;

/**
 * The companion object of GsonJsonCodec (Defaults is another type, an interface holding a default
 * parameter).
 */
public final class Defaults2 {
}
