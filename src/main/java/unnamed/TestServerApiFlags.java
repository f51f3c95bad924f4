/*
 * Defines the enable_test_server_api boolean flag, created with the name TestServerApi,
 * initialized once at class load and given a disabled default state.
 */
package unnamed;

public abstract class TestServerApiFlags {
    public static final BooleanFlag enableTestServerApi;

    static {
        BooleanFlag newWithSetting = CommonUtils5.newWithSetting("enable_test_server_api", "TestServerApi");
        newWithSetting.initialize();
        newWithSetting.defaultState = FeatureState2.DISABLED;
        enableTestServerApi = newWithSetting;
    }
}
