/*
 * Glide target that writes a loaded sticker to the target file, then passes the file and its MIME
 * type to the listener. Mode 0 encodes the bitmap in memory and copies the bytes to the file.
 * Other modes write the GIF drawable's buffer directly. Load failures, and IOExceptions in the GIF
 * branch, show a toast and report a "load_error" analytics event.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.collection.ArrayMapKt;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import kotlin.Pair;

/**
 * Writes the loaded result to file and then notifies the listener. Mode 0 expects a Bitmap, and
 * every other mode expects a GifDrawable.
 */
public final class StickerSaveCallback extends SimpleTarget<Object> {
    public final byte mode;
    public final Context context;
    public final File file;
    public final String mimeType;
    public final StickerSaveListener listener;
    public final AnalyticsSink analytics;

    public StickerSaveCallback(Context context,
                         File file,
                         String mimeType,
                         StickerSaveListener listener,
                         AnalyticsSink analytics,
                         byte mode) {
        this.mode = mode;
        this.context = context;
        this.file = file;
        this.mimeType = mimeType;
        this.listener = listener;
        this.analytics = analytics;
    }

    @Override
    public void onResourceReady(Object result, Transition<? super Object> transition) {
        byte mode = this.mode;
        
        String mimeType = this.mimeType;
        StickerSaveListener listener = this.listener;
        File file = this.file;
        switch (mode) {
            case 0:
                Bitmap bmp = (Bitmap) result;
                ByteArrayOutputStream bos = new ByteArrayOutputStream();

                // Quality 100 is used in every branch. Any MIME type other than the two matched
                // strings is encoded as JPEG.
                if (mimeType.equals("image/png")) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
                } else if (mimeType.equals("image/webp.wasticker")) {
                    // Stickers are written as 512x512 WebP
                    bmp = Bitmap.createScaledBitmap(bmp, 512, 512, true);
                    bmp.compress(Bitmap.CompressFormat.WEBP, 100, bos);
                } else {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                }

                // toByteArray copies the encoded bytes, so the image is held in memory twice
                // before FileWriter2 writes it.
                ByteArrayInputStream bais = new ByteArrayInputStream(bos.toByteArray());
                FileWriter2.write(bais, file);

                listener.onSaved(file, mimeType);
                break;
            default:
                GifDrawable composite = (GifDrawable) result;
                // When the drawable has a constant state, a fresh drawable made from it supplies
                // the buffer; otherwise the instance passed in is used directly.
                GifDrawable processed = composite.getConstantState() != null ? (GifDrawable) composite.getConstantState().newDrawable() : composite;
                // The listener is told the file was saved only when the write succeeds; an
                // IOException is reported as a failure instead.
                try {
                    ByteBuffer buffer = processed.getBuffer();
                    ByteBufferUtil.toFile(buffer, file);
                    listener.onSaved(file, mimeType);
                } catch (IOException e) {
                    // The argument is null; onLoadFailed ignores it and does the same toast and
                    // report as a real load failure.
                    onLoadFailed(null);
                }
                break;
        }
    }

    @Override
    public void onLoadFailed(Drawable error) {
        Toast.makeText(this.context, 2132089062, Toast.LENGTH_SHORT).show();

        // The payload nests one map inside another: "sticker_service" maps to a map with "commit"
        // set to "load_error". It is reported under the event name "sticker".
        ArrayMap analyticsParams = ArrayMapKt.arrayMapOf(new Pair<>("sticker_service", ArrayMapKt.arrayMapOf(new Pair<>("commit", "load_error"))));

        this.analytics.report("sticker", analyticsParams);
    }
}
