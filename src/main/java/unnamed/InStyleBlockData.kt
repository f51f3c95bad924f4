package unnamed

/** The "data" object of an in-style block; Gson fills it. */
class InStyleBlockData
