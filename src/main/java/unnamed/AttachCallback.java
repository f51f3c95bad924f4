package unnamed;

/** A callback that is registered for an image while its view is attached. It has no member, as none is called. */
public interface AttachCallback {
}
