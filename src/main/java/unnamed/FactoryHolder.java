package unnamed;

import kotlin.jvm.functions.Function0;

public final class FactoryHolder {
    /**
     * Plain mutable holder, null until assigned.
     */
    public ComponentLambdaFactory holder;
    public FactoryStore store;
    public ResultWrapper2 repository;
    public DelegateHolder scheduler;
    public Function0 provider;
    public FactoryListener listener;
}
