/*
 * Collects many small interface implementations in one class whose instances differ only by a tag
 * byte. Most interface methods return a fixed value or do nothing, and the tag picks a branch only
 * in toString and serialize. Other methods build card brand specifications from a brand ordinal, a
 * style config from a color resource, a single shared bandwidth preference store, and a decoder
 * list that can swap an unsupported video type for an alternative. It also creates a plugin
 * registry from a component container and decides a playback flag from a set of content ids.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewPropertyAnimator;

import com.google.common.collect.ImmutableList;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.yandex.browser.YandexBrowserMainActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.chromium.chrome.browser.contextmenu.ContextMenuActions;
import org.chromium.components.embedder_support.contextmenu.ContextMenuParams;
import org.chromium.content_public.browser.LoadUrlParams;

public class TypeTag implements TabListMenuItem, ContentTypeProvider, SerializationProvider, ContextMenuDelegate, PlaybackStatusProvider, DisplayRuleProvider, StreamEncoder, ScrimAnimator, ComponentFactory, FlagCondition, NavigationDelegate, ComponentLifecycle {
    /**
     * Shared instances, told apart only by their tag byte; there is no TAG_ constant for 12 or 15,
     * and SENTINEL has another type.
     */
    public static final TypeTag TAG_1 = new TypeTag((byte) 1);
    public static final TypeTag TAG_2 = new TypeTag((byte) 2);
    public static final TypeTag TAG_3 = new TypeTag((byte) 3);
    public static final TypeTag TAG_4 = new TypeTag((byte) 4);
    public static final TypeTag TAG_5 = new TypeTag((byte) 5);
    public static final TypeTag TAG_6 = new TypeTag((byte) 6);
    public static final TypeTag TAG_7 = new TypeTag((byte) 7);
    public static final TypeTag TAG_8 = new TypeTag((byte) 8);
    public static final TypeTag TAG_9 = new TypeTag((byte) 9);
    public static final TypeTag TAG_10 = new TypeTag((byte) 10);
    public static final TypeTag TAG_11 = new TypeTag((byte) 11);
    public static final TypeTag TAG_13 = new TypeTag((byte) 13);
    public static final TypeTag TAG_14 = new TypeTag((byte) 14);
    public static final Sentinel SENTINEL = new Sentinel();
    public static final TypeTag TAG_16 = new TypeTag((byte) 16);
    /**
     * Read by toString, where 14 has its own text, and by serialize, where 5, 7 and 8 each pick a
     * serializer.
     */
    public final byte tag;

    public TypeTag(byte tag) {
        this.tag = tag;
    }

    /**
     * Detection is left to ComposeUiUtils; the flag is passed as false, so the brand at ordinal 7
     * gets 3 rather than 0 as its fourth argument.
     */
    public static CardBrandSpec detectBrand(String str) {
        return createBrand(ComposeUiUtils.detectCardBrand(str), false);
    }

    // Prefix ranges, allowed lengths and formatting for each card brand.
    public static CardBrandSpec createBrand(CardBrand brand, boolean isUnionPayEco) {
        // Cases follow the CardBrand ordinal order, so reordering the enum silently swaps specs.
        // Each spec takes string ranges, where a null upper bound appears on single entries, then
        // allowed lengths, then an int that is 0 for ordinals 4 and 9 and for ordinal 7 only when
        // isUnionPayEco is true. For example, ordinal 10 yields one range starting at "4" and
        // lengths 13, 16, 18 and 19. Ordinal 12 has an empty range list and every length from 12
        // to 19.
        switch (brand.ordinal()) {
            case 0:
                return new CardBrandSpec(CardBrand.AmericanExpress, kotlin.collections.CollectionsKt.arrayListOf(new BinRange[]{new BinRange("34", null), new BinRange("37", null)}), kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{15}), 4, CardBrandSpec.AMEX_FORMAT);
            case 1:
                return new CardBrandSpec(CardBrand.DinersClub, kotlin.collections.CollectionsKt.arrayListOf(new BinRange[]{new BinRange("300", "305"), new BinRange("36", null), new BinRange("38", "39")}), kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{14, 15, 16, 17, 18, 19}), 3, CardBrandSpec.DEFAULT_FORMAT);
            case 2:
                return new CardBrandSpec(CardBrand.DiscoverCard, kotlin.collections.CollectionsKt.arrayListOf(new BinRange[]{new BinRange("6011", null), new BinRange("622126", "622925"), new BinRange("644", "649"), new BinRange("65", null)}), kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{16}), 3, CardBrandSpec.DEFAULT_FORMAT);
            case 3:
                return new CardBrandSpec(CardBrand.JCB, kotlin.collections.CollectionsKt.arrayListOf(new BinRange[]{new BinRange("3528", "3589")}), kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{16}), 3, CardBrandSpec.DEFAULT_FORMAT);
            case 4:
                return new CardBrandSpec(CardBrand.HUMO, kotlin.collections.CollectionsKt.arrayListOf(new BinRange[]{new BinRange("986001", "986004"), new BinRange("986006", null), new BinRange("986008", "986010"), new BinRange("986012", "986020"), new BinRange("986023", "986027"), new BinRange("986029", "986037"), new BinRange("986060", null)}), kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{16}), 0, CardBrandSpec.DEFAULT_FORMAT);
            case 5:
                return new CardBrandSpec(CardBrand.Maestro, kotlin.collections.CollectionsKt.arrayListOf(new BinRange[]{new BinRange("50", null), new BinRange("56", "561467"), new BinRange("561469", "59"), new BinRange("61", null), new BinRange("63", null), new BinRange("66", "69")}), kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{12, 13, 14, 15, 16, 17, 18, 19}), 3, CardBrandSpec.DEFAULT_FORMAT);
            case 6:
                return new CardBrandSpec(CardBrand.MasterCard, kotlin.collections.CollectionsKt.arrayListOf(new BinRange[]{new BinRange("222100", "272099"), new BinRange("51", "544080"), new BinRange("544082", "55")}), kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{16}), 3, CardBrandSpec.DEFAULT_FORMAT);
            case 7:
                return new CardBrandSpec(CardBrand.MIR, kotlin.collections.CollectionsKt.arrayListOf(new BinRange[]{new BinRange("2200", "2204")}), kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{16, 17, 18, 19}), isUnionPayEco ? 0 : 3, CardBrandSpec.DEFAULT_FORMAT);
            case 8:
                return new CardBrandSpec(CardBrand.UnionPay, kotlin.collections.CollectionsKt.arrayListOf(new BinRange[]{new BinRange("35", null), new BinRange("620", "622125"), new BinRange("622926", "626246"), new BinRange("626250", "626254"), new BinRange("626258", "626271"), new BinRange("626274", "626281"), new BinRange("626284", "626290"), new BinRange("626293", "626417"), new BinRange("626419", "626424"), new BinRange("626426", "625"), new BinRange("88", null)}), kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{16, 17, 18, 19}), 3, CardBrandSpec.DEFAULT_FORMAT);
            case 9:
                return new CardBrandSpec(CardBrand.Uzcard, kotlin.collections.CollectionsKt.arrayListOf(new BinRange[]{new BinRange("544081", null), new BinRange("561468", null), new BinRange("860002", "860006"), new BinRange("860008", "860009"), new BinRange("860011", "860014"), new BinRange("860020", null), new BinRange("860030", "860031"), new BinRange("860033", "860034"), new BinRange("860038", null), new BinRange("860043", null), new BinRange("860048", "860051"), new BinRange("860053", null), new BinRange("860055", "860060"), new BinRange("277707", null), new BinRange("626418", null), new BinRange("626425", null), new BinRange("626249", null), new BinRange("626272", null), new BinRange("626291", null), new BinRange("626257", null), new BinRange("626255", null), new BinRange("626273", null), new BinRange("626247", null), new BinRange("626282", null), new BinRange("626296", null), new BinRange("626283", null), new BinRange("626248", null), new BinRange("626253", null), new BinRange("626256", null), new BinRange("626292", null), new BinRange("626263", null), new BinRange("860061", "860063")}), kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{16}), 0, CardBrandSpec.DEFAULT_FORMAT);
            case 10:
                return new CardBrandSpec(CardBrand.VISA, kotlin.collections.CollectionsKt.arrayListOf(new BinRange[]{new BinRange("4", null)}), kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{13, 16, 18, 19}), 3, CardBrandSpec.DEFAULT_FORMAT);
            case 11:
                return new CardBrandSpec(CardBrand.VISA_ELECTRON, kotlin.collections.CollectionsKt.arrayListOf(new BinRange[]{new BinRange("4026", null), new BinRange("417500", null), new BinRange("4405", null), new BinRange("4508", null), new BinRange("4844", null), new BinRange("4913", null), new BinRange("4917", null)}), kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{16}), 3, CardBrandSpec.DEFAULT_FORMAT);
            case 12:
                return new CardBrandSpec(CardBrand.UNKNOWN, new ArrayList(), kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{12, 13, 14, 15, 16, 17, 18, 19}), 3, CardBrandSpec.DEFAULT_FORMAT);
            default:
                Checks.unreachable();
                return null;
        }
    }

    public static StyleConfig createStyleConfig(YandexBrowserMainActivity activity) {
        // The resource color is converted to a long and wrapped in a ColorStyle;
        // ObjectTracker.onCreated follows each of the two constructions.
        long color = ColorConversions.toColorLong(activity.getColor(2131103484));
        ColorStyle colorStyle = new ColorStyle();
        colorStyle.color = color;
        ObjectTracker.onCreated();
        StyleConfig styleConfig = new StyleConfig();
        styleConfig.colorStyle = colorStyle;
        ObjectTracker.onCreated();
        return styleConfig;
    }

    @Override
    public Object act(PlaybackFlag playbackFlag) {
        // The result stays true unless the set holds exactly one item. A single AlbumContentId
        // yields settings.enabled. A track, playlist or artist id, or an item that is not a
        // ContentId at all, keeps true. Any other ContentId subtype reaches Checks.unreachable.
        // With two items, the set is never inspected and true is returned.
        HashSet items = playbackFlag.items;
        boolean result = true;
        if (items.size() == 1) {
            Object first = CollectionsKt.R(items);
            ContentId contentId = first instanceof ContentId ? (ContentId) first : null;
            if (contentId instanceof AlbumContentId) {
                result = playbackFlag.settings.enabled;
            } else if (!(contentId instanceof TrackContentId) && !(contentId instanceof PlaylistContentId) && !(contentId instanceof ArtistContentId) && contentId != null) {
                Checks.unreachable();
                return null;
            }
        }
        return result;
    }

    @Override
    public void attach(BrowserComponents dialogComponents) {
    }

    @Override
    public void bind(BrowserComponents dialogComponents, String str) {
    }

    @Override
    public void close2() {
    }

    @Override
    public void detach(BrowserComponents dialogComponents) {
    }

    @Override
    public void dispose(BrowserComponents dialogComponents) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void onChanged(int i, boolean z) {
    }

    public BandwidthStore getPrefs(Context context) {
        // Double-checked locking on TypeTag.class keeps BandwidthStore.instance to one store per
        // process. Only the Context from the first call is used; later calls get the cached store
        // whatever context they pass.
        BandwidthStore store = BandwidthStore.instance;
        if (store == null) {
            synchronized (TypeTag.class) {
                store = BandwidthStore.instance;
                if (store == null) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("ru.yandex.video.player.impl.bandwidth.pref", 0);
                    BandwidthStore created = new BandwidthStore();
                    created.preferences = sharedPreferences;
                    ObjectTracker.onCreated();
                    BandwidthStore.instance = created;
                    store = created;
                }
            }
        }
        return store;
    }

    public int getPromoVisitCount() {
        // Missing preference reads as 0.
        return ApplicationUtils.getIntPref("alice_shortcut_promo_cold_starts_visits_count", 0);
    }

    @Override
    public boolean hideMenuIndicator() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onIndexChanged(int i) {
    }

    @Override
    public NavigationResult openUrl(LoadUrlParams loadUrlParams, NavigationOptions navigationOptions) {
        return null;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public void populateMenu(ContextMenuActions contextMenuActions, ContextMenuParams contextMenuParams) {
        contextMenuActions.a();
    }

    @Override
    public int writeTo(OutputWriter writer, int length, Object output, int extra) throws IOException {
        // The output must be an OutputStream or the cast throws; extra is ignored and 0 is
        // returned whatever was written.
        writer.write((OutputStream) output, length);
        return 0;
    }

    @Override
    public String toString() {
        // Only tag 14 has custom text; every other tag falls back to the default identity-based
        // string.
        switch (this.tag) {
            case 14:
                return "TextFieldLineLimits.SingleLine";
            default:
                return super.toString();
        }
    }

    public List getDecoderList(Context context, CodecSelector codecSelector, androidx.media3.common.Format format, boolean z, boolean z2) throws CodecQueryException {
        // With no sample mime type there is nothing to look up, so the shared empty list is
        // returned.
        String mimeType = format.sampleMimeType;
        if (mimeType == null) {
            return EmptyListHolder.INSTANCE;
        }
        // Dolby Vision falls back to its alternative codec when the display cannot show it.
        if (LocalPlaybackStore2.sdkInt >= 26 && "video/dolby-vision".equals(mimeType) && !DisplayCapabilities.supportsDolbyVision(context)) {
            // A null alternative gives an empty list. For example, if the alternative type has no
            // decoders, the code drops to the soft match below using the original format, not the
            // alternative.
            String alternativeMimeType = CodecLookup.alternativeMimeType(format);
            List decoders = alternativeMimeType == null ? ImmutableList.of() : codecSelector.decodersFor(alternativeMimeType, z, z2);
            if (!((Collection) decoders).isEmpty()) {
                return decoders;
            }
        }
        return CodecLookup.softMatchDecoders(codecSelector, format, z, z2);
    }

    @Override
    public JsonValue serialize(Object obj) {
        // Tag 5 and tag 7 encode with their own serializers, and the Companion.serializer() calls
        // before them discard their results. Tag 8 encodes, turns the element into a string and
        // parses it again with the default Json instance. Every other tag, including 17, uses the
        // default payload serializer.
        switch (this.tag) {
            case 5:
                EventPayload.Companion.serializer();
                return JsonEncoding.encodeToElement(JsonFormats.DEFAULT, obj, EventPayloadSerializer.INSTANCE);
            case 7:
                StatePayload.Companion.serializer();
                return JsonEncoding.encodeToElement(JsonFormats.DEFAULT, obj, StatePayloadSerializer.INSTANCE);
            case 8:
                return AbstractJsonSerializer.DEFAULT_JSON.parseElement(JsonStrings.stringify(JsonEncoding.encodeToElement(JsonFormats.DEFAULT, obj, ActionTypes.INSTANCE)));
            default:
                return JsonEncoding.encodeToElement(JsonFormats.DEFAULT, obj, DefaultPayloadSerializer.INSTANCE);
        }
    }

    public TypeTag(PreferencesStore preferencesStore) {
        // The argument is not stored; instances built this way carry tag 17 and take the default
        // serialize branch.
        this.tag = (byte) 17;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // The registry is built empty. If the container provides even one RegisteredPlugin,
        // creation fails by throwing instead of returning a registry.
        Set plugins = componentContainer.setOf(Qualified.unqualified(RegisteredPlugin.class));
        PluginRegistry registry = new PluginRegistry((byte) 0);
        new HashMap<>();
        new HashMap<>();
        Iterator iterator = plugins.iterator();
        // No registered plugins are expected here.
        if (iterator.hasNext()) {
            throw Iterators.unexpectedElement(iterator);
        }
        // Marks the registry creation, as createStyleConfig does after each object.
        ObjectTracker.onCreated();
        return registry;
    }

    @Override
    public void setTag(String tag) {
    }

    @Override
    public void setEnabled(boolean z) {
    }

    @Override
    public void setLevel(int i) {
    }

    /**
     * Menu entry data: a description string resource, an icon, a text resource and the fixed id
     * checked against elsewhere.
     */
    @Override
    public int getDescriptionRes() {
        return 2132149606;
    }

    @Override
    public Integer getIcon() {
        return 2131234069;
    }

    @Override
    public String getId() {
        return "tab_list_close_all_tabs";
    }

    @Override
    public int getText() {
        return 2132082948;
    }

    @Override
    public String getUrl() {
        // An empty string, not null, so callers can use the result without a null check.
        return "";
    }

    @Override
    public ResolveResult resolve(FragmentInfo fragment) {
        return ResolveResult.DEFAULT;
    }

    @Override
    public void animateAlpha(ViewPropertyAnimator viewPropertyAnimator, float alpha) {
        // Alpha changes run over 100 ms, and start() begins them right away instead of waiting for
        // the next frame.
        viewPropertyAnimator.setDuration(100L).alpha(alpha).start();
    }

    @Override
    public float getScrimAlpha() {
        // Fixed scrim opacity of 60 percent.
        return 0.6f;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean canShow(FragmentInfo fragment) {
        return false;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void setChecked(boolean isEnabled) {
    }

    @Override
    public boolean matches(String str) {
        return false;
    }

    /**
     * These four checks return a boxed Boolean.FALSE as Object, so callers must cast the result
     * rather than expect a primitive.
     */
    @Override
    public Object evaluate(PlaybackContext playbackContext) {
        return Boolean.FALSE;
    }

    @Override
    public Object checkQueue(QueueContext queueContext) {
        return Boolean.FALSE;
    }

    @Override
    public Object checkTrack(TrackContext trackContext) {
        return Boolean.FALSE;
    }

    @Override
    public Object checkItem(ItemContext itemContext) {
        return Boolean.FALSE;
    }
}
