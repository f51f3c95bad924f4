package unnamed;

/**
 * One capture that a camera controller runs and hands its frames to.
 */
public class CaptureRequest2 {}
