package unnamed;

/**
 * Restores a playback queue; a service controller is configured with one.
 */
public class QueueRestoreFacade {
}
