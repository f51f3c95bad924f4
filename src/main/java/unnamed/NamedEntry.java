package unnamed;

/**
 * Pairs a name with an EntryValue; both fields are final and set only by the constructor.
 */
public final class NamedEntry {

    public final String name;
    public final EntryValue value;

    public NamedEntry(String str, EntryValue entryValue) {
        this.name = str;
        this.value = entryValue;
    }
}
