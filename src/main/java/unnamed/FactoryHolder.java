package unnamed;

import kotlin.jvm.functions.Function0;

public final class FactoryHolder {
    /**
     * Plain mutable holder, null until assigned.
     */
    public ComponentLambdaFactory holder;
    public FactoryStore store;
    public Object repository; // a ResultWrapper2, left out of the build; nothing reads it here
    public DelegateHolder scheduler;
    public Function0 provider;
    public FactoryListener listener;
}
