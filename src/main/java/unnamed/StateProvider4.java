package unnamed;

/**
 * Source that hands out a StateHolder on each provideState call.
 */
public interface StateProvider4 {
    StateHolder provideState();
}
