/*
 * A no-argument action with two behaviours chosen by `actionKind`, both working on the `cardInput`
 * field, which must be assigned before `invoke` runs. Kind 0 reports an event and then handles the
 * card form's button press according to the view model's button type. Any other kind returns the
 * payment methods taken from the dependencies of the component that owns `cardInput`.
 */
package unnamed;

import com.yandex.payment.sdk.core.data.PaymentMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardInputAction implements Function0 {
   public CardInputState cardInput;
   public final byte actionKind;

   public CardInputAction(byte b) {
      super();
      this.actionKind = b;
   }

   @Override
   public final Object invoke() {
      // Read once; if the field was never assigned, either branch fails with a
      // `NullPointerException`.
      CardInputState cardInput = this.cardInput;
      switch (this.actionKind) {
         case 0: {
            ReporterApi value = (ReporterApi) cardInput.reporter.getValue();
            ServiceLocator locator = StatusFactory.getServiceLocator();
            ((EventReporter) value).reportEvent(locator);
            CardInputViewModel viewModel = cardInput.viewModel;
            Unit unit = null;
            // Button type ordinal 1 only validates the form, if one is present. Ordinal 3 starts
            // processing. Any other ordinal logs an error and returns null instead of `Unit`.
            int ordinal = viewModel.buttonType.ordinal();
            if (ordinal != 1) {
               if (ordinal != 3) {
                  ErrorLogger.error("Illegal card input state");
                  return unit;
               }
               // The button is set to processing and the error is cleared before the valid or
               // invalid path runs, so both paths start from that state.
               viewModel.buttonState.update(ProcessingState.INSTANCE);
               viewModel.errorState.update(NoErrorState.INSTANCE);
               // A valid model hands a card option built from the stored card to `onPaymentReady`.
               // A valid model with no card logs an error and returns null.
               if (viewModel.isValid) {
                  PaymentMethod.Card card = viewModel.card;
                  if (card == null) {
                     ErrorLogger.error("Valid state without correct payment option");
                     return unit;
                  }
                  CardPaymentOption option = new CardPaymentOption(card, null);
                  viewModel.onPaymentReady.invoke(option);
               } else {
                  ValidationRunner runner = ((CardBinder) viewModel.binder).validator;
                  // An invalid model runs the binder's validator with a kind-21 callback aimed at
                  // this view model.
                  CardCallback callback = new CardCallback((byte) 21);
                  callback.target = viewModel;
                  InitHooks.onCreated();
                  runner.run(callback);
               }
            } else {
               CardForm form = (CardForm) viewModel.formHolder.form;
               if (form != null) {
                  form.validate();
               }
            }
            unit = Unit.INSTANCE;
            return unit;
         }
         default:
            return ((PaymentDependencies) ((ComponentHost) ComponentLookup.componentOf(cardInput)).getSource()
               .getDependency(PaymentDependencies.class)).getPaymentMethods();
      }
   }
}
