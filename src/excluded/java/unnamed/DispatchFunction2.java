/*
 * A single Function1 whose behaviour is picked by the kind byte fixed at construction; invoke
 * switches on kind, casts the captured payload and the call argument to the types that branch
 * expects, and then mutates them or builds a result. Most branches return Unit.INSTANCE, while
 * kinds 8, 9 and 11 to 18 return a computed value. Every kind not listed, negative ones included,
 * falls into the default branch. A payload or argument of the wrong type for its kind fails with a
 * ClassCastException at the cast.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.ComponentDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.sessions.SessionData;
import com.google.firebase.sessions.SessionDataSerializer;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.FieldBinding;
import com.yandex.auth.browser.api.account.PassportAccountInfo;
import com.yandex.div.core.view2.Div2View;
import com.yandex.xplat.payment.sdk.PartnerInfo;
import com.yandex.xplat.payment.sdk.PaymentMethod;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import ru.yandex.androidkeyboard.floating.mode.FloatingContainer;
import ru.yandex.androidkeyboard.floating.mode.resizing.CornerView;
import ru.yandex.video.m3.player.drm.DrmSecurityLevel;

public final class DispatchFunction2 implements Function1 {
    /**
     * Chooses the branch taken by invoke; being final, one instance always runs the same branch.
     */
    public final byte kind;
    /**
     * Object captured for the branch, whose expected type depends on kind; it stays null unless
     * set by the two-argument constructor or assigned later.
     */
    public Object payload;

    /**
     * Leaves payload null; the default branch reads a null payload as no selection.
     */
    public DispatchFunction2(byte payloadTag) {
        kind = payloadTag;
    }

    public DispatchFunction2(byte payloadTag, Object payload) {
        kind = payloadTag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                // Rebinds the fragment's lazily created action button for the Translator state:
                // ordinals 0, 1, 3 and 4 each install a ButtonAction with its own byte and
                // resource ids, and ordinal 2 leaves the button as it is.
                ActionButtonFragment fragment = (ActionButtonFragment) payload;
                Lazy yandexButton2 = fragment.actionButton;
                Translator translator = (Translator) arg;

                switch (translator.ordinal()) {
                    case 0: {
                        // Reading the Lazy value creates the button on first access and reuses it
                        // afterwards.
                        MaterialButton button = (MaterialButton) yandexButton2.getValue();
                        ButtonAction loadCallback = new ButtonAction((byte) 4);
                        loadCallback.owner = fragment;
                        Logger8.trace();

                        fragment.setupButton(button, 2131237507, 2132094038, loadCallback);
                        break;
                    }

                    case 1: {
                        MaterialButton button = (MaterialButton) yandexButton2.getValue();
                        ButtonAction loadCallback2 = new ButtonAction((byte) 3);
                        loadCallback2.owner = fragment;
                        Logger8.trace();

                        fragment.setupButton(button, 2131237508, 2132094036, loadCallback2);
                        break;
                    }

                    case 2:
                        break;

                    case 3: {
                        // Only ordinal 3 shows a toast before the button is set up; duration 0 is
                        // Toast.LENGTH_SHORT.
                        Toast.makeText(fragment.context, 2132094042, 0).show();
                        MaterialButton button = (MaterialButton) yandexButton2.getValue();
                        ButtonAction loadCallback2 = new ButtonAction((byte) 5);
                        loadCallback2.owner = fragment;
                        Logger8.trace();

                        fragment.setupButton(button, 2131237508, 2132094041, loadCallback2);
                        break;
                    }

                    // Same button setup as ordinal 3, without the toast.
                    case 4: {
                        MaterialButton button = (MaterialButton) yandexButton2.getValue();
                        ButtonAction loadCallback2 = new ButtonAction((byte) 5);
                        loadCallback2.owner = fragment;
                        Logger8.trace();

                        fragment.setupButton(button, 2131237508, 2132094041, loadCallback2);
                        break;
                    }

                    default:
                        // Any other ordinal calls the unreachable helper and returns null instead
                        // of Unit.INSTANCE.
                        Errors.unreachable();
                        return null;
                }

                return Unit.INSTANCE;
            }

            // Copies the captured DRM security level onto the config passed in.
            case 1: {
                ((DrmConfig2) arg).securityLevel = (DrmSecurityLevel) payload;
                return Unit.INSTANCE;
            }

            // Pushes the argument unchanged into the bound state's value source.
            case 2: {
                ((ValueSource) ((StateBinding) payload).state).setValue(arg);
                return Unit.INSTANCE;
            }

            // Same as kind 2, but for the list of items, so the argument has to be a List.
            case 3: {
                ((ValueSource) ((ListStateBinding) payload).items).setValue((List) arg);
                return Unit.INSTANCE;
            }

            // Gives each of the dialog's three action views its own ClickListenerTask, bytes 0, 1
            // and 2, all sharing the same DialogState.
            case 4: {
                DialogState dialogState = (DialogState) payload;
                DialogViews views = (DialogViews) arg;

                View firstView = views.firstActionView;
                ClickListenerTask clickTask1 = new ClickListenerTask((byte) 0);
                clickTask1.state = dialogState;
                Logger8.trace();
                firstView.setOnClickListener(clickTask1);

                View secondView = views.secondActionView;
                ClickListenerTask clickTask2 = new ClickListenerTask((byte) 1);
                clickTask2.state = dialogState;
                Logger8.trace();
                secondView.setOnClickListener(clickTask2);

                View thirdView = views.thirdActionView;
                ClickListenerTask clickTask3 = new ClickListenerTask((byte) 2);
                clickTask3.state = dialogState;
                Logger8.trace();
                thirdView.setOnClickListener(clickTask3);
                return Unit.INSTANCE;
            }

            // Clears the favorites badge, telling the badge listener with FALSE if one is set,
            // then opens the favorites page under the configured base URL.
            case 5: {
                SettingsHolder4 holder = (SettingsHolder4) payload;
                FavoritesBadge badge = holder.badge;
                // The badge's preferences are handed to a helper with the key
                // favorites_menu_is_new and false.
                com.appsflyer.internal.k.n((SharedPreferences) badge.storage.preferences.getValue(), "favorites_menu_is_new", false);
                BadgeListener badgeListener = badge.listener;
                if (badgeListener != null) {
                    badgeListener.invoke(Boolean.FALSE);
                }
                // appendPath adds favorites as one encoded segment after the base URL's existing
                // path, keeping its query and host.
                holder.router.open(Uri.parse(((ConfigState) holder.configStore.config.getValue()).endpoints.getBaseUrl())
                        .buildUpon().appendPath("favorites").build());
                return Unit.INSTANCE;
            }

            // Binds a div item to its view holder: clicks on the Div2View in the holder's root get
            // a listener holding item and holder, and the holder's callback is replaced by a
            // lambda capturing view, holder and item.
            case 6: {
                AnimatorConfig item = (AnimatorConfig) payload;
                ViewHolderWithCallback holder2 = (ViewHolderWithCallback) arg;

                View view = (Div2View) holder2.rootView.findViewById(2131429855);
                DivClickListener clickListener = new DivClickListener((byte) 2);
                clickListener.first = item;
                clickListener.second = holder2;
                Logger8.trace();
                view.setOnClickListener(clickListener);

                CapturingActionLambda capturingLambda = new CapturingActionLambda((byte) 22);
                capturingLambda.first = view;
                capturingLambda.second = holder2;
                capturingLambda.third = item;
                Logger8.trace();
                holder2.callback = capturingLambda;
                return Unit.INSTANCE;
            }

            // Builds the feed sheet once the dialog arrives: it creates the sheet component, sets
            // up the list if there is one, assembles a FeedFeature with its store, connects
            // effects, menu, footer button and outside state, and dispatches LoadAction last.
            case 7: {
                FeedSheetController dialogHolder = (FeedSheetController) payload;
                ComponentDialog sheetBehavior = (SheetBehaviorState) arg;

                // The cell provider can only be filled in after the component exists, because the
                // component is built with this sheet context.
                SheetContext sheet = new SheetContext(dialogHolder.context, sheetBehavior.T0());
                SheetComponent fieldsSheetAdapter = SheetComponents.create(dialogHolder.environment, "6762b2fec4a7a43f88afb96c",
                        dialogHolder.source, dialogHolder.screenName, dialogHolder.featureConfig,
                        sheetBehavior, sheet);
                sheet.cellProvider = fieldsSheetAdapter.getCellProvider();

                // Every flow launched below runs in this scope taken from the dialog.
                DialogScope locator = DialogScopes.scopeOf(sheetBehavior);
                RecyclerView recyclerView = dialogHolder.recyclerView;

                // Without a recycler view all list setup is skipped, but the feature, store and
                // collectors are still built.
                if (recyclerView != null) {
                    RecyclerViewHelper.applyInsets(recyclerView, InsetMode.PADDING, 7);

                    Object gridDefaults = GridLayoutManager.p;

                    int maxSpanCount = 2;
                    // A two-span grid; the SpanLookup assigned to k decides how many of the two
                    // spans each cell takes.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(
                            recyclerView.getContext(), maxSpanCount, 1);

                    SpanLookup onSpanSizeLookupListener = new SpanLookup((byte) 2, dialogHolder);
                    gridLayoutManager.k = onSpanSizeLookupListener;

                    recyclerView.setLayoutManager(gridLayoutManager);
                    int spacingTopVeryLarge = Dimens.pixelSize(recyclerView.getContext(), 2131170223);
                    int spacingVeryLarge = Dimens.pixelSize(recyclerView.getContext(), 2131170224);

                    // The decoration carries two pixel sizes read from dimension resources.
                    SpacingDecoration decoration = new SpacingDecoration((byte) 4);
                    decoration.first = spacingTopVeryLarge;
                    decoration.second = spacingVeryLarge;
                    Logger8.trace();

                    recyclerView.t(decoration);
                    // Both cell factories share the component's cell provider and differ only in
                    // the boolean flag.
                    CellFactory[] cellFactories = new CellFactory[2];
                    cellFactories[0] = FeedSheetController.createCellFactory(fieldsSheetAdapter.getCellProvider(), true);
                    cellFactories[1] = FeedSheetController.createCellFactory(fieldsSheetAdapter.getCellProvider(), false);

                    CellFactoryList delegates = new CellFactoryList(cellFactories);
                    DelegatingAdapter adapter = new DelegatingAdapter(delegates, null);
                    // The adapter is kept on the holder as well as set on the list.
                    recyclerView.setAdapter(dialogHolder.adapter = adapter);
                }

                ComponentFunction presenter = new ComponentFunction((byte) 26);
                presenter.first = fieldsSheetAdapter;
                Logger8.trace();

                Object list = CallbackRequest.DEFAULT;
                FeedCallbacks callback = dialogHolder.callbacks;
                CallbacksWrapper callback2 = new CallbacksWrapper(callback);

                CallbackRequest request = new CallbackRequest((byte) 24);
                request.first = callback2;
                Logger8.trace();

                String name = dialogHolder.title;
                Function0 nameHolder = dialogHolder.closeAction;
                FeedConfigContext context = FeedConfigContext.INSTANCE;
                TaskDispatcher dispatcher = DispatcherProvider.INSTANCE.main();
                // The feature is filled field by field, and its store is attached only after the
                // store exists, because the store's reducer refers back to this feature.
                FeedFeature feed = new FeedFeature();
                feed.presenter = presenter;
                feed.callbacks = request;
                feed.title = name;
                feed.closeAction = nameHolder;

                FeedStateDefaults reducer = FeedStateDefaults.INITIAL;
                // The reducer is FeedFeature.reduce bound to this feed instance, wrapped in a
                // CallbackAdapter and a VisitorHolder before it reaches the store.
                MethodRef predicate = new MethodRef(2, feed, FeedFeature.class, "reduce",
                        "reduce(Lcom/yandex/smartcamera/features/feed/v2/State;Lcom/yandex/smartcamera/features/feed/v2/FeaturesFeedV2Feature$Action;)Lcom/yandex/smartcamera/multiplatform/arch/Result;",
                        0, (byte) 9);

                CallbackAdapter reduceAdapter = new CallbackAdapter((byte) 25, predicate);
                VisitorHolder holder3 = new VisitorHolder((byte) 13);
                holder3.first = reduceAdapter;
                Logger8.trace();

                // The store starts from the INITIAL state and runs on the main dispatcher.
                FeedStore tracker = new FeedStore(reducer, holder3, locator, dispatcher);
                feed.store = tracker;
                Logger8.trace();

                // Effects emitted by the store are handled by an EffectHandler bound to this
                // holder.
                Launcher2.launchIn(FlowKt.onEach(tracker.effects,
                        new EffectHandler(dialogHolder, null, (byte) 3)), locator);

                // Menu and footer hooks are optional: each is wired only when present, and the
                // rate button only when the footer contains it.
                ToolbarMenu menu = dialogHolder.menu;
                if (menu != null) {
                    ActionLambda listener = new ActionLambda((byte) 4);
                    listener.first = feed;
                    listener.second = dialogHolder;
                    Logger8.trace();
                    menu.listener = listener;
                }

                View footer = dialogHolder.footerView;
                if (footer != null) {
                    View rateButton = (Button) footer.findViewById(2131430050);
                    if (rateButton != null) {
                        ButtonLambda clickListener1 = new ButtonLambda((byte) 21);
                        clickListener1.first = feed;
                        Logger8.trace();
                        rateButton.setOnClickListener(clickListener1);
                    }
                }

                // Values from the holder's state source are turned into a flow and fed to the
                // sheet component.
                Launcher2.launchIn(FlowKt.onEach(FlowAdapters.asFlow(dialogHolder.stateSource),
                        new StateCollector(fieldsSheetAdapter, null, (byte) 10)), locator);
                // Loading starts only after every listener and collector has been attached.
                tracker.dispatch(LoadAction.INSTANCE);
                return Unit.INSTANCE;
            }

            // Each call pairs the captured context with the key passed in as a new RequestItem.
            case 8: {
                RequestContext context2 = (RequestContext) payload;
                RequestKey2 key = (RequestKey2) arg;

                RequestItem result = new RequestItem();
                result.context = context2;
                result.key = key;
                Logger8.trace();
                return result;
            }

            // Rebuilds the profile view state from the account: a header from avatar, subtitle and
            // name, a display name falling back to the defaults, the account items, a section
            // mapped from the current props, and an e-mail chosen below.
            case 9: {
                ProfileScreenModel state2 = (ProfileScreenModel) payload;
                ProfileViewState props = (ProfileViewState) arg;

                HeaderFactory headerFactory = (HeaderFactory) state2.headerFactory;
                AccountData account = (AccountData) state2.account;
                HeaderModel header = HeaderFactory.createHeader(headerFactory, account.avatar, account.subtitle, account.displayName, 2);

                String displayName = ((AccountData) state2.account).displayName;
                if (displayName == null) {
                    displayName = ((ProfileDefaults) state2.defaults).displayName;
                }

                ArrayList items = ((AccountData) state2.account).items;
                ProfileSection section = ProfileMapper.toSection(props);

                String defaultEmail = ((ProfileDefaults) state2.defaults).email;
                String email = null;

                // An empty configured e-mail skips the account lookup and leaves the e-mail from
                // props.
                if (defaultEmail.length() > 0) {
                    PassportAccountInfo accountInfo = SettingsHost.findAccount(((PassportHolder) state2.passport).client);
                    String nativeEmail = null;
                    if (accountInfo != null) {
                        nativeEmail = accountInfo.getNativeDefaultEmail();
                    }

                    // A missing account or native e-mail compares as an empty string, so a
                    // non-empty configured e-mail then always differs and is used.
                    if (nativeEmail == null) {
                        nativeEmail = "";
                    }

                    // The configured e-mail is used only when it differs from the account's own one
                    if (!defaultEmail.equals(nativeEmail)) {
                        email = defaultEmail;
                    }
                }

                // When the configured and account e-mails are equal, email is still null here and
                // the value already in props is kept.
                if (email == null) {
                    email = props.email;
                }

                return ProfileViewState.copy(props, displayName, email, false, false, false, false, false, null, section, header, items, 252);
            }

            // Resolves the screen's setting key and emits it as a ChangeEvent on the controller of
            // the lazily obtained component.
            case 10: {
                PrivacyScreen privacy = (PrivacyScreen) payload;
                ComponentState component = (ComponentState) privacy.component.getValue();
                ResolvedSetting setting = SettingMapper.resolve(privacy.args.settingKey);
                SettingChange change = new SettingChange(setting);
                SettingsController controller = component.controller;
                ChangeEvent event = new ChangeEvent();
                event.change = change;
                Logger8.trace();
                controller.events.emit(event);
                return Unit.INSTANCE;
            }

            // Kinds 11 to 14 forward to FieldBinding helpers, pairing a captured field descriptor,
            // reflected field, method or binding with the message or builder passed in.
            case 11:
                return FieldBinding.e((WireField) payload, (Message.Builder) arg);

            case 12:
                return FieldBinding.c((Field) payload, (Message.Builder) arg);

            case 13:
                return FieldBinding.b((Method) payload, (Message) arg);

            case 14:
                return FieldBinding.d((FieldBinding) payload, (Message) arg);

            // Chains asynchronous steps: the configured path is loaded through the client, a
            // follow-up gets the client and path, then a second follow-up gets the converter and
            // the string argument; the chained result goes back to the caller.
            case 15: {
                RequestBuilder jsonConverter = (RequestBuilder) payload;
                String content2 = (String) arg;

                ApiClient client = jsonConverter.client;
                String jsonBody = jsonConverter.config.path;

                AsyncResult json1 = client.load(jsonBody);
                ActionLambda target = new ActionLambda((byte) 9);
                target.first = client;
                target.second = jsonBody;
                Logger8.trace();

                AsyncResult json = AsyncResults.chain(json1, target, null, 5);
                ActionLambda target2 = new ActionLambda((byte) 10);
                target2.first = jsonConverter;
                target2.second = content2;
                Logger8.trace();

                return AsyncResults.chain(json, target2, null, 5);
            }

            // Decides whether a payment method passes the filter. A method whose partner info has
            // a set and a non-null c is allowed only when partners are allowed and c is in the
            // allowed set; otherwise cards and SBP tokens follow their own switches and any other
            // kind is allowed.
            case 16: {
                PaymentFilter requirement = (PaymentFilter) ((FilterHolder) payload).filter;
                PaymentMethod paymentInfo = (PaymentMethod) arg;
                PartnerInfo partnerInfo = paymentInfo.l;
                Object bankId = partnerInfo != null ? partnerInfo.c : null;
                boolean allowed;

                if (bankId != null && partnerInfo != null && partnerInfo.a) {
                    allowed = requirement.partnersAllowed && requirement.allowedPartners.contains(bankId);
                } else {
                    PaymentKind bankName = paymentInfo.j;
                    // Example: a card with no partner info and cardAllowed false gives false,
                    // while the same card with a set and c in allowedPartners ignores cardAllowed.
                    if (bankName == PaymentKind.Card) {
                        allowed = requirement.cardAllowed;
                    } else if (bankName == PaymentKind.SbpToken) {
                        allowed = requirement.sbpAllowed;
                    } else {
                        allowed = true;
                    }
                }

                return allowed;
            }

            case 17: {
                PayResultSource payResultLiveData = (PayResultSource) payload;
                ImagesModeItem imagesMode = (ImagesModeItem) arg;
                // Reference comparison: true only when the item's source is this exact instance.
                return imagesMode.source == payResultLiveData;
            }

            case 18: {
                SessionDataSerializer serializer = (SessionDataSerializer) payload;
                ReadFailure failure = (ReadFailure) arg;
                Object companion = SessionData.Companion;
                // A read failure yields a fresh SessionData built from serializer.a.a(null) and
                // two nulls; the failure is not inspected.
                return new SessionData(serializer.a.a(null), null, null);
            }

            case 19: {
                PagerBinding holder4 = (PagerBinding) payload;
                // Example with five pages: positions 0 and 4 get a limit of 1, positions 1 to 3
                // get -1.
                int position = (Integer) arg;
                ((PagerLayout) holder4.pagerView).getViewPager().setOffscreenPageLimit(
                        position == 0 || position == ((PageListAdapter) holder4.pagerAdapter).items.size() - 1
                                ? 1 : -1);
                return Unit.INSTANCE;
            }

            // Applies a sync result: stores its settings, reloads the dispatcher's values from its
            // store, works out which setting attributes the task's key set allows, rewrites
            // preferences, and submits encoded snapshots and the extras before publishing the
            // state as current.
            case 20: {
                SyncState state3 = (SyncState) payload;
                SyncResult result2 = (SyncResult) arg;
                TurboAppRequestTask req = state3.task;

                ObsPlaybackController playbackEncoder = (ObsPlaybackController) req.encoder;
                SignalAdapter signalAdapter = (SignalAdapter) req.signalAdapter;
                state3.settings = result2.settings;

                IdleDispatcher dispatcher16 = state3.dispatcher;
                LinkedHashMap hashMap9 = (LinkedHashMap) dispatcher16.values;
                // The value map is cleared and refilled, so keys no longer in the store are
                // dropped.
                hashMap9.clear();

                LinkedHashMap hashMap4 = new LinkedHashMap();
                LinkedHashMap hashMap5 = ((BackKeyListener2) dispatcher16.store).readAll();

                MapEntryVisitor encoder = new MapEntryVisitor((byte) 10);
                encoder.first = dispatcher16;
                encoder.second = hashMap4;
                Logger8.trace();

                // The visitor collects entries into a separate map, which is then copied into the
                // cleared value map with String keys.
                MapUtils.forEachEntry(hashMap5, encoder);

                for (Map.Entry valueEntry : (Set<Map.Entry>) hashMap4.entrySet()) {
                    Object element = valueEntry.getValue();
                    Object elementKey = valueEntry.getKey();
                    hashMap9.put((String) elementKey, (JsonElement2) element);
                }

                ArrayList settingsList = state3.settings;
                LinkedHashMap settingsMap = new LinkedHashMap();
                int index = 0;
                int count = settingsList.size();

                // Maps each setting key to its group's attributes; a key found in several groups
                // keeps the last group's attributes, because a later put replaces the value.
                while (index < count) {
                    Object settings = settingsList.get(index);
                    index++;

                    SettingGroup group = (SettingGroup) settings;

                    for (Map.Entry entry : (Set<Map.Entry>) group.entries.entrySet()) {
                        String keyString = (String) entry.getKey();
                        settingsMap.put(keyString, group.attributes);
                    }
                }

                SettingsStorage storage = (SettingsStorage) req.storage;
                KeySet account = (KeySet) req.allowedKeys;
                ArrayList arrayList = new ArrayList();

                // Only keys in the task's allowed key set contribute, and the same attribute map
                // can be added once per allowed key that points to it.
                for (Map.Entry entry2 : (Set<Map.Entry>) settingsMap.entrySet()) {
                    Object attributes = entry2.getValue();
                    Object settingKey = entry2.getKey();
                    if (account.keys.contains((String) settingKey)) {
                        arrayList.add(attributes);
                    }
                }

                // Group the allowed attribute values by attribute name
                LinkedHashMap result3 = new LinkedHashMap();
                int listIndex = 0;
                int listSize = arrayList.size();

                while (listIndex < listSize) {
                    Object obj = arrayList.get(listIndex);
                    listIndex++;

                    // Example: allowed maps {color=red} and {color=blue, size=m} collect red and
                    // blue under color and m under size.
                    for (Map.Entry entry3 : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                        String value2 = (String) entry3.getValue();
                        String key2 = (String) entry3.getKey();
                        KeySet keySet = (KeySet) result3.get(key2);
                        if (keySet == null) {
                            keySet = new KeySet();
                        }
                        keySet.keys.add(value2);
                        result3.put(key2, keySet);
                    }
                }

                LinkedHashMap hashMap8 = new LinkedHashMap();
                MapEntryVisitor encoder2 = new MapEntryVisitor((byte) 9);
                encoder2.first = playbackEncoder;
                encoder2.second = hashMap8;
                Logger8.trace();

                MapUtils.forEachEntry(result3, encoder2);

                LinkedHashMap hashMap7 = new LinkedHashMap();

                for (Map.Entry entry5 : (Set<Map.Entry>) hashMap8.entrySet()) {
                    Object value3 = entry5.getValue();
                    // Each encoded key gets the known. prefix, so color becomes known.color.
                    hashMap7.put("known.".concat((String) entry5.getKey()), value3);
                }

                signalAdapter.submit(hashMap7);
                BackKeyListener2 backKeyListener = (BackKeyListener2) storage.prefsSource;
                Object providerDefaults = ProcessProvider.DEFAULT;
                Object o = backKeyListener.preferences;

                // Every write made by the visitor goes through this one editor, and apply then
                // updates memory at once and saves to disk in the background.
                android.content.SharedPreferences.Editor editor = ((android.content.SharedPreferences) o).edit();
                ProcessProvider processProvider = new ProcessProvider((byte) 21);
                processProvider.first = editor;
                Logger8.trace();

                LinkedHashMap currentValues = storage.snapshot();
                PreferenceWriter pathVisitor = new PreferenceWriter((byte) 3);
                pathVisitor.second = result3;
                pathVisitor.first = processProvider;
                Logger8.trace();

                MapUtils.forEachEntry(currentValues, pathVisitor);
                editor.apply();

                // A second snapshot, taken after the edit is applied, is encoded the same way and
                // submitted as its own batch.
                LinkedHashMap updatedValues = storage.snapshot();
                LinkedHashMap hashMap6 = new LinkedHashMap();

                MapEntryVisitor encoder4 = new MapEntryVisitor((byte) 9);
                encoder4.first = playbackEncoder;
                encoder4.second = hashMap6;
                Logger8.trace();

                MapUtils.forEachEntry(updatedValues, encoder4);

                signalAdapter.submit(hashMap6);
                signalAdapter.submit(result2.extras);
                // The state is published as current only after all three submissions.
                BaseOption2.current = state3;
                return Unit.INSTANCE;
            }

            // Performs the first action found among onHomeButtonAction,
            // scrollToInitialPositionAnimated and scrollToBenderAnimated, in that order; nothing
            // happens if the registry is absent or none of the three is registered.
            case 21: {
                HomeController homeController = (HomeController) payload;
                ComponentLocator locator2 = (ComponentLocator) arg;

                ActionRegistry visitor2 = (ActionRegistry) locator2.find(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionRegistry.class));
                if (visitor2 == null) {
                    return Unit.INSTANCE;
                }

                String key1 = "onHomeButtonAction";
                ActionData action = visitor2.getAction(key1);

                if (action == null) {
                    key1 = "scrollToInitialPositionAnimated";
                    action = visitor2.getAction(key1);

                    if (action == null) {
                        key1 = "scrollToBenderAnimated";
                        action = visitor2.getAction(key1);
                    }
                }
                if (action == null) {
                    return Unit.INSTANCE;
                }

                ActionHost nativeCapturer = (ActionHost) homeController.actionHost.get();
                nativeCapturer.actions().perform(action);
                return Unit.INSTANCE;
            }

            case 22: {
                DocumentHolder visitor = (DocumentHolder) payload;
                PdfDocument2 temp2 = (PdfDocument2) arg;
                // Stores the document passed in on the captured holder, replacing any earlier one.
                visitor.document = temp2;
                return Unit.INSTANCE;
            }

            case 23: {
                // Cancels the task passed in with the captured exception.
                CancellationException exception = (CancellationException) payload;
                ((CancellableTask) arg).cancel(exception);
                return Unit.INSTANCE;
            }

            case 24: {
                // Registers the captured request on the dependency passed in.
                PendingRequest request1 = (PendingRequest) payload;
                ((Dependency2) arg).register(request1);
                return Unit.INSTANCE;
            }

            // Replaces the holder's items with one TrackerItem whose binding joins the request's
            // tracker with a new handler around a fresh callback.
            case 25: {
                TrackingRequest request = (TrackingRequest) payload;
                ItemsHolder2 holder6 = (ItemsHolder2) arg;

                TrackerGroup group = new TrackerGroup();
                EventCallback event = new EventCallback((byte) 16);

                EventHandler event2 = new EventHandler((byte) 15, false);
                event2.first = event;
                Logger8.trace();

                group.handler = event2;
                group.tracker = request.tracker;

                TrackerBase tracker = group.tracker;

                EventHandler handler = group.handler;
                TrackerItem group2 = new TrackerItem();
                TrackerBinding event3 = new TrackerBinding(tracker, handler);
                group2.binding = event3;
                Logger8.trace();

                // Collections.singletonList is immutable, so adding to these items later throws.
                holder6.items = Collections.singletonList(group2);
                return Unit.INSTANCE;
            }

            case 26: {
                OverlayHost overlayHolder = (OverlayHost) payload;
                // Only DETACH hides the overlay; every other event is ignored.
                if ((AttachEvent) arg == AttachEvent.DETACH) {
                    overlayHolder.hideOverlay(false);
                }
                return Unit.INSTANCE;
            }

            case 27: {
                RectList output = (RectList) payload;
                CornerView view2 = (CornerView) arg;

                int containerFlag = FloatingContainer.h;
                // A new Rect per call, filled by getGlobalVisibleRect, is appended, so the list
                // grows by one for each corner view.
                Rect rect = new Rect();
                view2.getGlobalVisibleRect(rect);
                output.add(rect);
                return Unit.INSTANCE;
            }

            case 28: {
                CallbackList fn = (CallbackList) payload;
                // The event argument is only cast, never read.
                Event3 owner = (Event3) arg;
                Object[] entries = fn.entries;
                int index = 0;
                int count = fn.size;

                // Runs the first size callbacks in array order; slots at or beyond size are not
                // touched.
                while (index < count) {
                    Callback call = (Callback) entries[index];
                    index++;
                    call.run();
                }

                return Unit.INSTANCE;
            }

            // Any other kind enables the target when a selection is captured and disables it when
            // payload is null.
            default: {
                SelectedOption perType = (SelectedOption) payload;
                ToggleTarget liveData = (ToggleTarget) arg;
                boolean hasSelection = perType != null;
                liveData.setEnabled(hasSelection);
                return Unit.INSTANCE;
            }
        }
    }
}
