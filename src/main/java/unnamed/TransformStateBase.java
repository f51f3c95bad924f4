package unnamed;

/** The base of a view's transform state. */
public abstract class TransformStateBase {
}
