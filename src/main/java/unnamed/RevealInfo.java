package unnamed;

/**
 * Where and how large a circular reveal is.
 */
public final class RevealInfo {
}
