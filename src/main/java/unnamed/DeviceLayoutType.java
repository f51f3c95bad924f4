package unnamed;

/**
 * The layout class of the device that DeviceTypeResolver gives from the window's width and height
 * classes; UNDEFINED for a width class it does not know. (DeviceType is a protobuf enum here.)
 */
public enum DeviceLayoutType {
    UNDEFINED,
    PHONE_DEFAULT_PORTRAIT,
    PHONE_LARGE_PORTRAIT,
    PHONE_LANDSCAPE,
    TABLET_SMALL_PORTRAIT,
    TABLET_LARGE_PORTRAIT,
    TABLET_SMALL_LANDSCAPE,
    TABLET_LARGE_LANDSCAPE
}
