/*
 * Singleton intent-extra key whose key string is "skipSplashScreen". Its behavior comes from
 * IntentExtraKey.
 */
package unnamed;

public final class SkipSplashScreenAction extends IntentExtraKey {
    public static final SkipSplashScreenAction INSTANCE;

    static {
        INSTANCE = new SkipSplashScreenAction("skipSplashScreen");
    }

    public SkipSplashScreenAction(String key) {
        super(key);
    }
}
