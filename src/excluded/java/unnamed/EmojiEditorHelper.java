/*
 * Routes emoji handling either to the platform or to a loaded emoji processor, depending on
 * whether the device runs API 35 or later. On those newer devices every method returns early:
 * lookup gives -1, text comes back unchanged, loading reports success at once, and no editor
 * extras are written. Otherwise, initEmojiCompat starts metadata loading with a callback that
 * holds this helper. processor and metadataRepo must be non-null before findEmojiStart,
 * processText or addEmojiExtras runs, because those methods dereference them directly.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.inputmethod.EditorInfo;

public final class EmojiEditorHelper {
    public final EmojiLoader loader;
    /**
     * Fixed at construction from the running SDK level, so it never changes for a given helper.
     */
    public final boolean platformEmoji;
    public volatile ConfigHolder29 processor;
    public volatile EmojiMetadataRepo metadataRepo;

    public EmojiEditorHelper(EmojiLoader emojiLoader) {
        this.loader = emojiLoader;
        this.platformEmoji = Build.VERSION.SDK_INT >= 35;
    }

    /**
     * Returns the start index of the emoji covering offset, or -1 when none covers it. Existing
     * EmojiSpans are checked first, and the processor is only consulted when none is found.
     */
    public final int findEmojiStart(int offset, CharSequence charSequence) {
        int iMax;
        if (this.platformEmoji) {
            return -1;
        }
        ConfigHolder29 configHolder29 = this.processor;
        // The getClass call fails fast with NullPointerException when processor is still unset.
        configHolder29.getClass();
        // Offsets past the text, including any offset in empty text, yield -1 before spans or the
        // processor are touched.
        if (offset < 0 || offset >= charSequence.length()) {
            return -1;
        }
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            // Only spans overlapping the single character at offset are fetched. If several
            // overlap, the first returned decides the start.
            EmojiSpan[] emojiSpanArr = (EmojiSpan[]) spanned.getSpans(offset, offset + 1, EmojiSpan.class);
            if (emojiSpanArr.length > 0) {
                return spanned.getSpanStart(emojiSpanArr[0]);
            }
        }
        // The processor scans at most 16 characters on each side of offset, clamped to the text.
        // For offset 20 in 100 characters it scans 4 to 36; for offset 5 it scans 0 to 21.
        EmojiMatch emojiMatch = (EmojiMatch) configHolder29.segmentEmojiSpans(charSequence, Math.max(0, offset - 16), Math.min(charSequence.length(), offset + 16), Integer.MAX_VALUE, true, 1, offset, null, null);
        if (emojiMatch != null) {
            iMax = emojiMatch.start;
        } else {
            iMax = -1;
        }
        return iMax;
    }

    public final void initEmojiCompat() {
        boolean z = this.platformEmoji;
        EmojiLoader emojiLoader = this.loader;
        if (z) {
            emojiLoader.onLoadSucceeded();
            return;
        }
        try {
            EmojiLoadCallback emojiLoadCallback = new EmojiLoadCallback();
            emojiLoadCallback.helper = this;
            Logger8.log();
            // An exception thrown synchronously by load is reported through onLoadFailed rather
            // than propagated to the caller.
            emojiLoader.metadataLoader.load(emojiLoadCallback);
        } catch (Throwable th) {
            emojiLoader.onLoadFailed(th);
        }
    }

    public final CharSequence processText(int start, int end, CharSequence charSequence, boolean replaceAll) {
        if (this.platformEmoji) {
            return charSequence;
        }
        ConfigHolder29 configHolder29 = this.processor;
        configHolder29.getClass();
        boolean batched = charSequence instanceof EmojiSpannable;
        // beginBatchEdit is paired with endBatchEdit in the finally block, so the batch closes on
        // every exit, including the early return.
        if (batched) {
            ((EmojiSpannable) charSequence).beginBatchEdit();
        }
        try {
            SpanHolder spanHolder;
            if (batched || charSequence instanceof Spannable) {
                spanHolder = new SpanHolder((Spannable) charSequence);
            } else if (charSequence instanceof Spanned && ((Spanned) charSequence).nextSpanTransition(start - 1, end + 1, EmojiSpan.class) <= end) {
                spanHolder = new SpanHolder();
                spanHolder.safeToWrite = false;
                spanHolder.spannable = new SpannableString(charSequence);
            } else {
                spanHolder = null;
            }
            if (spanHolder != null) {
                EmojiSpan[] emojiSpanArr = (EmojiSpan[]) spanHolder.spannable.getSpans(start, end, EmojiSpan.class);
                if (emojiSpanArr != null && emojiSpanArr.length > 0) {
                    for (EmojiSpan emojiSpan : emojiSpanArr) {
                        int spanStart = spanHolder.spannable.getSpanStart(emojiSpan);
                        int spanEnd = spanHolder.spannable.getSpanEnd(emojiSpan);
                        // A span starting exactly at end is kept. Every span still widens the
                        // range, so an emoji only partly inside is reprocessed whole: range 5 to 7
                        // with a span 3 to 9 becomes 3 to 9.
                        if (spanStart != end) {
                            spanHolder.removeSpan(emojiSpan);
                        }
                        start = Math.min(spanStart, start);
                        end = Math.max(spanEnd, end);
                    }
                }
            }
            // An empty range, or one starting at or past the text length, returns the input
            // unchanged.
            if (start == end || start >= charSequence.length()) {
                return charSequence;
            }
            SpanHolder result = (SpanHolder) configHolder29.segmentEmojiSpans(charSequence, start, end, Integer.MAX_VALUE, replaceAll, 0, 0, null, spanHolder);
            // When the processor returns null, the original text is returned.
            return result != null ? result.spannable : charSequence;
        } finally {
            if (batched) {
                ((EmojiSpannable) charSequence).endBatchEdit();
            }
        }
    }

    public final void addEmojiExtras(EditorInfo editorInfo) {
        if (this.platformEmoji) {
            return;
        }
        BaseBundle bundle = editorInfo.extras;
        EmojiMetadataList metadataList = (EmojiMetadataList) this.metadataRepo.metadataList;
        // Metadata version is read from the table's field at vtable offset 4, 0 when absent
        int iOffset = metadataList.__offset(4);
        bundle.putInt("android.support.text.emoji.emojiCompat_metadataVersion", iOffset != 0 ? metadataList.bb.getInt(iOffset + metadataList.bb_pos) : 0);
        // replaceAll is always advertised as false to the editor.
        editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
    }
}
