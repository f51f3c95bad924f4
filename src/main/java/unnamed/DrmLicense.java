package unnamed;

/**
 * How a player obtains the license of protected content.
 */
public interface DrmLicense {
}
