package unnamed;

/** Told when something is attached and detached. */
public interface AttachListener {
    void onAttach();

    void onDetach();
}
