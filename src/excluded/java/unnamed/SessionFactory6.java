/*
 * Builds a kind-27 MultiHolder holding the activity, a fresh SessionState and an empty wrapped
 * value. The state starts idle with loading false. status and currentStatus refer to the same
 * wrapped object, and loading is exposed only through a ReadOnlyStateFlow.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public interface SessionFactory6 {
    static MultiHolder create(FragmentActivity activity, PipelineHolder pipeline) {
        MultiHolder holder = new MultiHolder((byte) 27);
        holder.first = activity;

        SessionState state = new SessionState();
        state.pipeline = pipeline;
        state.status = ApplicationUtils.wrapNullable(IdleSessionStatus.INSTANCE);
        state.currentStatus = state.status;
        ErrorNotifier loading = ApplicationUtils.wrapNullable(Boolean.FALSE);
        state.loading = new ReadOnlyStateFlow(loading);
        ObjectTracker.onConstructed();

        holder.second = state;
        holder.third = ApplicationUtils.wrapNullable(null);
        ObjectTracker.onConstructed();
        return holder;
    }
}
