/*
 * Holds the frame for a suspended call to SyncSession2.process: its fields keep that call's locals
 * across a suspension. When invokeSuspend resumes, it stores the result, sets the top bit of flags
 * and calls process again with null arguments and this frame. In the usual Kotlin coroutine
 * pattern, process uses that bit to tell a resumption from a fresh call and restores its locals
 * from the frame.
 */
package unnamed;

import android.view.View;

public final class SuspendResultHandler extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public View view;
    public TextInputController model;
    public ActionHandler10 adapter;
    public ScreenPresenter presenter;
    public BindingData binding;
    public ViewStateSnapshot viewState;
    public Object result;
    public int flags;
    public final SyncSession2 owner;

    public SuspendResultHandler(SyncSession2 syncSession2, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncSession2;
    }

    @Override // unnamed.kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so any lower bits of flags that track the
        // resume point are kept.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, null, null, null, null, this);
    }
}
