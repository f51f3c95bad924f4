package unnamed;

/**
 * The view binding of a screen's progress block; no view of it is read yet.
 */
public final class ProgressBinding {
}
