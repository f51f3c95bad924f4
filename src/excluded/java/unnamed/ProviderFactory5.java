/*
 * Provider whose kind byte chooses what get builds from the shared ContextProvider. Kinds 0, 1 and
 * 3, and every other value, wrap the provided AnalyticsContext in a different connection holder,
 * while kind 2 returns an EmptyHolder.
 */
package unnamed;

public final class ProviderFactory5 implements Provider3 {
    public ContextProvider provider;
    public final byte kind;

    public ProviderFactory5(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Each get asks the provider again and builds a new holder, so no holder is reused between
        // calls.
        switch (this.kind) {
            case 0: {
                // provider must be set before get and must yield an AnalyticsContext, or the cast
                // throws ClassCastException.
                AnalyticsContext manager = (AnalyticsContext) this.provider.get();
                ConnectionHolder4 holder = new ConnectionHolder4();
                holder.connection = manager;
                Logger6.trace();
                return holder;
            }
            case 1: {
                AnalyticsContext manager = (AnalyticsContext) this.provider.get();
                ConnectionHolder2 holder = new ConnectionHolder2();
                holder.connection = manager;
                Logger6.trace();
                return holder;
            }
            case 2:
                this.provider.get();
                return new EmptyHolder();
            case 3: {
                AnalyticsContext manager = (AnalyticsContext) this.provider.get();
                ConnectionHolder3 holder = new ConnectionHolder3();
                holder.connection = manager;
                Logger6.trace();
                return holder;
            }
            default: {
                AnalyticsContext manager = (AnalyticsContext) this.provider.get();
                ConnectionHolder1 holder = new ConnectionHolder1();
                holder.connection = manager;
                Logger6.trace();
                return holder;
            }
        }
    }
}
