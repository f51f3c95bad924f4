package unnamed

/** The error that ends adding a payment card (ErrorFinish carries it). */
interface AddPaymentCardError
