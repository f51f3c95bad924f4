package unnamed

/** The "viewAllAction" object of a block; Gson fills it. */
class ViewAllAction
