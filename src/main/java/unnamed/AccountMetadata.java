package unnamed;

/**
 * The metadata of the accounts that AccountBundle holds; its callers read no member of it.
 */
public final class AccountMetadata {
}
