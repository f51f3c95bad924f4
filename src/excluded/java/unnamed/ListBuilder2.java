/*
 * A builder for EntryListMessage that calls ensureMutable before each change, so appending or
 * clearing entries works on a message it may change.
 */
package unnamed;

public final class ListBuilder2 extends MessageBuilderBase implements MessageView {
  public ListBuilder2(MessageBase message) {
    super(message);
  }

  @Override
  public final MessageBase getDefaultInstanceForType() {
    return defaultMessage;
  }

  public final void addItem(ListEntry value) {
    // Must come before the cast and change. Appending to a message that was not made mutable first
    // could affect a shared instance.
    ensureMutable();
    ((EntryListMessage) this.message).appendEntry(value);
  }

  public final void clearItems() {
    ensureMutable();
    EntryListMessage r1 = (EntryListMessage) this.message;
    r1.clearEntries();
  }

  @Override
  public final Object clone() {
    return copyBuilder();
  }
}
