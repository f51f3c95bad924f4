package unnamed;

/**
 * A held value (ValueProvider4, VolatileValueHolder): read with getValue, replaced with setValue
 * and handed to an observer with deliverTo. Holders override the calls that they keep; the base
 * holds nothing and can't be written.
 */
public abstract class ValueSource3 {
   public Object getValue() {
      return null;
   }

   public void setValue(Object value) {
      throw new UnsupportedOperationException(getClass().getName() + " can't be written");
   }

   public void deliverTo(ValueObserver observer) {
      observer.onValue(getValue());
   }
}
