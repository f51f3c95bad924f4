package com.yandex.passport.internal.badges;

import com.yandex.passport.common.core.Environment;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: run, for the badges of an environment. */
public interface BadgesEnvironmentUseCase {
    Object run(Environment environment, Continuation continuation);
}
