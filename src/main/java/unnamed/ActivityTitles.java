package unnamed;

/**
 * The owner that FingerprintPreAuthCheck's function reference names; no member of it is called.
 */
public final class ActivityTitles {
}
