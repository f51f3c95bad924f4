/*
 * Builds a container spec from a JSON object. Item spacing is read through the shared spacing
 * parser, and max visible items is read as a validated integer expression. Each falls back to a
 * constant default when it is missing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContainerJsonParser implements JsonParser2 {
   public ParserContext dependencies;

   @Override
   public final Object parse(final JsonContext jsonContext, final JSONObject jsonObject) throws JSONException {
      final SpacingValue s = (SpacingValue) SurfaceUtils.readValue(jsonContext, jsonObject, "item_spacing", this.dependencies.itemSpacingParser);
      SpacingValue value;
      if (s == null) {
         value = ContainerDefaults.ITEM_SPACING;
      } else {
         value = s;
      }
      final ValueExpression defaultValue = ContainerDefaults.MAX_VISIBLE_ITEMS;
      // The default is passed to readOptional and is also applied here if the call still returns
      // null, so the spec never gets a null count.
      ValueExpression maxVisibleItems = JsonExpressions.readOptional(jsonContext, jsonObject, "max_visible_items", TypeHelpers.INTEGER, Log2.numberToInt, ContainerDefaults.MAX_VISIBLE_ITEMS_VALIDATOR, defaultValue);
      if (maxVisibleItems == null) {
         maxVisibleItems = defaultValue;
      }
      return new ContainerSpec(value, maxVisibleItems);
   }
}
