/*
 * Holds one static boolean flag named alice_familiar_icons, built once at class load with a
 * use_in_island_bottom_bar parameter defaulting to false and a default provider attached after
 * prepare.
 */
package unnamed;

public abstract class FamiliarIconsHolder {

    public static final BooleanFlag familiarIcons;

    static {
        BooleanFlag flag = new BooleanFlag("alice_familiar_icons");
        AppUtils2.addParams(flag, new BoolParam("use_in_island_bottom_bar", false));
        DefaultProvider defaults = new DefaultProvider((byte) 1);
        flag.prepare();
        flag.defaultProvider = defaults;
        familiarIcons = flag;
    }
}
