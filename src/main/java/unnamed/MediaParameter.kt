package unnamed

/** One name=value parameter of a MediaType3. */
data class MediaParameter(val name: String, val value: String)
