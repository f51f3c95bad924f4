/*
 * Accessors for the views that make up a bottom sheet screen: coordinator, content, header, drag
 * handle, scrim, icon and containers. It also exposes the sheet's NeurotoolsBottomSheetBehavior.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.yandex.browser.neurotools.bottomsheet.ui.container.NeurotoolsBottomSheetBehavior;

import ru.yandex.searchplugin.view.BoundedLinearLayout;

public interface BottomSheetViews {
    LinearLayout getContentLayout();

    CoordinatorLayout getCoordinatorLayout();

    ImageView getIconView();

    FrameLayout getFrameContainer();

    BoundedLinearLayout getBottomContainer();

    View getHeaderView();

    View getDragView();

    View getScrimView();

    NeurotoolsBottomSheetBehavior getBottomSheetBehavior();
}
