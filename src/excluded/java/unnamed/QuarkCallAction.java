/*
 * Wraps one native bridge call as a zero-argument function, so it can be passed wherever a
 * Function0 is expected. The opcode is fixed at construction and selects which static
 * QuarkNativeImpl bridge method invoke calls. The handle field is passed to that call, so it must
 * be assigned before invoke runs. Each invocation repeats the native call, and no result is
 * cached.
 */
package unnamed;

import com.yandex.quark.jni.QuarkNativeImpl;

import kotlin.jvm.functions.Function0;

public final class QuarkCallAction implements Function0 {
    public final byte opcode;
    public QuarkNativeImpl handle;

    public QuarkCallAction(byte opcode) {
        this.opcode = opcode;
    }
    @Override
    public final Object invoke() {
        // Opcodes 0 to 19 each map to exactly one bridge method and return its result unchanged;
        // for example, opcode 19 returns whatever bridgeStop yields for the handle.
        switch (opcode) {
            case 0:
                return QuarkNativeImpl.bridgeRegisterDeviceInBackend(handle);
            case 1:
                return QuarkNativeImpl.bridgeStart(handle);
            case 2:
                return QuarkNativeImpl.bridgeInitializationContext(handle);
            case 3:
                return QuarkNativeImpl.bridgeAliceCapability(handle);
            case 4:
                return QuarkNativeImpl.bridgeComponent(handle);
            case 5:
                return QuarkNativeImpl.bridgeArpcClientPointer(handle);
            case 6:
                return QuarkNativeImpl.bridgeAtsCallsContextPointer(handle);
            case 7:
                return QuarkNativeImpl.bridgeIosdkContextPointer(handle);
            case 8:
                return QuarkNativeImpl.bridgeAudioTranscriptionContextPointer(handle);
            case 9:
                return QuarkNativeImpl.bridgeFilePlayer(handle);
            case 10:
                return QuarkNativeImpl.bridgeAliceProCapability(handle);
            case 11:
                return QuarkNativeImpl.bridgeLocalizer(handle);
            case 12:
                return QuarkNativeImpl.bridgeLocatorInner(handle);
            case 13:
                return QuarkNativeImpl.bridgeStreamingHandler(handle);
            case 14:
                return QuarkNativeImpl.bridgeStreamingResponseAutoCompletion(handle);
            case 15:
                return QuarkNativeImpl.bridgeVolumeListener(handle);
            case 16:
                return QuarkNativeImpl.bridgeScenarioTimings(handle);
            case 17:
                return QuarkNativeImpl.bridgeDirectiveHandlerStorage(handle);
            case 18:
                return QuarkNativeImpl.bridgeDirectiveSequencer(handle);
            case 19:
                return QuarkNativeImpl.bridgeStop(handle);
            // Any opcode outside 0 to 19 still calls bridgeAddEndpoint with the handle, then
            // throws instead of returning, so invoke yields no value on this path.
            default:
                QuarkNativeImpl.bridgeAddEndpoint(handle);
                throw null;
        }
    }
}
