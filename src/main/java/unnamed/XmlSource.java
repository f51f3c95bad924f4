package unnamed;

/**
 * One source of XML for an attachment request: the active one, its provider or a stored string.
 */
public interface XmlSource {}
