/*
 * A task callback value that pairs an AddPaymentCardError with an optional, mutable
 * PaymentPromise.
 */
package unnamed

data class ErrorFinish(
  var addPaymentCardError: AddPaymentCardError,
  var promise: PaymentPromise?,
) : TaskCallback
