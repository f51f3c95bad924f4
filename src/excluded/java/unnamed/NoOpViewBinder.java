/*
 * Extension that never matches any node data and whose bind and unbind hooks do nothing, so it
 * leaves every view untouched.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.Div2View;

public final class NoOpViewBinder implements DivViewExtension {
   @Override
   public final void bindView(Div2View divView, EvalContext context, View view, NodeData divistOrNull) {
   }

   @Override
   public final boolean matches(NodeData data) {
      return false;
   }

   @Override
   public final void unbindView(Div2View divView, EvalContext context, View view, NodeData divistOrNull) {
   }
}
