/*
 * Acts as a window-insets animation callback whose mode byte decides how its container is treated.
 * In mode 0 the container is an AndroidViewHolder: progress insets go through its applyInsets, and
 * animation bounds are shrunk by the gaps between the view and its root. Every other mode treats
 * the container as an InsetsHolder tracking animations that StringRes reports as IME, and updates
 * its ZoomController. In that case start sets the bottom value to zero and notifies onHideStarted,
 * each progress step stores the current height and notifies onHeightChanged, and end stores the
 * safe keyboard height and notifies onShown. onStart and onEnd act only for mode 1.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.List;

public final class ViewInsetsAdapter extends TaskRunnable4 {
   public final byte mode;
   public final ViewGroup container;

   public ViewInsetsAdapter(ViewGroup viewgroup0, byte b) {
      // Passes 1 to the superclass constructor for every mode.
      super(1);
      this.mode = b;
      this.container = viewgroup0;
   }

   @Override
   public void onStart(WindowInsetsAnim windowInsetsAnimationCompat) {
      switch (this.mode) {
         case 1:
            {
               InsetsHolder holder = (InsetsHolder)this.container;
               // Only animations that StringRes identifies as IME reset the controller; others are
               // ignored.
               if (StringRes.isImeAnimation(windowInsetsAnimationCompat)) {
                  ZoomController controller = (ZoomController)holder.controller;
                  // Zero height and forceShow off are set before the listeners are told the hide
                  // has started, so listeners read the reset values.
                  controller.bottomStyle = 0;
                  controller.forceShow = false;
                  ListenerSet listeners = controller.listeners;
                  ListenerIterator iterator = ListenerIterators.of(listeners, listeners);
                  while (iterator.hasNext()) {
                     ((KeyboardListener)iterator.next()).onHideStarted();
                  }
                  Object pending = holder.pending.value;
                  if (pending != null) {
                     TypeCasts.checkFunction(pending);
                     throw null;
                  }
               }
               return;
            }
         default:
            return;
      }
   }

   @Override
   public void onEnd(WindowInsetsAnim windowInsetsAnimationCompat) {
      switch (this.mode) {
         case 1:
            {
               InsetsHolder holder = (InsetsHolder)this.container;
               if (StringRes.isImeAnimation(windowInsetsAnimationCompat)) {
                  ZoomController controller = (ZoomController)holder.controller;
                  // forceShow and the safe keyboard height are set before onShown is sent, so
                  // listeners see the final values.
                  controller.forceShow = true;
                  controller.bottomStyle = controller.getSafeKeyboardHeight();
                  ListenerSet listeners = controller.listeners;
                  ListenerIterator iterator = ListenerIterators.of(listeners, listeners);
                  while (iterator.hasNext()) {
                     ((KeyboardListener)iterator.next()).onShown();
                  }
                  Object pending = holder.pending.value;
                  if (pending != null) {
                     TypeCasts.checkFunction(pending);
                     if ((holder.height = holder.getRootView().getHeight()) > 0) {
                        if (holder.baseHeight <= 0) {
                           throw null;
                        }
                        throw null;
                     }
                  }
               }
               return;
            }
         default:
            return;
      }
   }

   @Override
   public final InsetsCompat onProgress(InsetsCompat windowInsetsCompat, List runningAnimations) {
      byte mode = this.mode;
      ViewGroup container = this.container;
      switch (mode) {
         case 0:
            {
               AndroidViewHolder offset = (AndroidViewHolder)container;
               int flags = AndroidViewHolder.DEFAULT_FLAGS;
               return offset.applyInsets(windowInsetsCompat);
            }
         default:
            {
               InsetsHolder holder = (InsetsHolder)container;
               int limit = InsetsHolder.DEFAULT_LIMIT;
               // Height is updated only while some animation is running; with an empty list the
               // insets are returned untouched.
               if (StringRes.hasAny(runningAnimations)) {
                  InsetsRect insets = windowInsetsCompat.impl.getInsets(8);
                  InsetsRect inputPanelInsets = windowInsetsCompat.impl.getInsets(519);
                  // Each side of the second inset type is subtracted from the first and clamped at
                  // zero; e.g. bottoms 900 and 100 with both tops 0 give 800 and 0.
                  InsetsRect insetExcludedFormat = InsetsRect.of(insets.left - inputPanelInsets.left, insets.top - inputPanelInsets.top, insets.right - inputPanelInsets.right, insets.bottom - inputPanelInsets.bottom);
                  InsetsRect insetResult2 = InsetsRect.of(Math.max(insetExcludedFormat.left, 0), Math.max(insetExcludedFormat.top, 0), Math.max(insetExcludedFormat.right, 0), Math.max(insetExcludedFormat.bottom, 0));
                  // With those numbers h is 800 - 0 = 800, which becomes the controller's bottom
                  // value before onHeightChanged fires.
                  int h = insetResult2.bottom - insetResult2.top;
                  ZoomController controller = (ZoomController)holder.controller;
                  controller.bottomStyle = h;
                  ListenerSet listeners = controller.listeners;
                  ListenerIterator iterator = ListenerIterators.of(listeners, listeners);
                  while (iterator.hasNext()) {
                     ((KeyboardListener)iterator.next()).onHeightChanged();
                  }
               }

               if (StringRes.hasAny(runningAnimations) && holder.height > 0) {
                  Object pending = holder.pending.value;
                  if (pending != null) {
                     TypeCasts.checkFunction(pending);
                     if (windowInsetsCompat.impl.getInsets(8).bottom <= 0) {
                        windowInsetsCompat.impl.consumeInsets(8);
                     }

                     throw null;
                  }
               }

               return windowInsetsCompat;
            }
      }
   }

   @Override
   public final RowAccessor onBoundsChanged(WindowInsetsAnim windowInsetsAnimationCompat, RowAccessor boundsCompat) {
      byte mode = this.mode;
      ViewGroup container = this.container;
      switch (mode) {
         case 0:
            {
               AndroidViewHolder view = (AndroidViewHolder)container;
               int flags = AndroidViewHolder.DEFAULT_FLAGS;
               // Bounds are adjusted only when the probe's config is enabled; otherwise they pass
               // through.
               SemanticsOwner probe = (SemanticsOwner)view.host.delegate.current;
               if (probe.config.enabled) {
                  // Insets by which the view reaches past the root's edges, clamped at zero.
                  long topLeft = ResourceUtils2.roundFloatPair(probe.getOffset(0L));
                  // The rounded offset packs x in the high 32 bits and y in the low 32 bits;
                  // negative values are clamped to zero.
                  int left = (int)(topLeft >> 32);
                  int bottomInset = 0;
                  if (left < 0) {
                     left = 0;
                  }

                  int topInset = (int)(topLeft & 0xffffffffL);
                  if (topInset < 0) {
                     topInset = 0;
                  }

                  long rootSize = ChromeUtils.findRoot(probe).getSize();
                  int rootHeight = (int)(rootSize & 0xffffffffL);
                  long size = probe.scale;
                  // The integer width and height halves of scale are converted to floats and
                  // repacked, giving the offset of the view's bottom-right corner.
                  long bottomRight = ResourceUtils2.roundFloatPair(probe.getOffset((long)Float.floatToRawIntBits((int)(size >> 32)) << 32
                        | Float.floatToRawIntBits((int)(size & 0xffffffffL)) & 0xffffffffL));
                  // The right and bottom values are root size minus that corner, clamped at zero;
                  // e.g. root 1080x1920 with corner (1000, 1900) gives 80 and 20.
                  int rightInset = (int)(rootSize >> 32) - (int)(bottomRight >> 32);
                  if (rightInset < 0) {
                     rightInset = 0;
                  }

                  int remaining = rootHeight - (int)(bottomRight & 0xffffffffL);
                  if (remaining >= 0) {
                     bottomInset = remaining;
                  }

                  // New bounds are built only when some value is non-zero, and both the lower and
                  // the upper bound are inset by the same four amounts.
                  if (left != 0 || topInset != 0 || rightInset != 0 || bottomInset != 0) {
                     boundsCompat = new RowAccessor(AndroidViewHolder.insetRect((InsetsRect)boundsCompat.source, left, topInset, rightInset, bottomInset), AndroidViewHolder.insetRect((InsetsRect)boundsCompat.target, left, topInset, rightInset, bottomInset), (byte)15);
                  }
               }

               return boundsCompat;
            }
         default:
            {
               InsetsHolder holder = (InsetsHolder)container;
               if (StringRes.isImeAnimation(windowInsetsAnimationCompat)) {
                  Object pending = holder.pending.value;
                  if (pending != null) {
                     TypeCasts.checkFunction(pending);
                     if (holder.baseHeight <= 0) {
                        throw null;
                     }

                     throw null;
                  }
               }

               return boundsCompat;
            }
      }
   }
}
