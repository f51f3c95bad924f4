/*
 * Bundles many fixed-value provider interfaces into one final class keyed by a byte code, plus
 * static helpers that map client source keys to source singletons and back. Most interface methods
 * return constants whatever the code: an identifier, text and icon resources, an 8f corner radius,
 * a 32f icon size and null for optional parts. The code matters only in serialize, where it picks
 * the payload serializer. The two wave resolvers map playback sources and entities to a wave type,
 * reporting unexpected subtypes through ErrorReporter3 and returning null.
 */
package unnamed;

import android.content.Context;
import android.text.Html;

public final class ApiCardType implements IdProvider, TextProvider, ValueSerializer, DefaultValueSource, IconSource, MarginSpec, ElementSizeSpec, HtmlTextSource, ValueDeserializer, ThemeResolver, StyleResolver, VisibilityPolicy, PopupConfig, ItemBinder, NullableSupplier {
    public static final ApiCardType TYPE_1;
    public static final ApiCardType TYPE_10;
    public static final ApiCardType TYPE_11;
    public static final ApiCardType TYPE_12;
    public static final ApiCardType TYPE_13;
    public static final ApiCardType TYPE_14;
    public static final ApiCardType TYPE_15;
    public static final ApiCardType TYPE_16;
    public static final ApiCardType TYPE_2;
    public static final ApiCardType TYPE_4;
    public static final ApiCardType TYPE_5;
    public static final ApiCardType TYPE_6;
    public static final ApiCardType TYPE_7;
    public static final ApiCardType TYPE_8;
    public static final ApiCardType TYPE_9;
    /**
     * Read only by serialize, where 5 selects the card payload serializer and any other value
     * selects the popup payload serializer.
     */
    public final byte typeCode;

    static {
        // Each constant wraps its own code, and no constant is built for code 3, so the third
        // instance created is TYPE_4 with code 4.
        final ApiCardType type_1 = new ApiCardType((byte)1);
        TYPE_1 = type_1;
        final ApiCardType type_2 = new ApiCardType((byte)2);
        TYPE_2 = type_2;
        final ApiCardType type_3 = new ApiCardType((byte)4);
        TYPE_4 = type_3;
        final ApiCardType type_4 = new ApiCardType((byte)5);
        TYPE_5 = type_4;
        final ApiCardType type_5 = new ApiCardType((byte)6);
        TYPE_6 = type_5;
        final ApiCardType type_6 = new ApiCardType((byte)7);
        TYPE_7 = type_6;
        final ApiCardType type_7 = new ApiCardType((byte)8);
        TYPE_8 = type_7;
        final ApiCardType type_8 = new ApiCardType((byte)9);
        TYPE_9 = type_8;
        final ApiCardType type_9 = new ApiCardType((byte)10);
        TYPE_10 = type_9;
        final ApiCardType type_10 = new ApiCardType((byte)11);
        TYPE_11 = type_10;
        final ApiCardType type_11 = new ApiCardType((byte)12);
        TYPE_12 = type_11;
        final ApiCardType type_12 = new ApiCardType((byte)13);
        TYPE_13 = type_12;
        final ApiCardType type_13 = new ApiCardType((byte)14);
        TYPE_14 = type_13;
        final ApiCardType type_14 = new ApiCardType((byte)15);
        TYPE_15 = type_14;
        final ApiCardType type_15 = new ApiCardType((byte)16);
        TYPE_16 = type_15;
    }

    public ApiCardType(final byte typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * Appends the card id only when it is present: ("Load failed", "42") gives "Load failed Card
     * id: 42", while a null id returns the message unchanged.
     */
    public static final String formatCardId(final String message, final String cardId) {
        int level = ErrorLog.level;
        return message.concat(cardId != null ? " Card id: ".concat(cardId) : "");
    }

    /**
     * Matches the exact key text; a null key or any key not listed returns fallback, which may
     * itself be null.
     */
    public static ClientSource fromKey(final String key, final ClientSource fallback) {
        if (key == null) return fallback;
        switch (key) {
            case "slide_panel":
                return SlidePanelSource.INSTANCE;
            case "protect":
                return ProtectSource.INSTANCE;
            // The empty key is a real mapping to EmptySource and is not treated as missing.
            case "":
                return EmptySource.INSTANCE;
            case "ecom":
                return EcomSource.INSTANCE;
            case "plus":
                return PlusSource.INSTANCE;
            case "split":
                return SplitSource.INSTANCE;
            case "feed_rythm_card_products":
                return FeedRythmCardProductsSource.INSTANCE;
            case "feed_rythm_save_post_to_collections":
                return FeedRythmSavePostSource.INSTANCE;
            case "feed_product_details":
                return FeedProductDetailsSource.INSTANCE;
            case "reviews":
                return ReviewsSource.INSTANCE;
            case "pro_subscription_promo_checkout":
                return ProSubscriptionPromoSource.INSTANCE;
            default:
                return fallback;
        }
    }

    /**
     * Inverse of fromKey, comparing with equals so each singleton maps back to the key fromKey
     * accepts; a source that matches none is reported and yields null, and a null source throws.
     */
    public static String toKey(final ClientSource source) {
        if (source.equals(EcomSource.INSTANCE)) {
            return "ecom";
        }
        if (source.equals(EmptySource.INSTANCE)) {
            return "";
        }
        if (source.equals(ReviewsSource.INSTANCE)) {
            return "reviews";
        }
        if (source.equals(SlidePanelSource.INSTANCE)) {
            return "slide_panel";
        }
        if (source.equals(ProSubscriptionPromoSource.INSTANCE)) {
            return "pro_subscription_promo_checkout";
        }
        if (source.equals(ProtectSource.INSTANCE)) {
            return "protect";
        }
        if (source.equals(SplitSource.INSTANCE)) {
            return "split";
        }
        if (source.equals(FeedProductDetailsSource.INSTANCE)) {
            return "feed_product_details";
        }
        if (source.equals(PlusSource.INSTANCE)) {
            return "plus";
        }
        if (source.equals(FeedRythmCardProductsSource.INSTANCE)) {
            return "feed_rythm_card_products";
        }
        if (source.equals(FeedRythmSavePostSource.INSTANCE)) {
            return "feed_rythm_save_post_to_collections";
        }
        ErrorReporter3.reportUnexpected();
        return null;
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public int bindItem(final ItemAdapterState adapterState, final int n, final Object value, int n2) {
        adapterState.select(n);
        n2 = 0;
        return n2;
    }

    @Override
    public PopupState createState() {
        return new PopupState();
    }

    @Override
    public Object getBackground() {
        return null;
    }

    @Override
    public float getCornerRadius() {
        return 8.0f;
    }

    @Override
    public PopupInsets createInsets() {
        return new PopupInsets(8);
    }

    @Override
    public Object getFooter() {
        return null;
    }

    @Override
    public Object getHeader() {
        return null;
    }

    @Override
    public Object get() {
        return null;
    }

    @Override
    public Integer getIcon() {
        return R.drawable.pants_android_44;
    }

    @Override
    public int getIconRes() {
        return R.drawable.flag_sk;
    }

    @Override
    public String getId() {
        return "video_summarization_promo_popup";
    }

    @Override
    public int getText() {
        return R.string.alice_artist_page_sections_menu_navigate_recommended;
    }

    @Override
    public CharSequence getDescription(final Context context, final String s) {
        // Reads the HTML string resource and parses it with flag 63, Html.FROM_HTML_MODE_COMPACT.
        return Html.fromHtml(context.getString(R.string.alice_kv_cloak_smart_view), 63);
    }

    @Override
    public Object getImage() {
        return null;
    }

    @Override
    public float getIconSize() {
        return 32.0f;
    }

    @Override
    public Object getLink() {
        return null;
    }

    @Override
    public Object getPayload() {
        return null;
    }

    @Override
    public JsonTreeNode serialize(final Object input) {
        // The getClass call makes a null codec fail at once with a NullPointerException, and the
        // serializer singleton is passed to encode directly.
        switch (this.typeCode) {
            default: {
                final Encoder2 a = JsonCodecs.DEFAULT;
                a.getClass();
                PopupPayload.Companion.serializer();
                return JsonTreeEncoding.encode(a, input, PopupPayloadSerializer.INSTANCE);
            }
            case 5: {
                final Encoder2 a2 = JsonCodecs.DEFAULT;
                a2.getClass();
                CardPayload.Companion.serializer();
                return JsonTreeEncoding.encode(a2, input, CardPayloadSerializer.INSTANCE);
            }
        }
    }

    @Override
    public Object resolveSourceWave(final PlaybackSource input) {
        // Album, artist, playlist and track sources have no wave and return null without a report;
        // any other non-wave subtype is reported before returning null.
        if (!(input instanceof WaveSource)) {
            if (!(input instanceof AlbumSource) && !(input instanceof ArtistSource) && !(input instanceof PlaylistSource) && !(input instanceof TrackSource)) {
                ErrorReporter3.reportUnexpected();
                return null;
            }
            return null;
        }
        else {
            final WaveSource waveSource = (WaveSource) input;
            // Custom waves carry their own type, default waves map to WaveType.DEFAULT, and any
            // other WaveSource subtype is reported.
            if (waveSource instanceof CustomWaveSource) {
                return ((CustomWaveSource) waveSource).waveType;
            }
            if (waveSource instanceof DefaultWaveSource) {
                return WaveType.DEFAULT;
            }
            ErrorReporter3.reportUnexpected();
            return null;
        }
    }

    @Override
    public Object getAction() {
        return null;
    }

    @Override
    public Object resolveEntityWave(final PlaybackEntity entity) {
        Object o = null;
        // Checked in order: WaveEntity first, then AlbumEntity, which leaves o null without a
        // report.
        if (entity instanceof WaveEntity) {
            o = ((WaveEntity) entity).waveType;
        }
        else if (!(entity instanceof AlbumEntity)) {
            if (entity instanceof CustomWaveEntity) {
                o = ((CustomWaveEntity) entity).waveType;
            }
            else if (entity instanceof DefaultWaveEntity) {
                o = WaveType.DEFAULT;
            }
            else if (entity instanceof RadioEntity) {
                o = WaveType.DEFAULT;
            }
            else {
                // Unmatched entity types are reported, and the method still returns the null o.
                ErrorReporter3.reportUnexpected();
            }
        }
        return o;
    }

    /**
     * Always decodes QrV3JsData through the default codec, whatever the type code, so serialize
     * and deserialize work on different payload types.
     */
    @Override
    public Object deserialize(final JsonTreeNode node) {
        final AbstractJsonSerializer a = JsonCodecs.DEFAULT;
        a.getClass();
        QrV3JsData.Companion.serializer();
        return a.decodeElement(QrV3JsDataSerializer.INSTANCE, node);
    }
}
