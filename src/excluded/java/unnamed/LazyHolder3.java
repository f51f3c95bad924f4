package unnamed;

public final class LazyHolder3 {
    public final LazyValue valueLazy;

    public LazyHolder3() {
        // Passes initializer kind 2 to a new LazyValue and stores the result in valueLazy.
        valueLazy = new LazyValue(new LazyInitializers((byte) 2));
    }
}
