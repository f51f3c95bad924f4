package unnamed;

/** A type that its holders name; its callers call no member of it. */
public interface AnimationListener {
}
