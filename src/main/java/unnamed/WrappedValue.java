package unnamed;

/** A value kept in a box, so that a null value can be told from no value. */
public final class WrappedValue {
   public final Object value;

   public WrappedValue(Object value) {
      this.value = value;
   }
}
