/*
 * Recomputes a popup position on demand. Each invoke asks the owner for its current position
 * provider and parent layout direction, and passes them along with the stored layoutDirection
 * rect, anchorSize, and windowSize as the content size. It writes the packed result into the
 * shared result holder for the caller to read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PositionUpdateAction extends kotlin.jvm.internal.Lambda implements Function0 {
  public final LongValue3 result;
  public final PositionOwner owner;
  public final IntRect layoutDirection;
  public final long anchorSize;
  public final long windowSize;

  public PositionUpdateAction(LongValue3 result, PositionOwner owner, IntRect layoutDirection, long anchorSize, long windowSize) {
    // Arity 0 matches Function0's no-argument invoke.
    super(0);
    this.result = result;
    this.owner = owner;
    this.layoutDirection = layoutDirection;
    this.anchorSize = anchorSize;
    this.windowSize = windowSize;
  }

  @Override public final Object invoke() {
    PositionProvider positionProvider = owner.getPositionProvider();
    LayoutDirectionType parentLayoutDirection = owner.getParentLayoutDirection();
    long popupContentSize = windowSize;
    long result = positionProvider.calculatePosition(this.layoutDirection, this.anchorSize, parentLayoutDirection, popupContentSize);
    this.result.value = result;
    return Unit.INSTANCE;
  }
}
