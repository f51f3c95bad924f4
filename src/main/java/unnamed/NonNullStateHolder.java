package unnamed;

public final class NonNullStateHolder extends androidx.lifecycle.MediatorLiveData {
   // Only the first non-null value is accepted.
   @Override
   public final void setValue(Object value) {
      // Null values are dropped as well, so current cannot be cleared here.
      if (this.getValue() == null && value != null) {
         super.setValue(value);
      }

   }
}
