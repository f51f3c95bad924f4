/*
 * Supplies a hint, a title and a label, where only the label depends on an EventTime.
 */
package unnamed;

public interface LabelProvider {
    String getHint();

    String getLabel(EventTime eventTime);

    String getTitle();
}
