/*
 * Holds the browser's collaborators: plain fields set from outside, and Kotlin Lazy delegates that
 * build each controller on first request. getOrCreateVideoSession builds a ProfileAccountManager
 * once from the web-contents registry, the omnibox tracker and the thread poster, then caches it.
 * The two getters unwrap their Lazy delegates and cast the value to the expected type. Apart from
 * the cached session, nothing here assigns the fields, so they must be filled before any method
 * runs.
 */
package unnamed;

import android.content.Context;

import kotlin.Lazy;

public final class BrowserDependencies implements BrowserComponent {
   public AdEnvironment environment;
   public ResultWrapper2 resultWrapper;
   public CloudConfig cloudConfig;
   public AssistantAttachmentsConfig searchEngineConfig;
   public BookmarkStore bookmarkService;
   public BrowserDownloads downloadManager;
   public ThreadPoster threadPoster;
   public AnalyticsTracker analyticsTracker;
   public CloudTracker omniboxState;
   public CloudSettings cloudSettings;
   public PrerenderScheduler prerenderController;
   public CloudSession webContentsRegistry;
   public CloudAccountStore cloudAccountStore;
   public TabSwitcherHost tabSwitcher;
   public MediaDelegate mediaDelegate;
   public CloudEventBus cloudEventBus;
   /**
    * Each $delegate field is a Kotlin Lazy: its value is computed on the first getValue call and
    * the same value is returned afterwards.
    */
   public Lazy adBlockController$delegate;
   public Lazy privacyController$delegate;
   public Lazy offlinePagesController$delegate;
   public Lazy shareController$delegate;
   public Lazy clipboardController$delegate;
   public Lazy gestureController$delegate;
   public Lazy fullscreenController$delegate;
   public Lazy mediaController$delegate;
   public Lazy locationController$delegate;
   public Lazy crashReporter$delegate;
   public BrowserConfig browserConfig;
   public Lazy metricsReporter$delegate;
   public Lazy historyService$delegate;
   public Lazy experimentsController$delegate;
   public ExperimentFlags experimentFlags;
   public Lazy updateController$delegate;
   public Lazy suggestionProvider$delegate;
   public Lazy startupController$delegate;
   public Lazy contextManager$delegate;
   public Lazy tabGroupsController$delegate;
   public Lazy cookieStore$delegate;
   public Lazy dialogController$delegate;
   public Lazy animationFactory$delegate;
   public Lazy widgetController$delegate;
   public Lazy tabManager$delegate;
   public Lazy navigationController$delegate;
   public Lazy downloadsController$delegate;
   public Lazy bookmarksController$delegate;
   public Lazy passwordManager$delegate;
   public Lazy settingsRepository$delegate;
   public Lazy notificationManager$delegate;
   public Lazy permissionManager$delegate;
   public Lazy voiceController$delegate;
   public Lazy searchController$delegate;
   public Lazy omniboxController$delegate;
   public Lazy sessionRestorer$delegate;
   public Lazy themeController$delegate;
   public Lazy syncController$delegate;
   public Lazy accountManager$delegate;
   public Lazy feedController$delegate;
   public Lazy translationController$delegate;
   public Lazy readerModeController$delegate;
   /**
    * Cache for getOrCreateVideoSession; null until its first call.
    */
   public ProfileAccountManager videoSessionHolder;
   public Context context;

   /**
    * Only the first call's listener is stored; later calls get the cached manager, and their
    * contentType argument is ignored. The method takes no lock.
    */
   public final ProfileAccountManager getOrCreateVideoSession(Listener5 contentType) {
      ProfileAccountManager manager = this.videoSessionHolder;
      if (manager == null) {
         Object companion = ProfileAccountManager.Companion;
         CloudSession cloudSession = this.webContentsRegistry;
         CloudTracker tracker = this.omniboxState;
         ThreadPoster poster = this.threadPoster;
         manager = new ProfileAccountManager();
         // The manager shares this holder's session, tracker and poster instances rather than
         // getting its own.
         manager.session = cloudSession;
         manager.listener = contentType;
         manager.tracker = tracker;
         manager.threadPoster = poster;
         Logger8.trace();
         this.videoSessionHolder = manager;
      }

      return manager;
   }


   /**
    * The cast throws ClassCastException if the delegate's value has another type; the first call
    * also runs the delegate's initializer.
    */
   public final BrowserNavigator getNavigationController() {
      return (BrowserNavigator)this.navigationController$delegate.getValue();
   }


   /**
    * Unwraps accountManager$delegate and casts its value to VoiceNotificationGate; the first call
    * runs the delegate's initializer.
    */
   public final VoiceNotificationGate getAccountManager() {
      return (VoiceNotificationGate)this.accountManager$delegate.getValue();
   }
}
