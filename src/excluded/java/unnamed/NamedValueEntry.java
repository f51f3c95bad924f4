/*
 * Passes label, value and type holder to BaseNamedEntry, then also keeps label and value in its
 * own public fields.
 */
package unnamed;

public final class NamedValueEntry extends BaseNamedEntry {
   public String value;
   public String label;

   public NamedValueEntry(String label, String value, TypedHolder4 typeHolder) {
      super(label, value, typeHolder);
      this.label = label;
      this.value = value;
   }
}
