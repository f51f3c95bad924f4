package unnamed;

public final class LazyHolder3 {
    public final LazyValue valueLazy;

    public LazyHolder3() {
        // Passes initializer kind 2 to LazyFactory7.create and stores the result in valueLazy.
        valueLazy = LazyFactory7.create(new LazyInitializers((byte) 2));
    }
}
