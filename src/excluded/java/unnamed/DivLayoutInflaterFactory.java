/*
 * Creates div host views during layout inflation. kind 0 builds a DivView from a LegacyDivContext,
 * and any other kind builds a DivHostView from a DivHostContext. Tag names that do not match
 * return null, so the inflater falls back to its own creation.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.yandex.div.legacy.view.DivView;

public final class DivLayoutInflaterFactory implements LayoutInflater.Factory2 {
    /**
     * Must be set, and be of the type that kind expects, before inflation; otherwise the cast
     * fails.
     */
    public ContextWrapper hostContext;
    public final byte kind;

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // Both branches ignore parent and delegate to the three-argument overload.
        switch (this.kind) {
            case 0:
                return onCreateView(name, context, attrs);
            default:
                return onCreateView(name, context, attrs);
        }
    }

    public DivLayoutInflaterFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        switch (this.kind) {
            case 0:
                if (!"com.yandex.div.core.DivView".equals(name) && !"DivView".equals(name)) {
                    return null;
                }
                return new DivView((LegacyDivContext) this.hostContext, attrs);
            default:
                if (!"com.yandex.div.core.view2.Div2View".equals(name) && !"Div2View".equals(name)) {
                    return null;
                }
                return new DivHostView((DivHostContext) this.hostContext, attrs, 4);
        }
    }
}
