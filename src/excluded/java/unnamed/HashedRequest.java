/*
 * Wraps a key, turns itself into JSON through the app-wide serializer and controller, and computes
 * its hash once, then reuses it.
 */
package unnamed;

import org.json.JSONObject;

public final class HashedRequest implements JsonConvertible, Serializable3 {
  public final ValueExtractor key;
  /**
   * Stays null until the first computeHash call; later calls return it unchanged.
   */
  public Integer cachedHash;

  public HashedRequest(ValueExtractor javaClass) {
    this.key = javaClass;
  }

  @Override
  public JSONObject toJson() {
    JsonSerializer serializer = (JsonSerializer) AppGraph.components.serializer.getValue();
    SearchWidgetController widgetProvider = AppGraph.controller;
    serializer.getClass();
    return JsonSerializer.toJson(widgetProvider, this);
  }

  @Override
  public int computeHash() {
    Integer cached = this.cachedHash;
    if (cached != null) {
      int result = cached.intValue();
      return result;
    }
    ValueExtractor kClass = this.key;
    // Adds the key's hash to this class's hash, so equal keys give equal results.
    int hash = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HashedRequest.class).hashCode();
    hash += kClass.hashCode();
    this.cachedHash = hash;
    return hash;
  }
}
