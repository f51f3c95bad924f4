package com.yandex.quark.spotter.internal.jni.provider;

/**
 * The native methods of the spotter service provider; a spotter service holder keeps one.
 */
public interface SpotterServiceProviderNativeMethodsApi {
}
