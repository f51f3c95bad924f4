/*
 * Plain mutable holder implementing ComponentContainer with eight public fields and no logic; each
 * field stays null until a caller assigns it.
 */
package unnamed;

public final class ComponentHolder13 implements ComponentContainer {
   public CloudUiState sessionManager;
   public ProfileRepository profileRepository;
   public ComponentContext tokenProvider;
   public CoroutineContextHolder syncClient;
   public SettingsStore settingsStore;
   public EventLogger eventLogger;
   public TabRegistry tabRegistry;
   public ErrorNotifier bannerController;
}
