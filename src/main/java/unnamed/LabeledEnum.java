package unnamed;

/**
 * A constant that carries the label that it has in data, such as each Cloudiness.
 */
public interface LabeledEnum {
    String getLabel();
}
