/*
 * Callbacks for ad load failure or success, showing, click and dismissal.
 */
package unnamed;

public interface AdEventListener3 {
    void onAdError(AdRequestError error);

    void onAdLoaded(yads.AdData ad);

    void onAdShown();

    void onAdClicked();

    void onAdDismissed();
}
