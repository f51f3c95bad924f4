/*
 * Handles vocalizer actions, with kind choosing the branch. Kind 0 applies a localization action
 * to the provided LocalizationCapability. Other kinds either start synthesis or, for
 * DefaultTier.DEFAULT, cancel it and drop the listener. A null localization action or any other
 * vocalizer action is reported as an unexpected case.
 */
package unnamed

class VocalizerActionHandler(
    val vocalizerProvider: LazyValueHolder,
    val kind: Byte,
) : ActionHandler {

    override suspend operator fun invoke(action: Action) = when (kind.toInt()) {
        0 -> {
            // The provider is resolved before the null check, so a null action still triggers
            // get().
            val localizationAction = action as LocalizationAction?
            val vocalizer = vocalizerProvider.get() as LocalizationCapability
            if (localizationAction != null) {
                vocalizer.setLocalization(localizationAction.localization)
                Unit
            } else {
                ErrorReporter3.unexpectedCase()
            }
        }
        else -> {
            val vocalizerAction = action as VocalizerAction
            val vocalizer = vocalizerProvider.get() as VocalizerCapability
            when (vocalizerAction) {
                is SynthesizeAction -> {
                    val source = vocalizerAction.request
                    val listener = SynthesisListener()
                    listener.request = source
                    Logger6.trace()
                    // The listener and the settings are installed before synthesize is called, so
                    // both are in place when synthesis starts.
                    vocalizer.setListener(listener)
                    val warmupSettings = VoiceSettings()
                    warmupSettings.voice = source.context as String
                    Logger6.trace()
                    val textSetting = TextSetting()
                    textSetting.value = source.path as String
                    Logger6.trace()
                    val settings = VocalizerSettings()
                    settings.mode = DefaultMode
                    settings.voiceSettings = warmupSettings
                    settings.format = DefaultFormat
                    settings.quality = VoiceQuality.DEFAULT
                    settings.textSetting = textSetting
                    settings.url = "wss://voice-proxy.example/uni.ws"
                    settings.extra = ""
                    Logger6.trace()
                    vocalizer.setVocalizerSettings(settings)
                    // level indexes the enum's declaration order, and a value outside that range
                    // throws ArrayIndexOutOfBoundsException.
                    val options = SynthesisOptions.values()[source.level]
                    vocalizer.synthesize(source.view as String, options, source.target as String)
                }
                DefaultTier.DEFAULT -> {
                    vocalizer.cancel()
                    vocalizer.removeListener()
                }
                else -> ErrorReporter3.unexpectedCase()
            }
            Unit
        }
    }
}
