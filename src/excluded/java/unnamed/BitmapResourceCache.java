/*
 * Hands a bitmap to the ResourceManager under this cache's resource type. cacheBitmap checks the
 * bitmap, finds or creates the SparseArray for the type in resourceManager.b, and stores an entry
 * for resId there. It then passes the bitmap and its size to native code when the manager's native
 * handle is set. Subclasses must say what to do when a resource is ready and may react to
 * evictions.
 */
package unnamed;

import J.N;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SparseArray;

import org.chromium.ui.resources.ResourceManager;

public abstract class BitmapResourceCache {
    public final ResourceManager resourceManager;
    public final byte resourceType;

    public BitmapResourceCache(int resourceType2, ResourceManager resourceManager2) {
        // The type is kept as a byte, so a value above 127 wraps to a negative byte, and that byte
        // is the key in resourceManager.b.
        this.resourceType = (byte)resourceType2;
        this.resourceManager = resourceManager2;
    }

    public abstract void onResourceReady(int i);

    /**
     * A no-op by default, so subclasses only override it when they need to know about evictions.
     */
    public void onResourceEvicted(int resId) {
    }

    public final void cacheBitmap(int resId, BitmapSource resource) {
        if (resource != null) {
            Bitmap bitmap = resource.getBitmap();
            // A null source, a null or recycled bitmap, or a width or height of zero makes the
            // call return without caching anything.
            if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                ResourceManager resourceManager = this.resourceManager;
                // One SparseArray per resource type is created on first use and shared by later
                // calls for the same type.
                SparseArray cache = (SparseArray)resourceManager.b.get(this.resourceType);
                if (cache == null) {
                    cache = new SparseArray();
                    resourceManager.b.put(this.resourceType, cache);
                }
                // Every rectangle below is multiplied by this scale, so with a scale of 2 a left
                // edge of 10 becomes 20.
                float scale = resourceManager.c;
                Object resource2 = WebSdkHelper.instance;
                WebSdkHelper bitmapResource = new WebSdkHelper((byte) 8);
                Rect aptRect = new Rect();
                Rect padding = new Rect();
                // Without padding info, the aperture and padding rectangles stay as empty new
                // Rects, so they scale to all-zero RectFs.
                BrowserEventHandler nP9PatchInfo = resource.getPaddingInfo();
                if (nP9PatchInfo != null) {
                    aptRect = (Rect)nP9PatchInfo.target;
                    padding = (Rect)nP9PatchInfo.state;
                }
                Rect bitmapRect = resource.getBitmapRect();
                RectF rectFF = new RectF(aptRect.left * scale,
                                   aptRect.top * scale,
                                   aptRect.right * scale,
                                   aptRect.bottom * scale);

                RectF rectF2 = new RectF(bitmapRect.left * scale,
                                   bitmapRect.top * scale,
                                   bitmapRect.right * scale,
                                   bitmapRect.bottom * scale);
                RectF rectF3 = new RectF(padding.left * scale,
                                   padding.top * scale,
                                   padding.right * scale,
                                   padding.bottom * scale);
                // The entry stored under resId is a new WebSdkHelper, not the bitmap itself, and a
                // later put with the same id replaces it.
                cache.put(resId, bitmapResource);
                long p0OriginBuffer = resourceManager.d;
                // When the manager's handle in d is zero, the entry is still cached but the native
                // call is skipped.
                if (p0OriginBuffer != 0) {
                    N.VIIIIJJO(
                            (byte)this.resourceType,
                            resId,
                            resource.getBitmapRect().width(),
                            resource.getBitmapRect().height(),
                            p0OriginBuffer,
                            resource.getNativeHandle(),
                            bitmap
                    );
                }
            }
        }
    }
}
