/*
 * Defines one boolean flag, registered at class load, whose default value is a FlagValueFactory of
 * kind 23 assigned after registration.
 */
package unnamed;

public abstract class SearchAppBoldIconsFlag
{
    public static final BooleanFlag FLAG;
    
    static {
        final BooleanFlag flag = new BooleanFlag("suggest_searchapp_bold_icons_2026");
        final FlagValueFactory defaultValue = new FlagValueFactory((byte)23);
        flag.register();
        flag.defaultValue = defaultValue;
        FLAG = flag;
    }
}
