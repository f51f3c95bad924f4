package unnamed;

/**
 * Contract for an object that exposes a label string and can be reset.
 */
public interface ResettableLabel {
   String getLabel();

   void reset();
}
