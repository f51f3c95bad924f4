package com.yandex.browser.passman;

/**
 * A saved or filled password form that the password manager hands to the browser's views.
 */
public final class PasswordForm {
}
