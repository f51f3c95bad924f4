/*
 * Reads values from a TypedArray of attributes, passing every string through the owner's
 * resolveTextReferences. parseStringArray splits the resolved text on commas that are not escaped,
 * drops empty pieces, and returns null when no piece remains.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.TextUtils;

import java.util.ArrayList;

public abstract class AttributeReader {
  public final AuthFlowHelper owner;


  public AttributeReader(AuthFlowHelper owner) {
    this.owner = owner;
  }


  /**
   * A missing attribute reads as 0.
   */
  public int getIntAttr(TypedArray attrs, int id) {
    return attrs.getInt(id, 0);
  }

  public int getIntAttrOrDefault(TypedArray attrs, int id, int default_) {
    return attrs.getInt(id, default_);
  }

  /**
   * Returns null when the attribute is absent, rather than resolving an empty value.
   */
  public String getStringAttr(TypedArray attrs, int id) {
    if (attrs.hasValue(id)) {
      String value = attrs.getString(id);
      return owner.resolveTextReferences(value);
    }
    return null;
  }

  public String[] getStringArrayAttr(TypedArray attrs, int id) {
    return parseStringArray(attrs, id);
  }

  /**
   * A backslash makes the next character be skipped, so an escaped comma does not split and stays
   * in the piece with its backslash. For example, "a\,b,c" yields ["a\,b", "c"].
   */
  public final String[] parseStringArray(TypedArray attrs, int id) {
    if (!attrs.hasValue(id)) {
      return null;
    }

    String value = owner.resolveTextReferences(attrs.getString(id));

    String text = MoreKeySpec.text;
    if (TextUtils.isEmpty(value)) {
      return null;
    }

    int length = value.length();
    // A one-character value is returned as is, unless it is a lone comma, which has no content.
    if (length == 1) {
      if (value.charAt(0) == ',') return null;
      return new String[] {value};
    }
    int start = 0;
    ArrayList<String> result = null;

    for (int i = 0; i < length; i++) {
      char c = value.charAt(i);

      if (c == ',') {
        // Adjacent, leading or trailing commas give zero-length pieces, which are skipped.
        if (i - start > 0) {
          if (result == null) {
            result = new ArrayList<>();
          }
          String keySpec = value.substring(start, i);
          result.add(keySpec);
        }
        start = i + 1;
      } else if (c == '\\') {
        // Skip escaped character
        i++;
      }
    }

    // The text after the last comma; it is null when the value ends with a comma.
    String restValue = length - start > 0 ? value.substring(start) : null;

    if (result != null) {
      if (restValue != null) {
        result.add(restValue);
      }
      return result.toArray(new String[0]);
    }

    if (restValue != null) {
      return new String[] {restValue};
    }

    // Reached only when every piece was empty. For example, ",," moves start past both commas and
    // leaves no rest.
    return null;
  }
}
