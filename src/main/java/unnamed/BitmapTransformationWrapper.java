package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

/**
 * Applies a wrapped Glide transformation to the first frame of a `GifDrawable`. It then stores
 * that transformation and its resulting bitmap on the drawable and returns the original resource.
 * Equality, hash code and disk cache key all delegate to the wrapped transformation.
 */
public final class BitmapTransformationWrapper implements Transformation {

  /**
   * Must be set before any method is called, because every method dereferences it.
   */
  public Transformation wrapped;

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    this.wrapped.updateDiskCacheKey(messageDigest);
  }

  @Override
  public final Resource transform(Context context, Resource resource, int width, int height) {
    // The resource must hold a `GifDrawable`; any other content fails with a `ClassCastException`.
    GifDrawable imageHolder = (GifDrawable) resource.get();
    BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
    Bitmap bitmap = imageHolder.getFirstFrame();
    BitmapResource bitmapResource = new BitmapResource(bitmap, bitmapPool);
    Transformation imageTransformationWrapped = this.wrapped;
    Resource transform = imageTransformationWrapped.transform(context, bitmapResource, width, height);
    // The temporary resource is recycled only when the transformation returned a different one.
    // Recycling the returned resource would free the bitmap that is read on the next line.
    if (bitmapResource != transform) {
      bitmapResource.recycle();
    }
    Bitmap bitmap2 = (Bitmap) transform.get();
    imageHolder.setFrameTransformation(imageTransformationWrapped, bitmap2);
    // The input resource is returned, not the transformed one. The result reaches callers through
    // the drawable's frame transformation.
    return resource;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof BitmapTransformationWrapper)) {
      return false;
    }
    // Two wrappers are equal exactly when their wrapped transformations are equal.
    return this.wrapped.equals(((BitmapTransformationWrapper) obj).wrapped);
  }

  @Override
  public final int hashCode() {
    return this.wrapped.hashCode();
  }
}
