/*
 * Builder that edits a Selection message. Every setter first calls copyOnWrite, then casts
 * instance to Selection and forwards the value. The constructor passes the default message to the
 * base class.
 */
package unnamed;

public final class ItemsListBuilder
        extends ConfigBase
    implements SelectionOrBuilder {

  public final void addAllItems(Iterable values) {
    // copyOnWrite has to run before the forwarded write; each setter repeats this order.
    copyOnWrite();
    ((Selection) instance).addAllItems(values);
  }

  public final void addItems(SelectionItem value) {
    copyOnWrite();
    ((Selection) instance).addItems(value);
  }

  public final void setIndex(int index) {
    copyOnWrite();
    ((Selection) instance).setIndex(index);
  }

  public final void setStartTime(TimeValue value) {
    copyOnWrite();
    ((Selection) instance).setStartTime(value);
  }

  public final void setEndTime(TimeValue value) {
    copyOnWrite();
    ((Selection) instance).setEndTime(value);
  }

  public ItemsListBuilder(ConfigMessageBase defaultInstance) {
    super(defaultInstance);
  }
}
