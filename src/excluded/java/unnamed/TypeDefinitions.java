/*
 * Exposes shared ComposableLambdaImpl instances as public static final fields, so every reader
 * gets the same object from one class initialization.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Four style keys created once at class load, each pairing a fixed integer with one
 * DisplayCompatHelperM24 constant and false.
 */
public abstract class TypeDefinitions {
    public static final ComposableLambdaImpl bodyStyle;

    public static final ComposableLambdaImpl captionStyle;

    public static final ComposableLambdaImpl labelStyle;

    public static final ComposableLambdaImpl titleStyle;

    static {
        // The block assigns the fields in a different order from their declarations; this is
        // harmless because all four are set before class initialization completes and any outside
        // code can read them.
        DisplayCompatHelperM24 body = DisplayCompatHelperM24.BODY;
        bodyStyle = new ComposableLambdaImpl(-39202156, false, body);
        DisplayCompatHelperM24 title = DisplayCompatHelperM24.TITLE;
        titleStyle = new ComposableLambdaImpl(1582488484, false, title);
        DisplayCompatHelperM24 label = DisplayCompatHelperM24.LABEL;
        labelStyle = new ComposableLambdaImpl(414328099, false, label);
        DisplayCompatHelperM24 caption = DisplayCompatHelperM24.CAPTION;
        captionStyle = new ComposableLambdaImpl(-1514016380, false, caption);
    }
}
