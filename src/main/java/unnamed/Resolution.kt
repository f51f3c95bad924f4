package unnamed

/**
 * @param incident обрабатываемый дефект
 */
data class Resolution(val incident: Incident, val timeToResolveMs: Long, val sourceIndexDelta: Int?)
