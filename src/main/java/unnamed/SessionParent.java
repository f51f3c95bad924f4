package unnamed;

/** The error a decryption session reports; its callers only hand it on. */
public class SessionParent {
}
