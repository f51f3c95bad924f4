/*
 * Priority value type with a shared DEFAULT instance built with priority 2.
 */
package unnamed;

public final class PriorityLevel extends PriorityBase {
   public static final PriorityLevel DEFAULT = new PriorityLevel(2);

   public PriorityLevel(int priority) {
      super(priority);
   }
}
