package unnamed;

public final class DelegateHolder6 {
    public final DataAdapter delegate;

    public DelegateHolder6(DataAdapter delegate) {
        this.delegate = delegate;
    }
}
