package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Applies the wrapped transformation to an animated image's first frame and stores the result on
 * its frame source.
 */
public final class BitmapTransformationWrapper implements ImageTransformation {

  public ImageTransformation wrapped;

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    this.wrapped.updateDiskCacheKey(messageDigest);
  }

  @Override
  public final Resource transform(Context context, Resource resource, int width, int height) {
    ImageHolder imageHolder = (ImageHolder) resource.get();
    BitmapPool bitmapPool = com.bumptech.glide.a.a(context).a;
    Bitmap bitmap = ((FrameSource) imageHolder.state.frameSource).firstFrame;
    BitmapResource bitmapResource = new BitmapResource(bitmapPool, bitmap);
    ImageTransformation imageTransformationWrapped = this.wrapped;
    Resource transform = imageTransformationWrapped.transform(context, bitmapResource, width, height);
    // The temporary resource is recycled only if the transformation returned a different one.
    // Recycling the returned one would free the bitmap read below.
    if (bitmapResource != transform) {
      bitmapResource.recycle();
    }
    Bitmap bitmap2 = (Bitmap) transform.get();
    ((FrameSource) imageHolder.state.frameSource).setTransformation(imageTransformationWrapped, bitmap2);
    // The original resource is returned; the transformed frame lives on the frame source.
    return resource;
  }

  @Override
  public final boolean equals(Object obj) {
    // Equality and hash follow the wrapped transformation, so equal wrappers give matching cache
    // keys.
    if (!(obj instanceof BitmapTransformationWrapper)) {
      return false;
    }
    return this.wrapped.equals(((BitmapTransformationWrapper) obj).wrapped);
  }

  @Override
  public final int hashCode() {
    return this.wrapped.hashCode();
  }
}
