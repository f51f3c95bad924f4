package unnamed;

/** Told when something is activated and deactivated. */
public interface ActivationListener {
    void onActivated();

    void onDeactivated();
}
