/*
 * Builds a SettableState from string 1001, drawable 47, the tag "alice", a kind-2 LaunchAction
 * holding the launcher from provider, true, null, and a kind-26 MainThreadPoster2 owned by this
 * provider. Every call fetches the launcher again and builds new objects.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class TitledItemProvider extends ItemFactory {
   public final ResourceLoader resources;
   public final SettingsStore settings;
   public final ClientConfig provider;
   public ProviderState state;

   public TitledItemProvider(ResourceLoader resources, SettingsStore settings, ClientConfig provider) {
      this.resources = resources;
      this.settings = settings;
      this.provider = provider;
   }

   @Override
   public final Object createItem() {
      ResourceLoader resourceLoader = this.resources;
      String title = resourceLoader.getString(1001);
      Drawable icon = resourceLoader.getDrawable(47);
      AssistantLauncher launcher = (AssistantLauncher)this.provider.get();
      // A null launcher stops createItem here with NullPointerException, before any action or
      // poster is built.
      Objects.requireNonNull(launcher);
      LaunchAction launchAction = new LaunchAction((byte)2);
      launchAction.launcher = launcher;
      Logger6.trace();
      MainThreadPoster2 poster = new MainThreadPoster2((byte)26);
      poster.owner = this;
      Logger6.trace();
      return new SettableState(title, icon, "alice", launchAction, true, null, poster);
   }
}
