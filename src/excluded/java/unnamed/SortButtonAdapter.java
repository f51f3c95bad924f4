/*
 * RecyclerView adapter that shows at most one row of buttons, in one of two layouts chosen by the
 * viewType byte. viewType 0 builds a ButtonViewHolder2 with an action button, a popup button and a
 * progress view. Any other value builds a ColorButtonsViewHolder with two buttons and a progress
 * view. The row exists only while notifyOnChange is true. The visibility flags, sortOption and
 * filterType are read at bind time, so changing a field shows on screen only after a full or
 * partial rebind.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SortButtonAdapter extends RecyclerAdapterRef {
  /**
   * Fixed at construction; every overridden method branches on it as 0 versus any other value.
   */
  public final byte viewType;
  public ImageSource4 sortOption;
  public Function0 listener;
  public boolean labelVisible;
  public boolean buttonVisible;
  public boolean iconVisible;
  /**
   * Also acts as the item count switch: true means one row and false means none, and changes are
   * notified only while it is true.
   */
  public boolean notifyOnChange;
  public LayoutInflater inflater;
  /**
   * Must hold a ButtonType when viewType is 0, because bindFullState casts it.
   */
  public Object filterType;
  /**
   * Set to the last ColorButtonsViewHolder that createHolder builds for the non-zero layout.
   */
  public Object holder;

  public SortButtonAdapter(byte viewType) {
    super();
    this.viewType = viewType;
  }

  /**
   * Applies every stored field to a viewType 0 holder at once, using 0 for VISIBLE and 8 for GONE.
   * The progress view is gone only when labelVisible is false and buttonVisible is true. The popup
   * button shows only when labelVisible is false, and the action button follows buttonVisible. For
   * example, labelVisible false with buttonVisible true gives a visible action button and popup
   * button and a gone progress view.
   */
  public void bindFullState(ButtonViewHolder2 holder) {
    ButtonType filter = (ButtonType) this.filterType;
    boolean visible = this.buttonVisible;
    ImageSource4 option = this.sortOption;
    boolean loading = this.iconVisible;
    boolean label = this.labelVisible;
    ViewBindings binding = holder.binding;
    ProgressBinding progress = (ProgressBinding) binding.third;
    Button popupButton = (Button) binding.second;
    MaterialButton actionButton = (MaterialButton) binding.first;
    progress.root.setVisibility((!label && visible) ? 8 : 0);
    popupButton.setVisibility(!label ? 0 : 8);
    holder.setSelected(filter);
    actionButton.setVisibility(visible ? 0 : 8);
    holder.setLoading(loading);
    // A null sortOption leaves whatever the holder last bound in place.
    if (option != null) {
      holder.bind(option);
    }
  }

  /**
   * Calls that do not change the flag are ignored, so repeated calls cause no redraw.
   */
  public void setButtonVisible(boolean visible) {
    switch (this.viewType) {
      case 0:
        if (this.buttonVisible != visible) {
          this.buttonVisible = visible;
          // viewType 0 sends a payload so onBindViewHolder can tell this update apart; the other
          // layout rebinds row 0 without one.
          VisibilityPayload payload = new VisibilityPayload();
          payload.visible = visible;
          Logger6.trace();
          // No notification is sent while the row is absent, because item 0 does not exist when
          // notifyOnChange is false.
          if (this.notifyOnChange) {
            this.notifyItemChanged(0, (Object) payload);
          }
        }
        break;
      default:
        if (this.buttonVisible != visible) {
          this.buttonVisible = visible;
          if (this.notifyOnChange) {
            this.notifyItemChanged(0);
          }
        }
        break;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payload) {
    switch (this.viewType) {
      case 0: {
        ButtonViewHolder2 buttonHolder = (ButtonViewHolder2) holder;
        if (payload.size() != 1) {
          this.bindFullState(buttonHolder);
        } else {
          Object single = CollectionsKt.b0(payload);
          if (!(single instanceof UpdatePayload)) {
            this.bindFullState(buttonHolder);
          } else {
            UpdatePayload updatePayload = (UpdatePayload) single;
            if (updatePayload instanceof SelectionPayload) {
              ButtonType selected = ((SelectionPayload) single).selected;
              buttonHolder.setSelected(selected);
            } else if (updatePayload instanceof VisibilityPayload) {
              this.bindFullState(buttonHolder);
            } else if (updatePayload instanceof StyleChangedEvent) {
              ImageSource4 style = ((StyleChangedEvent) single).style;
              buttonHolder.bind(style);
            } else if (updatePayload instanceof LoadingPayload) {
              boolean loading = ((LoadingPayload) single).loading;
              buttonHolder.setLoading(loading);
            } else {
              // Reached for an UpdatePayload subtype that none of the branches above handle.
              ErrorReporter3.noBranchMatched();
            }
          }
        }
        break;
      }
      default:
        super.onBindViewHolder(holder, position, payload);
        break;
    }
  }

  @Override
  public void bindHolder(RecyclerView.ViewHolder holder, int position) {
    switch (this.viewType) {
      case 0:
        ButtonViewHolder2 buttonHolder = (ButtonViewHolder2) holder;
        this.bindFullState(buttonHolder);
        break;
      default:
        // In this layout labelVisible drives the progress view, buttonVisible drives the second
        // button, and iconVisible chooses which style that button gets.
        ColorButtonsViewHolder colorHolder = (ColorButtonsViewHolder) holder;
        boolean visible = this.buttonVisible;
        boolean colors = this.iconVisible;
        boolean loading = this.labelVisible;
        ViewBindings binding = colorHolder.binding;
        ProgressBinding progress = (ProgressBinding) binding.third;
        MaterialButton popupButton = (MaterialButton) binding.second;
        progress.root.setVisibility(loading ? 0 : 8);
        popupButton.setVisibility(visible ? 0 : 8);
        // Recorded on the holder so it knows which button style is current.
        colorHolder.isTextButton = colors;
        if (colors) {
          ComposeHelpers2.styleAsCancelButton(popupButton);
          ImageSource4 item = colorHolder.item;
          if (item != null) {
            ComposeHelpers2.applyThemeColors(popupButton, item);
          }
        } else {
          // The plain style sets a fixed text, drops the icon and sets its size to 0 before
          // binding the item.
          popupButton.setText(2132088591);
          popupButton.setIconSize(0);
          popupButton.setIcon(null);
          ImageSource4 item = colorHolder.item;
          if (item != null) {
            colorHolder.bindItem(item);
          }
        }
        break;
    }
  }

  @Override
  public int itemCount() {
    switch (this.viewType) {
      case 0: return this.notifyOnChange ? 1 : 0;
      default: return this.notifyOnChange ? 1 : 0;
    }
  }

  @Override
  public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
    switch (this.viewType) {
      case 0: {
        View rootView = this.inflater.inflate(2131624924, parent, false);
        // resource id reported when a required child view is absent
        int missingId = 2131427569;
        MaterialButton actionButton = (MaterialButton) MediaUtils.findViewByIdDeep(2131427569, rootView);
        if (actionButton != null) {
          // missingId is advanced before each lookup, so a failure reports the child that was
          // actually not found.
          missingId = 2131427570;
          Button popupButton = (Button) MediaUtils.findViewByIdDeep(2131427570, rootView);
          if (popupButton != null) {
            missingId = 2131430420;
            View progressHost = MediaUtils.findViewByIdDeep(2131430420, rootView);
            if (progressHost != null) {
              ProgressBinding progress = ProgressBinding.bind(progressHost);
              LinearLayout root = (LinearLayout) rootView;
              ViewBindings binding = new ViewBindings((byte) 3);
              binding.root = root;
              binding.first = actionButton;
              binding.second = popupButton;
              binding.third = progress;
              Logger6.trace();
              ClickCallbacks clickListener = new ClickCallbacks();
              clickListener.owner = this;
              Logger6.trace();
              ImageSource4 option = this.sortOption;
              boolean loading = this.iconVisible;
              LazyActionRunner actionRunner = new LazyActionRunner((byte) 20);
              actionRunner.target = this;
              Logger6.trace();
              ButtonViewHolder2 holder = new ButtonViewHolder2(root);
              holder.binding = binding;
              holder.helper = actionRunner;
              holder.currentState = option;
              holder.isLoading = loading;
              // The popup choices are every ButtonType except SMART, in declaration order.
              Iterable allTypes = ButtonType.entries;
              ArrayList<Object> buttonsOnly = new ArrayList();
              for (Object next : allTypes) {
                Object type = next;
                if (((ButtonType) type) != ButtonType.SMART) {
                  buttonsOnly.add(next);
                }
              }
              holder.items = buttonsOnly;
              holder.tintIndex = root.getContext().getResources().getDimensionPixelSize(2131167292);
              // FESTIVE starts as the selected type, and the popup lists the remaining items from
              // itemsExcluding.
              holder.selectedItem = ButtonType.FESTIVE;
              Context context = root.getContext();
              ArrayList items = holder.itemsExcluding(holder.selectedItem);
              ImageSource4 source = holder.currentState;
              PopupHolder popupHolder = new PopupHolder(context);
              LayoutInflater inflater = LayoutInflater.from(context);
              View popupView = inflater.inflate(2131624928, null, false);
              if (popupView != null) {
                RecyclerView popupRecycler = (RecyclerView) popupView;
                // This per-item spacing is used below to size the popup height.
                popupHolder.itemSpacing = context.getResources().getDimensionPixelSize(2131167293);
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                int viewLabel = ClipboardTextReader.state;
                // Shifts the popup left by 4 dp converted to pixels, where unit 1 is dip; at
                // density 2.0 this gives -8 px.
                popupHolder.xOffset = -((int) TypedValue.applyDimension(1, 4.0f, metrics));
                int paddingTop = popupRecycler.getPaddingTop();
                int paddingStart = popupRecycler.getPaddingBottom();
                // Top plus bottom padding of the list, added once to the popup height.
                popupHolder.paddingTotal = paddingTop + paddingStart;
                PopupCallbacks popupCallbacks = new PopupCallbacks();
                popupCallbacks.popup = popupHolder;
                popupCallbacks.clickHandler = clickListener;
                Logger6.trace();
                PopupAdapter popupAdapter = new PopupAdapter((byte) 0);
                popupAdapter.inflater = inflater;
                popupAdapter.state = source;
                popupAdapter.callbacks = popupCallbacks;
                popupAdapter.items = items;
                Logger6.trace();
                popupHolder.adapter = popupAdapter;
                popupRecycler.setAdapter(popupAdapter);
                popupHolder.setContentView(popupRecycler);
                // The height grows with the item count; for example, 4 items at 48 px spacing plus
                // 16 px padding give 208 px.
                popupHolder.setHeight((items.size() * popupHolder.itemSpacing) + popupHolder.paddingTotal);
                popupHolder.setElevation(4.0f);
                popupHolder.setBackgroundDrawable(null);
                popupHolder.setOutsideTouchable(true);
                Logger6.trace();
                holder.adapterHolder = popupHolder;
                View actionView = (MaterialButton) binding.first;
                // Each button gets its own ViewClickListener, told apart by byte 0 or 1, and both
                // point at the holder.
                ViewClickListener actionClick = new ViewClickListener((byte) 0);
                actionClick.owner = holder;
                Logger6.trace();
                actionView.setOnClickListener(actionClick);
                View popupButtonView = (Button) binding.second;
                ViewClickListener popupClick = new ViewClickListener((byte) 1);
                popupClick.owner = holder;
                Logger6.trace();
                popupButtonView.setOnClickListener(popupClick);
                // The initial state comes from the adapter fields captured above, so later changes
                // to those fields need a rebind to show.
                holder.setLoading(loading);
                if (holder.currentState != null) {
                  holder.bind(option);
                }
                Logger6.trace();
                return holder;
              } else {
                ErrorReporter3.fail("rootView");
                return null;
              }
            }
          }
        }
        // Reports the resource name of the first missing child, then returns null.
        ErrorReporter3.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        return null;
      }
      default: {
        View rootView = this.inflater.inflate(2131624923, parent, false);
        // resource id reported when a required child view is absent
        int missingId = 2131427554;
        View negativeButton = (MaterialButton) MediaUtils.findViewByIdDeep(2131427554, rootView);
        if (negativeButton != null) {
          missingId = 2131427569;
          View actionButton = (MaterialButton) MediaUtils.findViewByIdDeep(2131427569, rootView);
          if (actionButton != null) {
            missingId = 2131430420;
            View progressHost = MediaUtils.findViewByIdDeep(2131430420, rootView);
            if (progressHost != null) {
              ProgressBinding progress = ProgressBinding.bind(progressHost);
              LinearLayout root = (LinearLayout) rootView;
              ViewBindings binding = new ViewBindings((byte) 2);
              binding.root = root;
              binding.first = negativeButton;
              binding.second = actionButton;
              binding.third = progress;
              Logger6.trace();
              // Two ButtonActionHandlers, 0 and 1, each referring back to this adapter, are kept
              // on the holder as its two button states.
              ButtonActionHandler negativeAction = new ButtonActionHandler((byte) 0);
              negativeAction.owner = this;
              Logger6.trace();
              ButtonActionHandler actionHost = new ButtonActionHandler((byte) 1);
              actionHost.owner = this;
              Logger6.trace();
              ImageSource4 option = this.sortOption;
              ColorButtonsViewHolder holder = new ColorButtonsViewHolder(root);
              holder.binding = binding;
              holder.primaryButtonState = negativeAction;
              holder.secondaryButtonState = actionHost;
              holder.item = option;
              // ClickForwarders 0 and 1 send each button's clicks to the holder.
              ClickForwarder negativeForwarder = new ClickForwarder((byte) 0);
              negativeForwarder.owner = holder;
              Logger6.trace();
              negativeButton.setOnClickListener(negativeForwarder);
              ClickForwarder positiveForwarder = new ClickForwarder((byte) 1);
              positiveForwarder.owner = holder;
              Logger6.trace();
              actionButton.setOnClickListener(positiveForwarder);
              if (option != null) {
                holder.bindItem(option);
              }
              Logger6.trace();
              // Only this layout keeps a reference to the created holder; viewType 0 leaves holder
              // unchanged.
              this.holder = holder;
              return holder;
            }
          }
        }
        ErrorReporter3.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        return null;
      }
    }
  }
}
