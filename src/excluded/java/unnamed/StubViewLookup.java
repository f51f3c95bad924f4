/*
 * Deferred view lookup: each instance's byte id picks one view from its StubViewHolder and returns
 * it cast to the widget type that caller expects. The host must be assigned before invoke, because
 * it is dereferenced with no null check. Each id maps to its own resource id passed to findView,
 * and id 1 alone depends on a feature flag.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function0;

public final class StubViewLookup implements Function0 {
    public StubViewHolder host;
    /**
     * Fixed at construction, this id picks the view invoke returns; ids 0 to 19 have their own
     * case, and every other value, including 20 and negative bytes, falls to the default case.
     */
    public final byte id;

    public StubViewLookup(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        StubViewHolder holder = host;
        switch (id) {
            case 0:
                // Each cast throws ClassCastException if the found view is not of that type; a
                // null result passes the cast unchanged.
                return (ViewGroup) holder.findView(2131433454);
            case 1:
                // When the flag is enabled, the frame is found by id; otherwise it comes from the
                // holder's contentFrame value, so the two paths can yield different views.
                return FeatureFlags.INSTANCE.isEnabled() ? (FrameLayout) holder.findView(2131433455) : (FrameLayout) holder.contentFrame.getValue();
            case 2:
                return (NestedScrollView) holder.findView(2131433490);
            case 3:
                return (ImageView) holder.findView(2131433473);
            case 4:
                return (LottieAnimationView) holder.findView(2131433484);
            case 5:
                return (FrameLayout) holder.findView(2131433486);
            case 6:
                // Ids 6, 7, 13 and 18 return the found view without a cast, so callers get
                // whatever type findView returns.
                return holder.findView(2131433485);
            case 7:
                return holder.findView(2131433467);
            case 8:
                return (TextView) holder.findView(2131433476);
            case 9:
                return (TextView) holder.findView(2131433475);
            case 10:
                return (ImageView) holder.findView(2131433474);
            case 11:
                return (Button) holder.findView(2131433492);
            case 12:
                return (LinearLayout) holder.findView(2131433448);
            case 13:
                return holder.findView(2131433459);
            case 14:
                return (ImageButton) holder.findView(2131433489);
            case 15:
                return (LinearLayout) holder.findView(2131433481);
            case 16:
                return (FrameLayout) holder.findView(2131433483);
            case 17:
                return (FrameLayout) holder.findView(2131433482);
            case 18:
                return holder.findView(2131433447);
            case 19:
                return (ImageView) holder.findView(2131433446);
            default:
                // The default case also answers any id with no case of its own.
                return (FrameLayout) holder.findView(2131433456);
        }
    }
}
