package unnamed

/** A pending payment step handed on with a finished task (ErrorFinish carries it). */
interface PaymentPromise
