/*
 * Rebuilds an AnnotationToolbarState from a Parcel by reading in a fixed order: a string, six flag
 * bytes, two ToolAttributes parcelables, an int and a final flag byte. This order must match the
 * order in which the state was written. Any nonzero byte reads as true.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelCompat;
import androidx.pdf.view.annotation.state.AnnotationToolbarState;
import androidx.pdf.view.annotation.state.ToolAttributes;

public final class AnnotationToolbarStateCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      String text = parcel.readString();
      byte readByte = parcel.readByte();
      boolean defaultFlag = false;
      boolean firstFlag = readByte != 0;
      boolean secondFlag = parcel.readByte() != 0;
      boolean thirdFlag = parcel.readByte() != 0;
      boolean fourthFlag = parcel.readByte() != 0;
      boolean fifthFlag = parcel.readByte() != 0;
      boolean sixthFlag = parcel.readByte() != 0;
      Parcelable parcelable = ParcelCompat.readParcelable(parcel, ToolAttributes.class.getClassLoader(), ToolAttributes.class);
      // Both attribute parcelables are required. If either one is null, Requirements.fail is
      // called, null is returned and the rest of the parcel is left unread.
      if (parcelable != null) {
         ToolAttributes attributes = (ToolAttributes) parcelable;
         Parcelable secondParcelable = ParcelCompat.readParcelable(parcel, ToolAttributes.class.getClassLoader(), ToolAttributes.class);
         if (secondParcelable != null) {
            ToolAttributes secondAttributes = (ToolAttributes) secondParcelable;
            int readInt = parcel.readInt();
            boolean lastFlag = parcel.readByte() != 0 ? true : defaultFlag;
            AnnotationToolbarState state = new AnnotationToolbarState(text, firstFlag, secondFlag, thirdFlag, fourthFlag,
                    fifthFlag, sixthFlag, attributes, secondAttributes, readInt, lastFlag);
            Logger6.flush();
            return state;
         }
         Requirements.fail("Required value was null.");
         return null;
      }
      Requirements.fail("Required value was null.");
      return null;
   }

   @Override
   public final Object[] newArray(int size) {
      // Gives an array of the concrete state type, sized as asked, with every slot null.
      return new AnnotationToolbarState[size];
   }
}
