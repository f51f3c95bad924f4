package unnamed

/** The listener that the text editing panel holds until it is destroyed. */
interface EditorPanelCallback
