package unnamed;

/**
 * One font variation setting: the axis it sets and the value on that axis.
 */
public interface FontVariationSpec {
    String getAxisName();

    float getValue();
}
