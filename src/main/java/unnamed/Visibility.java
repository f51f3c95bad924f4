/*
 * Visibility check contract that also exposes a shared defaultSize constant to its implementers.
 */
package unnamed;

public interface Visibility {
   WebSdkHelper2 defaultSize = new WebSdkHelper2((byte)16);

   boolean isVisible();
}
