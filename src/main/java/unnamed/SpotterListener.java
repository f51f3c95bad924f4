package unnamed;

/** Hears the events of the spotter, each as a line of text. */
public interface SpotterListener {
    void onEvent(String info);
}
