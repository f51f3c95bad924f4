package unnamed;

/** The base of option holders such as ToggleBase. It has no member, as none is called. */
public abstract class BaseOptions {
}
