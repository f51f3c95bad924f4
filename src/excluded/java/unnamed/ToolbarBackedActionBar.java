/*
 * Action bar built on a Toolbar that is wrapped in a ToolbarWidgetWrapper, and most methods
 * forward to the wrapper. The constructor wires the window callback and the menu item click
 * listener into the wrapper. Menu callbacks are installed only the first time ensureMenu runs, and
 * key shortcuts rely on that. Display options change through updateDisplayOptions, which rewrites
 * only the masked bits, and menu invalidation is deferred to the next animation frame through
 * updateRunnable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarBackedActionBar extends BaseActionBar {
    public final ToolbarWidgetWrapper toolbar;
    public final Window.Callback windowCallback;
    public final ListenerHolder2 menuPresenter;
    public boolean stateFlag;
    /**
     * Set once ensureMenu has installed the menu callbacks, so they are never installed twice.
     */
    public boolean menuCreated;
    public boolean subtitleVisible;
    /**
     * onMenuVisibilityChanged requires this list to be empty whenever visibility changes;
     * otherwise it throws.
     */
    public final ArrayList pendingCallbacks = new ArrayList<>();
    /**
     * invalidateOptionsMenu posts this instance and cancelMenuInvalidation removes it; both must
     * use the same object so removeCallbacks can find it.
     */
    public final TaskDispatcher4 updateRunnable;

    public ToolbarBackedActionBar(Toolbar toolbar, CharSequence charSequence, ToolbarWindowCallback callback) {
        // Each helper takes this bar as its target so its callbacks can reach the bar.
        TaskDispatcher4 taskDispatcher = new TaskDispatcher4((byte) 11);
        taskDispatcher.target = this;
        Logger6.trace();
        this.updateRunnable = taskDispatcher;
        ConnectionManager listener = new ConnectionManager((byte) 9);
        listener.target = this;
        Logger6.trace();
        this.toolbar = new ToolbarWidgetWrapper(toolbar, false);
        // A null callback makes the constructor throw NullPointerException before the window
        // callback is stored.
        if (callback == null) {
            throw null;
        }
        this.windowCallback = callback;
        this.toolbar.setWindowCallback(callback);
        toolbar.setOnMenuItemClickListener(listener);
        this.toolbar.setWindowTitle(charSequence);
        ListenerHolder2 presenter = new ListenerHolder2();
        presenter.target = this;
        Logger6.trace();
        this.menuPresenter = presenter;
    }

    @Override
    public final void setNavigationIcon(Drawable drawable) {
        this.toolbar.setNavigationIcon(drawable);
    }

    @Override
    public final void setTitleRes(int resId) {
        DecorToolbarView decor = this.toolbar;
        // A resId of 0 clears the title instead of loading a resource.
        decor.setTitle(resId != 0 ? decor.getContext().getText(resId) : null);
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.toolbar.setTitle(title);
    }

    @Override
    public final void setWindowTitle(CharSequence windowTitle) {
        this.toolbar.setWindowTitle(windowTitle);
    }

    public final Menu ensureMenu() {
        // Only the first call installs the menu callbacks; later calls just return the wrapper's
        // menu.
        if (!this.menuCreated) {
            DecorToolbarView decor = this.toolbar;
            KeyHit keyHit = new KeyHit();
            keyHit.target = this;
            Logger6.trace();
            ContextDelegate callbacks = new ContextDelegate(0);
            callbacks.target = this;
            Logger6.trace();
            decor.setMenuCallbacks(keyHit, callbacks);
            this.menuCreated = true;
        }
        return this.toolbar.getMenu();
    }

    public final void updateDisplayOptions(int options, int mask) {
        DecorToolbarView decor = this.toolbar;
        // Bits inside the mask come from options and the rest are kept. For example, current 10
        // with options 4 and mask 4 gives 4 | 10 = 14, while options 0 gives 10 & ~4 = 10.
        decor.setDisplayOptions(options & mask | (~mask) & decor.getDisplayOptions());
    }

    @Override
    public final boolean hideOverflowMenu() {
        return this.toolbar.hideOverflowMenu();
    }

    @Override
    public final boolean collapseActionView() {
        DecorToolbarView decor = this.toolbar;
        // Returns true only when there was an expanded action view to collapse.
        if (decor.hasExpandedActionView()) {
            decor.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    public final void onMenuVisibilityChanged(boolean z) {
        // The stored flag changes only when the new visibility differs from it.
        if (z != this.subtitleVisible) {
            this.subtitleVisible = z;
            ArrayList callbacks = this.pendingCallbacks;
            if (callbacks.size() > 0) {
                throw HashUtils.castError(0, callbacks);
            }
        }
    }

    @Override
    public final View getCustomView() {
        return this.toolbar.getCustomView();
    }

    @Override
    public final int getDisplayOptions() {
        return this.toolbar.getDisplayOptions();
    }

    @Override
    public final float getElevation() {
        View viewGroup = this.toolbar.getViewGroup();
        WeakHashMap viewCache = ViewCompatCache.cache;
        return viewGroup.getElevation();
    }

    @Override
    public final Context getContext() {
        return this.toolbar.getContext();
    }

    @Override
    public final CharSequence getTitle() {
        return this.toolbar.getTitle();
    }

    @Override
    public final void hide() {
        // 8 is View.GONE, so the toolbar stops taking layout space.
        this.toolbar.setVisibility(8);
    }

    @Override
    public final boolean invalidateOptionsMenu() {
        DecorToolbarView decor = this.toolbar;
        View viewGroup = decor.getViewGroup();
        TaskDispatcher4 invalidator = this.updateRunnable;
        // Removing any pending post first makes repeated calls before the next frame collapse into
        // one run of updateRunnable.
        viewGroup.removeCallbacks(invalidator);
        View viewGroup2 = decor.getViewGroup();
        WeakHashMap viewCache = ViewCompatCache.cache;
        viewGroup2.postOnAnimation(invalidator);
        return true;
    }

    @Override
    public final void cancelMenuInvalidation() {
        this.toolbar.getViewGroup().removeCallbacks(this.updateRunnable);
    }

    @Override
    public final boolean onKeyShortcut(int keyCode, KeyEvent event) {
        // ensureMenu guarantees the callbacks are installed before the menu handles the shortcut.
        Menu menu = ensureMenu();
        if (menu == null) {
            return false;
        }
        // QWERTY shortcuts are used unless the keyboard type of the event's device is numeric (1).
        menu.setQwertyMode(KeyCharacterMap.load(event.getDeviceId()).getKeyboardType() != 1);
        return menu.performShortcut(keyCode, event, 0);
    }

    @Override
    public final boolean onMenuKeyEvent(KeyEvent event) {
        // Only key up (action 1) opens the overflow menu, yet every menu key event is reported as
        // handled.
        if (event.getAction() == 1) {
            showOverflowMenu();
        }
        return true;
    }

    @Override
    public final boolean showOverflowMenu() {
        return this.toolbar.showOverflowMenu();
    }

    @Override
    public final void showDefaultCustomView() {
        DecorToolbarView decor = this.toolbar;
        // Inflates the default custom layout against the toolbar's view group without attaching
        // it, sized wrap content (-2) in both directions.
        setCustomView(LayoutInflater.from(decor.getContext()).inflate(2131625361, decor.getViewGroup(), false), new ActionBarLayoutParams(-2, -2));
    }

    @Override
    public final void setCustomView(View customView, ActionBarLayoutParams lp) {
        // A null view skips the layout params and clears the custom view.
        if (customView != null) {
            customView.setLayoutParams(lp);
        }
        this.toolbar.setCustomView(customView);
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean z) {
        // Toggles only bit 4 and leaves the other options as they are.
        updateDisplayOptions(z ? 4 : 0, 4);
    }

    @Override
    public final void setDisplayOptions(int options) {
        // A mask of -1 covers every bit, so options replaces the whole set.
        updateDisplayOptions(options, -1);
    }

    @Override
    public final void enableCustomView() {
        // Sets bit 16 alone.
        updateDisplayOptions(16, 16);
    }

    @Override
    public final void setDisplayShowHomeEnabled(boolean z) {
        // Toggles only bit 2.
        updateDisplayOptions(z ? 2 : 0, 2);
    }

    @Override
    public final void hideTitle() {
        // Clears bit 8 and keeps the rest.
        updateDisplayOptions(0, 8);
    }

    @Override
    public final void setElevation(float f) {
        View viewGroup = this.toolbar.getViewGroup();
        WeakHashMap viewCache = ViewCompatCache.cache;
        viewGroup.setElevation(f);
    }

    @Override
    public final void setNavigationContentDescription(int resId) {
        this.toolbar.setNavigationContentDescription(resId);
    }

    @Override
    public final void setNavigationIconRes(int resId) {
        this.toolbar.setNavigationIcon(resId);
    }
}
