/*
 * Runs one of three unrelated tasks chosen by the kind byte, reusing the same five untyped fields
 * for each. Kind 0 checks whether a bound div item is out of date. Kind 1 starts loading an image
 * into a file descriptor. Any other kind picks the word-snapped selection anchor for a text
 * offset. What each field means depends on the kind, so whoever fills the fields must match the
 * casts in invoke.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.yandex.div.core.view2.Div2View;
import com.yandex.music.sdk.helper.images.ImageProvider;

import java.io.FileNotFoundException;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageFileTask implements Function0 {
    public final byte kind;
    public Object provider;
    public Object descriptors;
    public int position;
    public int length;
    public Object path;

    public ImageFileTask(byte kind) {
        this.kind = kind;
    }

    /**
     * Sets up kind 1. The descriptor array must have an entry at index 1, which receives the
     * image, and the two ints are passed on as width and height.
     */
    public ImageFileTask(ImageProvider imageProvider, ParcelFileDescriptor[] parcelFileDescriptorArr, int i, int i2, String str) {
        this.kind = (byte) 1;
        this.provider = imageProvider;
        this.descriptors = parcelFileDescriptorArr;
        this.position = i;
        this.length = i2;
        this.path = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DivItemBinding binding = (DivItemBinding) this.provider;
                int position = this.position;
                DivStore store = (DivStore) this.descriptors;
                int length = this.length;
                DivItem item = (DivItem) this.path;
                // Returns true when the item is out of date. That holds when its position is
                // unbound, the view's runtime store has changed, the binding is inactive, or the
                // provider now returns a different item for the stored index, compared by
                // identity.
                return !binding.isBound(position)
                        || store != ((Div2View) binding.divView).getRuntimeStore$div()
                        || !((Boolean) ((Function0) binding.isActive).invoke()).booleanValue()
                        || ((Function1) binding.itemProvider).invoke(Integer.valueOf(length)) != item;
            }
            case 1: {
                ImageProvider imageProvider = (ImageProvider) this.provider;
                ParcelFileDescriptor[] descriptors = (ParcelFileDescriptor[]) this.descriptors;
                int width = this.position;
                int height = this.length;
                String path = (String) this.path;
                ImageFetcher fetcher = ImageProvider.c;
                // With no image loader set, the error is logged and a checked
                // FileNotFoundException is thrown through rethrow.
                if (fetcher == null) {
                    SdkLog.error("ImageProvider", new ImageLoaderError("imageLoader is not initialized", 0, 0));
                    throw rethrow(new FileNotFoundException("Can't open file: ".concat(path)));
                }
                // The auto-close stream closes this descriptor when the stream itself is closed.
                ParcelFileDescriptor descriptor = descriptors[1];
                ParcelFileDescriptor.AutoCloseOutputStream stream = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor);
                StreamTask task = new StreamTask((byte) 5);
                task.provider = imageProvider;
                task.output = stream;
                task.width = width;
                task.height = height;
                SafePublication.fence();
                fetcher.load(task, path);
                return Unit.INSTANCE;
            }
            default: {
                SelectableText text = (SelectableText) this.provider;
                int offset = this.position;
                int anchor = this.length;
                SelectionLayout selection = (SelectionLayout) this.descriptors;
                int line = ((Number) ((Lazy) this.path).getValue()).intValue();
                boolean startHandle = selection.isStartHandle();
                boolean crossed = selection.crossState() == CrossState.CROSSED;
                // The word's edges are clipped to the target line. An edge on another line is
                // replaced by the start or end of that line, and a line past the last one is
                // clamped to the last line. For example, with 3 lines and a target line of 5,
                // lineStart(2) is used.
                long boundary = text.layout.wordBoundary(offset);
                TextLayout layout = text.layout;
                LineLayout lines = layout.lines;
                int emptyRange = TextRanges.ZERO;
                // The word boundary packs its start in the high and its end in the low 32 bits.
                int start = (int) (boundary >> 32);
                int startLine = lines.lineForOffset(start);
                int lineCount = lines.lineCount;
                if (startLine != line) {
                    if (line >= lineCount) {
                        start = layout.lineStart(lineCount - 1);
                    } else {
                        start = layout.lineStart(line);
                    }
                }
                int end = (int) (boundary & 0xffffffffL);
                if (lines.lineForOffset(end) != line) {
                    if (line >= lineCount) {
                        end = lines.lineEnd(lineCount - 1, false);
                    } else {
                        end = lines.lineEnd(line, false);
                    }
                }
                // If the anchor is at one word edge, the other edge is returned. Otherwise the
                // offset picks the edge. For example, with start 4, end 9 and the XOR true, offset
                // 9 gives start and offset 10 gives end.
                return start == anchor ? text.anchorAt(end)
                        : end == anchor ? text.anchorAt(start)
                        : text.anchorAt((startHandle ^ crossed ? offset > end : offset >= start) ? end : start);
            }
        }
    }

    // Throws a checked exception from invoke(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
