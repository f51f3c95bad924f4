/*
 * Fades dimmed rows on change and leaves every other row to DefaultItemAnimator, and it keeps
 * updated holders in place so the old holder is the one animated.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import java.util.List;

public final class FadeItemAnimator extends DefaultItemAnimator {
    @Override
    public final boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo, RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo) {
        // The cast throws ClassCastException if the adapter supplies any other holder type.
        ViewHolderWithCallback holder = (ViewHolderWithCallback) oldHolder;
        View view = holder.itemView;
        // Dimmed items fade from fully opaque to 0.4 instead of running the inherited change
        // animation.
        if (holder.boundItem instanceof DimmedItem) {
            view.setAlpha(1.0f);
            view.animate().setDuration(getChangeDuration()).alpha(0.4f).setListener(new AnimatorCallbacks((byte) 7, this, holder, false)).start();
            return true;
        }
        return super.animateChange(oldHolder, newHolder, preLayoutInfo, postLayoutInfo);
    }

    /**
     * Returning true lets RecyclerView rebind the same holder, so animateChange gets one object as
     * both oldHolder and newHolder.
     */
    @Override
    public final boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder p0, List payload) {
        // Returns true whatever the payload.
        return true;
    }
}
