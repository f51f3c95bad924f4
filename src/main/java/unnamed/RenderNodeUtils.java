/*
 * Static wrappers that pass their arguments unchanged to RenderNode, RecordingCanvas and Trace
 * calls. RenderNode and RecordingCanvas need API level 29 or later. The trace pair always uses
 * cookie 0, so a begin and an end match by tag alone, and overlapping sections that share a tag
 * cannot be told apart.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Trace;

public abstract class RenderNodeUtils {
   public static void rotateY(RenderNode renderNode, float degrees) {
      renderNode.setRotationY(degrees);
   }

   public static void rotateZ(RenderNode renderNode, float degrees) {
      renderNode.setRotationZ(degrees);
   }

   public static RenderNode createBlurRenderNode() {
      return new RenderNode("blurred_pic_render_node");
   }

   public static void clipCanvasPath(RecordingCanvas recordingCanvas, Path path) {
      recordingCanvas.clipPath(path);
   }

   public static void applyElevation(RenderNode renderNode, float value) {
      renderNode.setElevation(value);
   }

   public static void applyAmbientShadowColor(RenderNode renderNode, int value) {
      renderNode.setAmbientShadowColor(value);
   }

   public static void endAsyncTrace(String tag) {
      Trace.endAsyncSection(tag, 0);
   }

   public static void translateX(RenderNode renderNode, float value) {
      renderNode.setTranslationX(value);
   }

   public static void applySpotShadowColor(RenderNode renderNode, int value) {
      renderNode.setSpotShadowColor(value);
   }

   public static void beginAsyncTrace(String tag) {
      Trace.beginAsyncSection(tag, 0);
   }
}
