package unnamed

/** When a directive may run: in the background, only with the top context, or with any context. */
data class ExecutionContext(
    val shouldRemainInBackground: Boolean,
    val whenTopContext: Boolean,
    val whenAnyContext: Boolean,
)
