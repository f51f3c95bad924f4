/*
 * Wraps another ObjectProvider and post-processes what it creates, with kind choosing the
 * behavior. For kind 0, each new Trampoline is prepared and marked prepared. For every kind, a
 * missing predicate is filled with the owner. createDefault forwards to the delegate for every
 * kind.
 */
package unnamed;

public final class DelegatingProvider implements ObjectProvider {

    public final byte kind;
    public final TabGroupId owner;
    public final ObjectProvider delegate;

    public DelegatingProvider(
            final ObjectProvider delegate,
            final TabGroupId owner,
            final byte kind
    ) {
        this.kind = kind;
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final Trampoline create() {
        byte b = kind;
        TabGroupId trampolinePredicate = owner;
        ObjectProvider objectProvider = delegate;
        switch (b) {
            case 0:
                Trampoline objectConfiguration = objectProvider.create();
                // prepare runs before the flag is set, so prepared becomes true only if prepare
                // returns normally.
                objectConfiguration.prepare();
                objectConfiguration.prepared = true;
                // An existing predicate is kept; only a null one receives the owner.
                if (objectConfiguration.predicate == null) {
                    objectConfiguration.predicate = trampolinePredicate;
                }
                return objectConfiguration;
            default:
                Trampoline objectConfiguration2 = objectProvider.create();
                if (objectConfiguration2.predicate == null) {
                    objectConfiguration2.predicate = trampolinePredicate;
                }
                return objectConfiguration2;
        }
    }

    @Override
    public final Trampoline createDefault() {
        switch (kind) {
            case 0:
                return this.delegate.createDefault();
            default:
                return this.delegate.createDefault();
        }
    }
}
