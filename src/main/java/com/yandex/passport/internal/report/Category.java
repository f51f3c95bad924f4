/*
 * Declares the top-level report event nodes as static constants, each built with type 4, a null
 * parent and a snake_case name that is passed unchanged to ReportEventNode. Other event classes in
 * this package use these constants as parents: AuthorizationSuccess sits under authorization, Hide
 * and Reveal under accountSharing, StartLinkHandling under deeplink, and OnSuccessRecover under
 * delayedAccount. Every constant is created during class initialization, so all thirty exist once
 * Category is first touched.
 */
package com.yandex.passport.internal.report;

import unnamed.ReportEventNode;

public final class Category extends ReportEventNode {
    /**
     * The null parent makes these nodes roots, while the child event classes beside this one each
     * pass an existing node as the parent.
     */
    public static final Category accountLoading = new Category((byte) 4, null, "account_loading");
    public static final Category accountSharing = new Category((byte) 4, null, "account_sharing");
    public static final Category accountUpdate = new Category((byte) 4, null, "account_update");
    public static final Category accountUpgrade = new Category((byte) 4, null, "account_upgrade");
    public static final Category ageConfirm = new Category((byte) 4, null, "age_confirm");
    public static final Category announcement = new Category((byte) 4, null, "announcement");
    public static final Category authSdk = new Category((byte) 4, null, "auth_sdk");
    public static final Category authorization = new Category((byte) 4, null, "authorization");
    public static final Category backend = new Category((byte) 4, null, "backend");
    public static final Category bindPhoneNumber = new Category((byte) 4, null, "bind_phone_number");
    public static final Category binderService = new Category((byte) 4, null, "binder_service");
    public static final Category safeBouncer = new Category((byte) 4, null, "safe_bouncer");
    public static final Category clientToken = new Category((byte) 4, null, "client_token");
    public static final Category cookieByToken = new Category((byte) 4, null, "cookie_by_token");
    public static final Category createMasterProfile = new Category((byte) 4, null, "create_master_profile");
    public static final Category currentAccount = new Category((byte) 4, null, "current_account");
    public static final Category deeplink = new Category((byte) 4, null, "deeplink");
    public static final Category delayedAccount = new Category((byte) 4, null, "delayed_account");
    public static final Category dearDiary = new Category((byte) 4, null, "dear_diary");
    public static final Category encrypter = new Category((byte) 4, null, "encrypter");
    public static final Category esiaBinding = new Category((byte) 4, null, "esia_binding");
    public static final Category family = new Category((byte) 4, null, "family");
    /**
     * The field name and the string differ here: the field authorizationUrl carries
     * "get_authorization_url", and the node holds only the string.
     */
    public static final Category authorizationUrl = new Category((byte) 4, null, "get_authorization_url");
    public static final Category linkAuth = new Category((byte) 4, null, "link_auth");
    public static final Category exitScreen = new Category((byte) 4, null, "exit_screen");
    public static final Category managingPlusDevices = new Category((byte) 4, null, "managing_plus_devices");
    public static final Category otpWa = new Category((byte) 4, null, "otp_wa");
    public static final Category pay = new Category((byte) 4, null, "pay");
    public static final Category confirmPhoneNumber = new Category((byte) 4, null, "confirm_phone_number");
    public static final Category phonish = new Category((byte) 4, null, "phonish");

    /**
     * Takes the same three arguments as the child event classes and forwards them to
     * ReportEventNode without changing them.
     */
    public Category(byte type, Object parent, String name) {
        super(type, parent, name);
    }
}
