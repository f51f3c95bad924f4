package unnamed;

/** The interface that the engine's bound listeners (BoundsListener) extend; it adds no member. */
public interface MojoInterface {
}
