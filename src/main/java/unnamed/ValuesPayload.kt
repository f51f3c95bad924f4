package unnamed

/** A response that carries values (ValuesResponse is one). */
interface ValuesPayload
