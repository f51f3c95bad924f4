package unnamed;

/**
 * The companion object of GsonJsonCodec, which names it Defaults2; the first commit's Defaults2.java
 * (waiting) is another shape, so this one is written as Defaults4 (Defaults is an interface holding
 * a default parameter).
 */
public final class Defaults4 {
}
