/*
 * Builds the shared passcode flag once at class load, with a biometry_enabled parameter defaulting
 * to true and an ExtrasKey handler set after the flag is made mutable.
 */
package unnamed;

public abstract class PasscodeStorage {
    public static final BooleanFlag PASSCODE_PREFS;

    static {
        BooleanFlag booleanFlag = new BooleanFlag("passcode");
        AppUtils2.addParams(booleanFlag, new BoolParam("biometry_enabled", true));
        ExtrasKey callback = new ExtrasKey((byte) 28);
        booleanFlag.ensureMutable();
        booleanFlag.handler = callback;
        PASSCODE_PREFS = booleanFlag;
    }
}
