package unnamed;

/** Listener that a VolumeManager is given to report volume changes to. */
public class VolumeListener {
}
