package unnamed;

/** The state that a LifecycleBinding3 holds. */
public class BindingState {
}
