package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Plain mutable holder. Fields start null until callers assign them.
 */
public final class FactoryHolder {
    public FactoryStore store;
    public ResultWrapper2 repository;
    public DelegateHolder scheduler;
    public Function0 provider;
    public FactoryListener listener;
}
