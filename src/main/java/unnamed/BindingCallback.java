package unnamed;

/** The callback that a LifecycleBinding3 holds beside its lifecycle owner. */
public interface BindingCallback {
}
