package unnamed;

/**
 * A running transition: fraction is its latest progress, from 0 to 1.
 */
public class TransitionState {
    public float fraction;
}
