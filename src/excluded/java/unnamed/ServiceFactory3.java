/*
 * A Function0 whose invoke builds an object chosen by a kind byte fixed at construction. Kinds
 * 0–21 and 26 construct parser or deserializer instances, 22–24 wrap a singleton action type in an
 * ActionSpec, and 25 returns a lazy provider. Kind 27 delegates to an AppMetrica library call,
 * kind 28 builds an options object with fixed arguments, and every other kind returns a new
 * ExecutorHolder. The cases that call a constructor produce a new instance on each invoke, so no
 * parser is shared between callers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory3 implements Function0 {
    /**
     * Selects the object invoke returns. It is final, so one factory instance always produces the
     * same kind.
     */
    public final byte kind;

    public ServiceFactory3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new AdUnitParser();
            case 1:
                return new BannerSizeParser();
            case 2:
                return new ColorPropertyParser();
            case 3:
                return new VideoSettingsParser();
            case 4:
                // The only parser case that goes through ParserVariants, selected with variant
                // byte 11.
                return new ParserVariants((byte) 11);
            case 5:
                return new NativeAssetParser();
            case 6:
                return new MediaParser();
            case 7:
                return new TrackingParser();
            case 8:
                return new ImpressionParser();
            case 9:
                return new NamedValueDeserializer();
            case 10:
                return new LinkParser();
            case 11:
                return new ImageParser();
            case 12:
                return new AppearanceParser();
            case 13:
                return new JsonValueParser();
            case 14:
                return new RatingParser();
            case 15:
                return new PageTransitionParser();
            case 16:
                return new ClickParser();
            case 17:
                return new NoticeParser();
            case 18:
                return new VerificationParser();
            case 19:
                return new AdTypeParser();
            case 20:
                return new TextParser();
            case 21:
                return new ElementIdParser();
            case 22:
                ClickActionType clickActionType = ClickActionType.INSTANCE;
                // Kinds 22–24 differ only in the action type singleton they wrap; all three pass
                // variant byte 0.
                return new ActionSpec(clickActionType, (byte) 0);
            case 23:
                ParcelCreator parcelCreator = yads.xp3.CREATOR;
                ParcelActionType parcelActionType = ParcelActionType.INSTANCE;
                return new ActionSpec(parcelActionType, (byte) 0);
            case 24:
                LinkActionType linkActionType = LinkActionType.INSTANCE;
                return new ActionSpec(linkActionType, (byte) 0);
            case 25:
                SupplierVariants supplier = new SupplierVariants((byte) 15);
                LazyProvider lazyProvider = new LazyProvider();
                // The factory is assigned after the provider is constructed, so the returned
                // LazyProvider already holds its SupplierVariants(15) supplier.
                lazyProvider.factory = supplier;
                Logger6.mark();
                return lazyProvider;
            case 26:
                return new FeedbackParser();
            case 27:
                return io.appmetrica.analytics.impl.zh.b();
            case 28:
                // Each invoke builds new options with the same fixed arguments.
                return UiHelpers4.createOptions(2500, 1, 60, false, false, false);
            default:
                // Covers kinds 29 and above, as well as negative kind values.
                return new ExecutorHolder();
        }
    }
}
