/*
 * Fills a new CanvasDrawAction from its own fields and from the object that second.L(third.a)
 * returns. It then returns first.I0 with that object's a and b values, an empty map holder and the
 * action.
 */
package unnamed;

public final class DrawBlockLambda implements FlagTransformFunction {
   public boolean filled;
   public ValueHolder15 style;
   public float radius;
   public BrushHolder brush;
   public float strokeWidth;
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      h910 placeable = ((hcu)second).L(((n9b)third).a);
      int width = placeable.a;
      int height = placeable.b;
      CanvasDrawAction canvasDrawAction = new CanvasDrawAction();
      canvasDrawAction.painter = placeable;
      canvasDrawAction.tint = this.style;
      canvasDrawAction.clipEnabled = this.filled;
      // The field mapping is crossed by name: strokeWidth is copied into offsetX and radius into
      // offsetY.
      canvasDrawAction.offsetX = this.strokeWidth;
      canvasDrawAction.offsetY = this.radius;
      canvasDrawAction.shape = this.brush;
      CreationHook.notifyCreated();
      return ((ocu)first).I0(width, height, EmptyMapHolder.instance, canvasDrawAction);
   }
}
