/*
 * Picks the payment button's content: updateButtonState maps buttonType's ordinal to a NumericPair
 * or NumericTriple. That object holds one of three int constants and, with preselection on, values
 * from preselectButtonState, and is passed to buttonStateLiveData's m. The other fields are not
 * used here.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.yandex.payment.sdk.core.data.PaymentMethod;
import com.yandex.payment.sdk.model.data.PreselectButtonState;
import com.yandex.payment.sdk.model.data.ResultScreenClosing;

public final class PaymentButtonViewModel extends BaseViewModel2 {
   public PaymentRepository paymentRepository;
   public SessionHolder sessionHolder;
   public UriCallbackDelegate cardRepository;
   public boolean preselectEnabled;
   public Handler handler;
   public ResultScreenHolder resultScreenHolder;
   public ResultScreenClosing resultScreenClosing;
   public MutableLiveData cardLiveData;
   public MutableLiveData buttonStateLiveData;
   public MutableLiveData sheetLiveData;
   public PaymentMethod.Card selectedCard;
   public String selectedCardId;
   public DispatchHolder cardSelector;
   public ButtonType buttonType;
   public PreselectButtonState preselectButtonState;

   public final void updateButtonState() {
      boolean preselectEnabled = this.preselectEnabled;
      LiveData liveData = this.buttonStateLiveData;
      switch (buttonType.ordinal()) {
         // Ordinal 0 always yields a NumericPair with constant 2132091641 and no values.
         case 0:
            liveData.m(new NumericPair(2132091641, null, null));
            return;
         // Ordinal 1 uses the same constant as ordinal 0 but wraps it in a NumericTriple.
         case 1:
            liveData.m(new NumericTriple(2132091641, null, null));
            return;
         case 2:
            if (preselectEnabled) {
               PreselectButtonState state = this.preselectButtonState;
               // A missing state gives null for both values rather than failing; b is boxed, while
               // c is passed as it is.
               Double amount = state != null ? Double.valueOf(state.b) : null;
               PreselectButtonState stateForSecond = this.preselectButtonState;
               Double second = stateForSecond != null ? stateForSecond.c : null;
               liveData.m(new NumericPair(2132091753, amount, second));
            } else {
               liveData.m(new NumericPair(2132091640, null, null));
            }
            return;
         case 3:
            if (preselectEnabled) {
               PreselectButtonState state = this.preselectButtonState;
               if (state != null) {
                  Double second = state.c;
                  boolean triple = state.a;
                  double amount = state.b;
                  // Here state.a decides the wrapper: true gives NumericTriple and false gives
                  // NumericPair, both carrying b and c.
                  liveData.m(triple ? new NumericTriple(2132091753, Double.valueOf(amount), second)
                          : new NumericPair(2132091753, Double.valueOf(amount), second));
                  return;
               }
               // Preselection is on but there is no state yet, so this is a NumericTriple with the
               // preselect constant and no values.
               liveData.m(new NumericTriple(2132091753, null, null));
               return;
            }
            liveData.m(new NumericTriple(2132091640, null, null));
            return;
         default:
            // Any ordinal above 3 is reported through Assertions.reportUnreachable, and m is not
            // called.
            Assertions.reportUnreachable();
      }
   }
}
