package unnamed;

public final class NonNullStateHolder extends ChannelHost {
   // Only the first non-null value is accepted.
   @Override
   public final void setNonNull(Object value) {
      // Null values are dropped as well, so current cannot be cleared here.
      if (this.getCurrent() == null && value != null) {
         super.setNonNull(value);
      }

   }
}
