/*
 * Mutable holder for three public component references, with no behavior.
 */
package unnamed;

public final class ComponentHolder10 {
    public PageMenuAnalytics primary;
    public WebViewBridge secondary;
    public TertiaryHolder tertiary;
}
