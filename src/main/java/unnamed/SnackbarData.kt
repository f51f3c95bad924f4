package unnamed

/**
 * The type that AuthorizedState names for the snackbar it shows. It has no member, as none is
 * called so far.
 */
interface SnackbarData
