package com.yandex.auth.authenticator;

public final class BuildConfig {
  public static final String APP_VERSION = "4.6.3";

  public static final int VERSION_CODE = 40603;

  public static final String LIBRARY_PACKAGE_NAME = "com.yandex.auth.authenticator";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;

}
