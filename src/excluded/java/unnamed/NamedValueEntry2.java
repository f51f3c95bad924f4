/*
 * Immutable pair of name and value extractors that can hash its properties and convert itself to
 * JSON. The properties hash adds the Kotlin class hash to both extractors' hashes and is cached
 * after the first call. toJson writes the pair under the keys name and value through
 * ExpressionParser, using the shared app environment.
 */
package unnamed;

import org.json.JSONObject;

public final class NamedValueEntry2 implements JsonConvertible, Serializable3 {
   public final ValueExtractor name;
   public final ValueExtractor value;
   public Integer cachedHash;

   public NamedValueEntry2(ValueExtractor name, ValueExtractor value) {
      this.name = name;
      this.value = value;
   }

   @Override
   public final int propertiesHash() {
      Number cached = this.cachedHash;
      if (cached != null) {
         return cached.intValue();
      }
      int hash = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NamedValueEntry2.class).hashCode() + this.name.hashCode() + this.value.hashCode();
      this.cachedHash = hash;
      return hash;
   }

   @Override
   public final JSONObject toJson() {
      NameValueJsonParser parser = (NameValueJsonParser)AppGraph.components.nameValueParser.getValue();
      SearchWidgetController environment = AppGraph.environment;
      parser.getClass();
      JSONObject json = new JSONObject();
      ExpressionParser.put(environment, json, "name", this.name);
      ExpressionParser.put(environment, json, "value", this.value);
      return json;
   }
}
