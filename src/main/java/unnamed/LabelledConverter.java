/*
 * Converter contract: toModel turns a value into a TokenSubscription, getLabel names the
 * converter, and reset does nothing by default.
 */
package unnamed;

public interface LabelledConverter {
    default void reset() {}

    TokenSubscription toModel(Object value);

    String getLabel();
}
