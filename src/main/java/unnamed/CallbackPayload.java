package unnamed;

/**
 * The type that CallbackInvoker names: CallbackInvoker holds one. It has no member, as none is
 * called so far.
 */
public class CallbackPayload {
}
