package com.yandex.auth.browser.impl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.yandex.auth.browser.impl";
  public static final String BUILD_TYPE = "release";
  public static final boolean FORCE_SOME_SOCIAL_LOGIN_REMOVAL = true;
}
