/*
 * Keeps the suspended state of BadgesEnvironmentUseCase.run across resumptions: invokeSuspend
 * stores the resumed value in result, sets the sign bit of label, and re-enters run with a null
 * environment and this continuation.
 */
package com.yandex.passport.internal.badges;

import com.yandex.passport.common.core.Environment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnvironmentContinuation extends ContinuationImpl {
    public Environment environment;
    public Object result;
    public int label;
    public final BadgesEnvironmentUseCase owner;

    public EnvironmentContinuation(final BadgesEnvironmentUseCase b, final ContinuationImpl p1) {
        super(p1);
        this.owner = b;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run((Environment) null, this);
    }
}
