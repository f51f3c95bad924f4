package unnamed

/**
 * The music backend's envelope around the result of a call.
 */
class ApiResponse<T>
