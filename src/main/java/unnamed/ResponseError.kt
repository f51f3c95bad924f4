package unnamed

/** The "error" object of a values response; Gson fills it. */
class ResponseError
