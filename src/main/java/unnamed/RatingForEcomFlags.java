/*
 * Defines the "rating_for_ecom" boolean flag. It attaches the LastVisit and SendShowRatingCount
 * parameters, both given true, plus one mode tag, then seals the flag and sets its default state
 * to ENABLED_IN_CANARY.
 */
package unnamed;

public abstract class RatingForEcomFlags {
    public static final BooleanFlag FLAG;

    static {
        BooleanFlag ratingForEcom = new BooleanFlag("rating_for_ecom");

        AppUtils2.setEntries(ratingForEcom, new BoolParam("LastVisit", true), new BoolParam("SendShowRatingCount", true));

        AppUtils2.setItems(ratingForEcom, new ModeTag((byte)0, "RatingForEcom"));
        ratingForEcom.seal();

        ratingForEcom.defaultState = FeatureState2.ENABLED_IN_CANARY;
        FLAG = ratingForEcom;
    }
}
