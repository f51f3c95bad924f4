/*
 * A RecyclerView holder around a MusicMoreView whose more-music click is forwarded to a function
 * the caller supplies. The Context constructor first builds the view through a static helper,
 * because the view must exist before the chained constructor runs. The private constructor then
 * builds the listener chain: a DelegatingCall holds the callback, a PanelBridge wraps it, and the
 * view gets the bridge as its click listener.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public final class MusicMoreViewHolder extends RecyclerView.ViewHolder {
    private MusicMoreViewHolder(MusicMoreView musicView, Function1 onMoreClick) {
        super(musicView);

        DelegatingCall listener = new DelegatingCall(0);
        listener.target = onMoreClick;

        PanelBridge bridge = new PanelBridge();
        bridge.target = listener;
        Logger8.mark();
        listener.delegate = new ModeStateValue();
        Logger8.mark();
        musicView.setMoreMusicOnClickListener(bridge);
    }

    // the view has to exist before it is passed to the super constructor
    private static MusicMoreView createMusicView(Context context) {
        MusicMoreView musicView = new MusicMoreView(context, null, 0, 6, null);
        // -1 and -2 are the standard MATCH_PARENT and WRAP_CONTENT values, so the row fills the
        // list width and sizes its height to its content.
        musicView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return musicView;
    }

    /**
     * These constructors wrap an existing view and attach no click listener.
     */
    public MusicMoreViewHolder(View v) {
        super(v);
    }

    public MusicMoreViewHolder(Context context, Function1 onMoreClick) {
        this(createMusicView(context), onMoreClick);
    }

    public MusicMoreViewHolder(View v, int position) {
        super(v);
    }
}
