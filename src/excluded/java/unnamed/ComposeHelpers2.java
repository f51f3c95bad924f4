/*
 * Static helpers that share no state except the canvas reflection fields: lock-guarded swap and
 * compare-and-set on a StateHolder1, bounded searches and repositioning over a QueueSelection,
 * text-offset and selection math on layout results, gradient and background spec conversion and
 * equality, Android attribute and canvas shims, hand-lowered Compose functions, and decoding of a
 * directive message. Packed longs read here keep the first value (x or start) in the upper 32 bits
 * and the second (y or end) in the lower 32. Each composable computes per-parameter change bits,
 * skips when nothing changed, emits children, then registers an update block that replays the
 * call.
 */
package unnamed;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.yandex.io.JniDeviceStateCapability;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import ru.yandex.alice.protos.data.dialog_type.platform.utils.EDialogType;
import ru.yandex.quasar.protobuf.platform.utils.Directive;

public abstract class ComposeHelpers2 {

    /**
     * Swaps the listeners field to TOMBSTONE under the holder's monitor and returns what was there
     * before. A second call returns TOMBSTONE itself, so a caller can tell the field was already
     * taken; the write is skipped when the tombstone is already in place.
     */
    public TextRangeHolder takeBState(StateHolder1 holder) {
        TextRangeHolder taken = TextRangeHolder.TOMBSTONE;
        synchronized (holder) {
            TextRangeHolder current = holder.listeners;
            if (current != taken) {
                holder.listeners = taken;
            }
            return current;
        }
    }

    /**
     * Same take-and-mark pattern as takeBState, applied to the waiters chain: the previous head is
     * returned and the field is left holding Waiter.TOMBSTONE.
     */
    public Waiter takeCState(StateHolder1 holder) {
        Waiter taken = Waiter.TOMBSTONE;
        synchronized (holder) {
            Waiter current = holder.waiters;
            if (current != taken) {
                holder.waiters = taken;
            }
            return current;
        }
    }

    public void setB(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    public void setThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    /**
     * Compare-and-set built on the holder's monitor. The comparison is by reference, so an equal
     * but distinct object does not match, and true is returned only when the replacement was
     * written. These three compareAndSet methods and the two take methods lock the same holder, so
     * they exclude one another.
     */
    public boolean compareAndSetB(StateHolder1 holder, TextRangeHolder expected, TextRangeHolder replacement) {
        synchronized (holder) {
            if (holder.listeners != expected) {
                return false;
            }
            holder.listeners = replacement;
            return true;
        }
    }

    /**
     * Same reference compare-and-swap on the value field; null works as an expected value like any
     * other reference.
     */
    public boolean compareAndSetA(StateHolder1 holder, Object expected, Object replacement) {
        synchronized (holder) {
            if (holder.value != expected) {
                return false;
            }
            holder.value = replacement;
            return true;
        }
    }

    public boolean compareAndSetC(StateHolder1 holder, Waiter expected, Waiter replacement) {
        synchronized (holder) {
            if (holder.waiters != expected) {
                return false;
            }
            holder.waiters = replacement;
            return true;
        }
    }

    /**
     * Steps forward with navigator.next until an item passes the predicate; the starting selection
     * itself is never tested. The step count is capped at the starting bounds.totalSize, so a
     * navigator that wraps around stops after one full lap and returns null. Example: totalSize 4
     * and no match means next is called four times, then null. A null from the navigator ends the
     * search at once.
     */
    public static final QueueSelection findNext(
            QueueSelection selection,
            QueuePredicate predicate,
            QueueNavigator navigator
    ) {
        int limit = selection.bounds.totalSize;
        for (int i = 0; i < limit; i++) {
            QueueSelection next = navigator.next(selection);
            if (next == null) {
                return null;
            }

            // Each step navigates from the latest selection, not the original one.
            selection = next;
            if (predicate.test(next.currentItem())) {
                return next;
            }
        }
        return null;
    }

    /**
     * Mirror of findNext using navigator.previous, with the same cap of totalSize steps and the
     * same null exits.
     */
    public static final QueueSelection findPrevious(
            QueueSelection selection,
            QueuePredicate predicate,
            QueueNavigator navigator
    ) {
        int limit = selection.bounds.totalSize;
        for (int i = 0; i < limit; i++) {
            QueueSelection prev = navigator.previous(selection);
            if (prev == null) {
                return null;
            }

            selection = prev;
            if (predicate.test(prev.currentItem())) {
                return prev;
            }
        }
        return null;
    }

    /**
     * Unlike findNext and findAfter, the item at startIndex is tested before any navigation. An
     * invalid startIndex returns null without moving. Otherwise the selection is moved there with
     * atPosition2 and then advanced up to totalSize times.
     */
    public static final QueueSelection findFromIndex(
            QueueSelection selection,
            int startIndex,
            QueuePredicate predicate,
            QueueNavigator navigator
    ) {
        if (!selection.bounds.isValidPosition(startIndex)) {
            return null;
        }

        QueueSelection current = atPosition2(selection, startIndex);
        if (predicate.test(current.currentItem())) {
            return current;
        }

        // The cap is read from the repositioned selection rather than from the caller's.
        int limit = current.bounds.totalSize;
        for (int i = 0; i < limit; i++) {
            QueueSelection next = navigator.advance(current);
            if (next == null) {
                return null;
            }

            current = next;
            if (predicate.test(next.currentItem())) {
                return next;
            }
        }
        return null;
    }

    /**
     * Same bounded forward search as findNext, but stepping with navigator.advance, the same call
     * findFromIndex uses.
     */
    public static final QueueSelection findAfter(
            QueueSelection selection,
            QueuePredicate predicate,
            QueueNavigator navigator
    ) {
        int limit = selection.bounds.totalSize;
        for (int i = 0; i < limit; i++) {
            QueueSelection next = navigator.advance(selection);
            if (next == null) {
                return null;
            }

            selection = next;
            if (predicate.test(next.currentItem())) {
                return next;
            }
        }
        return null;
    }

    /**
     * A null theme falls back to ThemeData.DEFAULT, so chooseSpanStyle never receives null from
     * mergeTextStyles.
     */
    public static final ThemeData orDefaultSpan(ThemeData theme) {
        return theme != null ? theme : ThemeData.DEFAULT;
    }

    /**
     * Builds a new StyleSet slot by slot. For each of the six slots, the override's value (null
     * when override is null), the base's value and the matching mode from base.modes go through
     * chooseSpanStyle. Modes come only from base; a missing modes object or per-slot mode means
     * DEFAULT. The last constructor argument is null, so the merged set carries no modes of its
     * own.
     */
    public static final StyleSet mergeTextStyles(
            StyleSet base,
            StyleSet override
    ) {
        StyleModes modes = base.modes;
        return new StyleSet(
                chooseSpanStyle(
                        override != null ? override.first : null,
                        base.first,
                        orDefaultSpan(modes != null ? modes.first : null)
                ),
                chooseSpanStyle(
                        override != null ? override.second : null,
                        base.second,
                        orDefaultSpan(modes != null ? modes.second : null)
                ),
                chooseSpanStyle(
                        override != null ? override.third : null,
                        base.third,
                        orDefaultSpan(modes != null ? modes.third : null)
                ),
                chooseSpanStyle(
                        override != null ? override.fourth : null,
                        base.fourth,
                        orDefaultSpan(modes != null ? modes.fourth : null)
                ),
                chooseSpanStyle(
                        override != null ? override.fifth : null,
                        base.fifth,
                        orDefaultSpan(modes != null ? modes.fifth : null)
                ),
                chooseSpanStyle(
                        override != null ? override.sixth : null,
                        base.sixth,
                        orDefaultSpan(modes != null ? modes.sixth : null)
                ),
                null
        );
    }

    /**
     * Chooses by the theme's ordinal. Ordinal 0 takes the override as is, even null. Ordinal 1
     * takes base and falls back to override when base is null. Ordinal 2 takes base as is.
     * Example: with base null and override X, ordinal 1 gives X and ordinal 2 gives null. Any
     * other ordinal reports through ErrorReporter3 and returns null.
     */
    public static final SpanStyleValue chooseSpanStyle(
            SpanStyleValue override,
            SpanStyleValue base,
            ThemeData theme
    ) {
        switch (theme.ordinal()) {
            case 0:
                return override;

            case 1:
                return base != null ? base : override;

            case 2:
                return base;
        }

        ErrorReporter3.report();
        return null;
    }

    /**
     * Moves the range end to position, clamped to [range.start, number of source items]. Example:
     * with start 2 and 5 items, position 9 gives end 5 and position 0 gives end 2. When the
     * clamped value already equals the end, the same selection object is returned, so callers can
     * detect no change by identity.
     */
    public static final QueueSelection withCoercedPosition(
            QueueSelection selection,
            int position
    ) {
        QueueBounds bounds = selection.bounds;

        int currentStart = selection.range.start;

        int queueSize = bounds.source.items().size();

        IntRange rangeCoerced = new IntRange(currentStart, queueSize);

        int coercedPosition = RangesKt.coerceIn(position, rangeCoerced);

        QueueRange range = selection.range;
        int currentEnd = range.end;

        if (coercedPosition == currentEnd) {
            return selection;
        }

        int newStart = range.start;
        // Only the range changes. Every copy call in this file passes the same null and 1
        // arguments.
        return QueueSelection.copy(
                selection,
                null,
                new QueueRange(newStart, coercedPosition),
                1
        );
    }

    /**
     * Moves the range start to position, clamped to [0, source size], and pulls the end along when
     * it would fall behind. Example: in a 10-item source, range (3,5) with position 7 becomes
     * (7,7), and with position 1 becomes (1,5). The same object is returned when the start does
     * not change.
     */
    public static final QueueSelection atPosition2(
            QueueSelection selection,
            int position
    ) {
        Object emptyRange = IntRange.e;
        QueueBounds bounds = selection.bounds;
        QueueSource source = bounds.source;
        List secondary = bounds.secondary;
        int queueSize = source.items().size();
        IntRange coercedRange = new IntRange(0, queueSize);

        int coercedPosition = RangesKt.coerceIn(position, coercedRange);

        QueueRange range = selection.range;
        int currentStart = range.start;

        if (coercedPosition == currentStart) {
            return selection;
        }

        // Clamping alone does not make the index usable; isValidPosition decides. An invalid index
        // throws with both the primary and secondary index ranges in the message.
        if (!bounds.isValidPosition(coercedPosition)) {
            IntRange primaryRange = CollectionUtils.indices((Collection) bounds.source.items());
            IntRange secondaryRange = CollectionUtils.indices((Collection) secondary);

            throw new IndexOutOfBoundsException(
                    ("Unable to perform atPosition(" + range
                            + ") operation. Position is out of available queue bounds (size = "
                            + primaryRange + " + " + secondaryRange
                            + "). coercedPosition = " + coercedPosition).toString()
            );
        }

        int currentEnd = range.end;

        int newEnd = Math.max(coercedPosition, currentEnd);

        QueueSelection updated = QueueSelection.copy(
                selection,
                null,
                new QueueRange(coercedPosition, newEnd),
                1
        );

        // Only selections whose bounds have secondary items go through ConstraintSolver.normalize.
        return secondary.isEmpty() ? updated : ConstraintSolver.normalize(updated);
    }

    /**
     * Collapses the range to (0,0) only when the range's shouldReset flag is set. Otherwise the
     * same selection is returned unchanged.
     */
    public static final QueueSelection resetToStart(QueueSelection selection) {
        QueueRange range = selection.range;

        if (!range.shouldReset) {
            return selection;
        }

        QueueRange zeroRange = new QueueRange(0, 0);

        return QueueSelection.copy(selection, null, zeroRange, 1);
    }

    public static final AdContentSlot standardSpring = new AdContentSlot(
            1607847109,
            new ComposeSlotRenderer((byte) 10),
            false
    );

    public static final AdContentSlot bouncySpring = new AdContentSlot(
            -1442285915,
            new ComposeSlotRenderer((byte) 11),
            false
    );

    /**
     * When the attribute holds a resource id, the color state list is loaded through ContextCompat
     * against the context. When there is no value, the id is 0, or that lookup yields null, the
     * TypedArray's own getColorStateList is used instead.
     */
    public static ColorStateList getColorStateListAttr(Context context, TypedArray attrs, int attrIndex) {
        if (attrs.hasValue(attrIndex)) {
            int resId = attrs.getResourceId(attrIndex, 0);
            if (resId != 0) {
                ColorStateList stateList = ContextCompat.getColorStateList(context, resId);
                if (stateList != null) {
                    return stateList;
                }
            }
        }

        return attrs.getColorStateList(attrIndex);
    }

    /**
     * When the attribute's value is itself a theme attribute reference (TYPE_ATTRIBUTE), the
     * TypedArray cannot give a dimension directly. The referenced attribute is therefore resolved
     * once more through the context theme, and the temporary TypedArray is recycled before
     * returning. Any other value type, or no value, goes straight to getDimensionPixelSize with
     * the default.
     */
    public static int getDimensionPixelSizeAttr(Context context, TypedArray attrs, int attrIndex, int defaultValue) {
        TypedValue temp = new TypedValue();
        boolean hasRef = attrs.getValue(attrIndex, temp);

        if (hasRef && temp.type == TypedValue.TYPE_ATTRIBUTE) {
            int[] single = new int[1];
            single[0] = temp.data;

            TypedArray wrapped = context.getTheme().obtainStyledAttributes(single);

            int result = wrapped.getDimensionPixelSize(0, defaultValue);
            wrapped.recycle();
            return result;
        }

        return attrs.getDimensionPixelSize(attrIndex, defaultValue);
    }

    /**
     * Same resolution order as getColorStateListAttr, but the resource id is loaded with
     * MapUtils.getDrawable before falling back to the TypedArray.
     */
    public static Drawable getDrawableAttr(Context context, TypedArray attrs, int attrIndex) {
        if (attrs.hasValue(attrIndex)) {
            int resId = attrs.getResourceId(attrIndex, 0);
            if (resId != 0) {
                Drawable drawable = MapUtils.getDrawable(context, resId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }

        return attrs.getDrawable(attrIndex);
    }

    public static final FactoryHolder emptyLayout = new FactoryHolder((byte) 17);

    public static final MojomInterfaceDescriptor defaultHolder = new MojomInterfaceDescriptor((byte) 14);

    /**
     * Writes the four bytes most significant first. Example: 0x0A0B0C0D produces 0x0A, 0x0B, 0x0C,
     * 0x0D. The byte cast keeps only the low eight bits of each shifted value, so negative values
     * are written the same way.
     */
    public static void writeIntBigEndian(int value, ByteSink sink) {
        sink.writeByte((byte) (value >>> 24));
        sink.writeByte((byte) (value >>> 16));
        sink.writeByte((byte) (value >>> 8));
        sink.writeByte((byte) value);
    }

    public static final String[] allowedSchemes = new String[]{"http", "https"};

    public static final JniDeviceStateCapability deviceStateCapability = new JniDeviceStateCapability(0);

    /**
     * Filled by the one-time reflective lookup in setZEnabled and reused by every later call below
     * SDK 29. Either may stay null if the lookup fails.
     */
    public static Method reorderBarrierMethod;
    public static Method inorderBarrierMethod;
    /**
     * Set after the first lookup attempt whether or not it succeeded, so a failed lookup is never
     * repeated. These statics are written without synchronization.
     */
    public static boolean barrierLookupDone;

    /**
     * From SDK 29 on, Canvas exposes enableZ and disableZ directly. On older versions, the hidden
     * insertReorderBarrier and insertInorderBarrier methods are found by reflection once: reorder
     * is invoked when enabling and inorder when disabling. If a method was not found, the call
     * does nothing.
     */
    public static void setZEnabled(Canvas canvas, boolean enabled) {
        if (Build.VERSION.SDK_INT >= 29) {
            if (enabled) {
                canvas.enableZ();
            } else {
                canvas.disableZ();
            }
            return;
        }

        if (!barrierLookupDone) {
            try {
                // On SDK 28, Class.getDeclaredMethod is itself obtained and invoked reflectively
                // to find the two Canvas methods, rather than called directly as in the other
                // branch.
                if (Build.VERSION.SDK_INT == 28) {
                    Method getDeclared = Class.class.getDeclaredMethod(
                            "getDeclaredMethod",
                            String.class,
                            new Class[0].getClass()
                    );

                    reorderBarrierMethod = (Method) getDeclared.invoke(
                            Canvas.class,
                            "insertReorderBarrier",
                            new Class[0]
                    );
                    inorderBarrierMethod = (Method) getDeclared.invoke(
                            Canvas.class,
                            "insertInorderBarrier",
                            new Class[0]
                    );
                } else {
                    reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier");
                    inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier");
                }

                if (reorderBarrierMethod != null) {
                    reorderBarrierMethod.setAccessible(true);
                }
                if (inorderBarrierMethod != null) {
                    inorderBarrierMethod.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                // Reflection failed — do nothing
            }

            barrierLookupDone = true;
        }

        try {
            if (enabled && reorderBarrierMethod != null) {
                reorderBarrierMethod.invoke(canvas);
            }
            if (!enabled && inorderBarrierMethod != null) {
                inorderBarrierMethod.invoke(canvas);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Ignore
        }
    }

    public static float getHandwritingSlop(ViewConfiguration config) {
        return config.getScaledHandwritingSlop();
    }

    public static float getHandwritingGestureLineMargin(ViewConfiguration config) {
        return config.getScaledHandwritingGestureLineMargin();
    }

    public static volatile SessionHolder sessionInstance = null;

    /**
     * Picks a limit number that goes into a formatted string resource next to suggestion. A
     * non-positive maxLength gives 16. Otherwise maxLength is converted from pixels to dp and
     * truncated, giving 32 when the result is at most 32 and 120 otherwise. Example: a converted
     * value of 24 gives 32, and 48 gives 120.
     */
    public static final String formatLimitMessage(Context context, int maxLength, String suggestion) {
        int limitForSize;

        if (maxLength <= 0) {
            limitForSize = 16;
        } else {
            int px = (int) DisplayUnits.pxToDp(context, maxLength);
            limitForSize = px <= 32 ? 32 : 120;
        }

        return context.getString(
                2132085081,
                suggestion,
                String.valueOf(limitForSize)
        );
    }

    /**
     * Returns the index of the line under a packed position (x upper, y lower), or -1 when the
     * point lies outside that line's vertical extent or outside [0, layout width] horizontally.
     * Each bound is widened by slop on both sides, and a null metrics provider means zero slop.
     */
    public static final int findLineAtPosition(
            TextLayout layout,
            long position,
            LineMetricsProvider metrics
    ) {
        float slop = metrics != null ? metrics.slop() : 0.0f;

        int yInt = (int) (position & 0xFFFFFFFFL);
        float y = Float.intBitsToFloat(yInt);

        // The layout maps any y to some line, even above or below the text, so the top and bottom
        // checks below are what reject positions off the text.
        int lineIndex = layout.getLineForVerticalPosition(y);

        boolean yAboveLine = y < (layout.getLineTop(lineIndex) - slop);
        boolean yBelowLine = y > (layout.getLineBottom(lineIndex) + slop);

        if (yAboveLine || yBelowLine) {
            return -1;
        }

        int xInt = (int) (position >> 32);
        float x = Float.intBitsToFloat(xInt);

        boolean xTooFarLeft = x < (-slop);
        boolean xTooFarRight = x > (layout.width + slop);

        if (xTooFarLeft || xTooFarRight) {
            return -1;
        }

        return lineIndex;
    }

    /**
     * Converts the position to layout-local coordinates and finds its line with
     * findLineAtPosition. It then asks for the offset at the same x with y moved to the vertical
     * centre of that line, so points anywhere within the line's height plus slop resolve on the
     * same row. Returns -1 for a null root or a point outside every line.
     */
    public static final int findOffsetForPosition(
            TextLayout layout,
            long position,
            ViewCoordinates root,
            LineMetricsProvider metrics
    ) {
        if (root == null) {
            return -1;
        }

        long localPosition = root.toLocal(position);

        int lineIndex = findLineAtPosition(layout, localPosition, metrics);

        if (lineIndex == -1) {
            return -1;
        }

        float lineTop = layout.getLineTop(lineIndex);
        float lineBottom = layout.getLineBottom(lineIndex);

        float midY = (lineBottom + lineTop) / 2.0f;

        return layout.getOffsetForPosition(OffsetUtils.withY(midY, 1, localPosition));
    }

    /**
     * True for the seven Character.getType punctuation categories tested: connector, dash, start,
     * end, other, initial-quote and final-quote. Symbol categories such as currency or math signs
     * are not included.
     */
    public static final boolean isPunctuationCodePoint(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23
                || type == 20
                || type == 22
                || type == 30
                || type == 29
                || type == 24
                || type == 21;
    }

    /**
     * Adds code point 160, the no-break space, which Character.isWhitespace does not count as
     * whitespace.
     */
    public static final boolean isWhitespaceCodePoint(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * Takes a packed range (start upper, end lower) and grows one side over characters accepted by
     * isWordCodePoint, treating the text edges as '\n'. If the character before start is accepted
     * and the one after end is whitespace or punctuation, start moves left until a rejected
     * character or index 0. Otherwise, if the character after end is accepted and the one before
     * start is whitespace or punctuation, end moves right until a rejected character or the text
     * length. If neither holds, the range comes back unchanged.
     */
    public static final long expandToWordBoundary(CharSequence text, long range) {
        char newlineChar = '\n';

        int start = (int) (range >> 32);
        int end = (int) (range & 0xFFFFFFFFL);

        int charBefore = (start > 0)
                ? Character.codePointBefore((CharSequence) text, start)
                : newlineChar;

        int charAfter = (end < text.length())
                ? Character.codePointAt((CharSequence) text, end)
                : newlineChar;

        if (isWordCodePoint(charBefore)
                && (isWhitespaceCodePoint(charAfter) || isPunctuationCodePoint(charAfter))) {

            int pos = start;
            while (true) {
                // Stepping by charCount moves over a surrogate pair as one code point, in both
                // scanning loops.
                pos -= Character.charCount(charBefore);
                if (pos == 0) {
                    return ResultUtils.packRange(pos, end);
                }

                charBefore = Character.codePointBefore((CharSequence) text, pos);
                if (!isWordCodePoint(charBefore)) {
                    return ResultUtils.packRange(pos, end);
                }
            }
        }

        if (isWordCodePoint(charAfter)
                && (isWhitespaceCodePoint(charBefore) || isPunctuationCodePoint(charBefore))) {

            int pos = end;
            while (true) {
                pos += Character.charCount(charAfter);
                if (pos == text.length()) {
                    return ResultUtils.packRange(start, pos);
                }

                charAfter = Character.codePointAt((CharSequence) text, pos);
                if (!isWordCodePoint(charAfter)) {
                    return ResultUtils.packRange(start, pos);
                }
            }
        }

        return range;
    }

    /**
     * Returns the text range covered by bounds after shifting them by the layout node's local
     * origin (toLocal of the zero offset), using the point-range strategy. Returns
     * ValueWrapper2.EMPTY when either the layout snapshot or the coordinates are missing.
     */
    public static final long getCursorOffsetInText(
            TextFieldHolder state,
            Bounds bounds,
            int alignment
    ) {
        LayoutSnapshot layoutSnapshot = state.layoutSnapshot();

        TextLayout layout = layoutSnapshot != null ? layoutSnapshot.result.layout : null;
        ViewCoordinates layoutNode = state.coordinates();

        AdapterExtensionsImpl strategy = ContentTypeResolver.pointRangeStrategy;

        if (layout == null || layoutNode == null) {
            return ValueWrapper2.EMPTY;
        }

        long localPosition = layoutNode.toLocal(0L);

        Bounds translated = bounds.translate(localPosition);

        return layout.getRangeForRect(translated, alignment, strategy);
    }

    /**
     * Same computation as getCursorOffsetInText, but the layout comes from the cursor state's
     * current layout result.
     */
    public static final long getCursorOffsetInLayout(
            CursorState state,
            Bounds bounds,
            int alignment
    ) {
        StateChange stateChange = state.layoutHolder.currentResult();

        TextLayout layout = stateChange != null ? stateChange.layout : null;
        ViewCoordinates layoutNode = state.coordinates();

        AdapterExtensionsImpl strategy = ContentTypeResolver.pointRangeStrategy;

        if (layout == null || layoutNode == null) {
            return ValueWrapper2.EMPTY;
        }

        long localPosition = layoutNode.toLocal(0L);

        Bounds translated = bounds.translate(localPosition);

        return layout.getRangeForRect(translated, alignment, strategy);
    }

    public static final long getSelectionRangeBetweenPoints(
            TextFieldHolder state,
            Bounds boundsA,
            Bounds boundsB,
            int alignment
    ) {
        // Both points must produce a non-collapsed range, otherwise the result is EMPTY. The
        // result runs from the smaller start to the larger end of the two ranges.
        long cursorA = getCursorOffsetInText(state, boundsA, alignment);
        if (ValueWrapper2.isCollapsed(cursorA)) {
            return ValueWrapper2.EMPTY;
        }

        long cursorB = getCursorOffsetInText(state, boundsB, alignment);
        if (ValueWrapper2.isCollapsed(cursorB)) {
            return ValueWrapper2.EMPTY;
        }

        // Example: ranges (3,7) and (5,10) give (3,10); ranges that do not overlap, such as (1,2)
        // and (8,9), give (1,9), covering the gap between them.
        int startA = (int) (cursorA >> 32);
        int minX = Math.min(startA, (int) (cursorB >> 32));

        int endB = (int) (cursorB & 0xFFFFFFFFL);

        return ResultUtils.packRange(minX, Math.max(endB, (int) (cursorA & 0xFFFFFFFFL)));
    }

    /**
     * Counterpart of getSelectionRangeBetweenPoints for CursorState. Both rectangles must yield a
     * non-collapsed range through getCursorOffsetInLayout, and the result runs from the smaller
     * start to the larger end.
     */
    public static final long getSelectionRangeInLayout(
            CursorState state,
            Bounds boundsA,
            Bounds boundsB,
            int alignment
    ) {
        long cursorA = getCursorOffsetInLayout(state, boundsA, alignment);
        if (ValueWrapper2.isCollapsed(cursorA)) {
            return ValueWrapper2.EMPTY;
        }

        long cursorB = getCursorOffsetInLayout(state, boundsB, alignment);
        if (ValueWrapper2.isCollapsed(cursorB)) {
            return ValueWrapper2.EMPTY;
        }

        int startA = (int) (cursorA >> 32);
        int minX = Math.min(startA, (int) (cursorB >> 32));

        int endB = (int) (cursorB & 0xFFFFFFFFL);

        return ResultUtils.packRange(minX, Math.max(endB, (int) (cursorA & 0xFFFFFFFFL)));
    }

    /**
     * Returns true only for code points that isWhitespaceCodePoint accepts and that are not a line
     * separator, a paragraph separator (Character.getType 13 and 14) or '\n' (code point 10).
     * Example: a space gives true and a letter gives false.
     */
    public static final boolean isWordCodePoint(int codePoint) {
        if (!isWhitespaceCodePoint(codePoint)) {
            return false;
        }

        int type = Character.getType(codePoint);
        return type != 14
                && type != 13
                && codePoint != 10;
    }

    /**
     * Maps both positions to local coordinates and finds the line of each. If neither hits a line
     * the result is EMPTY; if only one does, that line is used; if both do, the smaller line index
     * wins. The range then comes from a 0.2-pixel-high strip through that line's centre, spanning
     * the two x values, with the line-range strategy, so only that one line contributes.
     */
    public static final long getSelectionRangeBetween(
            StateChange stateChange,
            long positionA,
            long positionB,
            ViewCoordinates layoutNode,
            LineMetricsProvider metrics
    ) {
        if (stateChange == null) {
            return ValueWrapper2.EMPTY;
        }

        TextLayout layout = stateChange.layout;

        if (layoutNode == null) {
            return ValueWrapper2.EMPTY;
        }

        long localA = layoutNode.toLocal(positionA);
        long localB = layoutNode.toLocal(positionB);

        int lineA = findLineAtPosition(layout, localA, metrics);
        int lineB = findLineAtPosition(layout, localB, metrics);

        int targetLine;

        if (lineA == -1) {
            if (lineB == -1) {
                return ValueWrapper2.EMPTY;
            }
            targetLine = lineB;
        } else {
            targetLine = (lineB == -1)
                    ? lineA
                    : Math.min(lineA, lineB);
        }

        float lineTop = layout.getLineTop(targetLine);
        float lineCenter = (layout.getLineBottom(targetLine) + lineTop) / 2.0f;

        int rawB = (int) (localB >> 32);
        int rawA = (int) (localA >> 32);

        float leftX = Math.min(Float.intBitsToFloat(rawA), Float.intBitsToFloat(rawB));
        float rightX = Math.max(Float.intBitsToFloat(rawA), Float.intBitsToFloat(rawB));

        // A thin horizontal strip through the middle of the chosen line.
        Bounds lineBounds = new Bounds(leftX, lineCenter - 0.1f, rightX, lineCenter + 0.1f);

        return layout.getRangeForRect(
                lineBounds,
                0,
                ContentTypeResolver.lineRangeStrategy
        );
    }

    /**
     * Compares text directions rather than character classes. At an offset strictly inside a line,
     * it reports whether the bidi run direction changes between index-1 and index. At a line's
     * start or end offset, it reports whether the paragraph direction differs from the run
     * direction at index.
     */
    public static final boolean isWordBoundary(StateChange stateChange, int index) {
        TextLayout layout = stateChange.layout;
        int lineIndex = layout.getLineForOffset(index);

        boolean insideLine = index != stateChange.getLineStart(lineIndex)
                && index != layout.getLineEnd(lineIndex, false);

        if (insideLine) {
            return stateChange.getBidiRunDirection(index) != stateChange.getBidiRunDirection(index - 1);
        } else {
            return stateChange.getParagraphDirection(index) != stateChange.getBidiRunDirection(index);
        }
    }

    /**
     * Invokes the method reflectively on a copy of the argument array and unwraps
     * InvocationTargetException, so callers see the exception thrown by the target method itself.
     * When there is no cause, the wrapper is rethrown. Checked exceptions pass through sneakyThrow
     * without being declared.
     */
    public static final Object invokeReflective(Object target, Method method, Object... args) {
        try {
            try {
                Object[] typedArgs = (Object[]) Arrays.copyOf(args, args.length);
                return method.invoke(target, typedArgs);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void notifyViewVisibility(View view, AutofillManager autofillManager, int id, boolean visible) {
        autofillManager.notifyViewVisibilityChanged(view, id, visible);
    }

    /**
     * Grows outward from the cursor over whitespace, as isWhitespaceCodePoint defines it, on both
     * sides and returns the packed (start, end). Example: in "a  b" with the cursor at 2, start
     * stops at 1 and end at 3, giving (1,3). With no whitespace around the cursor, the result is
     * (cursor, cursor).
     */
    public static final long expandToWhitespace(int cursorPosition, CharSequence text) {
        int start;
        int codePointBefore;

        for (start = cursorPosition; start > 0; start -= Character.charCount(codePointBefore)) {
            codePointBefore = Character.codePointBefore(text, start);
            if (!isWhitespaceCodePoint(codePointBefore)) {
                break;
            }
        }

        int end;
        int codePointAt;

        for (end = cursorPosition; end < text.length(); end += Character.charCount(codePointAt)) {
            codePointAt = Character.codePointAt(text, end);
            if (!isWhitespaceCodePoint(codePointAt)) {
                break;
            }
        }

        return ResultUtils.packRange(start, end);
    }

    /**
     * Appends a SizedNodeElement carrying value, callback and the density provider read from
     * ModifierKeys.LOCAL at call time. The composer is cast to ComposerImpl, so this must be
     * called with that composer during composition.
     */
    public static final Modifier modifierWithDensity(
            Modifier modifier,
            float value,
            Function1 callback,
            Composer composer
    ) {
        ChannelKey key = ModifierKeys.LOCAL;
        DensityProvider density = (DensityProvider) ((ComposerImpl) composer).consume(key);

        SizedNodeElement element = new SizedNodeElement();
        element.value = value;
        element.provider = density;
        element.callback = callback;

        Logger8.flush();

        return modifier.then(element);
    }

    /**
     * Appends a BorderNodeElement holding the given width, brush and shape. modifierWithBackground
     * also ends up here, through a solid-colour brush.
     */
    public static final Modifier modifierWithBorder(
            Modifier modifier,
            float borderWidth,
            BorderBrush borderBrush,
            OutlineShape shape
    ) {
        BorderNodeElement element = new BorderNodeElement();
        element.width = borderWidth;
        element.brush = borderBrush;
        element.shape = shape;

        Logger8.flush();

        return modifier.then(element);
    }

    /**
     * Wraps the colour in a BorderBrush and delegates, so the result is the same element type that
     * modifierWithBorder produces.
     */
    public static final Modifier modifierWithBackground(
            Modifier modifier,
            float backgroundWidth,
            long backgroundColor,
            OutlineShape shape
    ) {
        BorderBrush brush = new BorderBrush(
                backgroundColor
        );

        return modifierWithBorder(modifier, backgroundWidth, brush, shape);
    }

    /**
     * Remembers a MutableState that starts at false, plus a callback holding both the current View
     * and that state. IntentHelper.runEffect then runs the callback for the view. The state
     * survives recompositions because it is created only while its slot is empty. The callback is
     * rebuilt when changedInstance reports a different view. Each a0 group start is closed by a
     * q(false), and the last q(false) closes the outermost group.
     */
    public static final MutableState rememberVisibilityState(Composer composer) {
        ComposerImpl typedComposer = (ComposerImpl) composer;
        typedComposer.a0(442190629);

        typedComposer.a0(-204731056);

        Object stateObj = typedComposer.rememberedValue();
        EmptySlot emptyMarker = ComposerEmptySlot.EMPTY;

        if (stateObj == emptyMarker) {
            stateObj = androidx.compose.runtime.a.i(Boolean.FALSE);
            typedComposer.updateRememberedValue(stateObj);
        }

        MutableState visibilityState = (MutableState) stateObj;

        typedComposer.q(false);

        View view = (View) typedComposer.consume(AndroidCompositionLocals_androidKt.f);

        typedComposer.a0(-204727360);

        boolean cacheInvalid = typedComposer.changedInstance(view);

        Object cachedCallback = typedComposer.rememberedValue();

        if (cacheInvalid || cachedCallback == emptyMarker) {
            DispatchLambda2 lambda = new DispatchLambda2((byte) 6);
            cachedCallback = lambda;
            lambda.view = view;
            lambda.state = visibilityState;
            Logger8.flush();

            typedComposer.updateRememberedValue(cachedCallback);
        }

        Function1 callback = (Function1) cachedCallback;
        typedComposer.q(false);

        IntentHelper.runEffect(view, callback, typedComposer);

        typedComposer.q(false);
        return visibilityState;
    }

    /**
     * Same resolution as getColorStateListAttr, reading from a ThemedArray.
     */
    public static ColorStateList getThemedColorStateList(Context context, ThemedArray attrs, int attrIndex) {
        if (attrs.hasValue(attrIndex)) {
            int resId = attrs.getResourceId(attrIndex, 0);
            if (resId != 0) {
                ColorStateList stateList = ContextCompat.getColorStateList(context, resId);
                if (stateList != null) {
                    return stateList;
                }
            }
        }

        return attrs.getColorStateList(attrIndex);
    }

    /**
     * True when the fragment is being removed, its activity is finishing, or any ancestor fragment
     * is being removed. Example: the child of a parent that is being removed returns true even
     * though the child itself is not. requireActivity throws when the fragment is not attached to
     * an activity.
     */
    public static final boolean isFragmentDismissing(Fragment fragment) {
        if (fragment.isRemoving()) {
            return true;
        }

        if (fragment.requireActivity().isFinishing()) {
            return true;
        }

        Fragment parent = fragment.getParentFragment();
        boolean dismissing = false;

        while (!dismissing && parent != null) {
            dismissing = parent.isRemoving();
            parent = parent.getParentFragment();
        }

        return dismissing;
    }

    /**
     * A linear spec becomes a ConstantSize holding its evaluated value converted to pixels with
     * its evaluated unit. A solid spec becomes a RatioSize holding its evaluated number as a
     * float. The expressions are evaluated against expr on every call. Any other spec type,
     * including null, reports through ErrorReporter3 and returns null.
     */
    public static final ViewValue toRadiusDimension(
            BackgroundSpec background,
            DisplayMetrics metrics,
            ExpressionResolver expr
    ) {
        if (background instanceof LinearBackgroundSpec) {
            LinearGradientValue gradient = ((LinearBackgroundSpec) background).value;

            long rawValue = ((Number) gradient.value.evaluate(expr)).longValue();
            DimensionUnit unit = (DimensionUnit) gradient.unit.evaluate(expr);

            float size = ViewUtils3.toPixels(rawValue, unit, metrics);

            ConstantSize constant = new ConstantSize();
            constant.value = size;

            Logger8.flush();
            return constant;

        } else if (background instanceof SolidBackgroundSpec) {
            float ratio = (float) ((Number) ((SolidBackgroundSpec) background)
                    .value.value.evaluate(expr)).doubleValue();

            RatioSize ratioSize = new RatioSize();
            ratioSize.value = ratio;

            Logger8.flush();
            return ratioSize;
        }

        ErrorReporter3.report();
        return null;
    }

    /**
     * A sized shape becomes a CircleSize whose value comes from radiusToPixels. A fixed shape
     * becomes an EllipseSize whose extent is chosen by the evaluated PositionType ordinal: 0 to 3
     * map in order to nearest corner, farthest corner, nearest side and farthest side. Other
     * ordinals, other spec types and null all report and return null.
     */
    public static final ShapeValue toRadialGradientShape(
            ShapeSpec shapeSpec,
            DisplayMetrics metrics,
            ExpressionResolver expr
    ) {
        if (shapeSpec instanceof SizedShapeSpec) {
            LengthPair size = ((SizedShapeSpec) shapeSpec).value;

            float diameter = ViewUtils3.radiusToPixels(size, metrics, expr);

            CircleSize circle = new CircleSize();
            circle.value = diameter;

            Logger8.flush();
            return circle;

        } else if (shapeSpec instanceof FixedShapeSpec) {
            EllipseExtent extent;

            switch (((PositionType) ((FixedShapeSpec) shapeSpec).value.value.evaluate(expr)).ordinal()) {
                case 0:
                    extent = EllipseExtent.NEAREST_CORNER;
                    break;
                case 1:
                    extent = EllipseExtent.FARTHEST_CORNER;
                    break;
                case 2:
                    extent = EllipseExtent.NEAREST_SIDE;
                    break;
                case 3:
                    extent = EllipseExtent.FARTHEST_SIDE;
                    break;
                default:
                    ErrorReporter3.report();
                    return null;
            }

            EllipseSize ellipse = new EllipseSize();
            ellipse.value = extent;

            Logger8.flush();
            return ellipse;
        }

        ErrorReporter3.report();
        return null;
    }

    /**
     * Returns true for null. Otherwise it returns true only when every expression in the spec is
     * an ExpressionDefault: both unit and value for a linear spec, or the single value for a solid
     * one. Other spec types report and return false.
     */
    public static final boolean isBackgroundConstant(BackgroundSpec background) {
        if (background != null) {
            if (!(background instanceof LinearBackgroundSpec)) {
                if (background instanceof SolidBackgroundSpec) {
                    return ((SolidBackgroundSpec) background).value.value instanceof ExpressionDefault;
                }
                ErrorReporter3.report();
                return false;
            }

            LinearGradientValue gradient = ((LinearBackgroundSpec) background).value;
            if (!(gradient.unit instanceof ExpressionDefault) || !(gradient.value instanceof ExpressionDefault)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same test as isBackgroundConstant, applied to shapes: both lengths of a sized shape, or the
     * position value of a fixed shape, must be ExpressionDefault.
     */
    public static final boolean isShapeConstant(ShapeSpec shapeSpec) {
        if (shapeSpec != null) {
            if (!(shapeSpec instanceof SizedShapeSpec)) {
                if (shapeSpec instanceof FixedShapeSpec) {
                    return ((FixedShapeSpec) shapeSpec).value.value instanceof ExpressionDefault;
                }
                ErrorReporter3.report();
                return false;
            }

            LengthPair size = ((SizedShapeSpec) shapeSpec).value;
            if (!(size.first instanceof ExpressionDefault) || !(size.second instanceof ExpressionDefault)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Two gradients whose stop lists are both null or empty are compared by their colors
     * expressions only. Otherwise a null list counts as empty, and lists of different sizes are
     * unequal. Stops are then compared pairwise, color first and then position, with null-tolerant
     * equality; two null stops at the same index match. Example: [] against null compares colors,
     * while [s1] against null is unequal by size.
     */
    public static final boolean areRawGradientsEqual(RawGradient a, RawGradient b) {
        List listA = a.stops;
        List listB = b.stops;

        if ((((Collection) listA) == null || ((Collection) listA).isEmpty())
                && (((Collection) listB) == null || ((Collection) listB).isEmpty())) {
            return MapUtils.equalsValue(a.colors, b.colors);
        }

        if (listA == null) listA = EmptyList.INSTANCE;
        if (listB == null) listB = EmptyList.INSTANCE;

        if (listA.size() != listB.size()) {
            return false;
        }

        int index = 0;

        for (Object itemA : (Iterable) listA) {
            // Guards against the running index wrapping negative after more than Integer.MAX_VALUE
            // elements.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }

            Object itemB = listB.get(index);

            if ((itemA != null || itemB != null)) {
                Expression exprA = itemA != null ? ((RawGradientStop) itemA).color : null;
                Expression exprB = itemB != null ? ((RawGradientStop) itemB).color : null;

                if (MapUtils.equalsNullable(exprA, exprB)) {
                    Expression exprC = itemA != null ? ((RawGradientStop) itemA).position : null;
                    Expression exprD = itemB != null ? ((RawGradientStop) itemB).position : null;

                    if (!MapUtils.equalsNullable(exprC, exprD)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            index++;
        }

        return true;
    }

    /**
     * Packs x into the upper 32 bits and y into the lower 32, using raw float bits. Masking y
     * keeps its sign from filling the upper half. Example: (1.0, 2.0) gives 0x3F80000040000000.
     */
    public static final long packPoint(PointF point) {
        float x = point.x;
        float y = point.y;

        return ((long) Float.floatToRawIntBits(x) << 32)
                | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * Builds a map only from pairs whose second element is non-null. A pair with a null value is
     * dropped entirely rather than mapped to null.
     */
    public static final Map nonNullPairsMap(Pair... pairs) {
        ArrayList list = new ArrayList();

        for (int i = 0; i < pairs.length; i++) {
            Pair pair = pairs[i];
            if (pair.b != null) {
                list.add(pair);
            }
        }

        return MapBuilders.buildMap(list);
    }

    /**
     * Emits one column layout node that fills the maximum size, places a spacer in it, then
     * invokes content with 6 as its flags. typedComposer.R, given bit 0 and whether the low two
     * bits differ from 2, decides whether the body runs or the group is skipped.
     */
    public static final void LoadingContent(AdContentSlot content, Composer composer, int flags) {
        ComposerImpl typedComposer = (ComposerImpl) composer;
        typedComposer.startRestartGroup(-730441071);

        int normalizedFlags = flags & 1;
        boolean shouldRun = typedComposer.R(normalizedFlags, (flags & 3) != 2);

        if (shouldRun) {
            FillModifier modifier = SizeModifiers.FILL_MAX_SIZE;

            ColumnPolicy measurePolicy = ColumnLayouts.measurePolicy(
                    ListUtils.DEFAULT_ARRANGEMENT,
                    MonotonicClock.START,
                    typedComposer,
                    0
            );

            int compositeHash = Long.hashCode(typedComposer.T);
            LocalValues localValues = typedComposer.m();

            Modifier resolvedModifier = EnumDescriptors.materialize(typedComposer, modifier);

            ProviderFactory3 providerFactory = ComposeNodeFactory.CONSTRUCTOR;

            typedComposer.startReusableNode();

            // createNode and useNode are the two exclusive paths chosen by S; exactly one of them
            // runs before the setters below act on the node.
            if (typedComposer.S) {
                typedComposer.createNode(providerFactory);
            } else {
                typedComposer.useNode();
            }

            // The measure policy, locals, composite key hash and update are applied to the node in
            // this order, before its children are emitted.
            SearchUrlUtils.set(typedComposer, measurePolicy, ComposeNodeFactory.SET_MEASURE_POLICY);
            SearchUrlUtils.set(typedComposer, localValues, ComposeNodeFactory.SET_LOCALS);
            SearchUrlUtils.set(typedComposer, compositeHash, ComposeNodeFactory.SET_KEY_HASH);
            SearchUrlUtils.apply(typedComposer, ComposeNodeFactory.SET_UPDATE);

            Spacers.spacer(typedComposer, LayoutNodes.applyModifier(
                    typedComposer, resolvedModifier, ComposeNodeFactory.SET_MODIFIER, 1.0f, true));

            content.invoke(typedComposer, Integer.valueOf(6));

            typedComposer.q(true);
        } else {
            typedComposer.skipToGroupEnd();
        }

        // When a scope comes back, its block is set to an update holding content, so this call can
        // be replayed for just this group.
        ComposerScope scope = typedComposer.endRestartGroup();
        if (scope != null) {
            LoadingContentUpdate update = new LoadingContentUpdate((byte) 13);
            update.content = content;
            Logger8.flush();
            scope.block = update;
        }
    }

    /**
     * Sorts the (color, position) pairs with ArrayComparator and splits them into parallel int and
     * float arrays of equal length. Example: two pairs give a two-entry color array and a
     * two-entry position array whose entries share indices. Without pairs but with a fallback
     * colour list, the result has colours and null positions. With neither, GradientValue.EMPTY is
     * returned.
     */
    public static final GradientValue toGradientStops(ArrayList colors, List fallback) {
        if (colors != null) {
            List sorted = CollectionsKt.v0(new ArrayComparator((byte) 20), (List) colors);

            int colorCount = sorted.size();
            int[] colorArray = new int[colorCount];
            int index = 0;

            while (index < colorCount) {
                Pair pair = (Pair) sorted.get(index);
                colorArray[index] = ((Number) pair.a).intValue();
                index++;
            }

            int positionCount = sorted.size();
            float[] positionArray = new float[positionCount];
            index = 0;

            while (index < positionCount) {
                Pair pair = (Pair) sorted.get(index);
                positionArray[index] = ((Number) pair.b).floatValue();
                index++;
            }

            return new GradientValue(positionArray, colorArray);
        }

        if (fallback != null) {
            int[] fallbackArray = CollectionsKt.F0((Collection) fallback);

            return new GradientValue((float[]) null, fallbackArray);
        }

        return GradientValue.EMPTY;
    }

    /**
     * Evaluates every stop's color and position against expr into (color, position) pairs,
     * narrowing each position from double to float, then delegates to toGradientStops. The colors
     * expression is evaluated whenever it is present, but toGradientStops uses it only when stops
     * are null.
     */
    public static final GradientValue toGradientStopsFromRaw(RawGradient gradient, ExpressionResolver expr) {
        List stops = gradient.stops;
        List fallback = null;
        ArrayList mapped;

        if (stops != null) {
            Iterable iterable = stops;
            mapped = new ArrayList(
                    CollectionSizes.sizeOrDefault(iterable, 10)
            );

            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                RawGradientStop stop = (RawGradientStop) iterator.next();

                Object color = stop.color.evaluate(expr);
                Float position = (float) ((Number) stop.position.evaluate(expr)).doubleValue();

                Pair pair = new Pair(color, position);
                mapped.add(pair);
            }
        } else {
            mapped = null;
        }

        ValueProvider8 variableRef = gradient.colors;

        return toGradientStops(mapped, variableRef != null ? variableRef.evaluate(expr) : fallback);
    }

    /**
     * Same conversion as toGradientStopsFromRaw, reading GradientStopPayload items from a
     * GradientSpec.
     */
    public static final GradientValue toGradientStopsFromPayload(GradientSpec spec, ExpressionResolver expr) {
        List payloads = spec.stops;
        List fallback = null;
        ArrayList mappedPairs;

        if (payloads != null) {
            Iterable iterable = payloads;
            mappedPairs = new ArrayList(
                    CollectionSizes.sizeOrDefault(iterable, 10)
            );

            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                GradientStopPayload payload = (GradientStopPayload) iterator.next();

                Object color = payload.color.evaluate(expr);
                Float position = (float) ((Number) payload.position.evaluate(expr)).doubleValue();

                Pair pair = new Pair(color, position);
                mappedPairs.add(pair);
            }
        } else {
            mappedPairs = null;
        }

        ValueProvider8 variableRef = spec.colors;

        return toGradientStops(mappedPairs, variableRef != null ? variableRef.evaluate(expr) : fallback);
    }

    /**
     * Equality for GradientSpec under the same rules as areRawGradientsEqual: the colors
     * expressions when both stop lists are null or empty, otherwise a pairwise check of stop
     * colour and position.
     */
    public static final boolean areGradientsEqual(GradientSpec a, GradientSpec b) {
        List listA = a.stops;
        List listB = b.stops;

        if ((((Collection) listA) == null || ((Collection) listA).isEmpty())
                && (((Collection) listB) == null || ((Collection) listB).isEmpty())) {
            return MapUtils.equalsValue(a.colors, b.colors);
        }

        if (listA == null) listA = EmptyList.INSTANCE;
        if (listB == null) listB = EmptyList.INSTANCE;

        if (listA.size() != listB.size()) {
            return false;
        }

        int index = 0;

        for (Object itemA : (Iterable) listA) {
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }

            Object itemB = listB.get(index);

            if ((itemA != null || itemB != null)) {
                Expression exprA = itemA != null ? ((GradientStopPayload) itemA).color : null;
                Expression exprB = itemB != null ? ((GradientStopPayload) itemB).color : null;

                if (MapUtils.equalsNullable(exprA, exprB)) {
                    Expression exprC = itemA != null ? ((GradientStopPayload) itemA).position : null;
                    Expression exprD = itemB != null ? ((GradientStopPayload) itemB).position : null;

                    if (!MapUtils.equalsNullable(exprC, exprD)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            index++;
        }

        return true;
    }

    /**
     * True for a null or empty list, or when every non-null stop has both color and position as
     * ExpressionDefault. Null entries are skipped rather than treated as a failure.
     */
    public static final boolean allPairsNull(List pairs) {
        if (pairs == null) {
            return true;
        }

        Iterator iterator = pairs.iterator();
        while (iterator.hasNext()) {
            RawGradientStop stop = (RawGradientStop) iterator.next();

            if (stop == null) continue;
            if (!(stop.color instanceof ExpressionDefault)) return false;
            if (!(stop.position instanceof ExpressionDefault)) return false;
        }

        return true;
    }

    /**
     * Same check as allPairsNull, applied to GradientStopPayload items.
     */
    public static final boolean hasNoNonNullPairs(List pairs) {
        if (pairs == null) {
            return true;
        }

        Iterator iterator = pairs.iterator();
        while (iterator.hasNext()) {
            GradientStopPayload payload = (GradientStopPayload) iterator.next();

            if (payload == null) continue;
            if (!(payload.color instanceof ExpressionDefault)) return false;
            if (!(payload.position instanceof ExpressionDefault)) return false;
        }

        return true;
    }

    /**
     * A null a equals only a null b. Otherwise both specs must have the same type, and then the
     * unit and value expressions (linear) or the single value expression (solid) must match by
     * null-tolerant comparison. A non-null a against a null b returns false through the instanceof
     * checks. An unrecognised type of a reports and returns false.
     */
    public static final boolean areBackgroundsEqual(BackgroundSpec a, BackgroundSpec b) {
        if (a == null) {
            return b == null;
        }

        if (a instanceof LinearBackgroundSpec) {
            if (!(b instanceof LinearBackgroundSpec)) {
                return false;
            }

            LinearGradientValue gradientA = ((LinearBackgroundSpec) a).value;
            LinearGradientValue gradientB = ((LinearBackgroundSpec) b).value;

            if (!MapUtils.equalsNullable(gradientA.unit, gradientB.unit)) {
                return false;
            }

            return MapUtils.equalsNullable(gradientA.value, gradientB.value);

        } else if (a instanceof SolidBackgroundSpec) {
            if (!(b instanceof SolidBackgroundSpec)) {
                return false;
            }

            return MapUtils.equalsNullable(((SolidBackgroundSpec) a).value.value, ((SolidBackgroundSpec) b).value.value);
        }

        ErrorReporter3.report();
        return false;
    }

    /**
     * Same rules as areBackgroundsEqual, applied to shapes: sized shapes compare both lengths, and
     * fixed shapes compare the position value.
     */
    public static final boolean areBackgroundShapesEqual(ShapeSpec a, ShapeSpec b) {
        if (a == null) {
            return b == null;
        }

        if (a instanceof SizedShapeSpec) {
            if (!(b instanceof SizedShapeSpec)) {
                return false;
            }

            LengthPair lengthA = ((SizedShapeSpec) a).value;
            LengthPair lengthB = ((SizedShapeSpec) b).value;

            if (!MapUtils.equalsNullable(lengthA.first, lengthB.first)) {
                return false;
            }

            return MapUtils.equalsNullable(lengthA.second, lengthB.second);

        } else if (a instanceof FixedShapeSpec) {
            if (!(b instanceof FixedShapeSpec)) {
                return false;
            }

            return MapUtils.equalsNullable(((FixedShapeSpec) a).value.value, ((FixedShapeSpec) b).value.value);
        }

        ErrorReporter3.report();
        return false;
    }

    /**
     * Inclusive on all four edges, so a point on the border counts as inside. Example: bounds
     * (0,0,10,10) contain (10,0) but not (10.5,0). A NaN coordinate fails every comparison and
     * gives false.
     */
    public static final boolean containsPoint(Bounds bounds, float x, float y) {
        float left = bounds.left;
        if (x <= bounds.right && left <= x) {
            float top = bounds.top;
            return y <= bounds.bottom && top <= y;
        }
        return false;
    }

    /**
     * Shrinks each packed radius (x upper, y lower) by inset, never below zero. Example: radii
     * (10,4) with inset 6 give (4,0).
     */
    public static final long clampCornerRadii(float inset, long cornerRadii) {
        float x = Float.intBitsToFloat((int) (cornerRadii >> 32));
        float adjustedX = Math.max(0.0f, x - inset);

        float y = Float.intBitsToFloat((int) (cornerRadii & 0xFFFFFFFFL));
        float adjustedY = Math.max(0.0f, y - inset);

        long packedX = (long) Float.floatToRawIntBits(adjustedX) << 32;
        long packedY = Float.floatToRawIntBits(adjustedY) & 0xFFFFFFFFL;

        return packedX | packedY;
    }

    /**
     * Lays out a section title, an 8-unit spacer, help text built from label plus a resource
     * string and colour, a 28-unit spacer, a full-width primary button and a full-width secondary
     * button. Each parameter owns three flag bits. When the caller's bits for a parameter are
     * zero, the composer's change check sets either a changed bit (4, 32, 256, 2048, 16384) or a
     * same bit (2, 16, 128, 1024, 8192).
     */
    public static final void SettingsSection(
            String label,
            long textColor,
            CardKind cardKind,
            Function0 onClickPrimary,
            Function0 onClickSecondary,
            Composer composer,
            int flags
    ) {
        ComposerImpl typedComposer = (ComposerImpl) composer;
        typedComposer.startRestartGroup(-37908187);

        int normalizedFlags;
        if ((flags & 6) == 0) {
            normalizedFlags = (typedComposer.changed(label) ? 4 : 2) | flags;
        } else {
            normalizedFlags = flags;
        }

        if ((flags & 48) == 0) {
            normalizedFlags |= typedComposer.changed(textColor) ? 32 : 16;
        }

        if ((flags & 384) == 0) {
            normalizedFlags |= typedComposer.changed(cardKind.ordinal()) ? 256 : 128;
        }

        if ((flags & 3072) == 0) {
            normalizedFlags |= typedComposer.changedInstance(onClickPrimary) ? 2048 : 1024;
        }

        if ((flags & 24576) == 0) {
            normalizedFlags |= typedComposer.changedInstance(onClickSecondary) ? 16384 : 8192;
        }

        // 9362 is the sum of the five same bits (2+16+128+1024+8192). Masking with 9363 also takes
        // in bit 0, so the group is skipped only when every parameter is unchanged, bit 0 is clear
        // and the composer allows skipping.
        int bitmask = 9362;

        if ((normalizedFlags & 9363) == bitmask && typedComposer.getSkipping()) {
            typedComposer.skipToGroupEnd();
        } else {
            int titleResId = 2132083289;

            SectionTitle(ComposeHelpers.getString(typedComposer, titleResId), typedComposer, 0);

            ModifierObject obj = ModifierObject.INSTANCE;
            Spacers.spacer(typedComposer, SizeModifiers.height(obj, 8.0f));

            int descriptionResId = 2132083292;
            int descriptionColorResId = 2131099872;

            HelpText.content(
                    label,
                    new TextResource(
                            ComposeHelpers.getString(typedComposer, descriptionResId),
                            descriptionColorResId
                    ),
                    12.0f,
                    new ColorValue(textColor),
                    null,
                    null,
                    typedComposer,
                    (normalizedFlags & 14) | 384,
                    48
            );

            Spacers.spacer(typedComposer, SizeModifiers.height(obj, 28.0f));

            Modifier fillModifier = SizeKt.fillMaxWidth(obj, 1.0f);
            // Shifting by 6 moves cardKind's bits (128/256) to 2/4 and onClickPrimary's bits
            // (1024/2048) to 16/32. These are the first two slots of primaryButton, which the
            // masks 14 and 112 keep.
            int buttonFlags = normalizedFlags >> 6;

            CompatUtils.primaryButton(
                    cardKind,
                    onClickPrimary,
                    fillModifier,
                    false,
                    typedComposer,
                    buttonFlags & 14 | 384 | buttonFlags & 112
            );

            int secondaryTitleResId = 2132083296;

            // onClickSecondary's bits (8192/16384) shift by 9 to 16/32, cardKind's stay at 128/256
            // under mask 896, and 27648 (1024+2048+8192+16384) fills the next two slots with fixed
            // bits.
            ButtonHost.button(
                    ResourceHelper.spaceThenString(obj, 10.0f, typedComposer, secondaryTitleResId, typedComposer),
                    onClickSecondary,
                    cardKind,
                    ButtonStyle.Secondary,
                    SizeKt.fillMaxWidth(obj, 1.0f),
                    false,
                    typedComposer,
                    normalizedFlags >> 9 & 112 | 27648 | normalizedFlags & 896,
                    32
            );
        }

        // The update block stores every argument and the caller's original flags, so a replay
        // starts from the caller's bits rather than the computed ones.
        ComposerScope scope = typedComposer.endRestartGroup();
        if (scope != null) {
            SettingsSectionUpdate update = new SettingsSectionUpdate((byte) 1);
            update.text = label;
            update.color = textColor;
            update.kind = cardKind;
            update.firstAction = onClickPrimary;
            update.secondAction = onClickSecondary;
            update.flags = flags;

            Logger8.flush();
            scope.block = update;
        }
    }

    /**
     * Remembers a value created by the current store's holder for key. The value is recreated when
     * key changes or the slot is still empty; otherwise the stored instance is returned.
     */
    public static final RememberedState rememberValue(
            RememberKey key,
            Composer composer
    ) {
        StateHolderImpl stateImpl = StateProviders.current(composer).store.holder();

        boolean isKeyChanged = ((ComposerImpl) composer).changed(key);

        ComposerImpl typedComposer = (ComposerImpl) composer;

        Object rememberedValue = typedComposer.rememberedValue();

        if (isKeyChanged || rememberedValue == ComposerEmptySlot.EMPTY) {
            rememberedValue = stateImpl.create(key);
            typedComposer.updateRememberedValue(rememberedValue);
        }

        return (RememberedState) rememberedValue;
    }

    /**
     * Resets and fills a CursorAnchorInfo builder. The matrix and selection are always set;
     * optionally the insertion marker, composing-text character bounds, editor bounds (SDK 33+)
     * and visible line bounds (SDK 34+) are added. Offsets are mapped into the transformed text
     * with offsetTranslator before layoutResult is queried. Flag bits follow CursorAnchorInfo: 1
     * for a visible region, 2 for an invisible region, 4 for right-to-left.
     */
    public static final CursorAnchorInfo buildCursorAnchorInfo(
            CursorAnchorInfo.Builder builder,
            EditorValue value,
            OffsetTranslator offsetTranslator,
            StateChange layoutResult,
            Matrix matrix,
            Bounds visibleBounds,
            Bounds editorBounds,
            boolean includeInsertionMarker,
            boolean includeCharacterBounds,
            boolean includeEditorBounds,
            boolean includeLineBounds
    ) {
        builder.reset();
        builder.setMatrix(matrix);
        long selection = value.selection;
        ValueWrapper2 composition = value.composition;
        int selectionStart = ValueWrapper2.getMin(selection);
        builder.setSelectionRange(selectionStart, ValueWrapper2.getMax(value.selection));

        // A negative selection start skips the marker. The marker x is clamped to [0, layout
        // width], with the width taken from the upper 32 bits of layoutResult.size. Example: a
        // visible top with a clipped bottom gives 1|2 = 3, plus 4 inside an RTL run.
        if (includeInsertionMarker && selectionStart >= 0) {
            int offset = offsetTranslator.toTransformed(selectionStart);
            Bounds cursorRect = layoutResult.getCursorRect(offset);
            float x = RangesKt.coerceIn(cursorRect.left, 0.0f, (int) (layoutResult.size >> 32));
            boolean topVisible = containsPoint(visibleBounds, x, cursorRect.top);
            boolean bottomVisible = containsPoint(visibleBounds, x, cursorRect.bottom);
            int rtl = layoutResult.getBidiRunDirection(offset) == ResolvedTextDirection.Rtl ? 1 : 0;
            int markerFlags;
            if (!topVisible && !bottomVisible) {
                markerFlags = 0;
            } else {
                markerFlags = 1;
            }
            if (!topVisible || !bottomVisible) {
                markerFlags |= 2;
            }
            int finalFlags = rtl != 0 ? markerFlags | 4 : markerFlags;
            float bottom;
            builder.setInsertionMarkerLocation(x, cursorRect.top, bottom = cursorRect.bottom, bottom, finalFlags);
        }

        if (includeCharacterBounds) {
            int missing = -1;
            int compositionStart;
            if (composition != null) {
                compositionStart = ValueWrapper2.getMin(composition.packed);
            } else {
                compositionStart = -1;
            }
            int compositionEnd = composition != null ? ValueWrapper2.getMax(composition.packed) : missing;
            // Character bounds are sent only for a non-empty composition, and the box array holds
            // four floats (left, top, right, bottom) per transformed character. Example: a
            // composition (2,5) that maps to (2,5) allocates 12 floats, and offset 4 reads indices
            // 8 to 11.
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(compositionStart,
                        value.annotatedText.text.subSequence(compositionStart, compositionEnd));
                int transformedStart = offsetTranslator.toTransformed(compositionStart);
                int transformedEnd = offsetTranslator.toTransformed(compositionEnd);
                float[] boxes = new float[(transformedEnd - transformedStart) * 4];
                layoutResult.layout.fillBoundingBoxes(ResultUtils.packRange(transformedStart, transformedEnd), boxes);
                for (; compositionStart < compositionEnd; compositionStart++) {
                    int transformed = offsetTranslator.toTransformed(compositionStart);
                    int boxIndex = (transformed - transformedStart) * 4;
                    float left = boxes[boxIndex];
                    float top = boxes[boxIndex + 1];
                    float right = boxes[boxIndex + 2];
                    float bottom = boxes[boxIndex + 3];
                    // A box gets flag 1 when it overlaps the visible bounds at all, and flag 2
                    // when its top-left or bottom-right corner lies outside them.
                    int overlapsLeft = visibleBounds.left < right ? 1 : 0;
                    int charFlags = (left < visibleBounds.right ? 1 : 0) & overlapsLeft
                            & (visibleBounds.top < bottom ? 1 : 0) & (top < visibleBounds.bottom ? 1 : 0);
                    if (!containsPoint(visibleBounds, left, top) || !containsPoint(visibleBounds, right, bottom)) {
                        charFlags |= 2;
                    }
                    if (layoutResult.getBidiRunDirection(transformed) == ResolvedTextDirection.Rtl) {
                        charFlags |= 4;
                    }
                    builder.addCharacterBounds(compositionStart, left, top, right, bottom, charFlags);
                }
            }
        }

        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33 && includeEditorBounds) {
            EditorBoundsApi33.setEditorBounds(builder, editorBounds);
        }

        // Line bounds are skipped for empty visible bounds. Both visible edges are mapped to lines
        // and clamped to [0, lineCount-1], with lastLine held at 0 for an empty layout. Each line
        // from the first to the last is added once, both ends included.
        if (sdk >= 34 && includeLineBounds && !visibleBounds.isEmpty()) {
            TextLayout layout = layoutResult.layout;
            int lastLine = layout.lineCount - 1;
            if (lastLine < 0) {
                lastLine = 0;
            }
            int firstVisible = RangesKt.coerceIn(layout.getLineForVerticalPosition(visibleBounds.top), 0, lastLine);
            int lastVisible = RangesKt.coerceIn(layout.getLineForVerticalPosition(visibleBounds.bottom), 0, lastLine);
            if (firstVisible <= lastVisible) {
                while (true) {
                    LineBoundsApi34.addVisibleLineBounds(builder, layoutResult.getLineLeft(firstVisible),
                            layout.getLineTop(firstVisible), layoutResult.getLineRight(firstVisible),
                            layout.getLineBottom(firstVisible));
                    if (firstVisible == lastVisible) {
                        break;
                    }
                    firstVisible++;
                }
            }
        }

        return builder.build();
    }

    /**
     * Renders text full-width at 14 sp with a 20 sp line height and a colour from a resource. The
     * composer's change bit is ORed into the caller's flags without first checking whether the
     * caller set them. With a single tracked parameter, (flags & 3) == 2 means the text is
     * unchanged and bit 0 is clear, which allows a skip.
     */
    public static final void SectionTitle(
            String text,
            Composer composer,
            int flags
    ) {
        ComposerImpl typedComposer = (ComposerImpl) composer;
        typedComposer.startRestartGroup(-1831604736);

        int normalizedFlags = flags | (typedComposer.changed(text) ? 4 : 2);

        if ((normalizedFlags & 3) == 2 && typedComposer.getSkipping()) {
            typedComposer.skipToGroupEnd();
        } else {
            long fontSize = TextUnits.sp(14);
            SizeSpec fontWeight = SizeSpec.DEFAULT_WEIGHT;

            int colorResId = 2131099869;
            long textColor = ColorUtils.getFeatureColor(typedComposer, colorResId);

            long lineHeight = TextUnits.sp(20);
            int textMaskFlags = 0x30C30;
            int stateFlags = normalizedFlags & 14;

            TextView2.text(
                    text,
                    SizeKt.fillMaxWidth(ModifierObject.INSTANCE, 1.0f),
                    textColor,
                    fontSize,
                    fontWeight,
                    null,
                    0L,
                    null,
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typedComposer,
                    stateFlags | textMaskFlags,
                    6,
                    130000
            );
        }

        ComposerScope scope = typedComposer.endRestartGroup();
        if (scope != null) {
            SectionTitleUpdate update = new SectionTitleUpdate((byte) 3);
            update.text = text;
            Logger8.flush();
            scope.block = update;
        }
    }

    /**
     * Chooses one of two layouts by condition. When true, SettingsSection gets title as its label,
     * contentId as its text colour, onClickB as the primary action and onClickA as the secondary.
     * When false, CardActions gets the same kind, state, ids, icon and card kind, with onClickB in
     * its first action slot and onClickA in its second. Whichever branch runs sits in its own a0
     * group, closed by q(false).
     */
    public static final void ActionRowItem(
            PopupHandlerHolder kind,
            PopupKind state,
            long contentId,
            ItemIdProviderHolder customIcon,
            String title,
            CardKind cardKind,
            boolean condition,
            Function0 onClickA,
            Function0 onClickB,
            Composer composer,
            int flags
    ) {
        ComposerImpl typedComposer = (ComposerImpl) composer;
        typedComposer.startRestartGroup(-759980637);

        int normalizedFlags;
        if ((flags & 6) == 0) {
            normalizedFlags = (typedComposer.changed(kind) ? 4 : 2) | flags;
        } else {
            normalizedFlags = flags;
        }

        if ((flags & 48) == 0) {
            normalizedFlags |= typedComposer.changed(state.ordinal()) ? 32 : 16;
        }

        if ((flags & 384) == 0) {
            normalizedFlags |= typedComposer.changed(contentId) ? 256 : 128;
        }

        if ((flags & 3072) == 0) {
            normalizedFlags |= typedComposer.changed(customIcon) ? 2048 : 1024;
        }

        if ((flags & 24576) == 0) {
            normalizedFlags |= typedComposer.changed(title) ? 16384 : 8192;
        }

        if ((flags & 196608) == 0) {
            normalizedFlags |= typedComposer.changed(cardKind.ordinal()) ? 131072 : 65536;
        }

        if ((flags & 1572864) == 0) {
            normalizedFlags |= typedComposer.changed(condition) ? 1048576 : 524288;
        }

        if ((flags & 12582912) == 0) {
            normalizedFlags |= typedComposer.changedInstance(onClickA) ? 8388608 : 4194304;
        }

        if ((flags & 100663296) == 0) {
            normalizedFlags |= typedComposer.changedInstance(onClickB) ? 67108864 : 33554432;
        }

        // 38347922 is the sum of the nine same bits, from 2 through 33554432, and the 38347923
        // mask adds bit 0.
        int bitmask = 38347922;

        if ((normalizedFlags & 38347923) == bitmask && typedComposer.getSkipping()) {
            typedComposer.skipToGroupEnd();
        } else if (condition) {
            typedComposer.a0(-1810210615);

            int shifted = normalizedFlags >> 9;

            // The flag expression moves bits into SettingsSection's slots: title (8192/16384)
            // shifts by 12 to 2/4, contentId (128/256) by 3 to 16/32, cardKind (65536/131072) by 9
            // to 128/256, onClickB (33554432/67108864) by 15 to 1024/2048, and onClickA
            // (4194304/8388608) by 9 to 8192/16384.
            SettingsSection(
                    title,
                    contentId,
                    cardKind,
                    onClickB,
                    onClickA,
                    typedComposer,
                    57344 & shifted | (normalizedFlags >> 15 & 7168
                            | (normalizedFlags >> 12 & 14 | normalizedFlags >> 3 & 112 | shifted & 896))
            );

            typedComposer.q(false);
        } else {
            typedComposer.a0(-1809958244);

            int shifted = normalizedFlags >> 3;

            // Here the first four slots keep their positions under mask 8190. cardKind shifts by 3
            // to 8192/16384, onClickB by 9 to 65536/131072, and onClickA by 3 to 524288/1048576.
            CardActions(
                    kind,
                    state,
                    contentId,
                    customIcon,
                    cardKind,
                    onClickB,
                    onClickA,
                    typedComposer,
                    normalizedFlags & 8190 | shifted & 57344 | 458752 & normalizedFlags >> 9 | shifted & 3670016
            );

            typedComposer.q(false);
        }

        ComposerScope scope = typedComposer.endRestartGroup();
        if (scope != null) {
            ActionRowItemUpdate update = new ActionRowItemUpdate();
            update.kind = kind;
            update.state = state;
            update.contentId = contentId;
            update.customIcon = customIcon;
            update.title = title;
            update.cardKind = cardKind;
            update.condition = condition;
            update.onClickA = onClickA;
            update.onClickB = onClickB;
            update.flags = flags;
            Logger8.flush();
            scope.block = update;
        }
    }

    /**
     * Shows a dialog with a remembered result handler, then a 12-unit spacer, a title from kind's
     * descriptor, an 8-unit spacer, a message chosen by state, a 28-unit spacer and the buttons.
     * States in the two-item list also get a primary button bound to onClickA, followed by a
     * 10-unit spacer. The final secondary button is bound to onClickB, and its title resource
     * depends on that same list check.
     */
    public static final void CardActions(
            PopupHandlerHolder kind,
            PopupKind state,
            long contentId,
            ItemIdProviderHolder customIcon,
            CardKind cardKind,
            Function0 onClickA,
            Function0 onClickB,
            Composer composer,
            int flags
    ) {
        ComposerImpl typedComposer = (ComposerImpl) composer;
        typedComposer.startRestartGroup(-1796171688);

        int normalizedFlags;
        if ((flags & 6) == 0) {
            normalizedFlags = (typedComposer.changed(kind) ? 4 : 2) | flags;
        } else {
            normalizedFlags = flags;
        }

        if ((flags & 48) == 0) {
            normalizedFlags |= typedComposer.changed(state.ordinal()) ? 32 : 16;
        }

        if ((flags & 384) == 0) {
            normalizedFlags |= typedComposer.changed(contentId) ? 256 : 128;
        }

        if ((flags & 3072) == 0) {
            normalizedFlags |= typedComposer.changed(customIcon) ? 2048 : 1024;
        }

        if ((flags & 24576) == 0) {
            normalizedFlags |= typedComposer.changed(cardKind.ordinal()) ? 16384 : 8192;
        }

        if ((flags & 196608) == 0) {
            normalizedFlags |= typedComposer.changedInstance(onClickA) ? 131072 : 65536;
        }

        if ((flags & 1572864) == 0) {
            normalizedFlags |= typedComposer.changedInstance(onClickB) ? 1048576 : 524288;
        }

        // 599186 is the sum of the seven same bits, from 2 through 524288, and the 599187 mask
        // adds bit 0.
        int bitmask = 599186;

        if ((normalizedFlags & 599187) == bitmask && typedComposer.getSkipping()) {
            typedComposer.skipToGroupEnd();
        } else {
            // The handler is created once for this slot and is never rebuilt when the arguments
            // change.
            Object rememberedValue = typedComposer.rememberedValue();

            if (rememberedValue == ComposerEmptySlot.EMPTY) {
                rememberedValue = new ResultHandler((byte) 14);
                typedComposer.updateRememberedValue(rememberedValue);
            }

            int titleResId = 2132083365;
            int subtitleResId = 2132083364;

            // customIcon's bits (1024/2048) shift by 9 into the first slot, and 48 fixes the
            // second slot.
            DialogHost.show(
                    customIcon,
                    (Function1) rememberedValue,
                    titleResId,
                    subtitleResId,
                    null,
                    typedComposer,
                    ((normalizedFlags >> 9) & 14) | 48
            );

            ModifierObject obj = ModifierObject.INSTANCE;

            Spacers.spacer(typedComposer, SizeModifiers.height(obj, 12.0f));

            SectionTitle(ComposeHelpers.getString(typedComposer, kind.descriptor().titleRes), typedComposer, 0);

            Spacers.spacer(typedComposer, SizeModifiers.height(obj, 8.0f));

            // Ordinals 1 and 3 share one message resource. An unknown ordinal reports through
            // ErrorReporter3 and returns immediately.
            int sortMode = state.ordinal();

            int addedResId;

            switch (sortMode) {
                case 0:
                    addedResId = 2132083388;
                    break;

                case 1:
                    addedResId = 2132083390;
                    break;

                case 2:
                    addedResId = 2132083389;
                    break;

                case 3:
                    addedResId = 2132083390;
                    break;

                default:
                    ErrorReporter3.report();
                    return;
            }

            // Mask 910 keeps kind's slot (14) and contentId's slot (896) where they are.
            AudioLogger.showAddedMessage(
                    kind,
                    ComposeHelpers.getString(typedComposer, addedResId),
                    contentId,
                    typedComposer,
                    normalizedFlags & 910
            );

            Spacers.spacer(typedComposer, SizeModifiers.height(obj, 28.0f));

            PopupKind[] socialNetworks = new PopupKind[]{
                    PopupKind.TELEGRAM,
                    PopupKind.MAX
            };

            boolean isSocialKind = CollectionUtils.listOf(socialNetworks).contains(state);

            if (isSocialKind) {
                typedComposer.a0(1248169265);

                Modifier buttonModifier = SizeKt.fillMaxWidth(obj, 1.0f);

                // A shift of 12 moves cardKind (8192/16384) to 2/4 and onClickA (65536/131072) to
                // 16/32.
                int buttonFlags = normalizedFlags >> 12;

                CompatUtils.primaryButton(
                        cardKind,
                        onClickA,
                        buttonModifier,
                        false,
                        typedComposer,
                        buttonFlags & 14 | 384 | buttonFlags & 112
                );

                Spacers.spacer(typedComposer, SizeModifiers.height(obj, 10.0f));

                typedComposer.q(false);
            } else {
                typedComposer.a0(1248377802);
                typedComposer.q(false);
            }

            int primaryTitleResId = isSocialKind ? 2132083296 : 2132083375;

            String primaryTitle = ComposeHelpers.getString(typedComposer, primaryTitleResId);

            Modifier primaryModifier = SizeKt.fillMaxWidth(obj, 1.0f);

            // onClickB (524288/1048576) shifts by 15 to 16/32, and cardKind (8192/16384) shifts by
            // 6 to 128/256.
            int stateFlags = (normalizedFlags >> 15) & 112;
            int extraFlags = (normalizedFlags >> 6) & 896;

            ButtonHost.button(
                    primaryTitle,
                    onClickB,
                    cardKind,
                    ButtonStyle.Secondary,
                    primaryModifier,
                    false,
                    typedComposer,
                    stateFlags | 27648 | extraFlags,
                    32
            );
        }

        ComposerScope scope = typedComposer.endRestartGroup();
        if (scope != null) {
            CardActionsUpdate update = new CardActionsUpdate();
            update.kind = kind;
            update.state = state;
            update.contentId = contentId;
            update.customIcon = customIcon;
            update.cardKind = cardKind;
            update.onClickA = onClickA;
            update.onClickB = onClickB;
            update.flags = flags;
            Logger8.flush();
            scope.block = update;
        }
    }

    /**
     * Wraps content in a box that can be swiped horizontally between -width, 0 and +width, and
     * vertically between 0 and an offset below. Width and height come from the box's last measured
     * size, kept in a remembered packed state. When a swipe state's value is true, a remembered
     * callback holding the coroutine scope and onAction is run through runEffect. extraOffset is
     * converted to dp and passed as the last padding length, outside the system-bar insets
     * padding.
     */
    public static final void AnimatedRuler(
            int extraOffset,
            Function0 onAction,
            AdContentSlot content,
            Composer composer,
            int flags
    ) {
        Float zero = 0.0F;
        ComposerImpl typedComposer = (ComposerImpl) composer;
        typedComposer.startRestartGroup(-10101990);

        // Only extraOffset (16/32) and onAction (128/256) are tracked; content is not checked. The
        // body is skipped only when the bits under 1171 equal 1170, that is 2 and 1024 from the
        // caller plus the two same bits set here, with bit 0 clear.
        int normalizedFlags = flags
                | (typedComposer.changed(extraOffset) ? 32 : 16)
                | (typedComposer.changedInstance(onAction) ? 256 : 128);

        int bitmask = 1170;

        if (typedComposer.R(normalizedFlags & 1, (normalizedFlags & 1171) != bitmask)) {

            Object scopeHolder = typedComposer.rememberedValue();
            EmptySlot emptyMarker = ComposerEmptySlot.EMPTY;

            if (scopeHolder == emptyMarker) {
                scopeHolder = IntentHelper.createScope(kotlin.coroutines.h.a, typedComposer);
                typedComposer.updateRememberedValue(scopeHolder);
            }

            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeHolder;

            SwipeState initialState = SwipeState.IDLE;

            SnapshotHolder horizontalState = SurfaceUtils.rememberSwipeState(initialState, typedComposer);
            SnapshotHolder verticalState = SurfaceUtils.rememberSwipeState(initialState, typedComposer);

            WeakHashMap insetsCache = CacheHolder.insetsCache;
            SyncSource insets = ThemeHolder.current(typedComposer).insets;

            ChannelKey densityKey = CompositionKeys.DENSITY;
            NetworkConfigurator density = (NetworkConfigurator) typedComposer.consume(densityKey);

            int bottomInset = insets.value().bottom;

            Object sizeHolder = typedComposer.rememberedValue();

            if (sizeHolder == emptyMarker) {
                sizeHolder = androidx.compose.runtime.a.i(PackedLong.of(0L));
                typedComposer.updateRememberedValue(sizeHolder);
            }

            MutableState sizeState = (MutableState) sizeHolder;

            // Width is clamped to at least 1, so the anchors at -width and +width stay distinct
            // from the 0 anchor before the first size arrives.
            float widthFloat = Float.intBitsToFloat((int) (((PackedLong) sizeState.getValue()).value >> 32));
            if (widthFloat < 1.0f) {
                widthFloat = 1.0f;
            }

            float heightFloat = Float.intBitsToFloat((int) (((PackedLong) sizeState.getValue()).value & 0xFFFFFFFFL));

            // Example: a stored height of 0 counts as 1, so with extraOffset 16 and a bottom inset
            // of 24 the vertical end anchor sits at 41.
            float totalOffset = (heightFloat < 1.0f ? 1.0f : heightFloat) + extraOffset + bottomInset;

            if ((Boolean) ((StateValue) horizontalState.state).getValue()) {
                typedComposer.a0(-299997754);

                // (normalizedFlags & 896) == 256 holds when onAction was reported changed. The
                // callback is therefore rebuilt for a new action, a new swipe state or a new
                // scope.
                boolean shouldUpdate = typedComposer.changed(horizontalState)
                        | typedComposer.changedInstance(coroutineScope)
                        | (normalizedFlags & 896) == 256;

                Object callback = typedComposer.rememberedValue();

                if (shouldUpdate || callback == emptyMarker) {
                    CapturedCallback captured = new CapturedCallback((byte) 0);
                    callback = captured;
                    captured.state = horizontalState;
                    captured.scope = coroutineScope;
                    captured.callback = onAction;
                    Logger8.flush();

                    typedComposer.updateRememberedValue(callback);
                }

                IntentHelper.runEffect(horizontalState, (Function1) callback, typedComposer);

                typedComposer.q(false);
            } else {
                typedComposer.a0(-299565304);
                typedComposer.q(false);
            }

            if ((Boolean) ((StateValue) verticalState.state).getValue()) {
                typedComposer.a0(-299499894);

                boolean shouldUpdate = (normalizedFlags & 896) == 256
                        | (typedComposer.changed(verticalState) | typedComposer.changedInstance(coroutineScope));

                Object callback = typedComposer.rememberedValue();

                if (shouldUpdate || callback == emptyMarker) {
                    CapturedCallback captured = new CapturedCallback((byte) 1);
                    callback = captured;
                    captured.state = verticalState;
                    captured.scope = coroutineScope;
                    captured.callback = onAction;
                    Logger8.flush();

                    typedComposer.updateRememberedValue(callback);
                }

                IntentHelper.runEffect(verticalState, (Function1) callback, typedComposer);

                typedComposer.q(false);
            } else {
                typedComposer.a0(-299071288);
                typedComposer.q(false);
            }

            AlignmentValue contentAlignment = ListUtils.DEFAULT_ALIGNMENT;
            InsetsType systemBars = InsetModifiers.SYSTEM_BARS;

            Modifier paddedModifier = PaddingModifiers.padding(
                    InsetModifiers.insetsPadding(ModifierObject.INSTANCE, systemBars),
                    0.0f,
                    0.0f,
                    0.0f,
                    ((NetworkConfigurator) typedComposer.consume(densityKey)).toDp(extraOffset),
                    7
            );

            Modifier staticModifier = SizeModifiers.wrapContent(SizeKt.fillMaxWidth(paddedModifier, 1.0f), 2);

            // The size callback is created once and writes measured sizes into sizeState, which
            // supplies the width and height read above on the next composition.
            Object sizeCallback = typedComposer.rememberedValue();

            if (sizeCallback == emptyMarker) {
                StateUpdater updater = new StateUpdater((byte) 29);
                sizeCallback = updater;
                updater.state = sizeState;
                Logger8.flush();
                typedComposer.updateRememberedValue(sizeCallback);
            }

            Modifier offsetModifier = MapUtils.onSizeChanged(staticModifier, (Function1) sizeCallback);

            // Three horizontal anchors: -width is START, 0 is IDLE and +width is END. The vertical
            // set below has only IDLE at 0 and END at the total offset.
            Pair[] horizontalAnchors = new Pair[3];
            Float negativeWidth = -widthFloat;
            SwipeState startState = SwipeState.START;
            horizontalAnchors[0] = new Pair<>(negativeWidth, startState);
            horizontalAnchors[1] = new Pair<>(zero, initialState);
            Float positiveWidth = widthFloat;
            SwipeState endState = SwipeState.END;
            horizontalAnchors[2] = new Pair<>(positiveWidth, endState);

            Modifier leftActionModifier = SurfaceUtils.swipeable(
                    offsetModifier,
                    horizontalState,
                    MapBuilders.mapOf(horizontalAnchors),
                    DragAxis.Horizontal,
                    null,
                    504
            );

            Pair idleEntry = new Pair<>(zero, initialState);
            Float verticalEnd = totalOffset;

            Modifier rightActionModifier = SurfaceUtils.swipeable(
                    leftActionModifier,
                    verticalState,
                    MapBuilders.mapOf(idleEntry, new Pair<>(verticalEnd, endState)),
                    DragAxis.Vertical,
                    null,
                    504
            );

            // Each gesture callback is keyed only on its own swipe state, so a new onAction does
            // not rebuild it.
            boolean horizontalChanged = typedComposer.changed(horizontalState);
            Object gestureCallback = typedComposer.rememberedValue();

            if (horizontalChanged || gestureCallback == emptyMarker) {
                GestureCallback callback = new GestureCallback((byte) 0);
                gestureCallback = callback;
                callback.state = horizontalState;
                Logger8.flush();

                typedComposer.updateRememberedValue(gestureCallback);
            }

            Modifier gestureModifier = GestureModifiers.withGesture(rightActionModifier, (Function1) gestureCallback);

            boolean verticalChanged = typedComposer.changed(verticalState);
            Object verticalGestureCallback = typedComposer.rememberedValue();

            if (verticalChanged || verticalGestureCallback == emptyMarker) {
                GestureCallback callback = new GestureCallback((byte) 1);
                verticalGestureCallback = callback;
                callback.state = verticalState;
                Logger8.flush();

                typedComposer.updateRememberedValue(verticalGestureCallback);
            }

            gestureModifier = GestureModifiers.withGesture(gestureModifier, (Function1) verticalGestureCallback);

            BoxPolicy measureFn = MeasureFactory.boxPolicy(contentAlignment, MonotonicClock.TOP_START, typedComposer, 6);

            int compositeHash = Long.hashCode(typedComposer.T);

            LocalValues localValues = typedComposer.m();

            Modifier fillModifier = EnumDescriptors.materialize(typedComposer, gestureModifier);

            ProviderFactory3 modifierProvider = ComposeNodeFactory.CONSTRUCTOR;

            typedComposer.startReusableNode();

            if (typedComposer.S) {
                typedComposer.createNode(modifierProvider);
            } else {
                typedComposer.useNode();
            }

            SearchUrlUtils.set(typedComposer, measureFn, ComposeNodeFactory.SET_MEASURE_POLICY);

            SearchUrlUtils.set(typedComposer, localValues, ComposeNodeFactory.SET_LOCALS);

            SearchUrlUtils.set(typedComposer, compositeHash, ComposeNodeFactory.SET_KEY_HASH);

            SearchUrlUtils.apply(typedComposer, ComposeNodeFactory.SET_UPDATE);

            SearchUrlUtils.set(typedComposer, fillModifier, ComposeNodeFactory.SET_MODIFIER);

            StateNames.endContent(6, content, typedComposer, true);
        } else {
            typedComposer.skipToGroupEnd();
        }

        // The update block keeps offset, action and content, so this call can be replayed for just
        // its group.
        ComposerScope scope = typedComposer.endRestartGroup();
        if (scope != null) {
            AnimatedRulerUpdate update = new AnimatedRulerUpdate((byte) 2);
            update.offset = extraOffset;
            update.action = onAction;
            update.content = content;
            Logger8.flush();
            scope.block = update;
        }
    }

    /**
     * True at a font scale of 1.3 or more; exactly 1.3 counts as large.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources()
                .getConfiguration()
                .fontScale >= 1.3f;
    }

    public static final void setupIconButton(MaterialButton button) {
        button.setText(2132088585);
        button.setIconSize(button.getResources().getDimensionPixelSize(2131167290));
        button.setIconPadding(button.getResources().getDimensionPixelSize(2131167289));
        button.setIcon(button.getContext().getDrawable(2131234864));
    }

    /**
     * Dark themes get an opaque black background (-16777216) with white (-1) text and icon tint;
     * light themes get the reverse.
     */
    public static final void applyContrastColors(MaterialButton button, ThemeState theme) {
        boolean dark = theme.isDark();
        int foreground = -1;
        int background = dark ? -16777216 : -1;
        if (!dark) {
            foreground = -16777216;
        }
        button.setBackgroundColor(background);
        button.setTextColor(foreground);
        button.setIconTint(ColorStateList.valueOf(foreground));
    }

    /**
     * Decodes bytes with Directive.ADAPTER. A success is mapped into a Directive2 wrapped in
     * SuccessResult. A decode error becomes an ErrorResult carrying a DirectiveParseError with the
     * error's message. Any other result reports through ErrorReporter3 and returns null.
     */
    public static final ContentPayload parseDirective(byte[] bytes) {
        ContentPayload decoded = ProtoDecoder.decode(Directive.ADAPTER, bytes);
        boolean isSuccess = decoded instanceof SuccessResult;
        String directiveId = null;
        if (isSuccess) {
            Directive directive = (Directive) ((SuccessResult) decoded).value;
            String jsonPayload = directive.getJson_payload();
            BinaryPayloadBase payload;
            // Payload precedence is JSON text if present, then raw bytes, then an empty byte
            // payload, so the payload is never null.
            if (jsonPayload != null) {
                payload = new JsonPayload(directive.getJson_payload());
            } else if (directive.getRaw_payload() != null) {
                payload = new BinaryPayload(directive.getRaw_payload().t());
            } else {
                payload = new BinaryPayload(new byte[0]);
            }

            // A missing id, or one for which the a0 check returns true, is replaced with a random
            // UUID string, so every parsed directive carries an id.
            String rawDirectiveId = directive.getDirective_id();
            if (rawDirectiveId != null) {
                if (!StringsKt.a0(rawDirectiveId)) {
                    directiveId = rawDirectiveId;
                }
                if (directiveId == null) {
                    directiveId = UUID.randomUUID().toString();
                }
            } else {
                directiveId = UUID.randomUUID().toString();
            }

            String name = directive.getName();
            String requestId = "";
            String directiveName = name == null ? "" : name;

            // Absent flags take these defaults: led-silent true, parallel false, ignore-answer
            // false. A missing request id becomes the empty string.
            Boolean ledSilent = directive.is_led_silent();
            boolean isLedSilent = ledSilent != null ? ledSilent.booleanValue() : true;
            Boolean parallel = directive.is_parallel();
            boolean isParallel = parallel != null ? parallel.booleanValue() : false;
            Boolean ignoreAnswer = directive.getIgnore_answer();
            boolean shouldIgnoreAnswer = ignoreAnswer != null ? ignoreAnswer.booleanValue() : false;
            DirectiveFlags flags = new DirectiveFlags(isLedSilent, isParallel, shouldIgnoreAnswer);

            String rawRequestId = directive.getRequest_id();
            if (rawRequestId != null) {
                requestId = rawRequestId;
            }

            String dialogId = directive.getDialog_id();
            EDialogType dialogType = directive.getDialog_type();
            DialogTypeEnum mappedType;
            // A null dialog type maps to -1 and ends in UNKNOWN, as does any value for which the
            // switch map gives a number with no case here.
            switch (dialogType == null ? -1
                    : DirectiveWhenMappings.$SwitchMap$ru$yandex$alice$protos$data$dialog_type$platform$utils$EDialogType[dialogType.ordinal()]) {
                case 1:
                    mappedType = DialogTypeEnum.SKILL;
                    break;
                case 2:
                    mappedType = DialogTypeEnum.DEDICATED;
                    break;
                case 3:
                    mappedType = DialogTypeEnum.ENGLISH_TUTOR;
                    break;
                case 4:
                    mappedType = DialogTypeEnum.CHERRY;
                    break;
                case 5:
                    mappedType = DialogTypeEnum.NOTA;
                    break;
                case 6:
                    mappedType = DialogTypeEnum.JEEVES;
                    break;
                default:
                    mappedType = DialogTypeEnum.UNKNOWN;
                    break;
            }

            DialogInfo dialog = new DialogInfo(dialogId, mappedType);
            DirectiveContext context = new DirectiveContext(requestId, dialog);

            // Only the two exact strings select SERVER or LOCAL; any other type, including null,
            // becomes CLIENT.
            String type = directive.getType();
            DirectiveSource source;
            if (type != null) {
                switch (type) {
                    case "server_action":
                        source = DirectiveSource.SERVER;
                        break;
                    case "local_action":
                        source = DirectiveSource.LOCAL;
                        break;
                    default:
                        source = DirectiveSource.CLIENT;
                        break;
                }
            } else {
                source = DirectiveSource.CLIENT;
            }

            Directive2 parsed = new Directive2(directiveName, payload, context, source, flags, directiveId);
            return new SuccessResult(parsed);
        }

        if (decoded instanceof ErrorResult) {
            String message = ((ErrorPayloadWrapper) ((ErrorResult) decoded).error).message;
            return new ErrorResult(new DirectiveParseError(message));
        }

        ErrorReporter3.report();
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the runtime check on the cast to T, so the original throwable
        // propagates unchanged. The method never returns normally, and its RuntimeException return
        // type lets invokeReflective write throw in front of the call.
        throw (T) thrown;
    }
}
