/*
 * Buffer operation that writes a value into a slot at an anchor's position and cleans up whatever
 * it replaces. The value is read from object 0, the anchor from object 1 and the slot index from
 * int 0, matching DEFAULT's one int and two objects. A new ClosableItem is added to the visitor's
 * remember list and queue. A replaced ClosableItem is forgotten, and a replaced DisposableItem is
 * released.
 */
package unnamed;

public final class DispatchHandler extends PolicyBase {
   public static final DispatchHandler DEFAULT = new DispatchHandler(1, 2);

   public DispatchHandler(int ints, int objects) {
      super(ints, objects);
   }

   @Override
   public final void applyTo(BufferState state, BufferFrame frame, RingBuffer buffer, BufferVisitor visitor, BufferContext context) {
      Object value = state.getObject(0);
      AnchorRef anchor = (AnchorRef)state.getObject(1);
      int index = state.getInt(0);
      if (value instanceof ClosableItem) {
         ClosableItem item = (ClosableItem)value;
         ((NodeList)visitor.rememberList).add(item);
         ((QueueBlock)visitor.rememberQueue).push(item);
      }

      Object previous = buffer.setSlot(buffer.indexOf(anchor), index, value);
      if (previous instanceof ClosableItem) {
         visitor.forget((ClosableItem)previous);
      } else if (previous instanceof DisposableItem) {
         ((DisposableItem)previous).release();
      }

   }
}
