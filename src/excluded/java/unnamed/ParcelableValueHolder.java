/*
 * Supplies a Parcelable on demand by converting the stored source with the stored context through
 * ItemCollection.toParcelable.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

public final class ParcelableValueHolder implements ValueSupplier {
   public Context context;
   public PreferredPackage source;

   @Override
   public final Parcelable getValue() {
      return ItemCollection.toParcelable(this.context, this.source);
   }
}
