/*
 * Static helpers that turn ints into names and turn instances of related types into small int
 * codes. Across the code mappers, -1 means a null argument where one is checked and -2 means no
 * listed type matched. Parcel, composer, atomic-field and list helpers sit alongside. Name lookups
 * differ on unknown input: some throw NullPointerException and one returns the text "null".
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.xml.sax.Attributes;

public abstract class EnumConverters {
    /**
     * Records the call through UnsupportedCalls and returns the exception without throwing it, so
     * the caller must throw it.
     */
    public static UnsupportedOperationException unsupportedOperation() {
        UnsupportedCalls.record();
        return new UnsupportedOperationException();
    }
    /**
     * 1 gives bindService, 2 gives bindServiceAsUser and 3 gives the device-admin variant. Any
     * other value, 0 included, throws NullPointerException.
     */
    public static final String getBindMethodName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return "DevicePolicyManager.bindDeviceAdminServiceAsUser";
                }
                throw new NullPointerException();
            }
            return "bindServiceAsUser";
        }
        return "bindService";
    }

    /**
     * Values 1 to 26 give setting names; 0 and anything outside that range throw
     * NullPointerException.
     */
    public static final String getSettingName(int i) {
        switch (i) {
            case 1: return "SAVE_HISTORY";
            case 2: return "SHOW_HISTORY";
            case 3: return "SYNC_HISTORY";
            case 4: return "EXTERNAL_BROWSER";
            case 5: return "DOWNLOAD_CONFIRMATION";
            case 6: return "REGION_AUTO";
            case 7: return "REGION_MANUAL";
            case 8: return "VOICE_LANGUAGE";
            case 9: return "VOICE_ACTIVATION";
            case 10: return "SEARCH_BAR";
            case 11: return "SEARCH_BAR_WEATHER";
            case 12: return "SEARCH_BAR_TRAFFIC";
            case 13: return "SEARCH_BAR_QUOTES";
            case 14: return "SEARCH_BAR_LOCKSCREEN";
            case 15: return "WIDGET_REGION_AUTO";
            case 16: return "WIDGET_REGION_MANUAL";
            case 17: return "WIDGET_APPS_LIST";
            case 18: return "SEARCH_COUNTRY";
            case 19: return "PUSH_NOTIFICATIONS_NEWS_ALLOWED";
            case 20: return "PUSH_NOTIFICATIONS_OTHER_ALLOWED";
            case 21: return "PUSH_NOTIFICATIONS_PERMISSION";
            case 22: return "PUSH_NOTIFICATIONS_SERVICES_NOT_INSTALLED";
            case 23: return "FILTRATION_LEVEL";
            case 24: return "WHOCALLS_ENABLED";
            case 25: return "WHOCALLS_OFFLINE_ENABLED";
            case 26: return "INTERCEPT_YANDEX_SITES_ENABLED";
            default: throw new NullPointerException();
        }
    }

    /**
     * Writes the count first and hands back the iterator, so the caller writes the elements after
     * it and a reader must read the count before the items.
     */
    public static final Iterator writeSizeAndIterator(List parcableStrings, Parcel dest) {
        dest.writeInt(parcableStrings.size());
        return parcableStrings.iterator();
    }

    /**
     * Off is 0, On is 1 and Auto is 2. A null state gives -2 here, not -1, because there is no
     * null check.
     */
    public static final int getModeKind(ModeState state) {
        if (state instanceof ModeOff) {
            return 0;
        }
        if (state instanceof ModeOn) {
            return 1;
        }
        if (state instanceof ModeAuto) {
            return 2;
        }
        return -2;
    }

    /**
     * Null gives -1. PlainWrapper 0, Subtype 1, NestedWrapper 2, PdfDocument2 3, anything else -2.
     */
    public static final int getWrapperKind(Wrapper4 wrapper4) {
        if (wrapper4 == null) {
            return -1;
        }
        if (wrapper4 instanceof PlainWrapper) {
            return 0;
        }
        if (wrapper4 instanceof Subtype) {
            return 1;
        }
        if (wrapper4 instanceof NestedWrapper) {
            return 2;
        }
        if (wrapper4 instanceof PdfDocument2) {
            return 3;
        }
        return -2;
    }

    public static final int getAvailabilityKind(Availability availability) {
        if (availability == null) {
            return -1;
        }
        if (availability instanceof Available) {
            return 0;
        }
        if (availability instanceof Unavailable) {
            return 1;
        }
        return -2;
    }

    public static final int getSummaryResultKind(SummaryResult result) {
        if (result == null) {
            return -1;
        }
        if (result instanceof SummaryReady) {
            return 0;
        }
        if (result instanceof SummaryPending) {
            return 1;
        }
        if (result instanceof SummaryFailed) {
            return 2;
        }
        return -2;
    }

    /**
     * There is no null check, so null gives -2. SummaryReady is tested before ValidSummary.
     */
    public static final int getSummaryStateKind(SummaryState state) {
        if (state instanceof SummaryReady) {
            return 0;
        }
        if (state instanceof ValidSummary) {
            return 1;
        }
        return -2;
    }

    /**
     * In this mapper and the next four, the data type gives 0, the error or holder type gives 1,
     * and null or anything else gives -2.
     */
    public static final int getProgressTaskKind(ProgressTask task) {
        if (task instanceof ProgressData) {
            return 0;
        }
        if (task instanceof StateHolder) {
            return 1;
        }
        return -2;
    }

    public static final int getFinishingTaskKind(FinishingTask finishingTask) {
        if (finishingTask instanceof FinishData) {
            return 0;
        }
        if (finishingTask instanceof FinishError) {
            return 1;
        }
        return -2;
    }

    public static final int getStartTaskKind(StartTask task) {
        if (task instanceof StartData) {
            return 0;
        }
        if (task instanceof StartError) {
            return 1;
        }
        return -2;
    }

    public static final int getRetryTaskKind(RetryTask task) {
        if (task instanceof RetryData) {
            return 0;
        }
        if (task instanceof RetryError) {
            return 1;
        }
        return -2;
    }

    public static final int getChunkTaskKind(ChunkTask task) {
        if (task instanceof ChunkData) {
            return 0;
        }
        if (task instanceof ChunkError) {
            return 1;
        }
        return -2;
    }

    /**
     * The first matching type wins, so an object implementing several of these interfaces gets the
     * earliest code. The codes are 0 to 5, then 7 and 8.
     */
    public static final int getActionSourceKind(ActionSource actionSource) {
        if (actionSource instanceof StartTask) {
            return 0;
        }
        if (actionSource instanceof IdleAction) {
            return 1;
        }
        if (actionSource instanceof ChunkTask) {
            return 2;
        }
        if (actionSource instanceof FinishingTask) {
            return 3;
        }
        if (actionSource instanceof ProgressTask) {
            return 4;
        }
        if (actionSource instanceof RetryTask) {
            return 5;
        }
        if (actionSource instanceof ResetAction) {
            return 7;
        }
        return actionSource instanceof CloseAction ? 8 : -2;
    }

    /**
     * Same four types as getWrapperKind but numbered differently, with PdfDocument2 0 and
     * NestedWrapper 3, so codes from the two must not be mixed.
     */
    public static final int getWrapperOrdinal(Wrapper4 wrapper4) {
        if (wrapper4 == null) {
            return -1;
        }
        if (wrapper4 instanceof PdfDocument2) {
            return 0;
        }
        if (wrapper4 instanceof Subtype) {
            return 1;
        }
        if (wrapper4 instanceof PlainWrapper) {
            return 2;
        }
        return wrapper4 instanceof NestedWrapper ? 3 : -2;
    }

    /**
     * Looks up the attribute's local name at idx and returns the ordinal of the matching
     * SvgElementKind.
     */
    public static final int parseLocalNameOrdinal(Attributes attributes, int idx) {
        String localName = attributes.getLocalName(idx);
        return SvgElementKind.fromName(localName).ordinal();
    }

    public static final int[] _values() {
        return EnumArrays.range(6);
    }

    /**
     * Tries to swap obj for CLEARED. A failed swap is retried while the field still holds obj, and
     * the loop returns false once another value is present. For example, a field holding X with
     * obj X gives true; a field holding Y gives false after one attempt.
     */
    public static final boolean compareAndResetField(AtomicStateHolder holder, Object obj) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = AtomicStateHolder.STATE;
        StateMarker cleared = StateMarkers.CLEARED;
        // Retries for as long as the field still holds the expected value.
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(holder, obj, cleared)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(holder) == obj);
        return false;
    }

    /**
     * Converts the duration to a plain value, multiplies it by factor and converts the product
     * back with unit.
     */
    public static final long scaleDuration(float factor, long duration, long unit) {
        return Durations.fromValue(DurationUnits.toValue(duration) * factor, unit);
    }

    /**
     * Builds an unmodifiable one-element list; a null rect throws at requireNonNull.
     */
    public static final List singletonRectList(Rect rect) {
        Rect[] elements = {rect};
        ArrayList listBuilder = new ArrayList(1);
        Rect rect2 = elements[0];
        Objects.requireNonNull(rect2);
        listBuilder.add(rect2);
        return Collections.unmodifiableList(listBuilder);
    }

    /**
     * Always throws ClassCastException, whatever the argument.
     */
    public static final void throwClassCast(ActionSource actionSource) {
        throw new ClassCastException();
    }

    /**
     * All three updates always run in order; the return value comes only from updateValue.
     */
    public static final boolean writeBooleanIntAndCheck(ComposerImpl composerImpl, boolean z, int i, TrackedValue trackedValue) {
        composerImpl.updateBoolean(z);
        composerImpl.updateInt(i);
        return composerImpl.updateValue(trackedValue);
    }

    /**
     * Writes i, then the Integer's value, so a reader takes two ints in that order. A null num
     * throws on unboxing.
     */
    public static final void writeIntPair(Parcel parcel, int i, Integer num) {
        parcel.writeInt(i);
        parcel.writeInt(num.intValue());
    }

    /**
     * Three updates in argument order, so readers must follow that order.
     */
    public static final void writeThreeBooleans(ComposerImpl composerImpl, boolean z, boolean z2, boolean z3) {
        composerImpl.updateBoolean(z);
        composerImpl.updateBoolean(z2);
        composerImpl.updateBoolean(z3);
    }

    /**
     * Null is reported through Failures.nullArgument and gives 0. Units map px 1 through percent
     * 9, so "mm" gives 6. An unknown name is reported with its text and returns 0 if that report
     * does not throw.
     */
    public static final int parseCssUnit(String str) {
        if (str == null) {
            Failures.nullArgument("Name is null");
            return 0;
        }
        if (str.equals("px")) {
            return 1;
        }
        if (str.equals("em")) {
            return 2;
        }
        if (str.equals("ex")) {
            return 3;
        }
        if (str.equals("in")) {
            return 4;
        }
        if (str.equals("cm")) {
            return 5;
        }
        if (str.equals("mm")) {
            return 6;
        }
        if (str.equals("pt")) {
            return 7;
        }
        if (str.equals("pc")) {
            return 8;
        }
        if (str.equals("percent")) {
            return 9;
        }
        Failures.illegalArgument("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(str));
        return 0;
    }

    /**
     * 1 to 11 give rounding names; any other value returns the text "null", not a null reference.
     */
    public static final String getRoundingModeName(int roundingMode) {
        switch (roundingMode) {
            case 1: return "FLOOR";
            case 2: return "CEILING";
            case 3: return "AWAY_FROM_ZERO";
            case 4: return "TOWARDS_ZERO";
            case 5: return "NONE";
            case 6: return "ROUND_HALF_AWAY_FROM_ZERO";
            case 7: return "ROUND_HALF_TOWARDS_ZERO";
            case 8: return "ROUND_HALF_CEILING";
            case 9: return "ROUND_HALF_FLOOR";
            case 10: return "ROUND_HALF_TO_EVEN";
            case 11: return "ROUND_HALF_TO_ODD";
            default: return "null";
        }
    }
}
