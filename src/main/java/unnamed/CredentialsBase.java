package unnamed;

/**
 * The type that CredentialConfig names: CredentialConfig is one. It has no member, as none is
 * called so far.
 */
public class CredentialsBase {
}
