/*
 * Extends the material BottomSheetBehavior so that a gesture is consumed whole when its down lands
 * where V reports false for the sheet while O equals STATE_EXPANDED; if that gesture also ends
 * where V reports false, the sheet is collapsed through Z and targetState is set to
 * STATE_COLLAPSED. The behavior stays inert until p has run: p sets isEnabled, and before that o
 * and C return false and B skips super.B. The constructors register modalCallback, and the S
 * override keeps it registered next to any callback supplied later. Each q layout pass forces the
 * child's width to -1 and, on wide screens, sets gravity 49.
 */
package com.yandex.attachments.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import unnamed.BehaviorLayoutParams;
import unnamed.CompositeSheetCallback;
import unnamed.ModalSheetCallback;
import unnamed.ScreenInfo;
import unnamed.SheetCallback;

public class ModalBottomSheetBehavior extends BottomSheetBehavior<View> {

    /**
     * Read from ViewConfiguration in p only while zero or negative, so a positive value set
     * beforehand is kept.
     */
    public int touchSlop;
    public float downX;
    public float downY;
    /**
     * Set on each down in o and cleared on each release in C; while it is true, o and C return
     * true without calling super, so the inherited handling sees none of that gesture.
     */
    public boolean touchStartedOutside;
    public boolean isEnabled;
    public final ModalSheetCallback modalCallback;
    public ScreenInfo insetsHelper;
    /**
     * Written as STATE_COLLAPSED when C collapses the sheet; the constructors seed it from O.
     */
    public int targetState = BottomSheetBehavior.STATE_COLLAPSED;

    @Override
    public final void S(SheetCallback callback) {
        // A non-null callback is wrapped together with modalCallback, which comes first in the
        // CompositeSheetCallback, and null falls back to modalCallback alone, so setting a
        // callback never drops modalCallback.
        if (callback != null) {
            super.S(new CompositeSheetCallback(new SheetCallback[]{this.modalCallback, callback}));
        } else {
            super.S(this.modalCallback);
        }
    }

    @Override
    public final boolean q(CoordinatorLayout parent, View child, int layoutDirection, int widthUsed, int heightUsed) {
        // Created lazily on the first q call because the context is only reachable through parent
        // here.
        if (this.insetsHelper == null) {
            this.insetsHelper = new ScreenInfo(parent.getContext(), 14);
        }

        BehaviorLayoutParams layoutParams = (BehaviorLayoutParams) child.getLayoutParams();
        if (this.insetsHelper.isWide) {
            // Gravity.TOP | Gravity.CENTER_HORIZONTAL
            layoutParams.gravity = 49;
        }
        // Assigned on every pass before super.q, so any earlier width setting is overridden each
        // time; gravity is only set on wide screens and is otherwise left as it was.
        layoutParams.width = -1;
        super.q(parent, child, layoutDirection, widthUsed, heightUsed);
        // Reports true whatever super.q returned.
        return true;
    }

    @Override
    public final boolean p(CoordinatorLayout parent, View child, int layoutDirection) {
        // Enables the touch overrides; o, C and B do nothing until this first p call.
        this.isEnabled = true;
        if (this.touchSlop <= 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        super.p(parent, child, layoutDirection);
        return true;
    }

    @Override
    public final boolean o(CoordinatorLayout parent, View child, MotionEvent event) {
        if (this.isEnabled) {
            // Down position is recorded on every down; the outside flag is only set while O equals
            // STATE_EXPANDED.
            if (event.getActionMasked() == 0) {
                this.touchStartedOutside = this.O == BottomSheetBehavior.STATE_EXPANDED && !parent.V(child, (int) event.getX(), (int) event.getY());
                this.downX = event.getX();
                this.downY = event.getY();
            }

            if (!this.touchStartedOutside) {
                float xDiff = Math.abs(this.downX - event.getX());
                float yDiff = Math.abs(this.downY - event.getY());
                // Intercepts at once, without asking super.o, a masked action 2 whose vertical
                // travel exceeds both touchSlop and the horizontal travel, while O is not
                // STATE_DRAGGING and V reports true for the point; e.g. with touchSlop 8, a move
                // from (100,100) to (103,120) has yDiff 20 over xDiff 3 and qualifies. Every other
                // event defers to super.o.
                if ((yDiff <= (float) this.touchSlop || yDiff <= xDiff || event.getActionMasked() != 2 || this.O == BottomSheetBehavior.STATE_DRAGGING || !parent.V(child, (int) event.getX(), (int) event.getY())) && !super.o(parent, child, event)) {
                    return false;
                }
            }

            // Also reached when touchStartedOutside is true, so such a gesture is intercepted from
            // its down onward.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean C(CoordinatorLayout parent, View child, MotionEvent event) {
        if (this.isEnabled) {
            if (event.getActionMasked() == 1) {
                // A tap released outside the sheet collapses it
                if (this.touchStartedOutside && !parent.V(child, (int) event.getX(), (int) event.getY())) {
                    this.Z(BottomSheetBehavior.STATE_COLLAPSED);
                    this.targetState = BottomSheetBehavior.STATE_COLLAPSED;
                }

                // Cleared on every release so the next gesture starts fresh even when no collapse
                // happened.
                this.touchStartedOutside = false;
            }
            // Releases, and any event while the flag is clear, go to super.C; a gesture still
            // marked as started outside is consumed with true.
            if (!this.touchStartedOutside && !super.C(parent, child, event)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void B(CoordinatorLayout coordinatorLayout, View child, View target, int axes) {
        // Nested scroll starts are forwarded only after p has enabled the behavior.
        if (this.isEnabled) {
            super.B(coordinatorLayout, child, target, axes);
        }
    }

    public ModalBottomSheetBehavior() {
        this.modalCallback = new ModalSheetCallback(this);
        super.S(this.modalCallback);
        // Copies O after registering modalCallback; the context constructor below does the same.
        this.targetState = this.O;
    }

    public ModalBottomSheetBehavior(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.modalCallback = new ModalSheetCallback(this);
        super.S(this.modalCallback);
        this.targetState = this.O;
    }
}
