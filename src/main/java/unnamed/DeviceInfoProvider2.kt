package unnamed

/**
 * The shape of the device-info source that PushInteractorImpl holds (its deviceInfo field); the
 * interactor calls no member of it, and nothing in the build sets it yet.
 */
interface DeviceInfoProvider2
