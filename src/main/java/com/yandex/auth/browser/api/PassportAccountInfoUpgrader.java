package com.yandex.auth.browser.api;

/** Upgrades a passport account's info; handed out by the passport facade (getAccountUpgrader). */
public interface PassportAccountInfoUpgrader {
}
