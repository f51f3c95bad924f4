package unnamed;

/** The reference of a delegated property, handed to the delegate that serves it. */
public interface ServiceKey2 {
}
