package unnamed;

/**
 * Interface fields are implicitly static and final, so every implementer shares one defaultSize.
 */
public interface Visibility {
   WebSdkHelper defaultSize = new WebSdkHelper((byte)16);

   boolean isVisible();
}
