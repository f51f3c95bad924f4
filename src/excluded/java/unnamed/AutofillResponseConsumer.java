/*
 * Builds the answer to an autofill fill request from its metadata and request info. It first
 * reports a show-suggest metrics event, then picks one of four outcomes. With no autofill ids it
 * reports failure or an empty response. If the request does not match the last fill session, it
 * answers with an optional manual fill. If the user is unauthenticated, it answers with datasets
 * gated behind an activity-based authentication. Otherwise it queues a PendingFillTask and also
 * stores that task on the shared service state.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.service.autofill.FillCallback;
import android.service.autofill.FillResponse;
import android.view.autofill.AutofillId;
import android.widget.RemoteViews;

import com.yandex.browser.autofill.service.AutofillActivity;
import com.yandex.browser.autofill.service.ExternalAutofillService;

import java.util.Collection;
import java.util.HashMap;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class AutofillResponseConsumer implements BiConsumer {
    /**
     * Receives the outcome; respond(null) is used whenever nothing is offered.
     */
    public CameraHolder2 callback;
    /**
     * When true, an empty id list is reported through the fill callback's onFailure instead of
     * respond(null).
     */
    public boolean failureCallbackMode;
    public FillRequestState requestState;
    public AutofillServiceState serviceState;

    @Override
    public final void accept(Object obj, Object obj2) {
        AutofillServiceState state = this.serviceState;
        FillRequestState request = this.requestState;
        CameraHolder2 cameraHolder2 = this.callback;
        boolean failureMode = this.failureCallbackMode;
        FillMetadata metadata = (FillMetadata) obj;
        FillRequestInfo info = (FillRequestInfo) obj2;
        Context context = (ExternalAutofillService) state.service;
        int length = metadata.getAutofillIds().length;
        FillResponse response = null;
        if (length == 0) {
            if (failureMode) {
                ((FillCallback) cameraHolder2.fillCallback).onFailure(null);
                return;
            }
            cameraHolder2.respond(null);
            return;
        }
        AutofillMetrics metrics = (AutofillMetrics) state.metrics;
        // Event parameters: the hints, input types and view ids entries are each added only when
        // their comma-joined text is non-empty, while the package name is always added.
        HashMap map = new HashMap<>();
        Collection hints = info.hints;
        String requestPackage = info.packageName;
        String hintsText = String.join(",", hints);
        if (!hintsText.isEmpty()) {
            map.put("hints", hintsText);
        }
        // Each input type is mapped through InputTypeMapper, which carries the metrics object,
        // then filtered by NonEmptyFilter and comma-joined.
        Stream stream = info.inputTypes.stream();
        InputTypeMapper inputTypeMapper = new InputTypeMapper((byte) 4);
        inputTypeMapper.metrics = metrics;
        ConstructionFence.publish();
        String inputTypesText = (String) stream.map(inputTypeMapper).filter(new NonEmptyFilter((byte) 3)).collect(Collectors.joining(","));
        if (!inputTypesText.isEmpty()) {
            map.put("input types", inputTypesText);
        }
        Collection viewIds = info.viewIds;
        String viewIdsText;
        // View ids are reported only when BrowserPackages.isOwnPackage accepts the requesting
        // package; for any other package that entry is omitted.
        if (BrowserPackages.isOwnPackage(requestPackage)) {
            viewIdsText = (String) viewIds.stream().filter(new NonEmptyFilter((byte) 3)).collect(Collectors.joining(","));
        } else {
            viewIdsText = "";
        }
        if (!viewIdsText.isEmpty()) {
            map.put("yandex view ids", viewIdsText);
        }
        map.put("package name", requestPackage);
        ((MetricsReporter) metrics.reporter).reportEvent("autofill service passwords show suggest", map);
        // The metadata is appended to the debug log only when a log writer is held.
        Object debugLog = ((ActionHolder3) state.debugLogHolder).value;
        if (debugLog != null) {
            ((DebugLogWriter) debugLog).append("[FILL METADATA]\n" + metadata + "\n");
        }
        String packageName = context.getPackageName();
        // The filler gets this service's own package name and the metadata, and the manual,
        // authentication and queued paths all use it.
        DatasetFiller filler = new DatasetFiller((byte) 5);
        filler.context = context;
        filler.packageName = packageName;
        filler.metadata = metadata;
        ConstructionFence.publish();
        FillSessionKey lastSession = request.lastSession;
        // A request that does not match the last session can only be filled manually, if that is enabled
        if (lastSession == null || !lastSession.origin.equals(metadata.origin) || !lastSession.formSignature.equals(metadata.formSignature)) {
            BooleanFlag flag = AutofillFeatures.externalAutofill;
            // Manual fill needs both the external autofill flag and its fill_manually parameter,
            // which defaults to false. The response stays null if fillManually returns false or
            // there are no ids.
            if (flag.isEnabled() && FlagParams.getBoolean(flag, "fill_manually", false)) {
                AutofillId[] ids = metadata.getAutofillIds();
                if (ids.length != 0) {
                    FillResponse.Builder builder = new FillResponse.Builder();
                    if (filler.fillManually(ids, builder)) {
                        response = builder.build();
                    }
                }
                cameraHolder2.respond(response);
                return;
            }
            cameraHolder2.respond(null);
            return;
        }
        // Without authentication the response only opens the autofill activity
        if (!((AuthState) state.authState).authenticated) {
            // The intent targets AutofillActivity inside this package with request type 0, and its
            // IntentSender becomes the response's authentication step.
            Intent intent = new Intent(context, AutofillActivity.class);
            intent.setAction("android.intent.action.VIEW");
            intent.setPackage(context.getPackageName());
            intent.putExtra("com.yandex.browser.autofill.service.AutofillActivity.request_type", 0);
            IntentSender intentSender = ((PendingIntent) PendingIntents.getActivity(context, 0, intent, 268435456, true).value).getIntentSender();
            AutofillId[] ids = metadata.getAutofillIds();
            if (ids.length != 0) {
                FillResponse.Builder builder = new FillResponse.Builder();
                RemoteViews views = PresentationViews.create(packageName, context.getString(2132082871));
                // Datasets are added before authentication is applied, both from the same ids; the
                // presentation uses the service package name and a string resource.
                filler.addDatasets(ids, builder);
                FillAuthentication.apply(builder, ids, intentSender, views);
                response = builder.build();
            }
            cameraHolder2.respond(response);
            return;
        }
        // Authenticated with a matching session: the fill is deferred to a task that captures the
        // state, metadata, request state, filler and callback.
        FillTaskLambda fillTask = new FillTaskLambda((byte) 3);
        fillTask.serviceState = state;
        fillTask.metadata = metadata;
        fillTask.requestState = request;
        fillTask.filler = filler;
        fillTask.callback = cameraHolder2;
        ConstructionFence.publish();
        PendingFillTask pendingTask = new PendingFillTask(fillTask, null);
        // The pending task is stored on the service state before it is submitted to the queue from
        // the task queue provider.
        state.pendingTask = pendingTask;
        ((FillTaskQueue) ((ComponentLambdaFactory) state.taskQueueProvider).get()).submit(pendingTask);
    }
}
