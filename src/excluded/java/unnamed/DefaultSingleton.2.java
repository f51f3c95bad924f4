package unnamed;

public final class DefaultSingleton implements SingletonType {

    /**
     * The single shared instance, created when the class initializes.
     */
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();

}
