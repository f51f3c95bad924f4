/*
 * Holds the activity and the alert delegate for an omnibox error alert, exposed as the wider
 * Activity and AlertDelegate types.
 */
package com.yandex.suggest

import android.app.Activity
import com.yandex.browser.YandexBrowserMainActivity
import unnamed.AlertDelegate
import unnamed.DefaultAlertDelegate

class OmniboxErrorAlert(activity: YandexBrowserMainActivity, alertDelegate: DefaultAlertDelegate) {
  val activity: Activity = activity
  val alertDelegate: AlertDelegate = alertDelegate
}
