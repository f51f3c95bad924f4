package unnamed;

/**
 * The slider whose range and interactivity a SliderPropertySetter sets.
 */
public interface SliderTargetRef {
    void setMinValue(long value);

    void setMaxValue(long value);

    void setInteractive(Boolean interactive);
}
