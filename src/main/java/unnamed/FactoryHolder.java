package unnamed;

import kotlin.jvm.functions.Function0;

public final class FactoryHolder {
    /**
     * Plain mutable holder, null until assigned.
     */
    public ComponentLambdaFactory holder;
    public FactoryStore store;
    public Object repository; // the first commit's ResultWrapper2, which waits; nothing reads it here
    public DelegateHolder scheduler;
    public Function0 provider;
    public FactoryListener listener;
}
