/*
 * A shared intent extra key named "screenId", with no behavior beyond its base class.
 */
package unnamed;

public final class ScreenIdParam extends IntentExtraKey {
    public static final ScreenIdParam INSTANCE = new ScreenIdParam("screenId");

    public ScreenIdParam(String str) {
        super(str);
    }
}
