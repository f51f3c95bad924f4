/*
 * Creates list item views and holders for one of several row kinds, chosen by viewType at
 * construction. createViewHolder either inflates a layout directly or goes through createView. It
 * then attaches payload to the holder after casting it to the type that kind expects, so payload
 * must match viewType. Every kind except 0 also receives the inherited listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewHolderFactory3 extends ItemHolderFactory {
    public Object payload;
    public final byte viewType;

    public ViewHolderFactory3(byte viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public View createView(ViewGroup group) {
        // Kind 1 inflates its own layout. Kind 2 adds an extra inflated child to the base view's
        // container when that container exists. Every other kind uses the base view unchanged.
        switch (viewType) {
            case 1:
                return JsonListReader.inflate(group, 2131624529, group, false);
            case 2:
                {
                    View view = super.createView(group);
                    ViewGroup container = (ViewGroup) view.findViewById(2131434391);
                    if (container != null) {
                        container.addView(LayoutInflater.from(view.getContext()).inflate(2131624551, container, false));
                    }
                    return view;
                }
            default:
                return super.createView(group);
        }
    }

    @Override
    public final ItemHolder createViewHolder(ViewGroup group) {
        // Kind 0 and the default inflate their layouts directly, while kinds 1 and 2 go through
        // createView and so pick up its per-kind layout.
        switch (viewType) {
            case 0:
                {
                    View itemView = JsonListReader.inflate(group, 2131624558, group, false);
                    ItemHolder holder = new SimpleItemHolder(itemView);
                    Logger6.log();
                    // Kind 0 sets only the cast payload as listener and never the factory's own
                    // listener.
                    holder.listener = (ConfigHolder29) this.payload;
                    return holder;
                }
            case 1:
                {
                    View itemView = createView(group);
                    ToggleItemHolder holder = new ToggleItemHolder(itemView);
                    HolderAction callback = new HolderAction((byte) 3);
                    callback.holder = holder;
                    Logger6.log();
                    // Kinds 1 and 2 give the holder a HolderAction that points back at the holder
                    // itself before the delegate and listener are assigned.
                    holder.bindAction = callback;
                    Logger6.log();
                    holder.delegate = (PreferenceWrapper) this.payload;
                    holder.listener = listener;
                    return holder;
                }
            case 2:
                {
                    View itemView = createView(group);
                    ExtendedItemHolder holder = new ExtendedItemHolder(itemView);
                    HolderAction callback = new HolderAction((byte) 6);
                    callback.holder = holder;
                    Logger6.log();
                    holder.bindAction = callback;
                    Logger6.log();
                    holder.delegate = (ItemListener) this.payload;
                    holder.listener = listener;
                    return holder;
                }
            default:
                {
                    View itemView = JsonListReader.inflate(group, 2131624557, group, false);
                    PlaybackCoordinator coordinator = (PlaybackCoordinator) this.payload;
                    PlaybackItemHolder holder = new PlaybackItemHolder(itemView);
                    holder.coordinator = coordinator;
                    holder.listener = listener;
                    return holder;
                }
        }
    }
}
