/*
 * Passes account info strings to native code and revokes them, holding no state of its own.
 * create() returns a shared provider from ComposeUtils instead of constructing one.
 */
package com.yandex.io;

import unnamed.ComposeUtils;
import unnamed.UserAccountInfoProvider;

public class JniUserAccountInfoProvider implements UserAccountInfoProvider {
  private JniUserAccountInfoProvider() {
  }

  public JniUserAccountInfoProvider(int unused) {
    this();
  }

  public static UserAccountInfoProvider create() {
    return ComposeUtils.ACCOUNT_INFO_PROVIDER;
  }

  private native void nativeProvideUserAccountInfo(String alicePhones, String speakerIds);

  private native void nativeRevokeUserAccountInfo();

  @Override
  public void provideUserAccountInfo(String alicePhones, String speakerIds) {
    nativeProvideUserAccountInfo(alicePhones, speakerIds);
  }

  @Override
  public void revokeUserAccountInfo() {
    nativeRevokeUserAccountInfo();
  }
}
