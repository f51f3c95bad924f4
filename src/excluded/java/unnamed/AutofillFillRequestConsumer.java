/*
 * Handles a fill request for a password autofill service once the FillRequestContext arrives.
 * accept reports a fill-request event with the package name, whether an app matched and whether
 * the request was manual. It then builds an AutofillResponseConsumer from the service, request and
 * callback. The credentials list is filtered by CredentialsFilter and combined with the request
 * and both app names in ControllerRef2, whose built result and target go to the consumer. All six
 * fields must be assigned before accept runs.
 */
package unnamed;

import androidx.core.util.Consumer;

import java.util.HashMap;
import java.util.List;

public final class AutofillFillRequestConsumer implements Consumer {

    public AutofillServiceState autofillService;

    public String localizedAppName;

    public boolean isManualRequest;

    public List credentialsList;

    public String localizedAppLabel;

    public CameraHolder2 responseCallback;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        AutofillServiceState service = this.autofillService;
        String str = this.localizedAppName;
        boolean z = this.isManualRequest;
        List list = this.credentialsList;
        String str2 = this.localizedAppLabel;
        CameraHolder2 cameraHolder2 = this.responseCallback;
        FillRequestContext request = (FillRequestContext) obj;
        ResponseParser responseParser = (ResponseParser) service.metrics;
        // The request counts as app-matched only when matchedApp is non-null.
        boolean z2 = request.matchedApp != null;
        responseParser.getClass();
        // Capacity 3 fits the three attributes put below.
        HashMap hashMap = new HashMap(3);
        hashMap.put("package name", str);
        hashMap.put("app matched", String.valueOf(z2));
        hashMap.put("manual", String.valueOf(z));
        ((EventReporter) responseParser.reporter).reportEvent("autofill service passwords fill request", hashMap);
        AutofillResponseConsumer autofillResponseConsumer = new AutofillResponseConsumer();
        autofillResponseConsumer.serviceState = service;
        autofillResponseConsumer.requestState = request;
        autofillResponseConsumer.callback = cameraHolder2;
        // The manual flag also sets the consumer's failureCallbackMode and the filter's second
        // argument.
        autofillResponseConsumer.failureCallbackMode = z;
        Logger6.trace();
        CredentialsFilter credentialsFilter = new CredentialsFilter(list, z);
        ControllerRef2 controllerRef2 = new ControllerRef2(credentialsFilter, request, str, str2);
        autofillResponseConsumer.accept(controllerRef2.build(), (FillTarget) controllerRef2.target);
    }
}
