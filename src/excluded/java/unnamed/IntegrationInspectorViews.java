/*
 * Holds public, mutable references to a RecyclerView, a title TextView, a ProgressBar, a
 * DebugPanelAdapter and an IntegrationInspectorActivity, and has no behavior of its own.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

public final class IntegrationInspectorViews {
    public RecyclerView recyclerView;
    public TextView titleView;
    public ProgressBar progressBar;
    public DebugPanelAdapter presenter;
    public IntegrationInspectorActivity activity;
}
