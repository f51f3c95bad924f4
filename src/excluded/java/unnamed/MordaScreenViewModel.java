/*
 * A screen view model that exposes one named screen state and, once started, connects itself to
 * several sources. The constructor stores its collaborators and builds a listener and a state
 * factory that both point back to this instance. getScreenStates returns a one-entry map keyed
 * "is_morda_screen_active". onStart registers the listener with the feature state, observes the
 * open tracker and the navigation LiveData, and launches two ScreenCollector coroutines in the
 * activity's lifecycle scope.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.Map;

import kotlin.Pair;

public final class MordaScreenViewModel
  extends AnalyticsSink
  implements ScreenContract
{
  public final FeatureState router;
  public final CallbackDispatcher11 listener;
  public final PreferenceStore playerState;
  public final Map<String, FactoryFunction0> subscriptions;
  public final NavigationSource preferences;
  public final SuggestOpenTrackerFactory navigation;
  public final Repository repository;
  public final SettingsHost3 activity;
  
  /**
   * The activity is stored as a SettingsHost3 and later serves as the lifecycle owner for LiveData
   * observation and as the source of the coroutine scope.
   */
  public MordaScreenViewModel(TrackerBase paramTrackerBase, YandexBrowserMainActivity paramYandexBrowserMainActivity, FeatureState paramFeatureState, Repository paramRepository, SuggestOpenTrackerFactory paramSuggestOpenTrackerFactory, NavigationSource paramNavigationSource, PreferenceStore paramPreferenceStore)
  {
    super(paramTrackerBase);
    this.activity = paramYandexBrowserMainActivity;
    this.router = paramFeatureState;
    this.repository = paramRepository;
    this.navigation = paramSuggestOpenTrackerFactory;
    this.preferences = paramNavigationSource;
    this.playerState = paramPreferenceStore;
    CallbackDispatcher11 localDispatcher = new CallbackDispatcher11((byte)23);
    localDispatcher.owner = this;
    Logger6.log();
    this.listener = localDispatcher;
    FactoryFunction0 localFactory = new FactoryFunction0((byte)8);
    localFactory.owner = this;
    Logger6.log();
    this.subscriptions = CapacityMath.mapOf(new Pair<>("is_morda_screen_active", localFactory));
  }
  
  @Override
  public final Map<String, FactoryFunction0> getScreenStates()
  {
    return this.subscriptions;
  }
  
  /**
   * Each call creates fresh callback, observer and coroutine objects, so calling it again adds
   * more of them.
   */
  @Override
  public final void onStart()
  {
    this.router.register(this.listener);
    TrackerState localTrackerState = this.navigation.openTracker;
    ValueCallback localCallback = new ValueCallback((byte)7);
    localCallback.owner = this;
    Logger6.log();
    FlowObservers.observe(localTrackerState, localCallback);
    LiveData localLiveData = this.preferences.state;
    StateChangeHandler localHandler = new StateChangeHandler((byte)13);
    localHandler.owner = this;
    Logger6.log();
    LiveDataObserver localObserver = new LiveDataObserver((byte)14);
    localObserver.delegate = localHandler;
    Logger6.log();
    SettingsHost3 localActivity = this.activity;
    // Because the observer is bound to the activity's lifecycle, LiveData delivers only while that
    // activity is at least started and removes the observer when it is destroyed.
    localLiveData.observe(localActivity, localObserver);
    // The two collectors are identical apart from their kind byte, 0 and 1.
    CoroutineLauncher2.launch$default(TypefaceLoader.getLifecycleScope(localActivity), null, null, new ScreenCollector(this, null, (byte)0), 3);
    CoroutineLauncher2.launch$default(TypefaceLoader.getLifecycleScope(localActivity), null, null, new ScreenCollector(this, null, (byte)1), 3);
  }
}
