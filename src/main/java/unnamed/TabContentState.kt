package unnamed

/** The content state of a tab (its page state) as the tab's saved data carries it. */
open class TabContentState
