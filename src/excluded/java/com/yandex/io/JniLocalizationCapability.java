/*
 * Sends a localization model to native code as two integers, the country and locale enum values,
 * via a shared instance from BrowserUtils.
 */
package com.yandex.io;

import unnamed.BrowserUtils;
import unnamed.LocalizationCapability;
import unnamed.LocalizationModel;

public class JniLocalizationCapability implements LocalizationCapability {
  private JniLocalizationCapability() {
  }

  public JniLocalizationCapability(int unused) {
    this();
  }

  public static LocalizationCapability instance() {
    return BrowserUtils.localizationCapability;
  }

  private native void nativeSetLocalization(int countryCode, int languageCode);

  @Override
  public void setLocalization(LocalizationModel localizationModel) {
    // Country is passed first and locale second, matching the native parameter order.
    nativeSetLocalization(
        localizationModel.country.getValue(),
        localizationModel.locale.getValue());
  }
}
