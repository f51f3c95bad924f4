/*
 * Holds one shared ComposableLambdaImpl, built once at class load around IconItem.DEFAULT_CONTENT,
 * for callers that need the default style.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultStyleConfig {
  public static final ComposableLambdaImpl defaultConfig;

  static {
    IconItem content = IconItem.DEFAULT_CONTENT;
    ComposableLambdaImpl config = new ComposableLambdaImpl(-91331245, false, content);
    defaultConfig = config;
  }

}
