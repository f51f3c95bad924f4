/*
 * Backs a list whose row count and titles come from the host's state, while the same row position
 * indexes the host's keys to find each row's icon. Row views are recycled through an
 * ImageViewHolder stored as the view's tag. When the host's drawable cache has no entry for a
 * row's key, getView hides the icon and posts a message to an ImageHandler. That handler runs on
 * the host's worker looper and shares the host's backKeyListener and the context's
 * ImageCacheManager.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public final class ImageListAdapter extends BaseAdapter {
    public final ImageHost tabActivity;
    public final LayoutInflater inflater;
    public final ImageHandler workerHandler;

    public ImageListAdapter(ImageHost tabActivity, Context context) {
        this.tabActivity = tabActivity;
        this.inflater = LayoutInflater.from(context);
        // Building the handler on the host's worker looper means queued messages are handled on
        // that looper's thread, not on the thread calling getView.
        Looper looper = tabActivity.workerHandler.getLooper();
        BackKeyListener2 state = tabActivity.backKeyListener;
        ImageCacheManager resourceManager = ImageCacheManager.get(context);
        ImageHandler next = new ImageHandler(looper);
        next.backKeyListener = state;
        next.cacheManager = resourceManager;
        Logger6.onCreated();
        this.workerHandler = next;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // A null titles array counts as an empty list, so the adapter reports zero rows instead of
        // throwing.
        CharSequence[] charSequenceArr = this.tabActivity.getState().titles;
        if (charSequenceArr == null) {
            return 0;
        }
        return charSequenceArr.length;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return this.tabActivity.getState().titles[i];
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ImageViewHolder viewHolder;
        ImageHost tabActivity = this.tabActivity;
        // Keys are read at the same position as titles, so the keys array must be at least as long
        // as titles or this index throws.
        String str = (String) tabActivity.getState().keys[i];
        if (view == null) {
            view = this.inflater.inflate(R.layout.tab_item, viewGroup, false);
            TextView textView = (TextView) view.findViewById(R.id.bookmark_title);
            ImageView imageView = (ImageView) view.findViewById(R.id.bookmark_icon);
            ImageViewHolder holder = new ImageViewHolder();
            holder.titleView = textView;
            holder.imageView = imageView;
            holder.key = str;
            Logger6.onCreated();
            view.setTag(holder);
            viewHolder = holder;
        } else {
            // A recycled view reuses its holder, but the key is overwritten so the holder always
            // names the row it now shows, not the row it was first built for.
            ImageViewHolder viewHolder2 = (ImageViewHolder) view.getTag();
            viewHolder2.key = str;
            viewHolder = viewHolder2;
        }
        ImageView imageView2 = viewHolder.imageView;
        viewHolder.titleView.setText((CharSequence) getItem(i));
        Drawable drawable = (Drawable) ((ConcurrentHashMap) tabActivity.backKeyListener.drawableCache).get(str);
        if (drawable != null) {
            // Visibility 0 is View.VISIBLE and 4 below is View.INVISIBLE, so a row without a
            // cached icon still keeps the icon's space in the layout.
            imageView2.setVisibility(0);
            imageView2.setImageDrawable(drawable);
        } else {
            // Not cached yet: hide the icon and ask the worker to load it
            imageView2.setVisibility(4);
            imageView2.setImageDrawable(null);
            // A queued message holds the holder only weakly, so the message alone does not keep
            // the holder or its views reachable.
            WeakReference weakReference = new WeakReference(viewHolder);
            Handler imageHandler = this.workerHandler;
            // The message's what field carries the row position, and its obj field carries the
            // weak holder reference.
            imageHandler.sendMessage(imageHandler.obtainMessage(i, weakReference));
        }
        return view;
    }
}
