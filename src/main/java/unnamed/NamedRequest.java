/*
 * A BaseRequest built from a name; owner and label start null.
 */
package unnamed;

public final class NamedRequest extends BaseRequest {
   public RequestOwner owner;
   public String label;

   public NamedRequest(String name) {
      super(name);
   }
}
