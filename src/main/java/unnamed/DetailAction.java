package unnamed;

/** An action that an OptionalDetails block offers. */
public interface DetailAction {
}
