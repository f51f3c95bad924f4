/*
 * Drives a SearchView's transition state from an AnimatorSet's start and end callbacks: type 0
 * handles the show animation and any other type handles the hide animation. On start, showing
 * makes the container visible, and the state moves to SHOWING or HIDING. On end, the state moves
 * to SHOWN or HIDDEN, and hiding also sets the container to GONE. Both end paths clear the owner's
 * currentAnimator only when it is still the set this listener was built for, so a newer animation
 * started in the meantime is left in place.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewAnimatorListener extends AnimatorListenerAdapter {
  public final byte type;
  public final AnimatedView owner;
  public final AnimatorSet set;

  public SearchViewAnimatorListener(AnimatedView tabController, AnimatorSet animatorSet, byte type) {
    super();
    this.type = type;
    this.owner = tabController;
    this.set = animatorSet;
  }

  @Override
  public void onAnimationStart(Animator animator) {
    switch (this.type) {
      case 0: {
        View v = this.owner.container;
        v.setVisibility(0);
        SearchView searchView2 = this.owner.searchView;
        SearchView.TransitionState transitionState = SearchView.TransitionState.SHOWING;
        searchView2.setTransitionState(transitionState);
        return;
      }
      default: {
        SearchView searchView3 = this.owner.searchView;
        SearchView.TransitionState state = SearchView.TransitionState.HIDING;
        searchView3.setTransitionState(state);
        return;
      }
    }
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    switch (this.type) {
      case 0: {
        AnimatorSet animatorSet = this.set;
        SearchView searchView = this.owner.searchView;
        SearchView searchView2 = this.owner.searchView;
        boolean focused = searchView.f();
        if (!focused) {
          searchView2.i();
        }
        SearchView.TransitionState state = SearchView.TransitionState.SHOWN;
        searchView2.setTransitionState(state);
        AnimatedView target = this.owner;
        AnimatorSet other = target.currentAnimator;
        // Identity check: if another animation has replaced currentAnimator, that reference must
        // survive this older set finishing.
        if (animatorSet == other) {
          target.currentAnimator = null;
        }
        return;
      }
      default: {
        AnimatorSet animatorSet = this.set;
        AnimatedView target = this.owner;
        View v = target.container;
        // 8 is View.GONE, so the hidden container takes no layout space.
        v.setVisibility(8);
        SearchView searchView2 = this.owner.searchView;
        if (!searchView2.f()) {
          target.editText.clearFocus();
        }
        SearchView.TransitionState state = SearchView.TransitionState.HIDDEN;
        searchView2.setTransitionState(state);
        AnimatorSet other = target.currentAnimator;
        if (animatorSet == other) {
          target.currentAnimator = null;
        }
        return;
      }
    }
  }
}
