/*
 * Builds one of many objects on demand, chosen by the kind byte fixed at construction, from
 * whatever the delegate provider returns. Each get call first asks delegate for its value and
 * casts it to the type that kind expects. It then returns that value directly, wraps it in a flow,
 * or constructs and wires a new object around it. No result is cached in this class, and the
 * delegate must be assigned before the first get call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.darkside.slab.SlotView;
import com.yandex.iot.qr.ui.QrActivity;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;

public final class DelegatingBindingProvider
  implements Provider3
{
  /**
   * Selects the branch of get; values 0 to 28 have their own cases, and any other value, negatives
   * included, goes to the default branch.
   */
  public final byte kind;
  /**
   * Source of the input for every branch; each branch calls get on it once, so its cost and any
   * side effect recur on every call of this provider's get.
   */
  public Provider5 delegate;
  
  public DelegatingBindingProvider(byte paramByte)
  {
    super();
    this.kind = paramByte;
  }
  
  @Override
  public final Object get()
  {
    switch (this.kind)
    {
    // Kinds 0, 4, 5 and 6 share one shape: the delegate's FlowSource goes to wrapInFlow with a
    // FlowTransform whose variant differs per kind (19, 23, 24 and 22), so the cast throws
    // ClassCastException if the delegate yields anything else.
    case 0: 
      return CommonUtils3.wrapInFlow((FlowSource)this.delegate.get(), new FlowTransform((byte)19));
    case 1: 
    {
      // The activity is both the binder's owner and the context of the new SlotView; the slot view
      // is passed to attach only when the binder also implements ViewAttacher, and is stored in
      // slotHolder in either case.
      QrActivity localActivity = (QrActivity)this.delegate.get();
      ActivityViewBinder localBinder = new ActivityViewBinder(localActivity, (byte)1);
      SlotView localSlotView = new SlotView(localActivity, null, 0, 0);
      if ((Object)localBinder instanceof ViewAttacher) {
        ((ViewAttacher)(Object)localBinder).attach(localSlotView);
      }
      localBinder.slotHolder = new SlotHolder(localSlotView);
      Logger6.log();
      return localBinder;
    }
    case 2: 
    {
      // Wires the delegate's registry into a fresh ListenerSet3 by field assignment.
      ListenerRegistry localRegistry = (ListenerRegistry)this.delegate.get();
      ListenerSet3 localSet = new ListenerSet3();
      localSet.registry = localRegistry;
      Logger6.log();
      return localSet;
    }
    case 3: 
    {
      // Same pattern as kind 2: a new WidgetPresenter receives the delegate's model through its
      // field.
      WidgetModel localModel = (WidgetModel)this.delegate.get();
      WidgetPresenter localPresenter = new WidgetPresenter();
      localPresenter.model = localModel;
      Logger6.log();
      return localPresenter;
    }
    case 4: 
      return CommonUtils3.wrapInFlow((FlowSource)this.delegate.get(), new FlowTransform((byte)23));
    case 5: 
      return CommonUtils3.wrapInFlow((FlowSource)this.delegate.get(), new FlowTransform((byte)24));
    case 6: 
      return CommonUtils3.wrapInFlow((FlowSource)this.delegate.get(), new FlowTransform((byte)22));
    case 7: 
    {
      ComponentActivity localActivity = (ComponentActivity)this.delegate.get();
      ScopedEventBus localBus = new ScopedEventBus();
      // The bus gets a fresh shared flow for its events.
      localBus.events = AnnotationUtils.newSharedFlow(0, 0, null, 7);
      ScopeOwner localOwner = TypefaceLoader.getLifecycleScope(localActivity);
      CoroutineContext localContext = localOwner.getCoroutineContext();
      // The new scope keeps every element of the lifecycle scope's context and adds a
      // CoroutineContext2 built from that context's FrameClockKey element; the lookup yields null
      // when no such element is present, and that null is passed on as is.
      CollectorState localState = (CollectorState)localOwner.getCoroutineContext().get(FrameClockKey.KEY);
      localBus.scope = CoroutineScopes.create(localContext.plus(new CoroutineContext2(localState)));
      Logger6.log();
      return localBus;
    }
    case 8: 
      // Kinds 8, 9, 14 and 17 to 20 only cast and return the delegate's value; 17 and 18 both cast
      // to RouteTarget, and 19 and 20 both cast to ViewerController.
      return (TrackerComponent)this.delegate.get();
    case 9: 
      return (SessionComponent)this.delegate.get();
    case 10: 
    {
      EventSource localSource = (EventSource)this.delegate.get();
      // EventHandler variant 5 receives the delegate's source through its field.
      EventHandler localHandler = new EventHandler((byte)5);
      localHandler.source = localSource;
      Logger6.log();
      return localHandler;
    }
    case 11: 
    {
      HostComponent localHost = (HostComponent)this.delegate.get();
      DefaultHandler localHandler = new DefaultHandler();
      Logger6.log();
      return localHandler;
    }
    case 12: 
    {
      ConfigStore localStore = (ConfigStore)this.delegate.get();
      FormState localState = new FormState();
      // Each form field is bound to localStore under its own PropertyKey variant, 23 through 27 in
      // order, with the fallback given as the second argument.
      localState.firstText = StoreProperty.optional(localStore, "undefined", new PropertyKey((byte)23));
      localState.secondText = StoreValue.withDefault(localStore, "undefined", new PropertyKey((byte)24));
      localState.thirdText = StoreProperty.optional(localStore, "undefined", new PropertyKey((byte)25));
      localState.fourthText = StoreValue.withDefault(localStore, "undefined", new PropertyKey((byte)26));
      localState.items = StoreValue.withDefault(localStore, EmptyValues.EMPTY, new PropertyKey((byte)27));
      StoreProperty.optional(localStore, null, new PropertyKey((byte)28));
      StoreProperty.optional(localStore, null, new PropertyKey((byte)29));
      StoreValue.withDefault(localStore, Boolean.FALSE, new ExtraPropertyKey((byte)0));
      // extra is bound through an ExtraPropertyKey rather than a PropertyKey, using variant 1 and
      // a null fallback.
      localState.extra = StoreProperty.optional(localStore, null, new ExtraPropertyKey((byte)1));
      Logger6.log();
      return localState;
    }
    case 13: 
    {
      HostComponent localHost = (HostComponent)this.delegate.get();
      Context2 localContext2 = new Context2((byte)14);
      Logger6.log();
      return localContext2;
    }
    case 14: 
      return (WebFeature)this.delegate.get();
    case 15: 
    {
      ResultWriter localWriter = (ResultWriter)this.delegate.get();
      // The sink's kind, mode and strategy are fixed constants; only the writer comes from the
      // delegate, and it is assigned after construction.
      AppHelper localKind = AppHelper.KIND_TWELVE;
      ModeOption localMode = ModeOption.DEFAULT;
      TypedStrategy localStrategy = TypedStrategy.TWELFTH_INSTANCE;
      ResultSink2 localSink = new ResultSink2(localKind, localMode, localStrategy);
      localSink.writer = localWriter;
      Logger6.log();
      return localSink;
    }
    case 16: 
    {
      ReducerBinding localBinding = (ReducerBinding)this.delegate.get();
      // The store exists before its dispatcher and supplier because both are given a reference to
      // it; the delegate's binding reaches the store's reducer only through the dispatcher's
      // secondArg.
      ReducerStore localStore = new ReducerStore();
      LambdaDispatcher6 localDispatcher = new LambdaDispatcher6((byte)0);
      localDispatcher.firstArg = localStore;
      localDispatcher.secondArg = localBinding;
      Logger6.log();
      localStore.reducer = LazyFactory7.create(localDispatcher);
      TaskSupplier localSupplier = new TaskSupplier((byte)11);
      localSupplier.payload = localStore;
      Logger6.log();
      localStore.effects = LazyFactory7.create(localSupplier);
      Logger6.log();
      return localStore;
    }
    case 17: 
      return (RouteTarget)this.delegate.get();
    case 18: 
      return (RouteTarget)this.delegate.get();
    case 19: 
      return (ViewerController)this.delegate.get();
    case 20: 
      return (ViewerController)this.delegate.get();
    case 21: 
    {
      Activity localActivity = (Activity)this.delegate.get();
      // Builds the QR scanner screen on the delegate's activity. Children are added in this order:
      // preview, viewfinder, close button, title, action button, subtitle and three slots. Every
      // child factory gets the activity and zero for both remaining arguments.
      QrScannerViews localViews = new QrScannerViews(localActivity);
      Integer localZero = 0;
      CameraPreviewFactory localPreviewFactory = CameraPreviewFactory.INSTANCE;
      Activity localHost = localViews.activity;
      View localView = (View)localPreviewFactory.invoke(localHost, localZero, localZero);
      localViews.addView(localView);
      CameraPreview localPreview = localViews.cameraPreview = (CameraPreview)localView;
      View localView1 = (View)ViewfinderFactory.INSTANCE.invoke(localHost, localZero, localZero);
      localViews.addView(localView1);
      ViewfinderView localViewfinder = (ViewfinderView)localView1;
      localViewfinder.setMaskColor(Color.parseColor("#B3000000"));
      localViewfinder.setLaserColor(Color.parseColor("#ffcc0000"));
      localViewfinder.setShowLaser(true);
      localViewfinder.setShowFrame(true);
      // The viewfinder is handed the preview created just above, which is why the preview is built
      // first.
      localViewfinder.setCameraPreview(localPreview);
      DisplayMetrics localMetrics = DisplayUtils.metrics;
      float density = localMetrics.density;
      // Sizes scale with the density in DisplayUtils.metrics, and the int casts truncate
      // fractions. At density 2.0 the framing rect is 550 by 544 pixels and the vertical offset is
      // -40, and the close button below gets 32 pixels of padding on each side.
      localViewfinder.setFramingRectSize(new FrameSize((int)(275.0F * density), (int)(272.0F * density)));
      localViewfinder.setVerticalOffset(-(int)(20.0F * localMetrics.density));
      localViews.viewfinder = localViewfinder;
      View localView2 = (View)ViewCreator.creator.invoke(localHost, localZero, localZero);
      localViews.addView(localView2);
      ImageButton localButton = (ImageButton)localView2;
      localButton.setImageResource(2131234834);
      // A background color of 0 is fully transparent, so only the image shows; the content
      // description is read from resources for accessibility services.
      localButton.setBackgroundColor(0);
      localButton.setContentDescription(localButton.getContext().getString(2132088467));
      int i = (int)(localMetrics.density * 16.0F);
      localButton.setPadding(i, i, i, i);
      localViews.closeButton = localButton;
      View localView3 = (View)TitleViewFactory.INSTANCE.invoke(localHost, localZero, localZero);
      localViews.addView(localView3);
      TextView localTitle = (TextView)localView3;
      // Title text is 28 scaled pixels, opaque white (-1 is 0xFFFFFFFF), and centered (17 is
      // Gravity.CENTER), with a text offset of -1; the subtitle below repeats this with size 16
      // and offset +1.
      localTitle.setTextSize(28.0F);
      localTitle.setTextColor(-1);
      HashCombiner.setFontRes(localTitle, 2131296323);
      localTitle.setGravity(17);
      HashCombiner.setTextOffset(localTitle, -1.0F);
      localViews.titleView = localTitle;
      View localView5 = (View)IconButtonFactory.INSTANCE.invoke(localHost, localZero, localZero);
      localViews.addView(localView5);
      ImageButton localButton1 = (ImageButton)localView5;
      localButton1.setImageResource(2131233807);
      localButton1.setBackgroundColor(0);
      localViews.actionButton = localButton1;
      View localView6 = (View)SubtitleViewFactory.INSTANCE.invoke(localHost, localZero, localZero);
      localViews.addView(localView6);
      TextView localSubtitle = (TextView)localView6;
      localSubtitle.setTextSize(16.0F);
      localSubtitle.setTextColor(-1);
      HashCombiner.setFontRes(localSubtitle, 2131296323);
      localSubtitle.setGravity(17);
      HashCombiner.setTextOffset(localSubtitle, 1.0F);
      localViews.subtitleView = localSubtitle;
      // Three empty SlotViews are added last, each wrapped in its own SlotHolder.
      SlotView localSlot = new SlotView(localHost, null, 0, 0);
      localViews.addView(localSlot);
      localViews.firstSlot = new SlotHolder(localSlot);
      SlotView localSlot1 = new SlotView(localHost, null, 0, 0);
      localViews.addView(localSlot1);
      localViews.secondSlot = new SlotHolder(localSlot1);
      SlotView localSlot2 = new SlotView(localHost, null, 0, 0);
      localViews.addView(localSlot2);
      localViews.thirdSlot = new SlotHolder(localSlot2);
      Logger6.log();
      return localViews;
    }
    case 22: 
    {
      FeedbackComponent localComponent = (FeedbackComponent)this.delegate.get();
      Lazy localLazy = FeedbackDefaults.LAZY;
      // The form config comes from ConfigSupplier2 variant 9. When that yields null, the missing
      // form is reported and a built-in form id with a fixed list of eleven field ids is used
      // instead, so this kind never returns null.
      FeedbackForm localForm = (FeedbackForm)new ConfigSupplier2((byte)9).get();
      if (localForm == null)
      {
        AudioLogger.reportMissing();
        FormFieldIds localFields = new FormFieldIds("answer_short_text_51843483", "answer_non_profile_email_51843484", "answer_long_text_51843485", "app_build_number", "app_name", "app_version", "device_manufacturer", "device_model", "device_os", "uuid", "other");
        localForm = new FeedbackForm("13479682", localFields);
      }
      return localForm;
    }
    case 23: 
    {
      // Reads fourteen strings through the context of the feedback component's host view and
      // assigns them to the labels in the order of the str variables. The filled FeedbackStrings
      // is returned wrapped in TaggedPayload variant 27.
      Context localContext = ((FeedbackComponent)this.delegate.get()).viewHost.getHostView().getContext();
      String str0 = localContext.getString(2132093794);
      String str1 = localContext.getString(2132093790);
      String str2 = localContext.getString(2132093792);
      String str3 = localContext.getString(2132093785);
      String str4 = localContext.getString(2132093791);
      String str5 = localContext.getString(2132093783);
      String str6 = localContext.getString(2132093784);
      String str7 = localContext.getString(2132093793);
      String str8 = localContext.getString(2132093788);
      String str9 = localContext.getString(2132093786);
      String str10 = localContext.getString(2132093781);
      String str11 = localContext.getString(2132093787);
      String str12 = localContext.getString(2132093789);
      String str13 = localContext.getString(2132093782);
      FeedbackStrings localStrings = new FeedbackStrings();
      localStrings.firstLabel = str0;
      localStrings.secondLabel = str1;
      localStrings.thirdLabel = str2;
      localStrings.fourthLabel = str3;
      localStrings.fifthLabel = str4;
      localStrings.sixthLabel = str5;
      localStrings.seventhLabel = str6;
      localStrings.eighthLabel = str7;
      localStrings.ninthLabel = str8;
      localStrings.tenthLabel = str9;
      localStrings.eleventhLabel = str10;
      localStrings.twelfthLabel = str11;
      localStrings.thirteenthLabel = str12;
      localStrings.fourteenthLabel = str13;
      Logger6.log();
      TaggedPayload localPayload = new TaggedPayload((byte)27);
      localPayload.payload = localStrings;
      Logger6.log();
      return localPayload;
    }
    case 24: 
      // Returns the client from the component graph's clientProvider rather than building one.
      return (FeedbackClient)((FeedbackComponent)this.delegate.get()).graph.providers.clientProvider.get();
    case 25: 
      // Mode 0 is Context.MODE_PRIVATE, and the platform hands back the same SharedPreferences
      // instance for the same name within a process.
      return ((Activity)this.delegate.get()).getSharedPreferences("history_prefs", 0);
    case 26: 
    {
      SettingsSource localSource = (SettingsSource)this.delegate.get();
      SettingsPresenter localPresenter = new SettingsPresenter();
      localPresenter.source = localSource;
      Logger6.log();
      return localPresenter;
    }
    case 27: 
    {
      Activity localActivity1 = (Activity)this.delegate.get();
      // The controller's resource provider is created through LazyFactory7 from an
      // ActivityResourceProvider variant 8 that is bound to the delegate's activity.
      Controller2 localController = new Controller2((byte)1);
      ActivityResourceProvider localProvider = new ActivityResourceProvider((byte)8);
      localProvider.activity = localActivity1;
      Logger6.log();
      localController.resourceProvider = LazyFactory7.create(localProvider);
      Logger6.log();
      return localController;
    }
    case 28: 
    {
      SessionHandle localSession = (SessionHandle)((AppGraph)this.delegate.get()).sessionProvider.get();
      // Kind 28 and the default branch both take a handle from an AppGraph provider and pass it to
      // Checks.checkNotNull before returning it.
      Checks.checkNotNull(localSession);
      return localSession;
    }
    default: 
    {
      ManagerHandle localManager = (ManagerHandle)((AppGraph)this.delegate.get()).managerProvider.get();
      Checks.checkNotNull(localManager);
      return localManager;
    }
    }
  }
}
