package unnamed

/** The model of a UI component; ImageParams is one. */
open class ComponentModel
