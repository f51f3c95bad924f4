/*
 * Plain holder for an account's source, metadata and a lazy value, with no behavior.
 */
package unnamed;

public final class AccountBundle {
    public AccountSource source;
    public AccountMetadata metadata;
    public LazyValue lazyValue;
}
