/*
 * On any preference change, copies the held visibility action into the target config, whichever
 * node changed.
 */
package unnamed;

public final class ConfigBinder implements ChangeListener {
   public VisibilityAction value;
   public ConfigTarget target;

   @Override
   public final void onChanged(final PreferenceNode preferenceNode) {
      this.target.visibilityAction = this.value;
   }
}
