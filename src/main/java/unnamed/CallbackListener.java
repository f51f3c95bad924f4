package unnamed;

/** The type that AbstractCallback marks its subclasses as. It has no member, as none is called. */
public interface CallbackListener {
}
