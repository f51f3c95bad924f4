package unnamed

/**
 * What SelectionDelegate is handed on as: a listener whose selection goes to a text field. It has
 * no member, as none is called so far.
 */
interface SelectionChangeListener
