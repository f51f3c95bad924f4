/*
 * Holds two static composable lambdas, one built from the light SchemeFactory content and one from
 * the dark, each under a fixed key and created once at class initialization.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeSchemes {
    public static final ComposableLambdaImpl lightScheme;
    public static final ComposableLambdaImpl darkScheme;

    static {
        SchemeFactory lightFactory = SchemeFactory.lightContent;
        lightScheme = new ComposableLambdaImpl(-449689539, false, lightFactory);
        SchemeFactory darkFactory = SchemeFactory.darkContent;
        darkScheme = new ComposableLambdaImpl(591785369, false, darkFactory);
    }
}
