package unnamed

public data class WithActiveSessionId(override val seeds: SeedList, public val sessionId: String) : SeedsHolder {
    /**
     * Reading id before it is assigned throws UninitializedPropertyAccessException.
     */
    public final override lateinit var id: String

    // Hashes the seed items rather than the seeds object itself.
    public override fun hashCode(): Int = seeds.items.hashCode() * 31 + sessionId.hashCode()
}
