package unnamed;

/** The binding that a VisibilityState holds; no member of it is called. */
public interface ParameterBinding {
}
