/*
 * A mutable pair of an arbitrary value and an EntryRef, both public.
 */
package unnamed;

public final class ValueHolder4 {

    public Object value;
    public EntryRef entry;
}
