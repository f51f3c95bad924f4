/*
 * Models a tabs block backed by JSON. The constructor hands the JSON and an ErrorSink2 to
 * JsonBlock, and the public fields hold colors, text styles, items, an optional action and an
 * optional padding modifier. toJson adds these fields to the parent's object under snake_case
 * keys, with "type" set to "div-tabs-block". toString appends each field to the parent's text.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TabsBlock extends JsonBlock {
    public BlockAction action;
    public int activeTabBgColor;
    public int activeTabColor;
    public TextStyle activeTabCustomTextStyle;
    public int delimiterColor;
    public boolean hasDelimiter;
    public int inactiveTabColor;
    public TextStyle inactiveTabCustomTextStyle;
    public ArrayList items;
    public PaddingModifier paddingModifier;

    /**
     * The constructor assigns none of this class's fields, so items must be set before toJson,
     * whose loop reads it.
     */
    public TabsBlock(JSONObject json, ErrorSink2 environment) {
        super(json, environment);
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject p = super.toJson();
        BlockAction action = this.action;
        // Null optional members (action, both custom text styles and the padding modifier) are
        // left out of the JSON rather than written as null.
        if (action != null) {
            p.put("action", action.toJson());
        }
        Prefs.putColor(p, "active_tab_bg_color", this.activeTabBgColor);
        Prefs.putColor(p, "active_tab_color", this.activeTabColor);
        TextStyle fontWeight = this.activeTabCustomTextStyle;
        if (fontWeight != null) {
            p.put("active_tab_custom_text_style", fontWeight.toJson());
        }
        Prefs.putColor(p, "delimiter_color", this.delimiterColor);
        // The boolean is written as the number 1 or 0, not as true or false.
        p.put("has_delimiter", Integer.valueOf(this.hasDelimiter ? 1 : 0));
        Prefs.putColor(p, "inactive_tab_color", this.inactiveTabColor);
        TextStyle fontWeight2 = this.inactiveTabCustomTextStyle;
        if (fontWeight2 != null) {
            p.put("inactive_tab_custom_text_style", fontWeight2.toJson());
        }
        JSONArray itemsJsonArray = new JSONArray();
        // Every element of items must be a TabItem; each is serialized in list order, and an empty
        // list gives an empty array.
        for (final Object element : this.items) {
            itemsJsonArray.put(((TabItem) element).toJson());
        }
        p.put("items", itemsJsonArray);
        PaddingModifier cornerRadius = this.paddingModifier;
        if (cornerRadius != null) {
            p.put("padding_modifier", cornerRadius.toJson());
        }
        Prefs.putString(p, "type", "div-tabs-block");
        return p;
    }

    @Override
    public final String toString() {
        DelegateHolder3 builder = new DelegateHolder3((byte) 3);
        String superToString = super.toString();
        // append returns the same StringBuilder, so result is builder.delegate itself and shows
        // whatever appendField writes to it afterward.
        StringBuilder result = ((StringBuilder) builder.delegate).append(superToString);
        builder.appendField(this.action, "action");
        builder.appendField(this.activeTabBgColor, "activeTabBgColor");
        builder.appendField(this.activeTabColor, "activeTabColor");
        builder.appendField(this.activeTabCustomTextStyle, "activeTabCustomTextStyle");
        builder.appendField(this.delimiterColor, "delimiterColor");
        builder.appendField(this.hasDelimiter, "hasDelimiter");
        builder.appendField(this.inactiveTabColor, "inactiveTabColor");
        builder.appendField(this.inactiveTabCustomTextStyle, "inactiveTabCustomTextStyle");
        builder.appendField(this.items, "items");
        builder.appendField(this.paddingModifier, "paddingModifier");
        return result.toString();
    }
}
