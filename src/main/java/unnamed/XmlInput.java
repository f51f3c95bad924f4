package unnamed;

/**
 * The XML that an attachment request is parsed from.
 */
public interface XmlInput {}
