/*
 * Keeps the suspended state of BadgesUseCase.runSuspendImpl between resumptions: invokeSuspend
 * stores the resumed value in result, sets the sign bit of label, and re-enters runSuspendImpl
 * with the same owner and this continuation.
 */
package com.yandex.passport.internal.badges;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BadgesCheckContinuation extends ContinuationImpl {
    public BadgesUseCase stateHolder;
    public Object result;
    public int label;
    public final BadgesUseCase owner;

    public BadgesCheckContinuation(final BadgesUseCase b, final ContinuationImpl b2) {
        super(b2);
        this.owner = b;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BadgesUseCase.runSuspendImpl(this.owner, this);
    }
}
