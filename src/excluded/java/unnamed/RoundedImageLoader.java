/*
 * An image-load callback with three behaviours chosen by kind. Kind 0 links a load to a coroutine:
 * context holds a CancellableContinuationImpl and source a RequestKey, and onResult or onError
 * resumes it with a SuccessResult or ErrorResult. Kind 1 fills a view from the ViewHolderInfo in
 * target, adding touch and click handlers and showing the bitmap in a RoundedDrawable. Kind 2,
 * built by the three-argument constructor, counts loads down on a shared AtomicInteger and
 * releases the Context when the count reaches zero.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class RoundedImageLoader
  extends PercentEncoder
{
  /**
   * context, source and target are untyped slots whose meaning depends on kind; each branch casts
   * them, so a slot holding the wrong type throws ClassCastException.
   */
  public Object context;
  
  public Object source;
  
  public final byte kind;
  
  public Object target;
  
  public RoundedImageLoader(byte paramByte)
  {
    super((byte)17);
    this.kind = paramByte;
  }
  
  /**
   * The counter is decremented once for each null-URI result or cancel, and the Context is
   * released when it reaches zero.
   */
  public RoundedImageLoader(Context paramContext, AtomicInteger paramAtomicInteger, String paramString)
  {
    super((byte)17);
    this.kind = 2;
    this.context = paramContext;
    this.target = paramAtomicInteger;
    this.source = paramString;
  }
  
  @Override
  public final void onResult(ImageResult paramImageResult)
  {
    switch (this.kind)
    {
    case 0: 
    {
      CancellableContinuationImpl localContinuation = (CancellableContinuationImpl)this.context;
      LoadedImage localImage = LoadedImages.of(AppUtils3.extractBitmapValue(paramImageResult.image));
      RequestKey localKey = (RequestKey)this.source;
      int j = paramImageResult.dataSource;
      int i;
      // A zero data source has no mapping entry
      if (j == 0) {
        i = -1;
      } else {
        i = DataSourceMappings.mapping[CommonUtils5.ordinalOf(j)];
      }
      LoadSource localLoadSource;
      // Mapped values give the load source: -1 (data source 0) and 3 become NETWORK, 1 MEMORY, 2
      // DISK; any other value ends in noBranchMatched and returns without resuming.
      if (i != -1)
      {
        if (i != 1)
        {
          if (i != 2)
          {
            if (i != 3)
            {
              WhenErrors.noBranchMatched();
              return;
            }
            localLoadSource = LoadSource.NETWORK;
          }
          else
          {
            localLoadSource = LoadSource.DISK;
          }
        }
        else
        {
          localLoadSource = LoadSource.MEMORY;
        }
      }
      else
      {
        localLoadSource = LoadSource.NETWORK;
      }
      SuccessResult localResult = new SuccessResult(localImage, localKey, localLoadSource);
      // Resumes only while the continuation's state is a CancellableState; otherwise the result is
      // dropped.
      if (localContinuation.getState() instanceof CancellableState) {
        localContinuation.resumeWith(localResult);
      }
      return;
    }
    case 1: 
    {
      Bitmap localBitmap = AppUtils3.extractBitmapValue(paramImageResult.image);
      ViewHolderInfo localViewHolderInfo = (ViewHolderInfo)this.target;
      View localView = localViewHolderInfo.caseId;
      TouchEffect localEffect = TouchEffect.DEFAULT;
      TouchSpec localSpec = TouchSpecs.DEFAULT;
      ScaleTouchListener localTouchListener = new ScaleTouchListener();
      localTouchListener.view = localView;
      localTouchListener.scale = 1.0F;
      localTouchListener.effect = localEffect;
      Logger6.log();
      localView.setOnTouchListener(localTouchListener);
      // In kind 1, context holds the link string and source the click payload; both go into a
      // ClickAction that points back to this loader.
      String str = (String)this.context;
      ClickPayload localPayload = (ClickPayload)this.source;
      ClickAction localAction = new ClickAction((byte)6);
      localAction.owner = this;
      localAction.link = str;
      localAction.payload = localPayload;
      Logger6.log();
      localView.setOnClickListener(ClickListeners.wrap(localAction));
      RoundedDrawable localDrawable = new RoundedDrawable();
      RectF localRectF = new RectF();
      localDrawable.rect = localRectF;
      localDrawable.borderRect = new RectF();
      localDrawable.innerRect = new RectF();
      // Eight floats give an x and a y radius for each of the four corners; all start at zero,
      // which means square corners until the holder supplies its own.
      localDrawable.radii = new float[] { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F };
      localDrawable.radiiCopy = new float[] { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F };
      localDrawable.strokeWidth = 0.0F;
      ColorStateList localColorStateList = ColorStateList.valueOf(-16777216);
      localDrawable.borderColor = localColorStateList;
      localDrawable.path = new Path();
      int k = 0;
      localDrawable.invalidated = false;
      localDrawable.bitmap = localBitmap;
      localDrawable.width = localBitmap.getWidth();
      localDrawable.height = localBitmap.getHeight();
      // The bounds rect covers the whole bitmap, from (0,0) to its pixel width and height.
      localRectF.set(0.0F, 0.0F, localDrawable.width, localDrawable.height);
      Shader.TileMode localTileMode = Shader.TileMode.CLAMP;
      // CLAMP on both axes repeats the edge pixels wherever the drawn area is larger than the
      // bitmap.
      BitmapShader localShader = new BitmapShader(localBitmap, localTileMode, localTileMode);
      // Paint(1) sets ANTI_ALIAS_FLAG, which smooths the rounded edges.
      Paint localPaint = new Paint(1);
      localDrawable.fillPaint = localPaint;
      localPaint.setStyle(Paint.Style.FILL);
      localPaint.setShader(localShader);
      Paint localStrokePaint = new Paint(1);
      localDrawable.strokePaint = localStrokePaint;
      localStrokePaint.setStyle(Paint.Style.STROKE);
      localStrokePaint.setColor(localColorStateList.getColorForState(localDrawable.getState(), -16777216));
      localStrokePaint.setStrokeWidth(localDrawable.strokeWidth);
      Logger6.log();
      float[] arrayOfFloat = localViewHolderInfo.radii;
      // A null radii array keeps square corners; a non-null one must hold exactly eight values, or
      // this throws before the drawable is attached to the image view.
      if (arrayOfFloat != null)
      {
        if (arrayOfFloat.length != 8) {
          throw new ArrayIndexOutOfBoundsException("radii[] needs 8 values");
        }
        while (k < arrayOfFloat.length)
        {
          localDrawable.radii[k] = arrayOfFloat[k];
          k += 1;
        }
        // invalidateSelf makes the drawable redraw with the copied radii.
        localDrawable.invalidateSelf();
      }
      localViewHolderInfo.imageView.setImageDrawable(localDrawable);
      return;
    }
    default: 
      // Reached by kind 2 and by any kind other than 0 and 1. A result with a URI goes to a
      // UriLoadTask on the IO executor without touching the counter; a null URI counts this load
      // as finished.
      Uri localUri = paramImageResult.uri;
      if (localUri != null) {
        ((AppComponent2)Launcher2.getInstance()).getIoExecutor().execute(new UriLoadTask(this, localUri));
      } else if (((AtomicInteger)this.target).decrementAndGet() == 0) {
        ContextHelper.release((Context)this.context);
      }
      return;
    }
  }
  
  @Override
  public final void onError(LoadError paramLoadError)
  {
    switch (this.kind)
    {
    case 0: 
    {
      Exception localException;
      // A CANCELLED error becomes a SilentCancellation only when the ConfigHolder in target has
      // ignoreErrors set; otherwise a LoadErrorWrapper gives its cause, and any other error
      // becomes a RuntimeException carrying its message.
      if ((((ConfigHolder)this.target).ignoreErrors) && (paramLoadError.equals(LoadErrorKind.CANCELLED)))
      {
        localException = new SilentCancellation();
      }
      else
      {
        LoadErrorWrapper localLoadErrorWrapper;
        if ((paramLoadError instanceof LoadErrorWrapper)) {
          localLoadErrorWrapper = (LoadErrorWrapper)paramLoadError;
        } else {
          localLoadErrorWrapper = null;
        }
        localException = localLoadErrorWrapper != null ? localLoadErrorWrapper.cause : new RuntimeException(paramLoadError.message);
      }
      CancellableContinuationImpl localContinuation = (CancellableContinuationImpl)this.context;
      ErrorResult localErrorResult = new ErrorResult(null, (RequestKey)this.source, localException);
      if (localContinuation.getState() instanceof CancellableState) {
        localContinuation.resumeWith(localErrorResult);
      }
      return;
    }
    default: 
      // Kinds other than 0 use the superclass's error handling.
      super.onError(paramLoadError);
      return;
    }
  }
  
  @Override
  public final void onCancel()
  {
    switch (this.kind)
    {
    // Only kind 2 reacts to a cancel, counting the load as finished exactly as a null-URI result
    // does.
    case 2: 
      if (((AtomicInteger)this.target).decrementAndGet() == 0) {
        ContextHelper.release((Context)this.context);
      }
      return;
    default: 
      return;
    }
  }
}
