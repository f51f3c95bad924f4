/*
 * Packs five small bodies into one Function0: a byte tag set at construction picks which body
 * invoke runs, and receiver and argument hold the objects that body casts and uses. Tags 0 and 1
 * call the facade's by-name or by-uid account result method and return its value. Tag 2 reports
 * SMS analytics and completes a pending result with the stored code or a NO_SMS_CODE failure. Tag
 * 3 launches account deletion from the logout sheet, and every other tag unregisters a network
 * callback; tags other than 0 and 1 return Unit.
 */
package com.yandex.auth.browser.impl;

import android.net.ConnectivityManager;

import com.yandex.auth.browser.api.account.AccountUid;
import com.yandex.passport.common.logger.LogLevel2;
import com.yandex.passport.common.logger.Logger2;
import com.yandex.passport.common.logger.LoggerFacade;
import com.yandex.passport.internal.analytics.AnalyticsEventKey;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.AnalyticsStatus;
import com.yandex.passport.internal.properties.PassportDeleteAccountPropertiesImpl;
import com.yandex.passport.internal.properties.PassportLogoutPropertiesImpl;
import com.yandex.passport.internal.sloth.performers.SmsPerformer;
import com.yandex.passport.internal.smsretriever.SmsRetrieverHelper;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetComposeActivity;
import com.yandex.passport.internal.ui.sloth.age.ReportLogger;
import com.yandex.passport.internal.utils.NetworkStateCallback;
import com.yandex.passport.sloth.command.CommandFailure;
import com.yandex.passport.sloth.command.SmsCodeData;
import com.yandex.passport.sloth.command.SuccessData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.FailureResult;
import unnamed.MapUtils;
import unnamed.NativeWarmupTracker;
import unnamed.PendingResult;
import unnamed.ResultSink;
import unnamed.ServiceKey2;
import unnamed.SuccessResult;

public final class SwitchFunction0 implements Function0 {
    /**
     * Picks the invoke branch; any value other than 0 to 3, negative bytes included, falls to the
     * network-unregister branch.
     */
    public final byte type;
    public Object receiver;
    public Object argument;

    /**
     * Leaves receiver and argument null; both are public and must be assigned before invoke, since
     * every branch dereferences receiver after casting it.
     */
    public SwitchFunction0(byte type) {
        this.type = type;
    }

    /**
     * Fits only tags 0 and 1, whose receiver is the facade; the other tags cast receiver to
     * unrelated types and would throw ClassCastException.
     */
    public SwitchFunction0(InternalPassportApiFacade facade, Object argument, byte type) {
        this.type = type;
        this.receiver = facade;
        this.argument = argument;
    }

    // Runs the body selected by {@code type}.
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ((InternalPassportApiFacade)this.receiver).accountByNameResult((String)this.argument);
            case 1:
                return ((InternalPassportApiFacade)this.receiver).accountByUidResult((AccountUid)this.argument);
            case 2: {
                SmsPerformer performer = (SmsPerformer)this.receiver;
                AnalyticsReporter reporter = performer.analyticsReporter;
                // Each path below completes this pending result exactly once, either with the code
                // or with a failure.
                ResultSink resultSink = (PendingResult)this.argument;
                Logger2 logger = LoggerFacade.caseId;
                if (LoggerFacade.caseId.isEnabled()) {
                    LoggerFacade.log(LogLevel2.DEBUG, null, "Internal broadcast about SMS received", 8);
                }

                SmsRetrieverHelper smsRetrieverHelper = performer.smsRetrieverHelper;
                reporter.report(AnalyticsEventKey.SMS_CODE_ENTRY, AnalyticsStatus.SMS_RETRIEVER_TRIGGERED);
                PreferenceStorage storage = smsRetrieverHelper.storage;
                NativeWarmupTracker smsCodeDelegate = storage.smsCodeDelegate;
                ServiceKey2[] properties = PreferenceStorage.properties;
                // Reads the stored SMS code through the delegate keyed by properties[4]; null
                // means no code was saved.
                String smsCode = (String)smsCodeDelegate.getValue(storage, properties[4]);
                AnalyticsEventKey eventKey = AnalyticsEventKey.NONE;
                AnalyticsStatus status = AnalyticsStatus.WEBAM_SMS_RECEIVED;
                PreferenceStorage sourceStorage = smsRetrieverHelper.storage;
                // String.valueOf turns a missing source into the text "null", so the code_from
                // parameter is never absent.
                String codeFrom = String.valueOf((String)sourceStorage.smsCodeSourceDelegate.getValue(sourceStorage, properties[5]));
                Pair<String, String> codeFromPair = new Pair<>("code_from", codeFrom);
                // The have_code parameter is "true" or "false"; for example, a stored code with no
                // saved source reports code_from=null and have_code=true.
                boolean hasCode = smsCode != null;
                Pair[] pairs = new Pair[2];
                pairs[0] = codeFromPair;
                pairs[1] = new Pair<>("have_code", String.valueOf(hasCode));
                reporter.reportWithParams(eventKey, status, MapUtils.mapOf(pairs));
                if (smsCode != null) {
                    resultSink.complete(new SuccessResult(new SmsCodeData(smsCode)));
                } else {
                    if (LoggerFacade.caseId.isEnabled()) {
                        LoggerFacade.log(LogLevel2.ERROR, null, "We received SMS meant for us, but there was no code in it", 8);
                    }

                    CommandFailure failure = CommandFailure.NO_SMS_CODE;
                    // Wraps the failure in a SuccessResult only if that enum value is also a
                    // SuccessData, otherwise in a FailureResult.
                    resultSink.complete((Object)failure instanceof SuccessData ? new SuccessResult(failure) : new FailureResult(failure));
                }

                return Unit.INSTANCE;
            }
            case 3: {
                LogoutBottomSheetComposeActivity activity = (LogoutBottomSheetComposeActivity)this.receiver;
                PassportLogoutPropertiesImpl logoutProperties = (PassportLogoutPropertiesImpl)this.argument;
                // Copies uid, theme, source and the white-label flag from the logout properties
                // into the delete-account request.
                activity.deleteAccountLauncher.launch(new PassportDeleteAccountPropertiesImpl(logoutProperties.uid, logoutProperties.theme, logoutProperties.source, logoutProperties.isWhiteLabel));
                return Unit.INSTANCE;
            }
            default: {
                ConnectivityManager connectivityManager = (ConnectivityManager)this.receiver;
                NetworkStateCallback callback = (NetworkStateCallback)this.argument;

                // Unregistering can throw, for instance for a callback that is not registered; the
                // catch logs the error under the callback's hash code, so invoke still returns
                // Unit.
                try {
                    connectivityManager.unregisterNetworkCallback(callback);
                    ReportLogger.logCall(callback.hashCode(), "unregisterNetworkCallback");
                } catch (Exception e) {
                    ReportLogger.logFailure(callback.hashCode(), e, "unregisterNetworkCallback");
                }

                return Unit.INSTANCE;
            }
        }
    }
}
