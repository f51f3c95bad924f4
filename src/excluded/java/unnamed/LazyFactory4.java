/*
 * Runs one of 29 small deferred actions, picked by kind and applied to obj, each time the Kotlin
 * caller invokes this no-argument function. The actions include looking up an ActivityManager,
 * building service and store objects, firing callbacks, reading lazily held values, serializing a
 * directive, parsing a Div card with its palette, building story cards, and collecting the names
 * of entries that have values. Nothing is cached between calls: obj is cast again on every invoke,
 * and each branch that builds an object creates a new one. A branch that has no value to return
 * gives Unit.INSTANCE.
 */
package unnamed;

import android.animation.Animator;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.core.widget.NestedScrollView;

import com.squareup.moshi.JsonAdapter;
import com.yandex.alice.vins.dto.ResponseDivPaletteJson;
import com.yandex.alicekit.core.views.TightTextView;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.music.shared.disclaimers.db.DisclaimerDatabase_Impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.alice.protos.api.alicekit.directives.platform.utils.TDirective;

/**
 * kind picks what invoke does, and obj must have the type that branch casts to; otherwise a
 * ClassCastException is thrown. Kinds 29 and above, and negative kinds, use the last branch.
 */
public final class LazyFactory4 implements Function0 {
    public final byte kind;
    /**
     * Not final, and every branch reads it, so each invoke acts on whatever obj holds at that
     * moment. Most branches dereference it at once, so a null obj fails there with
     * NullPointerException.
     */
    public Object obj;

    /**
     * Leaves obj null, so obj must be assigned before invoke is called.
     */
    public LazyFactory4(byte kind) {
        this.kind = kind;
    }

    public LazyFactory4(byte kind, Object obj) {
        this.kind = kind;
        this.obj = obj;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets the caller write throw rethrow(th) so the compiler
        // treats that path as ending.
        throw (T) th;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Checked exceptions from any branch are rethrown unchanged by rethrow below.
        try {
            // Declared outside the switch because case 19 assigns it on both the parsed and the
            // failed path before returning it.
            DivCardResult evgVar;
            switch (this.kind) {
                case 0:
                    // Case 0 looks up the activity service on each call rather than keeping it.
                    Context context = ((SettingsState2) this.obj).context;
                    // A null context gives null, and so does a service of any other type.
                    Object systemService = context != null ? context.getSystemService("activity") : null;
                    return systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                case 1:
                    ServiceLocator3 serviceLocator3 = (ServiceLocator3) this.obj;
                    // Case 1 creates a new ServiceScope on each call, bound to the locator from
                    // obj with its scope set to null.
                    ServiceScope serviceScope = new ServiceScope();
                    serviceScope.locator = serviceLocator3;
                    serviceScope.scope = null;
                    Logger6.mark();
                    return serviceScope;
                case 2:
                    ((SearchController) ((ImageSearchListener) this.obj).controller).reset();
                    return Unit.INSTANCE;
                case 3:
                    // Case 3 reads the loader field at call time, so a loader set after
                    // construction is still cancelled.
                    NativeAdLoader nativeAdLoader = ((AdLoaderHolder) this.obj).nativeAdLoader;
                    // Without a loader there is nothing to cancel.
                    if (nativeAdLoader != null) {
                        nativeAdLoader.cancelLoading();
                    }
                    return Unit.INSTANCE;
                case 4:
                    // Returns the view's text at the moment of the call, not when this object was
                    // made.
                    return ((TightTextView) this.obj).getText();
                case 5:
                    DescriptionFormatter descriptionFormatter = (DescriptionFormatter) this.obj;
                    String str = descriptionFormatter.text;
                    // Null text is formatted as an empty string.
                    if (str == null) {
                        str = "";
                    }
                    // Removes each space before a period: "Done ." becomes "Done.".
                    return new Regex(" \\.").replace(((SpanFormatter) ((Lazy) descriptionFormatter.formatterHolder.lazyFormatter).getValue()).format(str), ".");
                case 6:
                    // Case 6 goes through a Kotlin Lazy, so the first call may build the config
                    // and later calls return the same value.
                    return (FeatureConfig) ((FeatureHost) this.obj).graph.dependencies.configLazy.getValue();
                case 7:
                    // Case 7 asks the provider again on every invoke; whether that yields a new
                    // config depends on the provider.
                    return (FeatureConfig) ((ConfigProviderHolder) this.obj).provider.get();
                case 8:
                    ItemCountScaler itemCountScaler = new ItemCountScaler();
                    // Case 8 builds a new scaler each time and takes its items from the loader's
                    // current value.
                    itemCountScaler.itemsProvider = (ItemsHolder) ((Loader2) this.obj).value;
                    Logger6.mark();
                    return itemCountScaler;
                case 9:
                    // Case 9 runs the source function on every invoke; nothing is stored here.
                    return (ExtraSet) ((DeferredDataSource) this.obj).source.invoke();
                case 10:
                    TDirective tDirective = (TDirective) this.obj;
                    // Case 10 serializes the directive from obj with the directive's own ADAPTER.
                    SerializationResult serializationResult = ProtoSerializer.serialize(TDirective.ADAPTER, tDirective);
                    Object bytes = null;
                    // Returns the serialized bytes on success; on failure the result is null.
                    if (serializationResult instanceof SerializationSuccess) {
                        bytes = ((SerializationSuccess) serializationResult).value;
                    } else {
                        if (!(serializationResult instanceof SerializationFailure)) {
                            // A result that is neither success nor failure goes to the guard, and
                            // if that returns, null is returned.
                            WhenGuards.noBranchMatched();
                            return bytes;
                        }
                        String message = ((SerializationError) ((SerializationFailure) serializationResult).error).message;
                    }
                    return (byte[]) bytes;
                case 11:
                    ((CallbackTarget) ((CompositeCallback) this.obj).target).trigger();
                    return Unit.INSTANCE;
                case 12:
                    DisclaimerDatabase_Impl disclaimerDatabase_Impl = (DisclaimerDatabase_Impl) this.obj;
                    DisclaimerStore disclaimerStore = new DisclaimerStore();
                    disclaimerStore.database = disclaimerDatabase_Impl;
                    // Each store gets a new converter built with kind 12.
                    disclaimerStore.converter = new SharedConverter((byte) 12);
                    Logger6.mark();
                    return disclaimerStore;
                case 13:
                    AnimatorRegistry animatorRegistry = (AnimatorRegistry) this.obj;
                    // Animators are ended only while the suspension is inactive.
                    if (!animatorRegistry.suspension.isActive()) {
                        Collection animatorValues = animatorRegistry.animators.values();
                        // Iterates a copy, so changes to the map while animators end do not
                        // disturb the loop.
                        ArrayList animators = new ArrayList<>(animatorValues);
                        // The count comes from the copy, so the loop runs once for each animator
                        // present when it started.
                        int animatorCount = animators.size();
                        int animatorIndex = 0;
                        while (animatorIndex < animatorCount) {
                            Object animator = animators.get(animatorIndex);
                            animatorIndex++;
                            ((Animator) animator).end();
                        }
                    }
                    return Unit.INSTANCE;
                case 14:
                    // Case 14 returns a new policy per call, built from the config in obj.
                    return new RetryPolicy2((RetryConfig) this.obj);
                case 15:
                    // Case 15 resolves the themed context through its Lazy, so the first call may
                    // create it.
                    return LayoutInflater.from((ThemedContext) ((ScreenHost) this.obj).contextLazy.getValue());
                case 16:
                    // Case 16 asks the navigator for the current entry at call time and returns
                    // its URI as text.
                    return ((LinkHolder) this.obj).navigator.current().uri.toString();
                case 17:
                    // True when the sign is negative or the preference is on; the preference
                    // defaults to false.
                    return Boolean.valueOf(NumberUtils.sign(((BannerSettings) this.obj).value) < 0 || AppUtils2.getBooleanWithDefault(Preferences.DEFAULT, "ntp_banner_enabled", false));
                case 18:
                    ((PageScrollController) this.obj).cancelPendingScroll();
                    return Unit.INSTANCE;
                case 19:
                    DocScannerResultPresenter docScannerResultPresenter = (DocScannerResultPresenter) this.obj;
                    // The same loader is passed to both the templates callback and the card
                    // callback.
                    JsonConfigLoader jsonConfigLoader = (JsonConfigLoader) ((Lazy) docScannerResultPresenter.listener).getValue();
                    Lazy lazy = (Lazy) ((TypedHolder2) docScannerResultPresenter.host).target;
                    // These three lookups sit outside the inner try, so a missing key throws
                    // JSONException out of invoke.
                    JSONObject jSONObject = ((JSONObject) lazy.getValue()).getJSONObject("card");
                    JSONObject jSONObject2 = ((JSONObject) lazy.getValue()).getJSONObject("templates");
                    JSONObject jSONObject3 = ((JSONObject) lazy.getValue()).getJSONObject("palette");
                    BackKeyListener2 backKeyListener2 = (BackKeyListener2) docScannerResultPresenter.provider;
                    // The palette is parsed before either layout parse, so it is present in the
                    // result whether or not the card parse succeeds; Moshi reads it from the
                    // palette object's string form.
                    ResponseDivPaletteJson responseDivPaletteJson = (ResponseDivPaletteJson) ((JsonAdapter) ((ActionFactory) docScannerResultPresenter.dataSource).get()).fromJson(jSONObject3.toString());
                    DivParser divParser = (DivParser) ((LazyValue) backKeyListener2.lazyParser).getValue();
                    // Kind 0 marks the templates callback, and kind 1 below marks the card
                    // callback.
                    ParseCallback templatesCallback = new ParseCallback((byte) 0);
                    templatesCallback.loader = jsonConfigLoader;
                    templatesCallback.json = jSONObject2;
                    Logger6.mark();
                    // Templates are parsed before the card parse starts.
                    divParser.parseTemplates(jSONObject2, null, templatesCallback);
                    try {
                        // lets the compiler accept the JSONException handler below
                        if (false) {
                            throw (JSONException) null;
                        }
                        DivParser cardParser = (DivParser) ((LazyValue) backKeyListener2.lazyParser).getValue();
                        ParseCallback cardCallback = new ParseCallback((byte) 1);
                        cardCallback.loader = jsonConfigLoader;
                        cardCallback.json = jSONObject;
                        Logger6.mark();
                        DivLayoutResult divLayoutResult = (DivLayoutResult) cardParser.parse(jSONObject, null, cardCallback);
                        evgVar = new DivCardResult(divLayoutResult, responseDivPaletteJson);
                    } catch (JSONException e) {
                        AudioLogger.report();
                        evgVar = new DivCardResult(null, responseDivPaletteJson);
                    }
                    return evgVar;
                case 20:
                    // Case 20 runs the supplier on every call.
                    Boolean bool = (Boolean) ((FlagSource) this.obj).supplier.invoke();
                    // Forces a NullPointerException if the supplier returned null.
                    bool.getClass();
                    return bool;
                case 21:
                    // Case 21 asks the view reference for its view at call time.
                    return (NestedScrollView) ((ViewRef) ((Environment4) this.obj).viewHolder).getView();
                case 22:
                    return ((ContentHost) this.obj).source.load();
                case 23:
                    // Case 23 returns obj itself after the cast, so a null obj gives null here
                    // instead of failing.
                    return (DatabaseConnection) this.obj;
                case 24:
                    Function1 function1 = ((DialogHost) this.obj).onAction;
                    // Without a listener, the close action is not reported.
                    if (function1 != null) {
                        // Case 24 hands the close action to the listener as its argument.
                        function1.invoke(DialogAction.CLOSE);
                    }
                    return Unit.INSTANCE;
                case 25:
                    // Case 25 turns each story into a card with a parsed layout and skips the
                    // stories whose layout cannot be built.
                    ConfigHolder32 configHolder32 = (ConfigHolder32) ((StoryDataHolder) this.obj).config;
                    StoryList storyList = (StoryList) configHolder32.data;
                    ArrayList stories = storyList.stories;
                    ArrayList cards = new ArrayList<>();
                    int storyCount = stories.size();
                    int index = 0;
                    int position = 0;
                    // index counts every story, including skipped ones, so a card's index is its
                    // position in stories rather than in cards. If story 1 fails, the cards hold 0
                    // and 2.
                    while (position < storyCount) {
                        Object story = stories.get(position);
                        position++;
                        // nextIndex is taken before the overflow check, and index is only moved
                        // forward at the end of the loop body.
                        int nextIndex = index + 1;
                        // Guards against index wrapping past Integer.MAX_VALUE.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        StoryItem storyItem = (StoryItem) story;
                        LayoutCache layoutCache = (LayoutCache) configHolder32.layoutCache;
                        boolean enabled = storyList.enabled;
                        LinkedHashMap entries = (LinkedHashMap) layoutCache.entries;
                        DivLayoutResult layout = null;
                        try {
                            Pair pair = (Pair) entries.get(storyItem.id());
                            // The parsing entry is created once per id and reused; the asset is
                            // still read and parsed on every call.
                            if (pair == null) {
                                // Stories sharing an id share one entry, because an entry is
                                // created only the first time its id is seen.
                                pair = layoutCache.createEntry(storyItem, enabled);
                                entries.put(storyItem.id(), pair);
                            }
                            String assetText = AppUtils2.readAssetText((Application) layoutCache.application, storyItem.assetPath());
                            JSONObject storyJson = new JSONObject(assetText);
                            EntityCreator creator = DivLayoutResult.CREATOR;
                            // A story JSON without a "card" key throws JSONException here, and
                            // that story is skipped.
                            layout = DivFactory.create((ParsingEnv) pair.a, storyJson.getJSONObject("card"));
                        } catch (JSONException | ParsingException ignored) {
                            // items whose layout cannot be read are skipped
                        }
                        StoryCard storyCard;
                        if (layout != null) {
                            storyCard = new StoryCard();
                            storyCard.layout = layout;
                            storyCard.item = storyItem;
                            // This index is the story's position in stories, so the indexes in
                            // cards can have gaps.
                            storyCard.index = index;
                            Logger6.mark();
                        } else {
                            storyCard = null;
                        }
                        if (storyCard != null) {
                            cards.add(storyCard);
                        }
                        index = nextIndex;
                    }
                    // Never null; the list is empty when there are no stories or when none of them
                    // could be parsed.
                    return cards;
                case 26:
                    // Case 26 marks the pager's content tap as consumed when page views exist.
                    PageViews pageViews = ((StoryPage) this.obj).views;
                    // Without page views, nothing is marked.
                    if (pageViews != null) {
                        ((StoriesViewPager) ((ViewRef2) pageViews.container).getView()).setContentTapConsumed$lib_stories_container(true);
                    }
                    return Unit.INSTANCE;
                case 27:
                    // Case 27 asks the provider to compute a value on every call.
                    return ((FeedHost) this.obj).provider.compute();
                case 28:
                    // Case 28 reads the fling state at call time.
                    return ((PagerScrollState) this.obj).flingState.current();
                // Collects the key names of entries whose value is non-null. The LinkedHashSet
                // drops duplicate names and keeps first-seen order.
                default:
                    ConnectionState connectionState = (ConnectionState) ((Connection) ((ClientBuilder) this.obj).connection).state;
                    ArrayList arrayList3 = new ArrayList<>();
                    Iterator it3 = connectionState.entries.iterator();
                    while (((EntryIterator) it3).hasNext()) {
                        Object next = it3.next();
                        // Each value is read at call time, so an entry counts only if its value is
                        // non-null at that moment.
                        if (((ObservableValue) ((StateEntry) next).state).getValue() != null) {
                            arrayList3.add(next);
                        }
                    }
                    Collection names = new LinkedHashSet<>();
                    Iterator it4 = arrayList3.iterator();
                    while (it4.hasNext()) {
                        names.add(((StateEntry) it4.next()).key.name);
                    }
                    // Returns an empty set when no entry has a value.
                    return names;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
