/*
 * Routes values from a collected flow into an IslandBottomBarFragment, with the kind byte choosing
 * what each value means. Kinds 0, 3 and the default case change bar state and then redraw with
 * updateBar. Kind 1 saves a boolean to settings. Kind 2 works out bar visibility again, writes it
 * into the island state store and then shows or hides the view, with or without a slide animation.
 * Every branch returns Unit.INSTANCE straight away and never suspends. The host field must be set
 * before the first emit.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import kotlin.Unit;

public final class BottomBarCollector implements q2m {
  /**
   * Read in every branch without a null check, so it must be assigned before any value is emitted.
   */
  public IslandBottomBarFragment host;
  /**
   * Fixed at construction: 0 redraws, 1 persists a setting, 2 syncs visibility, 3 updates
   * progress, anything else sets the bar level.
   */
  public final byte kind;

  public BottomBarCollector(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
    switch (this.kind) {
      case 0:
        this.host.updateBar();
        return Unit.INSTANCE;
      case 1:
        {
          Boolean bool = (Boolean) value;
          // Throws NullPointerException on a null value, so a null is never saved.
          bool.getClass();
          SettingsStorage storage = (SettingsStorage) this.host.settingsProvider.get();
          storage.bottomBarSetting.set(bool);
          return Unit.INSTANCE;
        }
      case 2:
        {
          ((Boolean) value).getClass();
          IslandBottomBarFragment fragment = this.host;
          // A slide still running from the last emit is cancelled first, so it cannot finish after
          // the new target is applied and leave the view in the wrong place.
          ViewPropertyAnimator animator = fragment.barAnimator;
          if (animator != null) {
            animator.cancel();
          }
          View view = fragment.getView();
          IslandController controller = (IslandController) fragment.islandControllerProvider.get();
          // Visibility comes from the controller's current barVisible value, not from the emitted
          // boolean, which is only null-checked.
          boolean shouldBeVisible = ((Boolean) controller.barVisible.getValue()).booleanValue();
          IslandStateStore state = fragment.islandStateStore;
          // Writes a copy of the current island state that carries the new visibility, so state
          // readers see it even when the view change below is animated.
          state.setState(
              IslandState.copy(
                  state.current, null, 0, 0, false, false, null, null, null, null, false, 0, null,
                  shouldBeVisible, 0.0f, null, 28671));
          IslandFlagSupplier flagSupplier = new IslandFlagSupplier((byte) 2);
          flagSupplier.controller = controller;
          Logger6.trace();
          FlagOverride override = (FlagOverride) controller.overrideSource.value;
          OverrideSupplier overrideSupplier;
          if (override != null) {
            overrideSupplier = new OverrideSupplier((byte) 2);
            overrideSupplier.override = override;
            Logger6.trace();
          } else {
            overrideSupplier = null;
          }
          // The animation flag is read on every emit, so toggling it takes effect on the next
          // visibility change.
          boolean animationEnabled =
              ((Boolean)
                      FeatureFlags.isEnabled(
                          controller.featureFlags,
                          "island_bottom_bar_animation",
                          flagSupplier,
                          overrideSupplier,
                          8))
                  .booleanValue();
          // With animation off, the view snaps: the offset is reset and the view is made VISIBLE
          // or GONE at once.
          if (!animationEnabled) {
            view.setTranslationY(0.0f);
            view.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
          } else if (shouldBeVisible) {
            // Nothing is started if the view is already visible and at offset 0, so repeated
            // "show" emits do not restart the slide.
            if (view.getVisibility() != View.VISIBLE || view.getTranslationY() != 0.0f) {
              view.setVisibility(View.VISIBLE);
              fragment.barAnimator = view.animate().translationY(0.0f).setDuration(200L).setListener(null);
            }
          } else if (view.getVisibility() == View.VISIBLE) {
            // Slides down by the view's full height over 200 ms, and HideViewListener is given the
            // view for the end of the slide. A view that is not VISIBLE gets no animation.
            fragment.barAnimator =
                view.animate()
                    .translationY(view.getHeight())
                    .setDuration(200L)
                    .setListener(new HideViewListener(view, (byte) 0));
          }
          return Unit.INSTANCE;
        }
      case 3:
        {
          float newProgress = ((Number) value).floatValue();
          IslandBottomBarFragment fragment = this.host;
          // Exact float comparison skips redundant redraws: emitting 0.5 twice in a row calls
          // updateBar only once.
          if (newProgress != fragment.progress) {
            fragment.progress = newProgress;
            fragment.updateBar();
          }
          return Unit.INSTANCE;
        }
      default:
        {
          // Any other kind takes the value as a BarLevel, stores it and redraws without checking
          // whether it changed.
          BarLevel newLevel = (BarLevel) value;
          IslandBottomBarFragment fragment = this.host;
          fragment.barLevel = newLevel;
          fragment.updateBar();
          return Unit.INSTANCE;
        }
    }
  }
}
