package com.yandex.auth.browser.api.java;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.yandex.auth.browser.api.PassportAccountInfoUpgrader;
import com.yandex.auth.browser.api.PassportApiException;
import com.yandex.auth.browser.api.PassportCodeInfo;
import com.yandex.auth.browser.api.PassportCredentialsInfo;
import com.yandex.auth.browser.api.PassportPushPlatform;
import com.yandex.auth.browser.api.account.AccountUid;
import com.yandex.auth.browser.api.account.PassportTokenInfo;

import unnamed.AsyncResult;
import com.yandex.auth.browser.api.result.PassportResultRegistrar;
import unnamed.TurboAppUserInfo;

/**
 * Basic interface for using this library.
 */
public interface PassportApiFacadeJava {

    /**
     * Get user info for logged in account
     *
     * @param passportUid - passportUid for passport account
     * @param squid - squid
     * @param consumerPackage - consumer package name
     * @return TurboAppUserInfo object
     */
    TurboAppUserInfo getTurboAppAnonymousUserInfo(AccountUid passportUid,
                                                  String squid,
                                                  String consumerPackage);

    /**
     * Get user info by session id
     *
     * @param sessionId - session id
     * @return TurboAppUserInfo object
     */
    TurboAppUserInfo getTurboAppUserInfo(String sessionId);

    /**
     * Get a token for {@code uid}.
     */
    PassportTokenInfo getToken(AccountUid uid, PassportCredentialsInfo appInfo) throws PassportApiException;

    /**
     * Get a token for {@code uid}.
     */
    PassportTokenInfo getToken(AccountUid uid) throws PassportApiException;

    /**
     * Remove {@code token} from cache.
     */
    void dropToken(String token);

    /**
     * Remove account by {@code uid}.
     */
    void removeAccount(AccountUid uid) throws PassportApiException;

    /**
     * Get code for exchange for auth cookies.
     */
    PassportCodeInfo getCode(AccountUid uid, PassportCredentialsInfo appInfo) throws PassportApiException;

    /**
     * Get code for exchange for child's auth cookies
     */
    PassportCodeInfo getChildCode(AccountUid parentUid, AccountUid childUid) throws PassportApiException;

    /**
     * Try to auth by auth cookie.
     */
    AsyncResult authorizeByCookieAsync(String cookie, String tld);

    /**
     * Get passport account upgrader.
     *
     * @return {@link PassportAccountInfoUpgrader}
     */
    PassportAccountInfoUpgrader getAccountUpgrader();

    /**
     * Try to auto login asynchronously.
     */
    void tryAutoLoginAsync();

    /**
     * Creates registrar for login.
     */
    PassportResultRegistrar createLoginRegistrar(ActivityResultCallback resultCallback);

    /**
     * Creates registrar for binding a social application.
     */
    PassportResultRegistrar createBindSocialAppRegistrar(ActivityResultCallback resultCallback);

    /**
     * Creates intent for binding a phone.
     */
    Intent createBindPhoneIntent(Context context, long proposedOrigin);

    /**
     * Creates registrar for binding a phone.
     */
    PassportResultRegistrar createBindPhoneRegistrar(ActivityResultCallback resultCallback);

    /**
     * Creates registrar for auth by QR code.
     */
    PassportResultRegistrar createAuthByQrRegistrar(ActivityResultCallback resultCallback);

    /**
     * Creates registrar for setting the current account.
     */
    PassportResultRegistrar createSetCurrentAccountRegistrar(ActivityResultCallback resultCallback);

    /**
     * Creates registrar for resetting the current account.
     */
    PassportResultRegistrar createResetCurrentAccountRegistrar(ActivityResultCallback resultCallback);

    /**
     * Creates registrar for logout.
     */
    PassportResultRegistrar createLogoutRegistrar(ActivityResultCallback resultCallback);

    /**
     * Creates registrar for deleting an account.
     */
    PassportResultRegistrar createDeleteAccountRegistrar(ActivityResultCallback resultCallback);

    /**
     * Processes push message.
     */
    boolean handlePushMessage(String from, Bundle extras);

    /**
     * Called to notify passport process may refresh push tokens.
     */
    void onNewPushToken(PassportPushPlatform platform);

    /**
     * Creates registrar for passport turboapps auth.
     */
    PassportResultRegistrar createTurboAppAuthRegistrar(ActivityResultCallback resultCallback);

    /**
     * Get authorization url for passport turboapp
     *
     * @param passportUid      uid for passport account
     * @param squid            passport turboapp id
     * @param consumerData     consumer data
     * @param consumerPackage  host application package
     * @return authorization url
     */
    AsyncResult getAuthorizationUrlAsync(AccountUid passportUid, String squid, String consumerData, String consumerPackage);

    /**
     * Kill passport process
     * @param context application context
     */
    void killPassportProcess(Context context);
}
