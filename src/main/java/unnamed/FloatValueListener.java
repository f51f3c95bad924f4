package unnamed;

/** Receives a progress value as it changes. */
public interface FloatValueListener {
    void onProgressChanged(float value);
}
