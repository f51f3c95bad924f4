package unnamed;

public final class FactoryHolder {
    /**
     * Plain mutable holder, null until assigned.
     */
    public ComponentLambdaFactory holder;
}
