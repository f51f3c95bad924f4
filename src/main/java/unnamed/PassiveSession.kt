/*
 * Immutable session record bundling its id, expected analytics options, description, wave type and
 * optional pending seeds.
 */
package unnamed

public data class PassiveSession(
    public val id: SessionId,
    public val expectedAnalyticsOptions: AnalyticsOptions,
    public val description: SessionDescription,
    public val waveType: WaveType,
    public val pendingSeeds: PendingSeeds?,
) : PassiveSessionApi, PassiveSessionMarker
