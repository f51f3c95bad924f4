/*
 * Declares the share feature's configurable flags with their defaults: an on/off switch defaulting
 * to false and two URL strings.
 */
package unnamed;

import java.util.List;

public abstract class QuasarShareConfig {
	public static final FeatureFlag4 SHARE_ENABLED = new FeatureFlag4("quasarShareEnabled", Boolean.FALSE);

	public static final StringFlag SHARE_PUSH_URL = new StringFlag("quasarSharePushUrl", "https://push-service.example/uni_push");

	public static final StringFlag SHARE_ADVERTISEMENT_URL = new StringFlag("quasarShareAdvertisementUrl", "https://ads-landing.example/station");

	/**
	 * Declared last because static fields initialize in textual order, so the three flags already
	 * exist here.
	 */
	public static final List SHARE_FLAGS = ListUtils2.of(new Flag[] { SHARE_ENABLED, SHARE_PUSH_URL, SHARE_ADVERTISEMENT_URL });
}
