/*
 * Plain mutable holder of four string fields with no behaviour.
 */
package unnamed;

public final class QuadStringHolder {
   public String first;
   public String second;
   public String third;
   public String fourth;
}
