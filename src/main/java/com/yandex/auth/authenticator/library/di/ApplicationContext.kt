package com.yandex.auth.authenticator.library.di

import javax.inject.Qualifier

/**
 * Marks the Context that is the application's, not an activity's.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
