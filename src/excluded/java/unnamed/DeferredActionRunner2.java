/*
 * A single listener class serves many dark-theme reactions. The byte tag fixed at construction
 * selects a branch of onDarkThemeChanged, and target is the object that branch casts and acts on.
 * Before the callback fires, target must be set to an instance of the type that matches the tag,
 * or the cast throws ClassCastException. Most branches forward to one method on the target. The
 * rest read a theme flag and push it into colors, context themes, panels, observers or statistics
 * parameters.
 */
package unnamed;

import com.yandex.alice.voice.ui.VoiceInputButton;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;

import org.chromium.chrome.browser.infobar.InfoBarContainer;

public final class DeferredActionRunner2 implements DarkThemeListener {
   /**
    * Assigned after construction. Its runtime type must match the tag, because each branch casts
    * it without checking.
    */
   public Object target;
   /**
    * Branch selector. Tags above 28 all fall to the default statistics branch.
    */
   public final byte type;

   public DeferredActionRunner2(byte type) {
      this.type = type;
   }

   @Override
   public final void onDarkThemeChanged() {
      byte type = this.type;
      VoiceInputButton button = null;
      Object target = this.target;
      switch (type) {
         case 0:
            ((ThemeRefresher)target).refresh();
            return;
         case 1:
            ((ThemeDispatcher)target).dispatch(ThemeOrigin.ALICE);
            return;
         case 2:
            ((ThemeStateHolder)target).notifyChanged();
            return;
         case 3: {
            ThemeUpdater updater = (ThemeUpdater)target;
            StatePair state = updater.state;
            // Work is queued only while the pending and applied states differ, so a notification
            // with no change enqueues nothing.
            if (StatePair.differs(state.pending, state.applied)) {
               SerialExecutor executor = updater.executor;
               // The follow-up runs later on the serial executor, through a DeferredAction with
               // tag 4 and the updater as its target, not inline.
               DeferredAction action = new DeferredAction((byte)4);
               action.target = updater;
               LambdaHooks.onCreated();
               executor.execute(action);
            }
            return;
         }
         case 4: {
            ThemedPanel panel = (ThemedPanel)target;
            // The panel receives the feature's current state directly.
            panel.applyDarkTheme(panel.themeFeature.isEnabled());
            return;
         }
         case 5:
            ((ThemeCallbackHolder)target).callback.invoke();
            return;
         case 6:
            ((EvalContext)target).refresh();
            return;
         case 7:
            ((StyleController)target).restyle();
            return;
         case 8:
            ((PaletteUpdater)target).updatePalette();
            return;
         case 9:
            ((DownloadNotificationsController)target).applyThemeState();
            return;
         case 10:
            ((FeatureStateTracker)target).updateState();
            return;
         case 11: {
            InfoBarThemeUpdater updater = (InfoBarThemeUpdater)target;
            // The flag alone chooses which of the two theme resources is set on the themed
            // context.
            updater.themedContext.setTheme(updater.darkTheme.isEnabled() ? 2132149461 : 2132149462);
            Iterator iterator = updater.listeners.iterator();
            // The loop ends only by returning once the iterator is exhausted. Each continue moves
            // on to the next listener.
            while (true) {
               ItemIterator observers = (ItemIterator)iterator;
               if (!observers.hasNext()) {
                  return;
               }

               CleanupListener listener = (CleanupListener)observers.next();
               byte listenerType = listener.type;
               Object listenerTarget = listener.target;
               // Tags 0 and 1 reach a container through different owners and skip a null
               // container. Any other tag is treated as a coordinator, which gets onThemeChanged
               // even when its info bar is null.
               switch (listenerType) {
                  case 0: {
                     InfoBarContainer container = (InfoBarContainer)((TabBarPresenter)listenerTarget).host.infoBarContainer;
                     if (container != null) {
                        InfoBarThemes.applyTheme(container);
                     }
                     continue;
                  }
                  case 1: {
                     InfoBarContainer container = ((InfoBarOwner)listenerTarget).infoBarContainer;
                     if (container != null) {
                        InfoBarThemes.applyTheme(container);
                     }
                     continue;
                  }
                  default: {
                     InfoBarCoordinator coordinator = (InfoBarCoordinator)listenerTarget;
                     InfoBarContainer2 infoBar = coordinator.infoBar;
                     if (infoBar != null) {
                        InfoBarThemes.applyTheme(infoBar);
                     }
                     coordinator.onThemeChanged();
                     continue;
                  }
               }
            }
         }
         case 12: {
            ThemeReapplier reapplier = (ThemeReapplier)target;
            // Nothing is reapplied while the gate is closed.
            if (reapplier.gate.isOpen()) {
               reapplier.reapply();
            }
            return;
         }
         case 13: {
            ThemeColors colors = (ThemeColors)target;
            // Caches whichever stored value matches the current theme, so readers of current need
            // no feature check.
            colors.current = colors.darkTheme.isEnabled() ? colors.darkValue : colors.lightValue;
            return;
         }
         case 14: {
            VoiceButtonController controller = (VoiceButtonController)target;
            // The button is held weakly. If the reference is absent or cleared, neither enabled
            // nor the button is updated.
            Reference reference = (WeakReference)controller.getButtonRef();
            if (reference != null) {
               button = (VoiceInputButton)reference.get();
            }
            if (button != null) {
               controller.enabled = controller.enabledSource.isEnabled();
               controller.updateButton(button);
            }
            return;
         }
         case 15:
            ((ColorRefresher)target).refreshColors();
            return;
         case 16:
            ((ThemedColorCache)target).invalidateColor("passport_account_email_color");
            return;
         case 17:
            ((ThemeApplier)target).apply();
            return;
         case 18:
            ((NativeWarmupTracker)target).dispatchPrefetch();
            return;
         case 19:
            ((ViewThemer)target).rethemeViews();
            return;
         case 20: {
            ThemeValuePublisher publisher = (ThemeValuePublisher)target;
            // A freshly computed value is published on every theme change.
            publisher.output.setValue(publisher.computeValue());
            return;
         }
         case 21:
            ((SearchThemeController)target).updateTheme();
            return;
         case 22: {
            SearchPanelThemer themer = (SearchPanelThemer)target;
            ((PanelView)themer.view).refreshTheme();
            // One theme is chosen for all panels. Each panel stores it, and then every listener of
            // that panel gets the panel's current state.
            SearchTheme theme = ((DarkThemeFeature)themer.darkTheme).isEnabled() ? SearchTheme.SEARCH_2_BRO_DARK_THEME : SearchTheme.SEARCH_2_BRO_DEFAULT;
            ObserverCollection panels = (ObserverCollection)themer.panels;
            ItemIterator panelIterator = StringFormat.iterate(panels, panels);
            while (panelIterator.hasNext()) {
               SearchPanel panel = ((PanelEntry)panelIterator.next()).panel;
               panel.theme = theme;
               ObserverCollection listeners = panel.listeners;
               ItemIterator listenerIterator = StringFormat.iterate(listeners, listeners);
               while (listenerIterator.hasNext()) {
                  ((PanelStateListener)listenerIterator.next()).onStateChanged(panel.currentState());
               }
            }
            return;
         }
         case 23: {
            ThemeRenderer renderer = (ThemeRenderer)target;
            renderer.updateColors();
            // Colors are updated before the invalidation, so the redraw uses them.
            renderer.invalidate();
            return;
         }
         case 24: {
            ThemeBinder binder = (ThemeBinder)target;
            ThemeBinding binding = binder.binding;
            // Binding is skipped until a binding exists.
            if (binding != null) {
               binder.bind(binding);
            }
            return;
         }
         case 25: {
            ThemedScreen screen = (ThemedScreen)target;
            // Uses the screen's own pending flag and stored state rather than re-reading a
            // feature.
            screen.applyTheme(screen.isPendingRequest, screen.themeState);
            return;
         }
         case 26: {
            RefreshThemeController controller = (RefreshThemeController)target;
            ThemedRefreshLayout layout = controller.refreshLayout;
            if (layout != null) {
               // The color scheme stays unchanged if there is no layout or the lookup returns
               // null.
               Integer color = ChromeUtils.getThemeColor(layout.getContext(), controller.darkTheme.isEnabled());
               if (color != null) {
                  layout.setColorSchemeColors(color);
               }
            }
            return;
         }
         case 27: {
            DeferredThemeTarget themeTarget = (DeferredThemeTarget)target;
            // A detached target is left alone.
            if (!themeTarget.detached) {
               themeTarget.applyTheme();
            }
            return;
         }
         case 28: {
            ThemeBroadcaster broadcaster = (ThemeBroadcaster)target;
            // The flag is read once, so every observer receives the same value.
            boolean darkMode = broadcaster.settings.darkMode;
            ObserverCollection dispatcher = broadcaster.dispatcher;
            ItemIterator iterator = StringFormat.iterate(dispatcher, dispatcher);
            while (iterator.hasNext()) {
               ((DarkModeObserver)iterator.next()).onDarkModeChanged(darkMode);
            }
            return;
         }
         default: {
            ThemeStatsReporter reporter = (ThemeStatsReporter)target;
            StatParam themeParam = reporter.themeParam;
            DarkThemeFeature feature = (DarkThemeFeature)reporter.source.feature;
            // Sets two statistics parameters, each with a null first argument: the theme name,
            // "dark" or "light", and the boolean flag itself.
            String themeName = feature.isEnabled() ? "dark" : "light";
            themeParam.set(null, themeName);
            StatParam darkThemeParam = reporter.darkThemeParam;
            Boolean darkTheme = feature.isEnabled();
            darkThemeParam.set(null, darkTheme);
            return;
         }
      }
   }
}
