package unnamed;

/**
 * The type of a clipboard item, as the clipboard panel reports it (EventTracker sends the
 * lower-cased name). Only the constant that callers name.
 */
public enum ClipboardItemType {
    TEXT
}
