/*
 * Holds the observable values that describe player state, and each observe method returns the
 * instance held in its matching field. Every field is lateinit, so it must be assigned before its
 * getter or any method that reads it runs; otherwise an UninitializedPropertyAccessException is
 * thrown. applyCommand and applyNormalizationData both call ThreadGuard.check first. applyCommand
 * forwards only the position to the sink and does not read the command. applyNormalizationData
 * decides which loudness data applies and pushes it into the normalization engine.
 */
package unnamed

class NormalizationStateHolder : PlayerStateSource, NormalizationSource {

    lateinit var logTag: String

    lateinit var stateFlow: MutableObservableValue

    lateinit var progressFlow: MutableObservableValue

    lateinit var volumeFlow: MutableObservableValue

    lateinit var speedFlow: MutableObservableValue

    lateinit var flowSnapshot: MutableObservableValue

    lateinit var errorFlow: MutableObservableValue

    lateinit var volumeCommandsFlow: MutableObservableValue

    lateinit var bufferingFlow: MutableObservableValue

    lateinit var durationFlow: MutableObservableValue

    lateinit var normalizationFlow: MutableObservableValue

    lateinit var normalizationEngine: NormalizationEngine

    lateinit var sink: PositionSink

    override fun applyCommand(command: PlaybackCommand, position: Int) {
        ThreadGuard.check()
        this.sink.send(position)
    }

    override fun observeDuration(): ObservableValue {
        return this.durationFlow
    }

    override fun observeSpeed(): ObservableValue {
        return this.speedFlow
    }

    override fun observeState(): ObservableValue {
        return this.stateFlow
    }

    override fun observeProgress(): ObservableValue {
        return this.progressFlow
    }

    override fun observeBuffering(): ObservableValue {
        return this.bufferingFlow
    }

    override fun observeVolume(): ObservableValue {
        return this.volumeFlow
    }

    override fun observeVolumeCommands(): ObservableValue {
        return this.volumeCommandsFlow
    }

    override fun observeErrors(): ObservableValue {
        return this.errorFlow
    }

    override fun observeSnapshot(): ObservableValue {
        return this.flowSnapshot
    }

    override fun observeNormalization(): ObservableValue {
        return this.normalizationFlow
    }

    fun applyNormalizationData(loudnessData: TrackLoudnessData?, pollInterval: Long, saveInterval: Long) {
        ThreadGuard.check()
        // Logs at level 3. Null data is concatenated into the message as the text null.
        Logs.log(3, logTag, null, "Applying new normalization data " + loudnessData)
        // Normalization only applies when the track has not been gained yet
        val normalization = if (loudnessData != null && loudnessData.gained == false) {
            loudnessData.loudnessNormalizationData
        } else {
            // Reached for null data and for any gained value other than false, which clears the
            // engine's normalization.
            null
        }
        val normalizationEngine = this.normalizationEngine
        // The field is set before update, so the update call sees the new normalization together
        // with the poll and save intervals.
        normalizationEngine.normalization = normalization
        normalizationEngine.update(pollInterval, saveInterval)
    }
}
