/*
 * Themed element that keeps a theme name and maps it to one of two theme resources. Only the exact
 * string "light" selects the first; any other name, null included, selects the second.
 */
package unnamed;

public class ThemeAwareResource extends ThemedElement {
    public final String themeName;

    public ThemeAwareResource(ElementKey elementKey, ElementContext elementContext, ElementHost elementHost, String themeName) {
        super(elementKey, elementContext, elementHost);
        this.themeName = themeName;
    }

    @Override
    public int getThemeResId() {
        // 根据themeName返回对应主题
        if ("light".equals(themeName)) {
            return 2131103920;
        } else {
            return 2131103918;
        }
    }
}
