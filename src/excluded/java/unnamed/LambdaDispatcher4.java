/*
 * Adapts about thirty unrelated callbacks to one Kotlin Function1 type, choosing the behaviour
 * from the byte kind fixed at construction. The caller creates an instance, assigns target, and
 * passes it wherever a one-argument function is expected. Each invoke call reads kind and target,
 * casts both target and argument to the types that branch needs, and then forwards, maps or
 * reacts. Branches that only cause side effects return Unit.INSTANCE. The others return a mapped
 * value, a Boolean, a new object or null. Every Throwable, checked ones included, leaves invoke
 * unwrapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.DataForLog;
import com.yandex.suggest.omnibox.BaseOmniboxActionButtonStyleController;
import com.yandex.suggest.omnibox.modes.OmniboxModeConfiguration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import ru.yandex.androidkeyboard.clipboard.add.record.ClipboardAddRecordView;
import ru.yandex.aon.library.search.presentation.contacteditor.ContactEditorActivity;
import ru.yandex.aon.library.search.presentation.contactlist.ContactListActivity;
import ru.yandex.searchplugin.dialog.ui.choosemodel.ChooseModelController;

public final class LambdaDispatcher4 implements Function1 {

    /**
     * Selects the switch branch on every call. Kinds 0 to 28 have their own case, and any other
     * value runs the default branch.
     */
    public final byte kind;
    /**
     * Receiver for the selected branch, assigned after construction and read again on each call.
     * Its runtime type must match what that kind casts to, or invoke throws ClassCastException.
     */
    public Object target;

    public LambdaDispatcher4(final byte kind) {
        this.kind = kind;
    }

    /**
     * Copies kind and target into locals once, then dispatches. Branch results vary: Unit.INSTANCE
     * for side effects, or a value (String, Boolean, view model, task, draw result, mapped object)
     * that callers of that kind rely on.
     */
    @Override
    public final Object invoke(final Object o) {
        try {
            final byte kind = this.kind;
            final Object target = this.target;
            switch (kind) {
                case 0: {
                    final CardFormView cardFormView = (CardFormView) target;
                    final CardInputController inputController = cardFormView.inputController;
                    final int state = CardFormView.STATE;
                    String s = null;
                    // A non-String argument is treated like null: no handler runs and Unit is
                    // returned.
                    if (o instanceof String) {
                        s = (String)o;
                    }
                    Unit unit;
                    if (s == null) {
                        unit = Unit.INSTANCE;
                    }
                    else {
                        // Each String.hashCode comparison is only a cheap pre-filter, and equals
                        // confirms the match, so a colliding string triggers nothing. An unmatched
                        // string still returns Unit.
                        final int hashCode = s.hashCode();
                        if (hashCode != 348678395) {
                            if (hashCode != 621927971) {
                                if (hashCode == 771808583 && s.equals("dateCvvInputInProgress")) {
                                    inputController.onDateCvvInput();
                                }
                            }
                            else if (s.equals("cardNumberInputInProgress")) {
                                inputController.onCardNumberInput();
                            }
                        }
                        else if (s.equals("submitted")) {
                            cardFormView.onSubmitted();
                        }
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
                case 1: {
                    final CardFormRenderer renderer = (CardFormRenderer) target;
                    // The new state is stored on the renderer before rendering, so the renderer
                    // keeps the latest state even while display is null and nothing is drawn.
                    final CardFormState formState = renderer.state = (CardFormState)o;
                    final CardFormDisplay display = renderer.display;
                    if (display != null) {
                        display.render(renderer.mapState(formState));
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    final SectionedAdapter adapter = (SectionedAdapter) target;
                    final List list = (List)o;
                    final ActionHolder3 bottomHolder = adapter.bottomSectionHolder;
                    final ActionHolder3 middleHolder = adapter.middleSectionHolder;
                    final ActionHolder3 itemsHolder = adapter.itemsSectionHolder;
                    final HeaderSection firstHeader = adapter.firstGroupHeader;
                    final FirstGroupSection firstSection = adapter.firstGroupSection;
                    final HeaderSection secondHeader = adapter.secondGroupHeader;
                    final SecondGroupSection secondSection = adapter.secondGroupSection;
                    // Splits the incoming list once into common, first-group and second-group
                    // lists. The two group lists go to their listeners before the sections are
                    // rebuilt.
                    final ArrayList commonItems = SectionLists.filterCommon(list);
                    final ArrayList firstGroupItems = SectionLists.filterFirstGroup(list);
                    final ArrayList secondGroupItems = SectionLists.filterSecondGroup(list);
                    adapter.firstGroupListener.callback.invoke(firstGroupItems);
                    adapter.secondGroupListener.callback.invoke(secondGroupItems);
                    final FooterSection footer = adapter.footer;
                    // Removal phase: every section that might be attached is taken out first, so
                    // the re-adds below always happen in one fixed sequence: bottom, middle,
                    // items, first header and section, second header and section, footer.
                    if (footer != null && adapter.contains(footer)) {
                        adapter.removeSection(footer);
                    }
                    // The group sections are removed based on the shown flags from the previous
                    // call, not through contains. Those flags must therefore always mirror what
                    // was added last time.
                    if (adapter.secondGroupShown) {
                        adapter.removeSection(secondSection);
                        adapter.removeSection(secondHeader);
                    }
                    if (adapter.firstGroupShown) {
                        adapter.removeSection(firstSection);
                        adapter.removeSection(firstHeader);
                    }
                    final Object itemsValue = itemsHolder.value;
                    if (itemsValue != null) {
                        final ItemsSection itemsSection = (ItemsSection)itemsValue;
                        if (adapter.contains(itemsSection)) {
                            adapter.removeSection(itemsSection);
                        }
                    }
                    final Object middleValue = middleHolder.value;
                    if (middleValue != null) {
                        final MiddleSection middleSection = (MiddleSection)middleValue;
                        if (adapter.contains(middleSection)) {
                            adapter.removeSection(middleSection);
                        }
                    }
                    final Object bottomValue = bottomHolder.value;
                    if (bottomValue != null) {
                        final BottomSection bottomSection = (BottomSection)bottomValue;
                        if (adapter.contains(bottomSection)) {
                            adapter.removeSection(bottomSection);
                        }
                    }
                    // The holders are read again for the re-add phase, so each section present in
                    // its holder is added whether or not it was attached before.
                    final Object bottomValue2 = bottomHolder.value;
                    if (bottomValue2 != null) {
                        adapter.addSection((BottomSection)bottomValue2);
                    }
                    final Object middleValue2 = middleHolder.value;
                    if (middleValue2 != null) {
                        adapter.addSection((MiddleSection)middleValue2);
                    }
                    final Object itemsValue2 = itemsHolder.value;
                    if (itemsValue2 != null) {
                        final ItemsSection itemsSection2 = (ItemsSection)itemsValue2;
                        final ArrayList items = itemsSection2.items;
                        // The items section keeps its own list instance, which is cleared and
                        // refilled with the common items rather than replaced.
                        items.clear();
                        items.addAll(commonItems);
                        adapter.addSection(itemsSection2);
                    }
                    // The flags are recomputed from the new lists. For example, an update whose
                    // second-group list is empty sets secondGroupShown to false and skips that
                    // header and section, so the next call won't try to remove them either.
                    adapter.firstGroupShown = !firstGroupItems.isEmpty();
                    adapter.secondGroupShown = !secondGroupItems.isEmpty();
                    if (adapter.firstGroupShown) {
                        adapter.addSection(firstHeader);
                        adapter.addSection(firstSection);
                    }
                    if (adapter.secondGroupShown) {
                        adapter.addSection(secondHeader);
                        adapter.addSection(secondSection);
                    }
                    if (footer != null) {
                        adapter.addSection(footer);
                    }
                    // One full change notification after all sections are rebuilt.
                    adapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                case 3: {
                    final MappingHost mappingHost = (MappingHost) target;
                    final MapperInput input = (MapperInput)o;
                    final ResultMapper mapper = mappingHost.mapper;
                    ResultMapper resultMapper = null;
                    if (mapper != null) {
                        resultMapper = mapper;
                    }
                    // Forwards the argument unchanged to the host's mapper and returns its result.
                    return resultMapper.map(input);
                }
                case 4: {
                    final MusicHeaderInterceptor interceptor = (MusicHeaderInterceptor)target;
                    final RequestHeaders requestHeaders = (RequestHeaders)o;
                    final MusicClientConfig config = interceptor.clientConfig;
                    final TokenStore tokenStore = (TokenStore)config.tokenHolder.source;
                    final TokenRequestBlock block = new TokenRequestBlock(tokenStore, null, (byte)23);
                    // Blocks the calling thread until the token coroutine block completes.
                    final AuthToken token = (AuthToken)BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, block);
                    String authorization;
                    // The header value is "OAuth " followed by the token's string form.
                    if (token != null) {
                        authorization = "OAuth " + token;
                    }
                    else {
                        authorization = null;
                    }
                    // Without a token the branch returns null, not a header map, so no headers at
                    // all are produced for that request.
                    Object result = null;
                    if (authorization != null) {
                        final HeaderMap headers = new HeaderMap();
                        result = headers;
                        RequestHeaders.add(headers, "Authorization", authorization);
                        RequestHeaders.add(headers, "Accept-Language", (String)((LanguageProvider)config.languageHolder.value).invoke());
                        RequestHeaders.add(headers, "X-Yandex-Music-Client", config.clientName);
                        final Date date = new Date(System.currentTimeMillis());
                        // The client time header is formatted from the current system time by the
                        // shared DateFormats instance.
                        RequestHeaders.add(headers, "X-Yandex-Music-Client-Now", DateFormats.instance.format(date));
                        RequestHeaders.add(headers, "X-Yandex-Music-Content-Type", "adult");
                        ContentTypeConfig.INSTANCE.getClass();
                        ClientConfigDefaults.INSTANCE.getClass();
                    }
                    return result;
                }
                case 5: {
                    final HostViewModel viewModel = (HostViewModel)target;
                    final HostResult hostResult = (HostResult)o;
                    // The HostResult argument isn't read. A suspend action is launched in the view
                    // model's scope on its dispatcher, and the branch returns without waiting for
                    // it.
                    CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel), viewModel.dispatcher, null, new HostResultSuspendAction(viewModel, null, (byte)0), 2);
                    return Unit.INSTANCE;
                }
                // Stores the selected model's index, cast to int, as the controller's selected
                // index.
                case 6: {
                    ((ChooseModelController)target).selectedIndex = (int)((ModelSelection)o).index;
                    return Unit.INSTANCE;
                }
                case 7: {
                    final ObjectHolder objectHolder = (ObjectHolder)target;
                    final String text = ((Expression)o).text;
                    String result;
                    // Wraps the expression in parentheses only when the holder has more than one
                    // item and its separator isn't Comma. For example, with two items and a
                    // non-comma separator, "a + b" becomes "(a + b)". With one item, or with the
                    // Comma separator, the text is returned as is.
                    if (((ArrayList)objectHolder.items).size() > 1 && (Separator)objectHolder.separator != Separator.Comma) {
                        result = "(" + text + ")";
                    }
                    else {
                        result = text;
                    }
                    return result;
                }
                case 8: {
                    final DialogHost dialogHost = (DialogHost)target;
                    final CloseEvent closeEvent = (CloseEvent)o;
                    dialogHost.onClose.invoke();
                    return Unit.INSTANCE;
                }
                case 9: {
                    final Float value = (Float)target;
                    final LayerParams layerParams = (LayerParams)o;
                    // A null Float leaves the layer parameters untouched. Otherwise the unboxed
                    // value is set on the parameters, which are cast to LayerParamsImpl.
                    if (value != null) {
                        final float floatValue = value;
                        ((LayerParamsImpl)layerParams).setValue(floatValue);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    final ClipboardAddRecordView clipboardAddRecordView = (ClipboardAddRecordView)target;
                    final String text = (String)o;
                    final ClipboardRecordPresenter presenter = clipboardAddRecordView.presenter;
                    Object processed = null;
                    boolean changed = false;
                    // Returns true only when a presenter exists, its text processor yields a
                    // non-null result, and that result differs from the view's initial text. A
                    // null presenter gives false.
                    if (presenter != null) {
                        processed = ((ClipboardRecordPresenterImpl)presenter).textProcessor.process(text);
                    }
                    if (processed != null && !processed.equals(clipboardAddRecordView.initialText)) {
                        changed = true;
                    }
                    return changed;
                }
                // Sets the holder's key to Boolean.TRUE on the given editor, whatever the editor
                // already holds.
                case 11: {
                    final SettingKeyHolder keyHolder = (SettingKeyHolder)target;
                    ((PreferenceEditor)o).set(keyHolder.key, Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                case 12: {
                    final InflatedItemView inflatedItemView = (InflatedItemView)target;
                    final ItemViewHolder holder = (ItemViewHolder)o;
                    final View contentView = holder.contentView;
                    // Four click listeners, of kinds 0 to 3, share inflatedItemView as owner and
                    // go to the content, secondary, action and extra views respectively.
                    // footerView is only checked for null through getClass, which throws
                    // NullPointerException when it is missing, and gets no listener.
                    final ItemClickListener clickListener = new ItemClickListener((byte) 0);
                    clickListener.owner = inflatedItemView;
                    Logger6.log();
                    contentView.setOnClickListener(clickListener);
                    final View secondaryView = holder.secondaryView;
                    final ItemClickListener clickListener2 = new ItemClickListener((byte) 1);
                    clickListener2.owner = inflatedItemView;
                    Logger6.log();
                    secondaryView.setOnClickListener(clickListener2);
                    final View actionView = holder.actionView;
                    final ItemClickListener clickListener3 = new ItemClickListener((byte) 2);
                    clickListener3.owner = inflatedItemView;
                    Logger6.log();
                    actionView.setOnClickListener(clickListener3);
                    final View extraView = holder.extraView;
                    final ItemClickListener clickListener4 = new ItemClickListener((byte) 3);
                    clickListener4.owner = inflatedItemView;
                    Logger6.log();
                    extraView.setOnClickListener(clickListener4);
                    holder.footerView.getClass();
                    return Unit.INSTANCE;
                }
                case 13: {
                    final BaseOmniboxActionButtonStyleController controller = (ActionButtonStyleController)target;
                    final OmniboxModeConfiguration configuration = (OmniboxModeConfiguration)o;
                    // The OmniboxModeConfiguration argument isn't read, and the controller is
                    // always called with false.
                    controller.c(false);
                    return Unit.INSTANCE;
                }
                case 14: {
                    final MultiTypeHolder3 multiTypeHolder3 = (MultiTypeHolder3)target;
                    final int count = (Integer)o;
                    final ViewLayout binding = (ViewLayout)multiTypeHolder3.binding;
                    // Fewer than 4 items hides the bound view with GONE (8). Four or more shows it
                    // with VISIBLE (0). With no binding, nothing changes.
                    if (count < 4) {
                        if (binding != null) {
                            ((View)binding.viewDelegate.getValue(ViewLayout.PROPERTIES[0])).setVisibility(8);
                        }
                    }
                    else if (binding != null) {
                        ((View)binding.viewDelegate.getValue(ViewLayout.PROPERTIES[0])).setVisibility(0);
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    final ViewModelStore store = (ViewModelStore)target;
                    final StoreOwnerArgs args = (StoreOwnerArgs)o;
                    // Returns a new task of kind 7 that holds the given store. The StoreOwnerArgs
                    // argument isn't read.
                    final ActionTask5 task = new ActionTask5((byte)7);
                    task.store = store;
                    Logger6.log();
                    return task;
                }
                case 16: {
                    // Forwards the source to the mapper and returns the mapped value.
                    return ((ItemMapper)target).map((ItemSource)o);
                }
                case 17: {
                    final SearchState searchState = (SearchState)target;
                    // Returns true only when the event isn't handled yet and no request is
                    // pending.
                    if (((SearchEvent)o).handled || searchState.pendingRequest.getValue() != null) {
                        return false;
                    }
                    return true;
                }
                case 18: {
                    final ContactEditorActivity contactEditorActivity = (ContactEditorActivity)target;
                    final LazyValue editorMode = contactEditorActivity.editorMode;
                    final CreationExtras extras = (CreationExtras)o;
                    final ContactRepositoryFactory factory = contactEditorActivity.repositoryFactory;
                    // The main repository is created for the mode's own list type.
                    final ContactRepository repository = (factory == null ? null : factory).create(((ContactEditorMode)editorMode.getValue()).getListType());
                    ContactRepositoryFactory oppositeFactory = contactEditorActivity.repositoryFactory;
                    if (oppositeFactory == null) {
                        oppositeFactory = null;
                    }
                    final int ordinal = ((ContactEditorMode)editorMode.getValue()).getListType().ordinal();
                    ListType oppositeType;
                    // The second repository gets the list type chosen here: ordinal 0 maps to
                    // WHITE_LIST and ordinal 1 to BLACK_LIST. Any other ordinal is reported and
                    // the branch returns null without a view model.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ErrorReporter3.reportUnexpected();
                            return null;
                        }
                        oppositeType = ListType.BLACK_LIST;
                    }
                    else {
                        oppositeType = ListType.WHITE_LIST;
                    }
                    final ContactRepository oppositeRepository = oppositeFactory.create(oppositeType);
                    final ListType listType = ((ContactEditorMode)editorMode.getValue()).getListType();
                    final ContactEditorMode mode = (ContactEditorMode)editorMode.getValue();
                    final ContactEditorViewModel viewModel = new ContactEditorViewModel();
                    viewModel.repository = repository;
                    viewModel.oppositeRepository = oppositeRepository;
                    viewModel.listType = listType;
                    final boolean isNewContact = mode instanceof NewContactMode;
                    String phone;
                    // A new contact starts with an empty phone. An existing contact's phone is
                    // passed through StringsKt.f0 together with "+".
                    if (isNewContact) {
                        phone = "";
                    }
                    else {
                        // A mode that is neither new nor existing is reported, and the branch
                        // returns null here and again in the name step below.
                        if (!(mode instanceof ExistingContactMode)) {
                            ErrorReporter3.reportUnexpected();
                            return null;
                        }
                        phone = StringsKt.f0(((ExistingContactMode)mode).contact.phone, "+");
                    }
                    String name;
                    if (!isNewContact) {
                        if (!(mode instanceof ExistingContactMode)) {
                            ErrorReporter3.reportUnexpected();
                            return null;
                        }
                        name = ((ExistingContactMode)mode).contact.name;
                        // A missing name on an existing contact becomes an empty string, so the
                        // initial state never holds a null name.
                        if (name == null) {
                            name = "";
                        }
                    }
                    else {
                        name = "";
                    }
                    // The initial state carries the mode, phone and name, with all four flags
                    // false and a null last field. The mutable flow must exist before the
                    // read-only wrapper and init use it.
                    final MutableValueFlow stateFlow = viewModel.stateFlow = ApplicationUtils.wrapNullable(new ContactEditorState(mode, phone, name, false, false, false, false, null));
                    viewModel.state = new ReadOnlyStateFlow(stateFlow);
                    viewModel.init();
                    Logger6.log();
                    return viewModel;
                }
                case 19: {
                    final ContactListActivity contactListActivity = (ContactListActivity)target;
                    final ContactItem contactItem = (ContactItem)o;
                    final int requestCode = ContactListActivity.REQUEST_CODE;
                    final ListType listType = (ListType)contactListActivity.listType.getValue();
                    // The list type travels as its enum name, and the phone and name as string
                    // extras, to the editor screen, which is started through the activity's
                    // registered launcher.
                    final Intent intent = new Intent(contactListActivity, ContactEditorActivity.class);
                    intent.putExtra("extra_list_type", listType.name());
                    intent.putExtra("extra_contact_phone", contactItem.phone);
                    intent.putExtra("extra_contact_name", contactItem.name);
                    contactListActivity.editorLauncher.launch(intent);
                    return Unit.INSTANCE;
                }
                case 20: {
                    final ContactsSynchronizer contactsSynchronizer = (ContactsSynchronizer)target;
                    // Only a CancellationException changes anything: it is logged and the state
                    // becomes SyncCancelled. Other throwables, and null, leave the state as it is.
                    if ((Throwable)o instanceof CancellationException) {
                        contactsSynchronizer.logger.info("ContactsSynchronizer", "onSynchronizationCanceled()");
                        final MutableValueFlow state = contactsSynchronizer.state;
                        state.getClass();
                        state.update(null, SyncCancelled.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    final BorderModifier borderModifier = (BorderModifier)target;
                    final DrawCacheScope drawScope = (DrawCacheScope)o;
                    final float width = borderModifier.widthDp;
                    // The stroke width is converted from dp to pixels by density, so 2 dp at
                    // density 3.0 gives 6 px.
                    final float strokeWidth = drawScope.getDensity() * width;
                    final StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30);
                    // The radius is half the smaller side of the draw area, so a 100 by 60 area
                    // gives 30.
                    final float radius = SizeUtils.minDimension(drawScope.drawParams.getSize()) / 2.0f;
                    final BorderDrawer borderDrawer = new BorderDrawer((byte) 1);
                    borderDrawer.radius = radius;
                    borderDrawer.stroke = stroke;
                    borderDrawer.modifier = borderModifier;
                    // The drawer holds the radius, stroke and modifier, and drawing happens later
                    // through the callback passed to buildDrawResult.
                    Logger6.log();
                    return drawScope.buildDrawResult(new DrawCallback(borderDrawer, (byte)0));
                }
                case 22: {
                    final int maxLength = ((SuggestLogFormatter)target).maxLength;
                    final BaseSuggest baseSuggest = (BaseSuggest)o;
                    final int type = baseSuggest.g();
                    final String text = baseSuggest.a;
                    final DataForLog dataForLog = baseSuggest.i;
                    String result;
                    // The result depends on the suggest type. Type 3 gives the suggest text, cut
                    // to maxLength by StringUtils.take, followed by "... cut \n" when the text is
                    // longer than maxLength (length 8 with maxLength 5 gets the suffix, length 5
                    // doesn't). Types 1008 and 1009 give fields of the log data, and any other
                    // type gives "Unknown".
                    if (type != 3) {
                        if (type != 1008) {
                            if (type != 1009) {
                                result = "Unknown";
                            }
                            else {
                                result = dataForLog.b;
                            }
                        }
                        else {
                            result = dataForLog.a;
                        }
                    }
                    else {
                        result = StringUtils.take(maxLength, text).concat(text.length() > maxLength ? "... cut \n" : "");
                    }
                    return result;
                }
                case 23: {
                    final OnboardingPresenter onboardingPresenter = (OnboardingPresenter)target;
                    final Integer state = (Integer)o;
                    // Runs only when the new state is 5 and the shown flag is still set. The
                    // counter is incremented, reported and saved under the preference key, and the
                    // flag is cleared so the same showing is counted once.
                    if (state != null && state.intValue() == 5 && onboardingPresenter.shown) {
                        onboardingPresenter.startTime += 1L;
                        AnalyticsReporter.reportEvent("event", "shown", ((PromoConfig)onboardingPresenter.promoConfig).source, "CONTEXT_SEARCH_BOTTOM_SHEET_PROMO_EVENT");
                        ApplicationUtils.putLongPref(onboardingPresenter.startTime, "TIMES_ONBOARDING_SHOWN_KEY");
                        onboardingPresenter.shown = false;
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    final ContentScreen contentScreen = (ContentScreen)target;
                    final ScreenState screenState = (ScreenState)o;
                    final ControllerHolder controllerHolder = contentScreen.controllerHolder;
                    // With no controller holder the state is ignored.
                    if (controllerHolder != null) {
                        final ContentController controller = controllerHolder.controller;
                        // Loading shows the progress view and, if a refresh is active, ends the
                        // refresh indicator. Error and content states also end any refresh, hide
                        // loading, then show the error or content.
                        if (screenState.equals(LoadingState.INSTANCE)) {
                            ((ContentScreenBinding)contentScreen.getBinding()).progressView.setVisibility(0);
                            ((ContentScreenBinding)contentScreen.getBinding()).progressView.setState(new ProgressState(false));
                            if (contentScreen.isRefreshing) {
                                controller.setRefreshing(false);
                            }
                        }
                        else if (screenState instanceof ErrorState) {
                            if (contentScreen.isRefreshing) {
                                controller.setRefreshing(false);
                            }
                            controller.hideLoading();
                            controller.showError(((ErrorState)screenState).error);
                        }
                        else {
                            // Any state other than loading, error or content is reported and makes
                            // the branch return null instead of Unit.
                            if (!(screenState instanceof ContentState)) {
                                ErrorReporter3.reportUnexpected();
                                return null;
                            }
                            if (contentScreen.isRefreshing) {
                                controller.setRefreshing(false);
                            }
                            controller.hideLoading();
                            controller.showContent(((ContentState)screenState).content);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    final PairPredicate predicate = (PairPredicate)target;
                    final Pair pair = (Pair)o;
                    // Unpacks the pair into the predicate's two arguments and returns its Boolean
                    // result.
                    return ((Boolean)predicate.invoke(pair.getFirst(), pair.getSecond()));
                }
                case 26: {
                    final Callable callable = (Callable)target;
                    final CallScope scope = (CallScope)o;
                    // The CallScope argument isn't read. Any checked exception from call passes
                    // through the sneakyThrow rethrow unchanged.
                    return callable.call();
                }
                case 27: {
                    final RequestProcessor processor = (RequestProcessor)target;
                    final ExecutionRequest request = (ExecutionRequest)o;
                    final Executor f = processor.executor;
                    Executor executor = null;
                    if (f != null) {
                        executor = f;
                    }
                    // Cases 27, 28 and the default branch share one pattern: wrap the owner and
                    // the request in a task and submit it to the owner's executor. The branch
                    // returns Unit right after submitting, without waiting for the task.
                    final RequestProcessorTask task = new RequestProcessorTask((byte)1);
                    task.owner = processor;
                    task.request = request;
                    Logger6.log();
                    executor.execute(task);
                    return Unit.INSTANCE;
                }
                case 28: {
                    final RequestHandler handler = (RequestHandler)target;
                    final ExecutionRequest request2 = (ExecutionRequest)o;
                    final Executor f2 = handler.executor;
                    Executor executor2 = null;
                    if (f2 != null) {
                        executor2 = f2;
                    }
                    final RequestHandlerTask task2 = new RequestHandlerTask((byte)1);
                    task2.owner = handler;
                    task2.request = request2;
                    Logger6.log();
                    executor2.execute(task2);
                    return Unit.INSTANCE;
                }
                default: {
                    // Handles kind 29 and every other value not matched above.
                    final RequestDispatcher dispatcher = (RequestDispatcher)target;
                    final ExecutionRequest request3 = (ExecutionRequest)o;
                    final Executor f3 = dispatcher.executor;
                    Executor executor3 = null;
                    if (f3 != null) {
                        executor3 = f3;
                    }
                    final RequestDispatcherTask task3 = new RequestDispatcherTask((byte)0);
                    task3.owner = dispatcher;
                    task3.request = request3;
                    Logger6.log();
                    executor3.execute(task3);
                    return Unit.INSTANCE;
                }
            }
        }
        catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw here only satisfies the compiler's
            // reachability check.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Callable.call) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed. The
        // cast is erased at runtime and never fails, so the original Throwable escapes as is.
        throw (T) thrown;
    }
}
