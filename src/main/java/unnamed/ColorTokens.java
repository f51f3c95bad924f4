/*
 * Holds two token values, built once at class load from the light and dark defaults.
 */
package unnamed;

public abstract class ColorTokens
{
    public static final TokenValue lightTheme;
    public static final TokenValue darkTheme;
    
    static {
        lightTheme = TokenFactory.create(TokenDefaults.LIGHT);
        darkTheme = TokenFactory.create(TokenDefaults.DARK);
    }
}
