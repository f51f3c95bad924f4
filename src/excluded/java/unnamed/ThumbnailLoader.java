package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Decodes bitmaps from content URIs through the stored context's resolver.
 */
public final class ThumbnailLoader {
    public final Context context;
    public final BitmapSource loader;

    public ThumbnailLoader(Context context, BitmapSource bitmapSource) {
        this.context = context;
        this.loader = bitmapSource;
    }

    /**
     * Decodes a bitmap for the given image URI within the given maximum pixel sizes.
     *
     * @param imageUri the content URI of the image to decode
     * @param maxWidth maximum width in pixels for the decoded bitmap
     * @param maxHeight maximum height in pixels for the decoded bitmap
     * @return the decoded Bitmap
     */
    public final Bitmap loadThumbnail(Uri imageUri, int maxWidth, int maxHeight) {
        ContentResolver contentResolver = this.context.getContentResolver();
        DecodeBounds loader = new DecodeBounds();
        // Both limits are in pixels and reach the decoder unchanged.
        loader.maxWidth = maxWidth;
        loader.maxHeight = maxHeight;

        Logger6.trace();
        // The callback gets this loader as its payload before decoding starts.
        MultiActionLambda lambda = new MultiActionLambda((byte) 6);
        lambda.payload = this;

        Logger6.trace();
        return ProbeLookup.decode(contentResolver, imageUri, loader, lambda);
    }
}
