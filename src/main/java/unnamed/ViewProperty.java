package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/** An animatable property of a view: kind 17 its transition alpha (through ViewUtils2.impl), any other kind its clip bounds. */
public final class ViewProperty extends Property<View, Object> {
    public final byte kind;

    public ViewProperty(Class type, String name, byte kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public final Object get(View view) {
        if (kind == 17) {
            return Float.valueOf(ViewUtils2.impl.getAlpha(view));
        }
        return view.getClipBounds();
    }

    @Override
    public final void set(View view, Object value) {
        if (kind == 17) {
            ViewUtils2.impl.setAlpha(view, ((Float) value).floatValue());
        } else {
            view.setClipBounds((Rect) value);
        }
    }
}
