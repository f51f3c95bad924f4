/*
 * Serializes an ImageSource to JSON text and, on the way, copies its color fields into a nested
 * keyAppearance structure. The source is encoded to a JSON tree, flattened into plain values,
 * normalized and copied into a mutable map. For each entry of KeyAppearanceMapper.colorKeys it
 * reads up to two top-level colors and writes them under keyAppearance[key].surface.background,
 * keeping the other nested entries. The top-level color fields stay in place, and the final map is
 * turned back into a JSON value and stringified.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ColorSchemeJson {

    public static String toJsonString(ImageSource imageSource) {
        JsonConfig json = KeyAppearanceMapper.json;
        ImageSource.Companion.serializer();
        ImageSourceSerializer serializer = ImageSourceSerializer.INSTANCE;
        json.getClass();
        JsonValue jsonValue = JsonEncoding.encode(json, imageSource, serializer);
        Map values;
        // Only a JSON object yields entries; any other encoded value starts from an empty map, so
        // no colors can be found below.
        if (jsonValue instanceof JsonObjectValue) {
            Map jsonObject = (Map) jsonValue;
            values = new LinkedHashMap<>(MapSizing.capacity(jsonObject.size()));
            for (Map.Entry entry : (Set<Map.Entry>) jsonObject.entrySet()) {
                // Each value is unwrapped from its JSON wrapper into a plain value before
                // normalization.
                values.put(entry.getKey(), KeyAppearanceMapper.unwrap((JsonValue) entry.getValue()));
            }
        } else {
            values = EmptyMap.INSTANCE;
        }
        LinkedHashMap normalized = KeyAppearanceMapper.normalize(values);
        LinkedHashMap linkedHashMap = new LinkedHashMap(normalized);
        Object obj = linkedHashMap.get("keyAppearance");
        Map map = obj instanceof Map ? (Map) obj : null;
        Map keyAppearance;
        if (map != null) {
            // Nested maps are copied before editing so entries already under keyAppearance
            // survive; keys are cast to String, so a non-String key throws ClassCastException.
            Map keyAppearanceCopy = new LinkedHashMap<>(MapSizing.capacity(map.size()));
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                keyAppearanceCopy.put((String) entry.getKey(), entry.getValue());
            }
            keyAppearance = new LinkedHashMap<>(keyAppearanceCopy);
        } else {
            keyAppearance = new LinkedHashMap<>();
        }
        for (Map.Entry entry : (Set<Map.Entry>) KeyAppearanceMapper.colorKeys.entrySet()) {
            String key = (String) entry.getKey();
            StringTriple2 value = (StringTriple2) entry.getValue();
            // The triple's second name wins over its first: with names first = a, second = b,
            // third = c and only a and c present, firstColor comes from a and secondColor from c.
            Object firstColor = linkedHashMap.get(value.second);
            if (firstColor == null) {
                firstColor = linkedHashMap.get(value.first);
            }
            Object secondColor = linkedHashMap.get(value.third);
            // A key with no first color is left untouched, even if a second color exists.
            if (firstColor != null) {
                Object obj2 = keyAppearance.get(key);
                Map map2 = obj2 instanceof Map ? (Map) obj2 : null;
                Map keyEntry;
                if (map2 != null) {
                    Map keyEntryCopy = new LinkedHashMap<>(MapSizing.capacity(map2.size()));
                    for (Map.Entry innerEntry : (Set<Map.Entry>) map2.entrySet()) {
                        keyEntryCopy.put((String) innerEntry.getKey(), innerEntry.getValue());
                    }
                    keyEntry = new LinkedHashMap<>(keyEntryCopy);
                } else {
                    keyEntry = new LinkedHashMap<>();
                }
                Object obj3 = keyEntry.get("surface");
                Map map3 = obj3 instanceof Map ? (Map) obj3 : null;
                Map surface;
                if (map3 != null) {
                    Map surfaceCopy = new LinkedHashMap<>(MapSizing.capacity(map3.size()));
                    for (Map.Entry innerEntry : (Set<Map.Entry>) map3.entrySet()) {
                        surfaceCopy.put((String) innerEntry.getKey(), innerEntry.getValue());
                    }
                    surface = new LinkedHashMap<>(surfaceCopy);
                } else {
                    surface = new LinkedHashMap<>();
                }
                // The background map is rebuilt each time, replacing any earlier background while
                // other surface entries stay.
                JsonMapBuilder background = new JsonMapBuilder();
                background.put("firstColor", firstColor);
                if (secondColor != null) {
                    background.put("secondColor", secondColor);
                }
                surface.put("background", background.build());
                keyEntry.put("surface", surface);
                keyAppearance.put(key, keyEntry);
            }
        }
        linkedHashMap.put("keyAppearance", keyAppearance);
        return StringSanitizer.stringify(KeyAppearanceMapper.toJsonValue(linkedHashMap));
    }
}
