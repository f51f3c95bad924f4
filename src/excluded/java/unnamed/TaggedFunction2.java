/*
 * Two-argument function whose behaviour is chosen by an opcode fixed at construction, so one class
 * serves many unrelated callbacks. Its branches run a callback unless a cancellation signal fired,
 * read a config entry from JSON with per-field error logging, and decode JSON strings into
 * specific payload types. Others are composable entry points, comparators and predicates, and text
 * selection handlers. Most branches cast their arguments to the types they expect, so wrong types
 * raise ClassCastException. Branches with no result return Unit.
 */
package unnamed;

import android.graphics.PointF;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.compose.runtime.Composer;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import org.json.JSONObject;

public final class TaggedFunction2 implements Function2 {
    /**
     * Picks the branch in invoke, and any value without its own case falls to the default branch.
     */
    public final byte opcode;

    public TaggedFunction2(byte opcode) {
        this.opcode = opcode;
    }

    public TaggedFunction2(ValueTypeValidator validator) {
        // The validator argument is not stored; this constructor only selects the
        // type-compatibility check of case 27.
        this.opcode = 27;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.opcode) {
            // Opcodes 0 to 2 behave the same: the callback runs only if the signal is not reported
            // as cancelled, and Unit is returned either way.
            case 0:
                CancellationSignal cancellationSignal = (CancellationSignal) obj;
                Function0 function0 = (Function0) obj2;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                if (!SignalUtils.isCancelled(cancellationSignal)) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                CancellationSignal cancellationSignal2 = (CancellationSignal) obj;
                Function0 function02 = (Function0) obj2;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                if (!SignalUtils.isCancelled(cancellationSignal2)) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                CancellationSignal cancellationSignal3 = (CancellationSignal) obj;
                Function0 function03 = (Function0) obj2;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                if (!SignalUtils.isCancelled(cancellationSignal3)) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                // The arguments are cast, which fails on wrong types, but are otherwise ignored.
                UUID uuid = (UUID) obj;
                Uri uri = (Uri) obj2;
                return Unit.INSTANCE;
            case 4:
                DeferredValueState deferredValueState = (DeferredValueState) obj;
                ScalarState scalarState = (ScalarState) obj2;
                // Returns the current value, the offset fraction clamped to -0.5..0.5, and the
                // target value; an offset of 0.8 becomes 0.5, while -0.2 stays as it is.
                return kotlin.collections.CollectionsKt.listOf(new Object[]{scalarState.getCurrentValue(), RangesKt.coerceIn(scalarState.getOffsetFraction(), -0.5f, 0.5f), scalarState.getTargetValue()});
            case 5:
                SelectionCallback selectionCallback = (SelectionCallback) obj;
                SelectionHolder selectionHolder = (SelectionHolder) obj2;
                TextSelection currentSelection = selectionHolder.getCurrentSelection();
                // Stays null unless the selection, its bounds, the point taken from them and that
                // point's position all exist.
                Object obj3 = null;
                if (currentSelection != null) {
                    List bounds = currentSelection.getBounds();
                    if (bounds != null) {
                        ClipPoint clipPoint = (ClipPoint) CollectionsKt.S(bounds);
                        if (clipPoint != null) {
                            obj3 = clipPoint.position;
                        }
                    }
                }
                // The callback is notified and the selection cleared only when a position was
                // found; otherwise nothing happens.
                if (obj3 != null) {
                    selectionCallback.onSelectionChanged();
                    selectionHolder.clearSelection();
                }
                return Unit.INSTANCE;
            case 6:
                // Logical or; obj2 is only unboxed when obj is false.
                return Boolean.valueOf(((Boolean) obj).booleanValue() || ((Boolean) obj2).booleanValue());
            case 7:
                // Builds a ParsedEntry from a JSON object, logging each bad field and falling back
                // instead of failing the whole parse.
                LoggingComponent environment = (ParseContext) obj;
                JSONObject jSONObject = (JSONObject) obj2;
                ParseLogger logger = environment.getLogger();
                Object applicationName = JsonFields.readField("application_name", jSONObject);
                if (applicationName != null) {
                    try {
                        // An empty name is logged as invalid and dropped, and a non-string is
                        // logged as a type mismatch and dropped.
                        if (((String) applicationName).length() < 1) {
                            logger.log(ParseErrors.invalidValue(jSONObject, "application_name", applicationName));
                            applicationName = null;
                        }
                    } catch (ClassCastException unused) {
                        logger.log(ParseErrors.typeMismatch(jSONObject, "application_name", applicationName));
                        applicationName = null;
                    }
                }
                Object intervalValue = JsonFields.readField("interval_between_showing_on_start", jSONObject);
                Long interval = null;
                if (intervalValue != null) {
                    try {
                        // Any Number is accepted and truncated, so 3.7 gives 3, while a string
                        // such as "10" is logged as a type mismatch.
                        interval = ((Number) intervalValue).longValue();
                    } catch (ClassCastException e) {
                        logger.log(ParseErrors.typeMismatch(jSONObject, "interval_between_showing_on_start", intervalValue));
                    } catch (Exception e) {
                        logger.log(ParseErrors.parseFailure(jSONObject, "interval_between_showing_on_start", intervalValue, e));
                    }
                    // Negative intervals are reported and replaced by the default
                    if (interval != null && interval.longValue() < 0L) {
                        try {
                            logger.log(ParseErrors.invalidValue(jSONObject, "interval_between_showing_on_start", intervalValue));
                        } catch (ClassCastException e) {
                            logger.log(ParseErrors.typeMismatch(jSONObject, "interval_between_showing_on_start", intervalValue));
                        }
                        interval = null;
                    }
                }
                // Missing, malformed or negative intervals all end up as 57600; for example -5 is
                // logged and replaced by 57600.
                long longValue = interval != null ? interval.longValue() : 57600L;
                Object publicationsValue = JsonFields.readField("publications_ts", jSONObject);
                Object publicationsTs = null;
                if (publicationsValue != null) {
                    try {
                        // Follows the same rules as the application name: non-empty strings are
                        // kept, and empty or non-string values are logged and left null.
                        if (((String) publicationsValue).length() >= 1) {
                            publicationsTs = publicationsValue;
                        } else {
                            logger.log(ParseErrors.invalidValue(jSONObject, "publications_ts", publicationsValue));
                        }
                    } catch (ClassCastException unused2) {
                        logger.log(ParseErrors.typeMismatch(jSONObject, "publications_ts", publicationsValue));
                    }
                }
                ParsedEntry parsedEntry = new ParsedEntry();
                parsedEntry.applicationName = (String) applicationName;
                parsedEntry.intervalBetweenShowingOnStart = longValue;
                parsedEntry.publicationsTs = (String) publicationsTs;
                ParsingHooks.afterParse();
                return parsedEntry;
            case 8:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed but not used, and the call passes flags from
                // updateChangedFlags(7).
                ComposeUtils.render(composer, CacheEntry0.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 9:
                Observable3 observable3 = (Observable3) obj;
                try {
                    // An Exception from the observer is reported instead of thrown, so the caller
                    // still gets Unit.
                    observable3.accept(obj2);
                } catch (Exception e) {
                    ErrorReporter2.report(e);
                }
                return Unit.INSTANCE;
            case 10:
                // Compares by priority: the result is negative when the first priority is lower
                // and zero when they are equal, so priorities 2 and 5 give -3.
                return Integer.valueOf(((SortableItem) obj).priority - ((SortableItem) obj2).priority);
            case 11:
                Iterable iterable = (Iterable) obj;
                // Cases 11, 12 and 20 likewise only cast their arguments and return Unit.
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                return Unit.INSTANCE;
            case 12:
                AbstractJsonSerializer abstractJsonSerializer = (AbstractJsonSerializer) obj;
                String json = (String) obj2;
                return Unit.INSTANCE;
            case 13:
                AbstractJsonSerializer abstractJsonSerializer2 = (AbstractJsonSerializer) obj;
                String str3 = (String) obj2;
                // Cases 13 to 19 decode the string with that payload's serializer INSTANCE; the
                // result of the companion serializer() call is discarded.
                Payload1.Companion.serializer();
                return (Payload1) abstractJsonSerializer2.decodeFromString(str3, Payload1Serializer.INSTANCE);
            case 14:
                AbstractJsonSerializer abstractJsonSerializer3 = (AbstractJsonSerializer) obj;
                String str4 = (String) obj2;
                Payload4.Companion.serializer();
                return (Payload4) abstractJsonSerializer3.decodeFromString(str4, Payload4Serializer.INSTANCE);
            case 15:
                AbstractJsonSerializer abstractJsonSerializer4 = (AbstractJsonSerializer) obj;
                String str5 = (String) obj2;
                Payload2.Companion.serializer();
                return (Payload2) abstractJsonSerializer4.decodeFromString(str5, Payload2Serializer.INSTANCE);
            case 16:
                AbstractJsonSerializer abstractJsonSerializer5 = (AbstractJsonSerializer) obj;
                String str6 = (String) obj2;
                Payload3.Companion.serializer();
                return (Payload3) abstractJsonSerializer5.decodeFromString(str6, Payload3Serializer.INSTANCE);
            case 17:
                AbstractJsonSerializer abstractJsonSerializer6 = (AbstractJsonSerializer) obj;
                String str7 = (String) obj2;
                UnregisterWebCapabilityPayload.Companion.serializer();
                return (UnregisterWebCapabilityPayload) abstractJsonSerializer6.decodeFromString(str7, UnregisterWebCapabilityPayloadSerializer.INSTANCE);
            case 18:
                AbstractJsonSerializer abstractJsonSerializer7 = (AbstractJsonSerializer) obj;
                String str8 = (String) obj2;
                SupportedFeaturesPayload.Companion.serializer();
                return (SupportedFeaturesPayload) abstractJsonSerializer7.decodeFromString(str8, SupportedFeaturesPayloadSerializer.INSTANCE);
            case 19:
                AbstractJsonSerializer abstractJsonSerializer8 = (AbstractJsonSerializer) obj;
                String str9 = (String) obj2;
                Payload5.Companion.serializer();
                return (Payload5) abstractJsonSerializer8.decodeFromString(str9, Payload5Serializer.INSTANCE);
            case 20:
                AbstractJsonSerializer abstractJsonSerializer9 = (AbstractJsonSerializer) obj;
                String str10 = (String) obj2;
                return Unit.INSTANCE;
            case 21:
                ((Integer) obj).intValue();
                // Builds a key from the "exp_flag_" prefix followed by the descriptor name; the
                // Integer argument is only unboxed.
                return "exp_flag_".concat(((FlagValue) ((HandleA) obj2).getValue()).descriptor.name);
            case 22:
                ((Integer) obj).intValue();
                // Uses the same prefix as case 21, but combines it with the flag's name through
                // StringFormat.format.
                String format = StringFormat.format("exp_flag_", ((FlagConfig) ((HandleA) obj2).getValue()).getFlag().getName());
                return format;
            case 23:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                DebugFlags.applyTo(composer2, CacheEntry0.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppUiKt.PreviewFooter(composer3, CacheEntry0.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                File file = (File) obj;
                // The file is ignored, and the IOException is thrown unchanged even though invoke
                // declares no checked exceptions.
                throw rethrow((IOException) obj2);
            case 26:
                return Boolean.TRUE;
            case 27:
                ValueType2 valueType2 = (ValueType2) obj;
                ValueType2 valueType22 = (ValueType2) obj2;
                // True for identical types, and also when the first is INTEGER and the second
                // NUMBER; NUMBER followed by INTEGER gives false.
                return Boolean.valueOf(valueType2 == valueType22 || (valueType2 == ValueType2.INTEGER && valueType22 == ValueType2.NUMBER));
            case 28:
                SelectionCallback selectionCallback2 = (SelectionCallback) obj;
                SelectionHolder selectionHolder2 = (SelectionHolder) obj2;
                TextSelection currentSelection2 = selectionHolder2.getCurrentSelection();
                // Only a point selection moves the selection controller, using an anchor built
                // from the point's index and coordinates and a count of 1.
                if (currentSelection2 instanceof PointSelection) {
                    IndexedPoint point = ((PointSelection) currentSelection2).point;
                    SelectionAnchor anchor = new SelectionAnchor(point.index, new PointF(point.x, point.y));
                    SelectionHooks.beforeSelect();
                    selectionHolder2.selectionController.select(anchor, 1, selectionHolder2.selectionMode);
                }
                // Runs for any selection, including none: the callback is notified and the
                // selection finished.
                selectionCallback2.onSelectionChanged();
                selectionHolder2.finishSelection();
                return Unit.INSTANCE;
            default:
                ((Long) obj).longValue();
                ((Long) obj2).longValue();
                return Boolean.FALSE;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
