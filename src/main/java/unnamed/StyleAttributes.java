/*
 * Base for style attribute sets: the min and max values start at -1, the label at null. copyFrom
 * copies only the base fields; subclasses inflate from XML and create new instances.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class StyleAttributes {
    public int minValue = -1;
    public int maxValue = -1;
    public String label = null;
    public byte flags;
    public HashMap extras;

    public abstract void inflate(Context ctx, AttributeSet attrs);

    public abstract StyleAttributes createInstance();

    public StyleAttributes copyFrom(StyleAttributes other) {
        this.minValue = other.minValue;
        this.maxValue = other.maxValue;
        this.label = other.label;
        this.flags = other.flags;
        // Only the map reference is copied, so both objects share the same extras map.
        this.extras = other.extras;
        return this;
    }

    public void applyMap(HashMap map) {
        throw null;
    }

    /**
     * Empty by default, so subclasses that don't override it ignore extras.
     */
    public void applyExtras(HashMap map) {
    }

    public void collectKeys(HashSet keys) {
    }
}
