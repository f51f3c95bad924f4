/*
 * Callbacks for the stages of an ad: shown, dismissed, failed, clicked and leaving the app.
 */
package unnamed;

public interface AdEventListener2 {
    void onAdShown();
    void onAdDismissed();
    void onAdFailed(yads.z5 error);
    void onAdClicked();
    void onLeftApplication();
}
