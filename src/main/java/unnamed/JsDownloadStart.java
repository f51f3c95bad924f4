package unnamed;

/**
 * The start of a download that a page's script reports, as JsDownloadStartSerializer reads and
 * writes it: the message type and the id of the download.
 */
public final class JsDownloadStart {
    public String type;
    public long downloadId;
}
