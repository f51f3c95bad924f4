/*
 * Forwards each click to the controller's onTabClicked, with the panel view's source and one of
 * six button action singletons chosen by kind. Kinds 0 to 4 map to the first through fifth
 * actions. Every other kind, including 5 and negative values, maps to the sixth.
 */
package unnamed;

import android.view.View;

public final class ToolbarClickListener2 implements View.OnClickListener {
   public AiAssistantPanelController handler;
   public AssistantChatPanelView model;
   public final byte kind;

   public ToolbarClickListener2(byte kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(View view) {
      switch (kind) {
         case 0:
            this.handler.onTabClicked(FirstButtonAction.INSTANCE, this.model.source);
            return;
         case 1:
            this.handler.onTabClicked(SecondButtonAction.INSTANCE, this.model.source);
            return;
         case 2:
            this.handler.onTabClicked(ThirdButtonAction.INSTANCE, this.model.source);
            return;
         case 3:
            this.handler.onTabClicked(FourthButtonAction.INSTANCE, this.model.source);
            return;
         case 4:
            this.handler.onTabClicked(FifthButtonAction.INSTANCE, this.model.source);
            return;
         default:
            this.handler.onTabClicked(SixthButtonAction.INSTANCE, this.model.source);
            return;
      }
   }
}
