/*
 * JSON model with an icon URL, link, title and subtitle, plus a shared companion.
 */
package unnamed;

@JsonModel
public final class StyleConfig2 {
    public static final StyleConfigCompanion Companion = new StyleConfigCompanion();
    public String iconUrl;
    public String link;
    public String subtitle;
    public String title;
}
