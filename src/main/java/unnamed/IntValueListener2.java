package unnamed;

/**
 * Takes an int value as it changes (the shape of IntValueListener that PageIndicatorListener
 * implements).
 */
public interface IntValueListener2 {
    void onValueChanged(int value);
}
