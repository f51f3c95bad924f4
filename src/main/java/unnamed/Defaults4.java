package unnamed;

/**
 * The companion object of GsonJsonCodec, which names it Defaults2; the Defaults2.java left out of
 * the build is another shape, so this one is named Defaults4 (Defaults is an interface holding a
 * default parameter).
 */
public final class Defaults4 {
}
