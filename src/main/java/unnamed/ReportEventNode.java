package unnamed;

/**
 * The kind-4 shape of SharedPreferenceItem that the Passport report events use: a named event node
 * under an optional parent node. Its other kinds stay in SharedPreferenceItem.
 */
public abstract class ReportEventNode {
   public final byte id;
   public Object value;
   public final Object payload;

   public ReportEventNode(byte id, Object value, String key) {
      this.id = id;
      this.value = value;
      this.payload = key;
   }

   /**
    * Id 4 builds a dotted path from the parent chain. For example, parent "a" and key "b" give
    * "a.b".
    */
   @Override
   public String toString() {
      switch(this.id) {
      case 4:
         String key = (String)this.payload;
         ReportEventNode parent = (ReportEventNode)this.value;
         if(parent != null) {
            String parentText = parent.toString();
            if(parentText != null) {
               key = parentText + '.' + key;
            }
         }

         return key;
      default:
         return super.toString();
      }
   }
}
