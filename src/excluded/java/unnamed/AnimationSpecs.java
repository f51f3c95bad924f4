package unnamed;

public abstract class AnimationSpecs {
    /**
     * A single spring spec is created when the class loads and is shared by all callers.
     */
    public static final ResultWrapper2 DEFAULT_SPRING = AliceUtils.createSpring(0.0f, 400.0f, ResultFactory.of(4294967297L), 1);

}
