/*
 * Runs one of three tasks, picked by the kind byte given at construction and read from the public
 * slots that the caller fills before run(). Kind 0 passes the slots to an EditTextBinder. Kind 1
 * writes an assertion request into a binder parcel, sends it and routes success and failure back
 * to the request object. Any other kind removes a controller callback from the pending set, then
 * connects it to a session obtained from the service, or reports it disconnected when no session
 * is obtained.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;

import androidx.media3.session.MediaSessionService;

import com.google.android.gms.tasks.Task;

public final class DispatchRunnable6 implements Runnable {
    /**
     * The meaning and type of first, second, third and target depend on kind, and run() casts them
     * for that branch, so a slot holding the wrong type for its kind throws ClassCastException.
     */
    public Object first;
    public Object second;
    public boolean flag;
    public Object target;
    public Object third;
    /**
     * Only 0 and 1 have their own branches; every other value takes the session-connect branch.
     */
    public final byte kind;

    public DispatchRunnable6(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        byte kindValue = kind;
        switch (kindValue) {
            case 0:
                ((EditTextBinder) this.target).bind((String) this.first, this.flag, (EditText) this.second, (View) this.third);
                return;
            case 1:
                org.chromium.components.webauthn.a fido = (org.chromium.components.webauthn.a) this.target;
                AssertionOptions options = (AssertionOptions) this.second;
                String url = (String) this.first;
                byte[] contextData = (byte[]) this.third;
                boolean useHybrid = this.flag;
                Fido2Log.info("Fido2CredentialRequest", "dispatchHybridGetAssertionRequest");
                // The useHybrid path below sets j to 4, so while j still equals 4 a further
                // dispatch is logged as a duplicate selection and dropped before any request is
                // built.
                if (fido.j == 4) {
                    Fido2Log.error("Fido2CredentialRequest", "Received a second credential selection while the first still in progress.");
                    return;
                }
                if (useHybrid) {
                    fido.j = 4;
                } else {
                    // A non-hybrid dispatch stores 0 and so never blocks the next dispatch.
                    fido.j = 0;
                }
                NativeAdViewBinder2 instance = NativeAdViewBinder2.getInstance();
                PresenterImpl presenterImpl = fido.b;
                Uri frameOptions = Uri.parse(url);
                // Both callbacks keep a reference to the same request object so either outcome of
                // the task is reported back to it.
                Fido2SuccessCallback onSuccess = new Fido2SuccessCallback((byte) 0);
                onSuccess.request = fido;
                Logger6.trace();
                Fido2FailureCallback onFailure = new Fido2FailureCallback((byte) 1);
                onFailure.request = fido;
                Logger6.trace();
                instance.getClass();
                Fido2Log.info("Fido2ApiCallHelper", "invokeFido2HybridGetAssertion");
                Fido2ClientInfo clientInfo = Fido2ClientFactory.getInstance().createClientInfo(presenterImpl.context);
                Fido2ApiCall gmsClient = new Fido2ApiCall(presenterImpl.apiClient, clientInfo);
                // A Parcel is read back in write order, so the binder, the int 1 and the request
                // fields must keep this sequence.
                Parcel rpcData = gmsClient.obtainParcel();
                String callerId = clientInfo.callerId;
                Fido2ResultBinder fut = new Fido2ResultBinder(callerId);
                rpcData.writeStrongBinder(fut);
                rpcData.writeInt(1);
                Fido2Parcels.writeAssertionRequest(options, frameOptions, contextData, null, rpcData);
                // The same result binder is passed to execute so the reply written through it
                // completes this task, and the listeners attached next observe that outcome.
                Task task = gmsClient.execute(5442, 5, rpcData, fut);
                task.addOnSuccessListener(DebugHelpers.createSuccessHandler(onSuccess));
                task.addOnFailureListener(DebugHelpers.createFailureHandler(onFailure));
                return;
            default:
                SessionServiceStub stub = (SessionServiceStub) this.target;
                ControllerCallback callback = (ControllerCallback) this.first;
                CallerIdentity pending = (CallerIdentity) this.second;
                ConnectRequest request = (ConnectRequest) this.third;
                boolean cancellable = this.flag;
                // The callback leaves the pending set before any connect attempt, so it is no
                // longer pending even when every step below returns early or fails.
                stub.pendingControllers.remove(callback);
                boolean hasSession = false;
                try {
                    MediaSessionService service = (MediaSessionService) stub.serviceRef.get();
                    // Returning here still runs the finally block, and hasSession is still false,
                    // so the controller gets onDisconnected.
                    if (service == null) {
                        return;
                    }
                    int controllerVersion = request.controllerVersion;
                    ResultCallback connectionInfo = new ResultCallback(pending, request.version, controllerVersion, cancellable, new VersionedCallback(callback, controllerVersion), request.extras);
                    try {
                        SessionHandle session = service.f();
                        if (session == null) {
                            return;
                        }
                        service.a(session);
                        // The flag is set before connect, so if connect throws, the exception is
                        // logged and the finally block sends no disconnect.
                        hasSession = true;
                        session.impl.connector.connect(callback, connectionInfo);
                    } catch (Exception e) {
                        MediaLog.warn("Failed to add a session to session service", e);
                    }
                } finally {
                    // Tell the controller it is disconnected unless a session took it over
                    if (!hasSession) {
                        try {
                            // A RemoteException from reaching the controller is swallowed so run()
                            // returns normally.
                            callback.onDisconnected();
                        } catch (RemoteException e) {
                        }
                    }
                }
                return;
        }
    }
}
