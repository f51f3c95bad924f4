/*
 * Holds two InstanceState2 values, a controller and a state int. initController gives the instance
 * a kind-8 CameraCallbackTask that wraps a ControllerCallback bound to that instance.
 */
package unnamed;

public final class SessionHolder5 {
    public InstanceState2 composeMeasureContext;
    public InstanceState2 secondaryMeasureContext;
    public CameraCallbackTask controller;
    public int state;

    public static void initController(SessionHolder5 instance) {
        ControllerCallback controllerCallback = new ControllerCallback(instance);
        instance.controller = new CameraCallbackTask((byte) 8, controllerCallback);
    }
}
