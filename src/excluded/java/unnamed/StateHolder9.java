/*
 * Holds a state, a config and four flags. isValid treats a null state as invalid and the two
 * states mapped to 1 and 2 as valid. Any other state is reported as unexpected and counts as
 * invalid.
 */
package unnamed;

public final class StateHolder9 {

    public StateKind state;
    public ModeConfig config;
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public boolean tertiaryFlag;
    public boolean quaternaryFlag;

    public final boolean isValid() {
        boolean result;
        switch (state == null ? -1 : vsp0.$SwitchMap$unnamed$ggo0[state.ordinal()]) {
            case -1:
                result = false;
                break;
            case 0:
            default:
                ErrorReporter3.reportUnexpected();
                result = false;
                break;
            case 1:
            case 2:
                result = true;
        }

        return result;
    }

}
