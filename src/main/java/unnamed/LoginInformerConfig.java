/*
 * Builds the show_login_informer flag once at class load, with an integer time parameter of 4,
 * registers it, then sets its state.
 */
package unnamed;

public abstract class LoginInformerConfig {
    public static final BooleanFlag LOGIN_INFORMER;

    static {
        BooleanFlag flag = new BooleanFlag("show_login_informer");
        IntParam param = new IntParam("time", 4);
        AppUtils2.setEntries(flag, param);
        flag.register();
        FeatureState2 state = FeatureState2.ENABLED_IN_ABRO_CANARY_BROTEAM;
        flag.state = state;

        LOGIN_INFORMER = flag;
    }

}
