/*
 * Turns a response or a context object into one of three results, chosen by kind. Kind 0 reads a
 * backend authorization body. It returns an AuthorizationResult holding the master token, the user
 * info and an optional client token, or throws an exception mapped from the reported errors. Kind
 * 1 attaches clientId to an ActionSignal and returns Unit. Any other kind builds a
 * VpnChallengeViewModel whose store starts with a request carrying clientId. Checked exceptions
 * from JSON parsing escape unchecked through sneakyThrow.
 */
package com.yandex.passport.internal.network.client;

import androidx.core.app.x0;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.yandex.passport.api.MasterTokenUtils;
import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.common.core.UserInfo;
import com.yandex.passport.data.exceptions.CaptchaRequiredException;
import com.yandex.passport.data.exceptions.FailedResponseException;
import com.yandex.passport.data.exceptions.InvalidOtpException;
import com.yandex.passport.data.exceptions.TotpRequiredException;
import com.yandex.passport.internal.config.ConfigProperties;
import com.yandex.passport.internal.di.ComponentHolder;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.network.BackendResponseParser;
import com.yandex.passport.internal.network.JsonUtils;
import com.yandex.passport.internal.network.response.AuthorizationResult;
import com.yandex.passport.internal.report.reporters.SimpleReporterD;
import com.yandex.passport.internal.ui.challenge.vpn.VpnChallengeController;
import com.yandex.passport.internal.ui.challenge.vpn.VpnChallengeLoader;
import com.yandex.passport.internal.ui.challenge.vpn.VpnChallengeParam;
import com.yandex.passport.internal.ui.challenge.vpn.VpnChallengeState;
import com.yandex.passport.internal.ui.challenge.vpn.VpnChallengeViewModel;
import com.yandex.passport.internal.ui.challenge.vpn.VpnChallengeViewModelFactoryImpl;
import com.yandex.passport.internal.ui.sloth.age.UserInfoFactory;
import com.yandex.passport.internal.usecase.vpn.VpnUseCase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import unnamed.ActionSignal;
import unnamed.ActionSignalHandler;
import unnamed.ChallengeStore;
import unnamed.EmptyFrame;
import unnamed.Logger6;
import unnamed.RequestSpec;
import unnamed.ResponseData;
import unnamed.UiHelpers5;
import unnamed.ValueHolder13;

public final class ClientTokenHandler implements Function1 {
    /**
     * Must be set before invoke, which reads it once per call. In kind 0 it becomes the
     * ClientToken's client id, in kind 1 it is the value passed to setClientId, and otherwise it
     * is the single request parameter.
     */
    public String clientId;
    // chooses which of the three functions this instance performs
    public final byte kind;

    public ClientTokenHandler(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object response) {
        try {
            JSONObject json;
            String status;
            String clientId = this.clientId;
            switch (this.kind) {
                case 0:
                    final ResponseData response_ = (ResponseData) response;
                    final String clientId_ = clientId;
                    // User info is later parsed from this raw string rather than from the
                    // JSONObject built from it.
                    final String body = BackendResponseParser.readBody(response_);
                    json = new JSONObject(body);
                    // getString throws JSONException when status is absent, and that checked
                    // exception leaves through sneakyThrow.
                    status = json.getString("status");
                    if ("ok".equals(status)) {
                        // On success x_token is mandatory, so a body without it throws instead of
                        // yielding a result.
                        MasterToken newMaster = MasterTokenUtils.createMasterToken(json.getString("x_token"));
                        json.remove("x_token");
                        // access_token is optional: when it is missing the result carries a null
                        // ClientToken, and when present it is paired with clientId.
                        String value = JsonUtils.optStringOrNull("access_token", json);
                        ClientToken newClient;

                        if (value == null) {
                            newClient = null;
                        } else {
                            newClient = new ClientToken(value, clientId_);
                        }

                        json.remove("access_token");
                        // Current time in whole seconds, e.g. 5_250 ms since the epoch gives 5,
                        // because the long quotient is truncated before the int cast.
                        int timestamp = (int) (System.currentTimeMillis() / 1000L);
                        UserInfo account = UserInfoFactory.fromJson(timestamp, body);
                        return new AuthorizationResult(newMaster, account, newClient);
                    }
                    // A non-empty error list is checked in this order: captcha.required gives
                    // CaptchaRequiredException, then state rfc_totp gives TotpRequiredException,
                    // then rfc_otp.invalid or otp.empty gives InvalidOtpException, and anything
                    // else gives FailedResponseException. Except for captcha, the message is the
                    // first listed error, e.g. errors [otp.empty, x] with no state throw
                    // InvalidOtpException("otp.empty").
                    ArrayList errors = BackendResponseParser.extractErrors(json);
                    String errorCode = JsonUtils.optStringOrNull("state", json);
                    json.optString("captcha_image_url");

                    // A null or empty error list skips the mapping, and the status string itself
                    // becomes the FailedResponseException message.
                    if (!(errors == null || errors.size() <= 0)) {
                        if (errors.contains("captcha.required")) {
                            throw new CaptchaRequiredException();
                        }
                        if (!"rfc_totp".equals(errorCode)) {
                            if (!errors.contains("rfc_otp.invalid") && !errors.contains("otp.empty")) {
                                String status_ = (String) errors.get(0);
                                throw new FailedResponseException(status_);
                            }
                            String status_ = (String) errors.get(0);
                            throw new InvalidOtpException(status_, null);
                        }
                        String status_ = (String) errors.get(0);
                        throw new TotpRequiredException(status_, null);
                    }

                    throw new FailedResponseException(status);

                case 1:
                    // Only records clientId on the signal, and the Unit return marks the call as
                    // done for its side effect.
                    ActionSignalHandler.setClientId((ActionSignal) response, clientId);
                    return Unit.INSTANCE;
                default:
                    // Every kind other than 0 and 1 lands here: it receives CreationExtras and
                    // returns a newly wired view model.
                    CreationExtras extras = (CreationExtras) response;
                    VpnChallengeViewModelFactoryImpl component = (VpnChallengeViewModelFactoryImpl) ComponentHolder.getComponent().getVpnChallengeViewModelFactory();
                    x0 creator = (x0) component.dependencies.creatorProvider.get();
                    VpnChallengeViewModel viewModel = new VpnChallengeViewModel();
                    VpnChallengeState initial = new VpnChallengeState(true, null, null, false);

                    // A one-element array wraps clientId so that the store's initial request
                    // targets that client.
                    VpnChallengeParam[] params = new VpnChallengeParam[1];
                    VpnChallengeParam param = new VpnChallengeParam();
                    param.value = clientId;
                    params[0] = param;
                    Logger6.trace();
                    RequestSpec initialRequest = new RequestSpec(params);

                    VpnChallengeLoader loader = VpnChallengeLoader.INSTANCE;

                    // The provider object's fields are cast to the use case, config and reporter
                    // that the controller needs.
                    VpnUseCase useCase = (VpnUseCase) creator.a;
                    ConfigProperties config = (ConfigProperties) creator.b;
                    SimpleReporterD reporter = (SimpleReporterD) creator.c_3;
                    VpnChallengeController controller = new VpnChallengeController();
                    controller.useCase = useCase;
                    controller.config = config;
                    controller.reporter = reporter;
                    Logger6.trace();

                    // The store combines the initial request, the controller, the loader, the
                    // initial state wrapped in a ValueHolder13, and three EmptyFrame placeholders.
                    ChallengeStore frame = new ChallengeStore();
                    frame.initialActions = initialRequest;
                    frame.controller = controller;
                    frame.loader = loader;
                    frame.actionFrame = new EmptyFrame();
                    frame.messageFrame = new EmptyFrame();
                    ValueHolder13 initialState = new ValueHolder13();
                    initialState.value = initial;
                    frame.stateHolder = initialState;
                    frame.labelFrame = new EmptyFrame();

                    Logger6.trace();
                    // init runs only after every field above is assigned, and before the store is
                    // attached to the view model.
                    frame.init();
                    viewModel.store = frame;

                    // The factory is built from the same store instance that was just attached to
                    // the view model.
                    viewModel.factory = UiHelpers5.createFactory(frame);
                    Logger6.trace();
                    return viewModel;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e), so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
