package unnamed;

/** The value that SuspendResultContinuation3 saves across a suspension. It has no member, as none is called. */
public class CameraCallbackTask2 {
}
