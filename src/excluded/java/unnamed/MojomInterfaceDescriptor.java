/*
 * Describes one of thirty Mojo interfaces chosen by classId. The same number picks the fully
 * qualified interface name, the proxy built around a MessageReceiver, and the stub that wraps a
 * local implementation. Numbers 0 through 28 have their own cases, and every other value, such as
 * 29, takes the default branch, which is PortalAuthBackend. The three switches run in parallel, so
 * a new interface needs a case with the same number in each one, or the default answers for it in
 * all three.
 */
package unnamed;

public final class MojomInterfaceDescriptor extends AnnotationUtils {
    /**
     * Fixed at construction and the only state, so one instance always describes the same
     * interface.
     */
    public final byte classId;

    public MojomInterfaceDescriptor(byte classId) {
        this.classId = classId;
    }

    @Override
    public final String getInterfaceName() {
        switch (this.classId) {
            case 0:
                return "media.mojom.AndroidOverlayClient";
            case 1:
                return "media.mojom.AndroidOverlayProvider";
            case 2:
                return "media.mojom.AndroidOverlay";
            case 3:
                return "turboapps_api.mojom.AppBackend";
            case 4:
                return "turboapps_api.mojom.AppForceUpdateUIDelegate";
            case 5:
                return "turboapps_api.mojom.AppPinBackend";
            case 6:
                return "turboapps_api.mojom.AppProfileBackend";
            case 7:
                return "turboapps_api.mojom.AppReportingBackend";
            case 8:
                return "turboapps_api.mojom.AppsFlyerBackend";
            case 9:
                return "turboapps_api.mojom.AuthBackend";
            case 10:
                return "blink.mojom.Authenticator";
            case 11:
                return "shape_detection.mojom.BarcodeDetectionProvider";
            case 12:
                return "shape_detection.mojom.BarcodeDetection";
            case 13:
                return "blink.mojom.BlobReaderClient";
            case 14:
                return "blink.mojom.Blob";
            case 15:
                return "turboapps_api.mojom.MetricaBackend";
            case 16:
                return "neuroedit.mojom.NeuroEditorHandlerMobileFactory";
            case 17:
                return "neuroedit.mojom.NeuroEditor";
            case 18:
                return "neuro_api.mojom.NeuroTranslateBackend";
            case 19:
                return "device.mojom.NFCClient";
            case 20:
                return "device.mojom.NFC";
            case 21:
                return "neuro_api.mojom.OmniboxSubmitTextReceiver";
            case 22:
                return "passport_mobile_api.mojom.PassportApiService";
            case 23:
                return "payments.mojom.PaymentRequestClient";
            case 24:
                return "payments.mojom.PaymentRequest";
            case 25:
                return "personal_data.mojom.PersonalDataPageHandler";
            case 26:
                return "personal_data.mojom.PersonalDataPage";
            case 27:
                return "turboapps_api.mojom.PortalAuthBackendObservable";
            case 28:
                return "turboapps_api.mojom.PortalAuthBackendObserver";
            default:
                return "turboapps_api.mojom.PortalAuthBackend";
        }
    }

    @Override
    public final AbstractStreamHolder createImpl(RouterDeps routerDeps, MessageReceiver receiver) {
        switch (this.classId) {
            case 0:
                return new AndroidOverlayClientProxy(routerDeps, receiver);
            case 1:
                return new AndroidOverlayProviderProxy(routerDeps, receiver);
            case 2:
                return new RectProxy(routerDeps, receiver);
            case 3:
                return new SyncSession(routerDeps, receiver);
            case 4:
                return new AppForceUpdateUiDelegateProxy(routerDeps, receiver);
            case 5:
                return new AppPinBackendProxy(routerDeps, receiver);
            case 6:
                return new AppProfileBackendProxy(routerDeps, receiver);
            case 7:
                return new AppReportingBackendProxy(routerDeps, receiver);
            case 8:
                return new AppsFlyerBackendProxy(routerDeps, receiver);
            case 9:
                return new AuthBackendProxy(routerDeps, receiver);
            case 10:
                return new AuthenticatorProxy(routerDeps, receiver);
            case 11:
                return new BarcodeDetectionProviderProxy(routerDeps, receiver);
            case 12:
                return new BarcodeDetectionProxy(routerDeps, receiver);
            case 13:
                return new BlobReaderClientProxy(routerDeps, receiver);
            case 14:
                return new BlobProxy(routerDeps, receiver);
            case 15:
                return new MetricaBackendProxy(routerDeps, receiver);
            case 16:
                return new NeuroEditorHandlerMobileFactoryProxy(routerDeps, receiver);
            case 17:
                return new NeuroEditorProxy(routerDeps, receiver);
            case 18:
                return new NeuroTranslateBackendProxy(routerDeps, receiver);
            case 19:
                return new NfcClientProxy(routerDeps, receiver);
            case 20:
                return new NfcProxy(routerDeps, receiver);
            case 21:
                return new OmniboxSubmitTextReceiverProxy(routerDeps, receiver);
            case 22:
                return new PassportApiServiceProxy(routerDeps, receiver);
            case 23:
                return new PaymentRequestClientProxy(routerDeps, receiver);
            case 24:
                return new PaymentRequestProxy(routerDeps, receiver);
            case 25:
                return new PersonalDataPageHandlerProxy(routerDeps, receiver);
            case 26:
                return new PersonalDataPageProxy(routerDeps, receiver);
            case 27:
                return new PortalAuthBackendObservableProxy(routerDeps, receiver);
            case 28:
                return new PortalAuthBackendObserverProxy(routerDeps, receiver);
            default:
                return new PortalAuthBackendProxy(routerDeps, receiver);
        }
    }

    @Override
    public final InterfaceStub createStub(RouterDeps routerDeps, MojomInterface impl) {
        switch (this.classId) {
            case 0:
                return new MojomInterfaceStub(routerDeps, (AndroidOverlayClientProxy) impl, 0, (byte) 0);
            case 1:
                return new MojomInterfaceStub(routerDeps, (AndroidOverlayProvider) impl, 0, (byte) 1);
            case 2:
                return new MojomInterfaceStub(routerDeps, (BoundsListener) impl, 0, (byte) 2);
            case 3:
                return new MojomInterfaceStub(routerDeps, (SyncListener) impl, 0, (byte) 3);
            case 4:
                return new MojomInterfaceStub(routerDeps, (AppForceUpdateUiDelegate) impl, 0, (byte) 4);
            case 5:
                return new MojomInterfaceStub(routerDeps, (AppPinBackend) impl, 0, (byte) 5);
            case 6:
                return new MojomInterfaceStub(routerDeps, (AppProfileBackend) impl, 0, (byte) 6);
            case 7:
                return new MojomInterfaceStub(routerDeps, (AppReportingBackend) impl, 0, (byte) 7);
            case 8:
                return new MojomInterfaceStub(routerDeps, (AppsFlyerBackend) impl, 0, (byte) 8);
            case 9:
                return new MojomInterfaceStub(routerDeps, (AuthBackend) impl, 0, (byte) 9);
            case 10:
                return new MojomInterfaceStub(routerDeps, (Authenticator) impl, 0, (byte) 10);
            case 11:
                return new MojomInterfaceStub(routerDeps, (BarcodeDetectionProvider) impl, 0, (byte) 11);
            case 12:
                return new MojomInterfaceStub(routerDeps, (BarcodeDetection) impl, 0, (byte) 12);
            case 13:
                return new MojomInterfaceStub(routerDeps, (ProgressListener5) impl, 0, (byte) 13);
            case 14:
                return new MojomInterfaceStub(routerDeps, (BlobProxy) impl, 0, (byte) 14);
            // From this case on, the byte passed to the stub differs from classId: case 15 passes
            // 16, case 20 passes 22 and case 27 passes 29. Each byte has to be read from its own
            // case, not worked out from classId.
            case 15:
                return new MojomInterfaceStub(routerDeps, (MetricaBackend) impl, 0, (byte) 16);
            case 16:
                return new MojomInterfaceStub(routerDeps, (NeuroEditorHandlerMobileFactoryProxy) impl, 0, (byte) 17);
            case 17:
                return new MojomInterfaceStub(routerDeps, (NeuroEditorProxy) impl, 0, (byte) 18);
            case 18:
                return new MojomInterfaceStub(routerDeps, (NeuroTranslateBackendProxy) impl, 0, (byte) 19);
            case 19:
                return new MojomInterfaceStub(routerDeps, (NfcClientProxy) impl, 0, (byte) 20);
            case 20:
                return new MojomInterfaceStub(routerDeps, (Nfc) impl, 0, (byte) 22);
            case 21:
                return new MojomInterfaceStub(routerDeps, (OmniboxSubmitTextReceiverProxy) impl, 0, (byte) 23);
            case 22:
                return new MojomInterfaceStub(routerDeps, (PassportApiService) impl, 0, (byte) 24);
            case 23:
                return new MojomInterfaceStub(routerDeps, (PaymentRequestClientProxy) impl, 0, (byte) 25);
            case 24:
                return new MojomInterfaceStub(routerDeps, (PaymentRequest) impl, 0, (byte) 26);
            case 25:
                return new MojomInterfaceStub(routerDeps, (PersonalDataPageHandlerProxy) impl, 0, (byte) 27);
            case 26:
                return new MojomInterfaceStub(routerDeps, (PersonalDataPage) impl, 0, (byte) 28);
            case 27:
                return new MojomInterfaceStub(routerDeps, (PortalAuthBackendObservable) impl, 0, (byte) 29);
            // The last two interfaces use PortalAuthStub with selector bytes 0 and 1. These share
            // values with MojomInterfaceStub's bytes 0 and 1 but go to a different class.
            case 28:
                return new PortalAuthStub(routerDeps, (PortalAuthBackendObserverProxy) impl, 0, (byte) 0);
            default:
                return new PortalAuthStub(routerDeps, (PortalAuthBackend) impl, 0, (byte) 1);
        }
    }
}
