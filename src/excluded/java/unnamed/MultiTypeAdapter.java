/*
 * Builds and binds RecyclerView rows for a sectioned list, where each SectionItem's type picks one
 * of six layouts. getItemViewType reports the type's ordinal. onCreateViewHolder turns that
 * ordinal back into a layout, a binding object and a matching holder, and onBindViewHolder hands
 * the item to the holder's bind. The public fields are read only when holders are created, so they
 * must be assigned before the list first creates views; a later change affects only holders
 * created after it. The attach and detach callbacks register and unregister each holder's listener
 * with its host while the row is in the window.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.div.core.view2.Div2View;

import kotlin.Pair;

public final class MultiTypeAdapter extends BaseListAdapter {

  /**
   * Given to card and header holders as their typeHolder.
   */
  public MultiTypeHolder3 environment;
  /**
   * Given only to card holders, as backgroundBinder.
   */
  public BackgroundBinder viewBinder;
  /**
   * Given to card holders as cardBinder.
   */
  public CardBinder divConfig;
  /**
   * Resolved through BlendModeMapper.resolve into the dependencies that the div-rendered section
   * is built from.
   */
  public ActionHolder3 provider;
  public LifecycleOwner lifecycleOwner;
  /**
   * Passed to every holder's constructor; header holders also receive it as channelHost, and the
   * div holder stores it as its payload.
   */
  public ChannelHost imageLoader;
  /**
   * A single object, set as the adapter of every nested list row this adapter creates.
   */
  public ReaderController nestedAdapter;

  @Override
  public final int getItemViewType(int position) {
    // The ordinal serves as the view type, so onCreateViewHolder can rebuild the SectionType from
    // the same number.
    return ((SectionItem) getItem(position)).type.ordinal();
  }

  /**
   * Every holder this adapter creates is a SectionViewHolder, so this cast holds for items of any
   * section type.
   */
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder2, int position) {
    ((SectionViewHolder) baseViewHolder2).bind((SectionItem) getItem(position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Read once at the start, so whichever branch runs hands these same values to the holder it
    // builds.
    MultiTypeHolder3 multiTypeHolder3 = environment;
    LifecycleOwner lifecycleOwner = this.lifecycleOwner;
    ChannelHost channelHost = imageLoader;

    // values()[viewType] throws ArrayIndexOutOfBoundsException for a number outside the enum;
    // ordinals that have no case reach throwNoWhenBranchMatched below.
    switch (SectionType.values()[viewType].ordinal()) {
      case 2:
        {
          // The inflated root is itself the text view, so it fills both the root and first slots
          // of the binding.
          View root = ViewInflater.inflate(parent, 2131624164, parent, false);
          if (root != null) {
            TextView searchBarText = (TextView) root;
            BookHostBinding bookItemBinding = new BookHostBinding((byte) 0);
            bookItemBinding.first = searchBarText;
            bookItemBinding.root = searchBarText;
            Logger6.log();
            SimpleViewHolder holder = new SimpleViewHolder(searchBarText, channelHost, lifecycleOwner, (byte) 0);
            holder.payload = bookItemBinding;
            Logger6.log();
            return holder;
          }
          // Reached only when inflation yielded no root view.
          ErrorReporter3.throwNullPointer("rootView");
          return null;
        }
      case 1:
        {
          View root = ViewInflater.inflate(parent, 2131625705, parent, false);
          if (root != null) {
            RecyclerView booksRecycler = (RecyclerView) root;
            BookHostBinding bookItemBinding = new BookHostBinding((byte) 14);
            bookItemBinding.first = booksRecycler;
            bookItemBinding.root = booksRecycler;
            Logger6.log();
            ReaderController adapter = nestedAdapter;
            ListSectionViewHolder vh = new ListSectionViewHolder(booksRecycler, channelHost, lifecycleOwner);
            vh.binding = bookItemBinding;
            vh.adapter = adapter;
            // Item-change animation on the nested list is turned off before the shared
            // nestedAdapter is attached to it.
            AppUtils7.disableItemChangeAnimation(booksRecycler);
            booksRecycler.setAdapter(adapter);
            Logger6.log();
            return vh;
          }
          ErrorReporter3.throwNullPointer("rootView");
          return null;
        }
      case 0:
        {
          View root = ViewInflater.inflate(parent, 2131625704, parent, false);
          // Searches for the child anywhere under root; if it is missing, the error message names
          // its resource.
          TextView more = (TextView) MediaUtils.findViewByIdDeep(2131432635, root);
          if (more != null) {
            FrameLayout container = (FrameLayout) root;
            BookHostBinding bookItemBinding = new BookHostBinding((byte) 13);
            bookItemBinding.root = container;
            bookItemBinding.first = more;
            Logger6.log();
            SimpleViewHolder holder = new SimpleViewHolder(container, channelHost, lifecycleOwner, (byte) 2);
            holder.payload = bookItemBinding;
            Logger6.log();
            return holder;
          }
          ErrorReporter3.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(2131432635)));
          return null;
        }
      case 3:
        {
          View root = ViewInflater.inflate(parent, 2131625081, parent, false);
          // viewId always holds the ID currently being looked up, so a failed lookup reports the
          // first missing child. For example, if the image is absent, viewId is 2131432445 at the
          // throw.
          int viewId = 2131429344;
          CardView card = (CardView) MediaUtils.findViewByIdDeep(2131429344, root);
          if (card != null) {
            ConstraintLayout container = (ConstraintLayout) root;
            viewId = 2131432445;
            ImageView image = (ImageView) MediaUtils.findViewByIdDeep(2131432445, root);
            if (image != null) {
              viewId = 2131432446;
              TextView title = (TextView) MediaUtils.findViewByIdDeep(2131432446, root);
              if (title != null) {
                viewId = 2131432452;
                TextView description = (TextView) MediaUtils.findViewByIdDeep(2131432452, root);
                if (description != null) {
                  ThreeViewBinding bookCardBinding = new ThreeViewBinding((byte) 0);
                  bookCardBinding.root = container;
                  bookCardBinding.first = image;
                  bookCardBinding.second = title;
                  bookCardBinding.third = description;
                  Logger6.log();
                  CardBinder divView = divConfig;
                  BackgroundBinder bookBackgroundBinder = viewBinder;
                  CardViewHolder viewHolder = new CardViewHolder(container, channelHost, lifecycleOwner);
                  viewHolder.binding = bookCardBinding;
                  viewHolder.cardBinder = divView;
                  viewHolder.typeHolder = multiTypeHolder3;
                  viewHolder.backgroundBinder = bookBackgroundBinder;
                  // Built from the same container as the card binding.
                  viewHolder.congratulateBinding = AiCongratulateBinding.from(container);
                  Logger6.log();
                  return viewHolder;
                }
              }
            }
          }
          ErrorReporter3.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
          return null;
        }
      case 4:
        {
          View root = ViewInflater.inflate(parent, 2131625080, parent, false);
          // Same scheme as the card branch: the four lookups run in order, and viewId names the
          // first one that fails.
          int viewId = 2131427919;
          TextView listHeaderText = (TextView) MediaUtils.findViewByIdDeep(2131427919, root);
          if (listHeaderText != null) {
            viewId = 2131427920;
            ImageButton infoButton = (ImageButton) MediaUtils.findViewByIdDeep(2131427920, root);
            if (infoButton != null) {
              viewId = 2131427921;
              TextView appbarContent = (TextView) MediaUtils.findViewByIdDeep(2131427921, root);
              if (appbarContent != null) {
                viewId = 2131427922;
                ConstraintLayout appbar = (ConstraintLayout) MediaUtils.findViewByIdDeep(2131427922, root);
                if (appbar != null) {
                  FrameLayout container = (FrameLayout) root;
                  FourViewBinding bookListSectionBinding = new FourViewBinding((byte) 6);
                  bookListSectionBinding.root = container;
                  bookListSectionBinding.first = listHeaderText;
                  bookListSectionBinding.second = infoButton;
                  bookListSectionBinding.third = appbarContent;
                  bookListSectionBinding.fourth = appbar;
                  Logger6.log();
                  HeaderViewHolder viewHolder = new HeaderViewHolder(container, channelHost, lifecycleOwner);
                  viewHolder.binding = bookListSectionBinding;
                  viewHolder.typeHolder = multiTypeHolder3;
                  viewHolder.channelHost = channelHost;
                  Logger6.log();
                  return viewHolder;
                }
              }
            }
          }
          ErrorReporter3.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
          return null;
        }
      case 5:
        {
          // Unlike the other branches, this one inflates no layout; it builds a fresh DivKit
          // configuration and a Div2View in code for each holder created.
          DivDependencies divDependencies = (DivDependencies) BlendModeMapper.resolve(provider);
          Context context = parent.getContext();
          AppImageLoader appImageLoader = divDependencies.imageLoader;
          DivImageLoaderAdapter divImageLoader = new DivImageLoaderAdapter(appImageLoader, null, 14);
          DivConfigBuilder configBuilder = new DivConfigBuilder(divImageLoader);
          configBuilder.divLogger = divDependencies.divLogger;
          configBuilder.actionHandler = divDependencies.actionHandler;
          Application application = divDependencies.application;
          // Two typeface providers come from the same application: variant 1 is the default, and
          // variant 0 is registered under the key "display".
          configBuilder.typefaceProvider = new AppTypefaceProvider(application, (byte) 1);
          AppTypefaceProvider displayTypefaceProvider = new AppTypefaceProvider(application, (byte) 0);
          configBuilder.additionalTypefaceProviders = MapUtils.mapOf(new Pair<>("display", displayTypefaceProvider));
          configBuilder.viewPoolProfile = DivKitDefaults.INSTANCE.newProfile();
          // Render errors are not drawn in the view, while accessibility support is switched on.
          configBuilder.visualErrorsEnabled = false;
          configBuilder.accessibilityEnabled = true;
          // State storage is optional: when storageHolder has no factory the configuration is
          // built without storage; otherwise it uses the storage named "books".
          Object storageFactory = divDependencies.storageHolder.value;
          if (storageFactory != null) {
            configBuilder.stateStorage = ((StateStorageFactory) storageFactory).forName("books");
          }
          DivConfig divConfiguration = configBuilder.build();
          DivContext divContext;
          if (context instanceof ContextThemeWrapper) {
            divContext = new DivContext((ContextThemeWrapper) context, divConfiguration, null, 12);
          } else {
            // The div view needs a themed context; wrap the plain one.
            ContextChecks.onMissingThemeWrapper();
            divContext = new DivContext(new ContextThemeWrapper(context, 2132149273), divConfiguration, null, 12);
          }
          Div2View div2View = new Div2View(divContext, null, 0);
          SimpleViewHolder vh = new SimpleViewHolder(div2View, channelHost, lifecycleOwner, (byte) 1);
          // This holder carries the loader itself as its payload instead of a binding object.
          vh.payload = channelHost;
          Logger6.log();
          return vh;
        }
    }
    // Reached for an enum ordinal outside 0 to 5.
    ErrorReporter3.throwNoWhenBranchMatched();
    return null;
  }

  @Override
  public final void onViewAttachedToWindow(RecyclerView.ViewHolder baseViewHolder2) {
    SectionViewHolder holder = (SectionViewHolder) baseViewHolder2;
    // Registers with the holder's owner and listener; onViewDetachedFromWindow removes the same
    // listener, so each attach is balanced when the row leaves the window.
    holder.host.attach(holder.owner, holder.listener);
  }

  @Override
  public final void onViewDetachedFromWindow(RecyclerView.ViewHolder baseViewHolder2) {
    ((SectionViewHolder) baseViewHolder2).host.detach(((SectionViewHolder) baseViewHolder2).listener);
  }

  public MultiTypeAdapter(ItemDiffCallback diffCallback) {
    super(diffCallback);
  }
}
