package unnamed;

public abstract class DefaultStyleConfig {
  public static final CacheKey4 defaultConfig;

  static {
    IconItem content = IconItem.DEFAULT_CONTENT;
    // Built once at class load and shared as the default configuration.
    CacheKey4 config = new CacheKey4(-91331245, content, false);
    defaultConfig = config;
  }

}
