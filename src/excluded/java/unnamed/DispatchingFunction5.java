/*
 * Bundles many small one-argument functions into one class, and the kind byte chosen at
 * construction picks which one invoke runs. Each case casts its argument to the type it expects
 * and converts or reads it, or acts on it and returns Unit. A wrong argument type ends in a
 * ClassCastException, either from the cast or thrown on purpose. Most cases are plain field reads
 * or type conversions; the colour, URI and boolean cases accept more than one input type.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DispatchingFunction5 implements Function1 {
    public final byte kind;

    public DispatchingFunction5(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        boolean z = false;
        String string = null;
        Object result = null;
        switch (kind) {
            case 0:
                {
                    // Returns true only when the pair's second value is non-null and its string
                    // form is not empty; for example a second value of "" gives false.
                    Object second = ((Pair) obj).getSecond();
                    if (second != null) {
                        string = second.toString();
                        result = string;
                    }
                    return !(result == null || string.length() == 0 ? true : z);
                }
            case 1:
                ((Releasable) obj).release();
                return Unit.INSTANCE;
            case 2:
                {
                    CardData2 cardData2 = (CardData2) obj;
                    StyleSet styles = DefaultStyles.INSTANCE;
                    return cardData2.content.value;
                }
            case 3:
                return (String) obj;
            case 4:
                return ((LayoutInfo) obj).name;
            case 5:
                return ((LayoutInfo) obj).name;
            case 6:
                return (MappedValue) obj;
            case 7:
                {
                    Animator animator = (Animator) obj;
                    return Unit.INSTANCE;
                }
            case 8:
                ((CancellableTask) obj).cancel();
                return Unit.INSTANCE;
            case 9:
                ((CommandBuilder) obj).handled = true;
                return Unit.INSTANCE;
            case 10:
                {
                    // Returns null when no LocalSettings value is present in the composition;
                    // otherwise returns a new registry holding the context, the sync source and
                    // the settings value and spec.
                    CompositionScope scope = (CompositionScope) obj;
                    int initialState = DefaultConstants.INITIAL_STATE;
                    Context context = (Context) scope.getLocal(AndroidCompositionLocals_androidKt.getLocalContext());
                    SyncSource syncSource = (SyncSource) scope.getLocal(MinSizeKey.LOCAL_SYNC_SOURCE);
                    LocalSettings settings = (LocalSettings) scope.getLocal(LocalSettingsKeys.CURRENT);
                    if (settings != null) {
                        long value = settings.value;
                        SettingsSpec spec = settings.spec;
                        DisposableRegistry registry = new DisposableRegistry();
                        result = registry;
                        registry.context = context;
                        registry.syncSource = syncSource;
                        registry.value = value;
                        registry.spec = spec;
                        Logger6.trace();
                    }
                    return result;
                }
            case 11:
                Unreachable.report(obj);
                throw null;
            case 12:
                Unreachable.report(obj);
                throw null;
            case 13:
                Unreachable.report(obj);
                throw null;
            case 14:
                return ArgbColor.of((Integer) obj);
            case 15:
                {
                    int color;
                    // Accepts either a colour string, parsed by Color.parseColor (for example
                    // "#FF0000" gives 0xFFFF0000), or an ArgbColor, whose packed int is used as
                    // is.
                    if (obj instanceof String) {
                        color = Color.parseColor((String) obj);
                    } else {
                        if (!(obj instanceof ArgbColor)) {
                            throw new ClassCastException("Received value of wrong type");
                        }
                        color = ((ArgbColor) obj).value;
                    }
                    return color;
                }
            case 16:
                return ((Uri) obj).toString();
            case 17:
                return Uri.parse((String) obj);
            case 18:
                {
                    Uri uri;
                    // A String is parsed directly; a UrlValue is turned into a string first and
                    // then parsed.
                    if (obj instanceof String) {
                        uri = Uri.parse((String) obj);
                    } else {
                        if (!(obj instanceof UrlValue)) {
                            throw new ClassCastException("Received value of wrong type");
                        }
                        uri = Uri.parse(((UrlValue) obj).asString());
                    }
                    return uri;
                }
            case 19:
                // Booleans pass through; a Double maps only 0.0 to false and 1.0 to true, so 0.5
                // leaves the result null and throws below.
                if (obj instanceof Boolean) {
                    result = (Boolean) obj;
                } else if (obj instanceof Number) {
                    Number number = (Number) obj;
                    if (number instanceof Double) {
                        double doubleValue = number.doubleValue();
                        if (doubleValue == 0.0) {
                            result = Boolean.FALSE;
                        } else if (doubleValue == 1.0) {
                            result = Boolean.TRUE;
                        }
                    } else {
                        // Other numbers go through intValue, so a Long of 4294967296 is truncated
                        // to 0 before it is converted.
                        result = UtilHelpers.intToBoolean(number.intValue());
                    }
                }
                if (result == null) {
                    throw new ClassCastException("Received value of wrong type");
                }
                return result;
            case 20:
                return ((Number) obj).doubleValue();
            case 21:
                return ((Number) obj).longValue();
            case 22:
                // True once the referent has been garbage collected.
                return ((WeakReference) obj).get() == null ? true : z;
            case 23:
                {
                    QueueItem item = (QueueItem) obj;
                    String id = item.getId();
                    long timestamp = item.getTimestamp();
                    Integer position = item.getPosition();
                    QueueItemState state = item.getState();
                    boolean enabled = item.isEnabled();
                    // Builds a colon-joined key from the item's fields; a null position shows up
                    // as the text "null".
                    return id + ":" + timestamp + ":" + position + ":" + state + ":" + enabled;
                }
            case 24:
                return ((NamedEntry) obj).name;
            case 25:
                return ((NamedEntry) obj).name;
            case 26:
                return ((NamedEntry) obj).name;
            case 27:
                ((CommandBuilder) obj).handled = true;
                return Unit.INSTANCE;
            case 28:
                // Trims leading and trailing whitespace from the string.
                return StringsKt.trim((CharSequence) (String) obj).toString();
            default:
                {
                    // Any other kind treats the argument as an Exception and reports it as a parse
                    // error.
                    Exception e = (Exception) obj;
                    AdLogger.report("flex", "parse_error", "Corrupted rightFab received", null, new ErrorInfoSwitch(e, (byte) 7));
                    return Unit.INSTANCE;
                }
        }
    }
}
