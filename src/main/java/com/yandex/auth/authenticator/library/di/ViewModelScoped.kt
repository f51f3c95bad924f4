package com.yandex.auth.authenticator.library.di

import javax.inject.Scope

/** Marks a binding made once per view model component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelScoped
