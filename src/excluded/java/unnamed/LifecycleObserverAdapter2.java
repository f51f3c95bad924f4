package unnamed;

public final class LifecycleObserverAdapter2 implements Observable2
{
    public ComponentLambdaFactory owner;

    public h6y registry;

    @Override
    public final void addObserver(Object observer) { registry.addObserver((imx) observer); }

    @Override
    public final void removeObserver(Object observer) { registry.removeObserver((imx) observer); }
}
