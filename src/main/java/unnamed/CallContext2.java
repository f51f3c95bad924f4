package unnamed;

/** The context of a call that a RequestInterceptor2 selects items in. */
public class CallContext2 {
}
