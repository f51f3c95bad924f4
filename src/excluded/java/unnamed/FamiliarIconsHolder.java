package unnamed;

/**
 * Holds the single shared familiar-icons flag, built once when the class loads.
 */
public abstract class FamiliarIconsHolder {

    public static final BooleanFlag familiarIcons;

    static {
        BooleanFlag flag = new BooleanFlag("alice_familiar_icons");
        // Adds the use_in_island_bottom_bar parameter, which defaults to false.
        FlagParams.addParam(flag, new BoolParam("use_in_island_bottom_bar", false));
        FlagDefaults defaults = new FlagDefaults((byte) 1);
        flag.prepare();
        flag.defaults = defaults;
        familiarIcons = flag;
    }
}
