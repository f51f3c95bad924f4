/*
 * Drives a RecyclerView list in one of two modes fixed at construction. Mode 0 observes a view
 * model's items LiveData and binds each ButtonItem as a Button styled by the ButtonStyle in
 * config.first. Mode 1 shows DebugPanelItem rows. There getItemViewType turns the item's class
 * into a layout resource id, onCreateViewHolder inflates that same id and picks a matching holder,
 * and onBindViewHolder hands the item to the holder's bind. The layout id is the view type, so
 * each id returned by getItemViewType needs its own branch in onCreateViewHolder. An id without a
 * branch falls back to EmptyViewHolder.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.yandex.mobile.ads.R;

public final class DebugPanelAdapter extends BaseListAdapter {
    /**
     * 0 for the button panel and 1 for the debug panel; every override switches on this value.
     */
    public final byte mode;
    /**
     * In mode 0 this is the ButtonPanelViewModel. In mode 1 it is an AdResponseHandler that
     * onCreateViewHolder hands to each row action.
     */
    public Object source;
    /**
     * In mode 0 this is a PlayableMapper whose first is the ButtonStyle and whose second is the
     * LifecycleOwner. In mode 1 it is the ViewTypeResolver read by getItemViewType.
     */
    public Object config;
    /**
     * The debug-panel constructor sets only the mode. The caller must assign source and config,
     * because getItemViewType calls getClass() on config.
     */
    public DebugPanelAdapter(AppUtils3 utils) {
        super(utils);
        this.mode = 1;
    }
    /**
     * The button-panel constructor uses ItemDiffCallback variant 11 for diffing and subscribes to
     * the items LiveData here. Updates therefore reach this adapter while the owner's lifecycle
     * keeps the observer active.
     */
    public DebugPanelAdapter(ButtonPanelViewModel viewModel, PlayableMapper config) {
        super(new ItemDiffCallback((byte) 11));
        this.mode = 0;
        this.source = viewModel;
        this.config = config;

        LiveData buttonsLiveData = viewModel.items;
        LifecycleOwner owner = (LifecycleOwner) config.second;
        // Callback variant 1 keeps a reference to this adapter, and LambdaObserver variant 18
        // wraps it as the LiveData observer.
        ButtonPanelCallback callback = new ButtonPanelCallback((byte) 1);
        callback.adapter = this;
        Logger6.trace();
        LambdaObserver observer = new LambdaObserver((byte) 18);
        observer.callback = callback;
        Logger6.trace();

        buttonsLiveData.observe(owner, observer);
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            case 1: {

        // Only the runtime class of the entry decides the layout.
        DebugPanelItem item = (DebugPanelItem) getItem(position);

        // config must hold a ViewTypeResolver; getClass() throws on null before any item is
        // matched.
        ViewTypeResolver screenModel = (ViewTypeResolver) this.config;

        screenModel.getClass();
        int layoutId;
        // The first matching class wins. For example, a SwitchItem yields debug_panel_item_switch,
        // which onCreateViewHolder pairs with ActionViewHolder variant 2 and a Switch view.
        if (item instanceof ActionButtonItem) {
            layoutId = R.layout.debug_panel_item_action_button;
        } else if (item instanceof SwitchItem) {
            layoutId = R.layout.debug_panel_item_switch;
        } else if (item instanceof DividerItem) {
            layoutId = R.layout.debug_panel_item_divider;
        } else if (item instanceof HeaderItem) {
            layoutId = R.layout.deubg_panel_item_header;
        } else if (item instanceof KeyValueItem) {
            layoutId = R.layout.deubg_panel_item_key_value;
        } else if (item instanceof MediationAdapterItem) {
            layoutId = R.layout.debug_panel_item_mediation_adapter;
        } else if (item instanceof NavigationItem) {
            layoutId = R.layout.debug_panel_item_navigation;
        } else if (item instanceof AdUnitItem) {
            layoutId = R.layout.debug_panel_item_ad_unit;
        } else if (item instanceof SelectorItem) {
            layoutId = R.layout.debug_panel_item_selector;
        } else if (item instanceof ParameterInputItem) {
            layoutId = R.layout.debug_panel_item_parameter_input;
        } else {
            // Any other subclass is reported through ErrorReporter3 and gets view type 0.
            ErrorReporter3.noWhenBranchMatched();
            layoutId = 0;
        }
        return layoutId;
            }
            // Button mode keeps the view type from BaseListAdapter, so every button shares one
            // holder kind.
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 0: {

        // activated and selected both mirror the active flag, so the style's state lists can react
        // to either one.
        ButtonItem button = (ButtonItem) getItem(position);

        ButtonViewHolder holder = (ButtonViewHolder) viewHolder;

        Button view = (Button) holder.itemView;
        boolean isActive = button.active;
        view.setActivated(isActive);
        view.setSelected(isActive);

        // The holder's style was set at creation from config.first, so every holder carries the
        // same style.
        ButtonStyle datum = holder.style;

        ButtonType category = button.type;
        int iconRes;
        // Style ordinal 0 takes both icon and tint from the ButtonType. Ordinal 1 uses a fixed
        // icon per type ordinal and one shared foreground colour. For example, type ordinal 3
        // under style 1 shows nativeads_video.
        switch (datum.ordinal()) {
            case 0:
                iconRes = category.iconRes;
                break;
            case 1:
                switch (category.ordinal()) {
                    case 0:
                        iconRes = R.drawable.nativeads_mapkit;
                        break;
                    case 1:
                        iconRes = R.drawable.nativeads_games;
                        break;
                    case 2:
                        iconRes = R.drawable.nativeads_images;
                        break;
                    case 3:
                        iconRes = R.drawable.nativeads_video;
                        break;
                    case 4:
                        iconRes = R.drawable.nativeads_app;
                        break;
                    case 5:
                        iconRes = R.drawable.nativeads_web;
                        break;
                    case 6:
                        iconRes = R.drawable.nativeads_text;
                        break;
                    // A type ordinal above 6, or an unknown style ordinal, is reported and returns
                    // before the icon and text are set.
                    default:
                        ErrorReporter3.noWhenBranchMatched();
                        return;
                }
                break;
            default:
                ErrorReporter3.noWhenBranchMatched();
                return;
        }
        // mutate() gives this Button its own drawable state, so the tint below does not reach
        // other users of the same resource.
        Drawable drawable = UiUtils.getDrawable2(iconRes, view).mutate();
        // SRC_ATOP paints the tint only over the icon's opaque pixels.
        drawable.setTintMode(PorterDuff.Mode.SRC_ATOP);
        Context context = view.getContext();
        int colorRes;
        switch (datum.ordinal()) {
            case 0:
                colorRes = category.tintRes;
                break;
            case 1:
                colorRes = R.color.com_yandex_mobile_ads_playable_foreground_default;
                break;
            default:
                ErrorReporter3.noWhenBranchMatched();
                return;
        }
        // A colour state list lets the tint follow the activated and selected states set above.
        drawable.setTintList(ContextCompat.getColorStateList(context, colorRes));
        int dimension = UiUtils.getDimensionPixelSize3(datum.iconSizeRes, view);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to a
        // square of the style's icon size. For example, 24 px gives 0, 0, 24, 24.
        drawable.setBounds(0, 0, dimension, dimension);
        view.setCompoundDrawables(drawable, null, null, null);
        view.setText(view.getContext().getString(category.titleRes));

            return;
            }
            default: {

        DebugPanelItem item = (DebugPanelItem) getItem(position);

        DebugPanelViewHolder holder = (DebugPanelViewHolder) viewHolder;

        // Each debug holder fills its own views from the item it is given.
        holder.bind(item);

            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {

        // The style is read from config.first each time a holder is created.
        ButtonStyle datum = (ButtonStyle) ((PlayableMapper) this.config).first;

        // Callback variant 0 holds this adapter. MultiClickListener variant 24 carries both that
        // callback and the holder it is attached to.
        ButtonPanelCallback callbackClickListener = new ButtonPanelCallback((byte) 0);
        callbackClickListener.adapter = this;
        Logger6.trace();

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the child itself, while the parent still
        // supplies the layout params.
        View childView = inflater.inflate(datum.layoutRes, parent, false);

        ButtonViewHolder childViewHolder = new ButtonViewHolder(childView);
        childViewHolder.style = datum;
        MultiClickListener childViewClickListener = new MultiClickListener((byte) 24);
        childViewClickListener.callback = callbackClickListener;
        childViewClickListener.holder = childViewHolder;
        Logger6.trace();
        childView.setOnClickListener(childViewClickListener);
        Logger6.trace();

        return childViewHolder;
            }
            default: {

        // viewType is the layout id that getItemViewType returned, so it is inflated directly.
        View view = ViewUtils.inflate(parent, viewType, parent, false);

        // Every action created below receives this handler.
        AdResponseHandler callback = (AdResponseHandler) this.source;

        DebugPanelViewHolder holder;
        // Each branch pairs a layout with a holder. Interactive rows also get a DebugPanelAction
        // or DebugPanelValueAction, whose byte picks the action. Each id passed to findViewById
        // must exist in that layout, or the holder gets a null view.
        if (viewType == R.layout.debug_panel_item_action_button) {
            DebugPanelAction action = new DebugPanelAction((byte) 0);
            action.handler = callback;
            Logger6.trace();

            ActionViewHolder viewHolder = new ActionViewHolder(view, (byte) 0);
            holder = viewHolder;
            viewHolder.action = action;

            viewHolder.view = (TextView) view.findViewById(R.id.item_button);
            Logger6.trace();
        } else if (viewType == R.layout.debug_panel_item_switch) {
            DebugPanelValueAction action = new DebugPanelValueAction((byte) 0);
            action.handler = callback;
            Logger6.trace();

            ActionViewHolder viewHolder = new ActionViewHolder(view, (byte) 2);
            holder = viewHolder;
            viewHolder.action = action;

            viewHolder.view = (Switch) view.findViewById(R.id.item_switch);
            Logger6.trace();
        } else if (viewType == R.layout.deubg_panel_item_header) {
            HeaderViewHolder viewHolder = new HeaderViewHolder(view);
            holder = viewHolder;

            viewHolder.text = (TextView) view.findViewById(R.id.item_text);
            Logger6.trace();
        } else if (viewType == R.layout.deubg_panel_item_key_value) {
            // Here TwoLineViewHolder variant 1 stores a third TextView in extra, while the
            // selector branch stores an action in the same field.
            TwoLineViewHolder viewHolder = new TwoLineViewHolder(view, (byte) 1);
            holder = viewHolder;

            viewHolder.titleView = (TextView) view.findViewById(R.id.item_title);
            viewHolder.secondView = (TextView) view.findViewById(R.id.item_subtitle);
            viewHolder.extra = (TextView) view.findViewById(R.id.item_text);
            Logger6.trace();
        } else if (viewType == R.layout.debug_panel_item_mediation_adapter) {
            // Unlike the other branches, mediation rows read fallback from the handler, so source
            // must be non-null here.
            AdapterInfoProvider adapter = (AdapterInfoProvider) callback.fallback;

            // Variant 1 becomes infoAction and variant 2 becomes launchAction, both bound to the
            // same handler.
            DebugPanelAction info = new DebugPanelAction((byte) 1);
            info.handler = callback;
            Logger6.trace();

            DebugPanelAction launch = new DebugPanelAction((byte) 2);
            launch.handler = callback;
            Logger6.trace();

            MediationAdapterViewHolder viewHolder = new MediationAdapterViewHolder(view);
            holder = viewHolder;
            viewHolder.provider = adapter;
            viewHolder.infoAction = info;
            viewHolder.launchAction = launch;

            viewHolder.container = (LinearLayout) view.findViewById(R.id.item_mediation_adapter);
            viewHolder.logo = (ImageView) view.findViewById(R.id.item_logo);
            viewHolder.nameView = (TextView) view.findViewById(R.id.item_name);
            viewHolder.navigationIcon = (ImageView) view.findViewById(R.id.navigation_icon);
            viewHolder.infoFirst = (TextView) view.findViewById(R.id.item_info_first);
            viewHolder.infoSecond = (TextView) view.findViewById(R.id.item_info_second);
            viewHolder.warningButton = (ImageView) view.findViewById(R.id.item_warning_button);
            Logger6.trace();
        } else if (viewType == R.layout.debug_panel_item_navigation) {
            DebugPanelAction action = new DebugPanelAction((byte) 3);
            action.handler = callback;
            Logger6.trace();

            ActionViewHolder viewHolder = new ActionViewHolder(view, (byte) 1);
            holder = viewHolder;
            viewHolder.action = action;

            viewHolder.view = (TextView) view.findViewById(R.id.item_text);
            Logger6.trace();
        } else if (viewType == R.layout.debug_panel_item_ad_unit) {
            DebugPanelAction action = new DebugPanelAction((byte) 4);
            action.handler = callback;
            Logger6.trace();

            InputViewHolder viewHolder = new InputViewHolder(view, (byte) 0);
            holder = viewHolder;
            viewHolder.action = action;

            viewHolder.label = (TextView) view.findViewById(R.id.item_name);
            viewHolder.firstField = (TextView) view.findViewById(R.id.item_ad_unit_format);
            viewHolder.secondField = (TextView) view.findViewById(R.id.item_ad_unit_id);
            Logger6.trace();
        } else if (viewType == R.layout.debug_panel_item_selector) {
            DebugPanelAction action = new DebugPanelAction((byte) 5);
            action.handler = callback;
            Logger6.trace();

            // Selector rows keep their action in extra rather than in an action field.
            TwoLineViewHolder viewHolder = new TwoLineViewHolder(view, (byte) 0);
            holder = viewHolder;
            viewHolder.extra = action;

            viewHolder.titleView = (TextView) view.findViewById(R.id.item_title);
            viewHolder.secondView = (TextView) view.findViewById(R.id.item_value);
            Logger6.trace();
        } else if (viewType == R.layout.debug_panel_item_parameter_input) {
            DebugPanelValueAction action = new DebugPanelValueAction((byte) 1);
            action.handler = callback;
            Logger6.trace();

            // For parameter input, the two fields are EditTexts and label is the add button.
            InputViewHolder viewHolder = new InputViewHolder(view, (byte) 1);
            holder = viewHolder;
            viewHolder.action = action;

            viewHolder.firstField = (EditText) view.findViewById(R.id.item_parameter_key);
            viewHolder.secondField = (EditText) view.findViewById(R.id.item_parameter_value);
            viewHolder.label = (TextView) view.findViewById(R.id.item_add_button);
            Logger6.trace();
        } else {
            // Any layout id without a branch above gets an EmptyViewHolder around the inflated
            // view.
            holder = new EmptyViewHolder(view);
        }

        return holder;

            }
        }
    }

}
