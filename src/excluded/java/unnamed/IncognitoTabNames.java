/*
 * Tab-name mapper that substitutes new_incognito_tab for tab_screenshot while the screenshot
 * feature is disabled. resolve returns the same mapped name.
 */
package unnamed;

public final class IncognitoTabNames extends TabNameMapper {

    @Override
    public final String getTabName(String type) {
        String a = super.getTabName(type);
        return !ScreenshotFeature.instance.isEnabled() && a.equals("tab_screenshot") ? "new_incognito_tab" : a;
    }

    @Override
    public final Object resolve(String type) {
        return getTabName(type);
    }

    public IncognitoTabNames(byte kind, Object target) {
        super(kind, target);
    }
}
