package com.yandex.auth.browser.impl;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int bro_am_client_id = 0x7f1505c5;

    public static int bro_am_client_secret = 0x7f1505c6;

    public static int bro_am_test_client_id = 0x7f1505c7;

    public static int bro_am_test_client_secret = 0x7f1505c8;
  }
}
