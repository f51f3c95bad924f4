package unnamed;

/** Data attached to a WebContents under its class, made once per WebContents by a factory. */
public interface WebContentsAttachment {
}
