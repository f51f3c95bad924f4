package unnamed;

/**
 * The type that PdfPasswordChanged names. It has no member, as none is called so far.
 */
public interface PasswordEvent {
}
