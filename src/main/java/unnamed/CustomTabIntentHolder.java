package unnamed;

/**
 * PlatformHelper's shape that SnippetRange reads: it holds the intent that started a custom tab
 * (null until set).
 */
public class CustomTabIntentHolder {
    public Object intent;
}
