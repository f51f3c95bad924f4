/*
 * One object serves as several single-method interfaces, and its kind picks the branch that
 * onError, getLimit, create, getValue and configure run. writeValue and readValue ignore the kind
 * and go straight to the given PrefService. The static helpers join their parts into one message
 * and always throw, so a call to any of them never returns normally.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.components.prefs.PrefService;
import org.chromium.content.browser.webcontents.WebContentsImpl;

// The kind selects which behaviour each implemented method uses.
public final class DispatchingHandler implements LimitProvider, NotificationReporter,
                                                 WebContentsDataFactory, ErrorSink2, ValueSupplier,
                                                 PrefValueReader, ModifierConfigurer {
    /**
     * Fixed for the life of the instance; a kind that no case names takes that switch's default
     * branch.
     */
    public final byte kind;

    public DispatchingHandler(byte kind) {
        this.kind = kind;
    }

    private final void ignoreException(Exception ex) {}

    /**
     * Parts are appended with no separators, so msg "bad " with 3, "x" and null gives "bad
     * 3xnull".
     */
    public static void throwFormattedArgumentError(int a, Object b, Object c,
                                                   String msg) {
        StringBuilder sb = new StringBuilder(msg);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Declared void but always throws, wrapping the given cause.
     */
    public static void throwWrapped(ReadError cause) throws ReadException {
        throw new ReadException(cause);
    }

    /**
     * The caller's builder is changed by the append before the exception is thrown.
     */
    public static void throwStateError(Object message, StringBuilder sb) {
        sb.append(message);
        String text = sb.toString();
        throw new IllegalStateException(text);
    }

    /**
     * original is the prefix, followed by a to d in order with nothing between them.
     */
    public static void throwStateErrorWithParts(String original, Object a, Object b,
                                                Object c, Object d) {
        StringBuilder sb = new StringBuilder(original);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * As in throwStateError, the caller's builder keeps the appended parts.
     */
    public static void throwArgumentErrorFromBuilder(StringBuilder sb, Object a,
                                                     Object b) {
        sb.append(a);
        sb.append(b);
        String text = sb.toString();
        throw new IllegalArgumentException(text);
    }

    @Override
    public void onError(Exception exception) {
        // Kind 20 returns at once; every other kind reads the message only when
        // AudioLogger.isSilent() is false.
        switch (kind) {
            default:
                if (!AudioLogger.isSilent()) {
                    exception.getMessage();
                }
                return;
            case 20:
                return;
        }
    }

    @Override
    public void writeValue(PrefService prefService, String key, Object value) {
        // A value that is not a Boolean fails the cast, and a null value fails when it is unboxed
        // for setBoolean.
        prefService.setBoolean(key, (Boolean) value);
    }

    @Override
    public long getLimit() {
        // Kind 18 reports Long.MAX_VALUE and every other kind reports -1.
        switch (kind) {
            default:
                return -1;
            case 18:
                return Long.MAX_VALUE;
        }
    }

    @Override
    public Object readValue(PrefService prefService, String key) {
        return prefService.a(key);
    }

    @Override
    public Object create(WebContentsImpl webContents) {
        // Both branches call Logger8.log() just before they return their new object.
        switch (kind) {
            default: {
                // The default branch gives each call its own holder with a fresh, empty list.
                CollectionHolder holder = new CollectionHolder();
                holder.items = new ArrayList();
                Logger8.log();
                return holder;
            }
            case 4: {
                PageLoadObserver observer = new PageLoadObserver(webContents);
                observer.webContents = webContents;
                // Kind 4 also attaches DataKeyType data to the web contents, built by FACTORY only
                // when none is attached yet.
                webContents.getOrSetUserData(DataKeyType.class, DataKeyType.FACTORY);
                Logger8.log();
                return observer;
            }
        }
    }

    @Override
    public Object getValue() {
        // ServiceHub.getInstance() is fetched on every call, so each result reflects the current
        // widget settings.
        switch (kind) {
            default:
                return ServiceHub.getInstance().widgetSettings.getState();
            case 23:
                // Kinds 23, 25 and 26 ask about one named card each, kind 24 asks whether the
                // widget is enabled at all, and other kinds return the full state.
                return ServiceHub.getInstance().widgetSettings.isCardEnabled("weather");
            case 24:
                return ServiceHub.getInstance().widgetSettings.isEnabled();
            case 25:
                return ServiceHub.getInstance().widgetSettings.isCardEnabled("traffic");
            case 26:
                return ServiceHub.getInstance().widgetSettings.isCardEnabled("currency");
        }
    }

    @Override
    public void configure(TextStyleBuilder builder) {
        switch (kind) {
            // Like kinds 9, 11 and 14, the default sets bit 1 of flags before it writes padding
            // fields directly.
            default:
                builder.setHeight(49.0f);
                UiUtils.resetAnimationState(builder);
                builder.flags |= 1;
                builder.paddingTop = builder.toPx(15.75f);
                builder.setHorizontalPadding(9.25f);
                return;
            case 6:
                builder.setSize(56.0f);
                return;
            case 7:
                // Both axes are filled: each fraction is 1.0 and each absolute size is NaN, so
                // neither fixed size is kept.
                builder.flags |= 8;
                builder.widthFraction = 1.0f;
                builder.width = Float.NaN;
                builder.flags |= 8;
                builder.heightFraction = 1.0f;
                builder.height = Float.NaN;
                return;
            case 8:
                UiUtils.resetAnimationState(builder);
                return;
            case 9:
                builder.flags |= 1;
                // One conversion of 16 is reused for all four edges.
                float pad = builder.toPx(16.0f);
                builder.paddingTop = pad;
                builder.paddingBottom = pad;
                builder.paddingStart = pad;
                builder.paddingEnd = pad;
                return;
            case 10:
                builder.setHeight(46.0f);
                UiUtils.resetAnimationState(builder);
                builder.setHorizontalPadding(10.0f);
                return;
            case 11:
                builder.flags |= 1;
                // 8 is converted separately for the horizontal and the vertical pair, so each pair
                // has its own value.
                float horizontal = builder.toPx(8.0f);
                builder.paddingStart = horizontal;
                builder.paddingEnd = horizontal;
                float vertical = builder.toPx(8.0f);
                builder.paddingTop = vertical;
                builder.paddingBottom = vertical;
                return;
            case 12:
                builder.setSize(20.0f);
                return;
            case 13:
                builder.setSize(20.0f);
                return;
            case 14:
                builder.flags |= 1;
                builder.paddingTop = builder.toPx(4.0f);
                builder.setHorizontalPadding(5.75f);
                return;
            case 15:
                builder.setWidth(48.0f);
                return;
            case 16:
                builder.setWidth(32.0f);
                return;
        }
    }
}
