/*
 * Image load callback that shows the placeholder drawable, converted to a painter, while loading.
 * Its map step suspends for the first value of a stage chained onto the painter's drawSize.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class PlaceholderTarget
  implements ImageTarget, Mapper {
  public ImagePainter painter;
  
  @Override
  public void onSuccess(Drawable paramDrawable) {}
  
  @Override
  public void onStart(Drawable paramDrawable)
  {
    ImagePainter localPainter = this.painter;
    // A null placeholder still moves the painter into LoadingState, just with no painter inside.
    localPainter.updateState(new LoadingState(paramDrawable != null ? localPainter.toPainter(paramDrawable) : null));
  }
  
  @Override
  public void onError(Drawable paramDrawable) {}
  
  @Override
  public Object map(ContinuationHandle paramContinuation)
  {
    ErrorNotifier localDrawSize = this.painter.drawSize;
    ChainedFlowStage localStage = new ChainedFlowStage((byte)3);
    localStage.upstream = localDrawSize;
    Logger6.log();
    return CoroutineHelpers.awaitFirst(localStage, paramContinuation);
  }
}
