/*
 * Recomputes two button states from the owner's ad helper: the primary button is enabled and the
 * secondary button is shown only when a helper exists, its current entry has a group, and that
 * group reports itself selected.
 */
package unnamed;

public final class ButtonStateUpdater implements StateUpdater {
   public ButtonOwner owner;

   @Override
   public final void update() {
      ButtonOwner owner = this.owner;
      AdHelper helper = owner.adHelper;
      TabGroupId group;
      boolean selected;
      if(helper != null && (group = helper.getCurrentEntry().group) != null) {
         selected = group.isSelected();
      } else {
         selected = false;
      }

      owner.primaryButton.setEnabled(selected);
      owner.secondaryButton.setVisible(selected);
   }
}
