package unnamed;

/** Downloads the file that a save-file directive names; kept by SaveFileContinuation. */
public interface FileDownloader {
}
