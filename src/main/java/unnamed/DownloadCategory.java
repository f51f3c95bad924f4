package unnamed;

/**
 * A category of downloads.
 */
public final class DownloadCategory {
}
