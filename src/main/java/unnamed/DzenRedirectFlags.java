/*
 * Defines one boolean feature flag, enabled by default, with two named entries both set to true,
 * and fully configures it in the static block before storing it in the constant.
 */
package unnamed;

public abstract class DzenRedirectFlags {
	public static final BooleanFlag DZEN_REDIRECT_FLAG;

	static {
		BooleanFlag booleanFlag = new BooleanFlag("dzen_redirect");
		booleanFlag.initialize();
		booleanFlag.defaultState = FeatureState2.ENABLED;
		booleanFlag.setFeatureName("DzenRedirect");
		AppUtils2.setEntries(booleanFlag, new BoolParam("yandex_ru", true), new BoolParam("zen_yandex", true));
		DZEN_REDIRECT_FLAG = booleanFlag;
	}
}
