/*
 * Shows this screen as a ComposeView. onCreateView builds the view from the fragment's context,
 * sets its composition strategy, and installs content from a MultiActionFunction of kind 4 whose
 * owner is this fragment, wrapped in an AdContentSlot. checkValue reads lazyState and never
 * returns normally.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Lazy;

public final class ComposeFragment extends ScreenFragment {
    /**
     * checkValue reads this, so it must be assigned before checkValue runs, or getValue throws
     * NullPointerException.
     */
    public Lazy lazyState;

    public ComposeFragment(@NonNull FragmentCallback fragmentCallback, @NonNull Reporter reporter, @NonNull ResultSupplier resultSupplier, @NonNull ConfigRef configRef, @NonNull FragmentCallback2 callback) {
        super(fragmentCallback, reporter, resultSupplier, configRef, callback);
    }

    @Override
    public final boolean checkValue() {
        // Always fails: a null value throws NullPointerException, any other value cannot be read as a boolean.
        if (lazyState.getValue() == null) {
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(requireContext());
        composeView.setViewCompositionStrategy(CompositionStrategies.viewCompositionStrategy);
        // The function is built with kind 4, and owner is set before it is passed to setContent so
        // that the content can reach this fragment.
        MultiActionFunction content = new MultiActionFunction((byte) 4);
        content.owner = this;
        Logger8.checkpoint();
        composeView.setContent(new AdContentSlot(68152674, content, true));
        return composeView;
    }
}
