/*
 * Builds the rows of a settings screen as a Compose content lambda: kind 0 renders sound settings
 * from a SoundSettings model, and any other kind renders vibration settings from a VibrationItems
 * model, each held in context. Both branches read three state holders: header for the enable flag,
 * anchor for the pulsing flag and modifiers for the slider value. Each row's markers and test tag
 * are keyed by a constant from the model class. The enable switch is emitted whenever the early
 * return is not taken. hideSeparators adds the pulsing switch, and hideSeparatorsForMobileOnly,
 * checked only inside it, adds a third row that is either a slider or a label. The constructor
 * sets only kind, so callers assign the other public fields before invoke runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentBuilder implements Function2 {
    /**
     * Selects the branch in invoke: 0 for sound settings, every other value for vibration
     * settings.
     */
    public final byte kind;
    /**
     * State holder whose PreferenceValue carries a Boolean; its current value sets the pulsing
     * switch, and when true it turns the third row into a label.
     */
    public AdRenderContext anchor;
    /**
     * Cast to SoundSettings when kind is 0 and to VibrationItems otherwise, so it must hold the
     * type matching kind or invoke throws ClassCastException.
     */
    public SettingsModel context;
    /**
     * When false, invoke stops after the enable switch and neither later row appears.
     */
    public boolean hideSeparators;
    /**
     * Read only when hideSeparators is true; when set, it adds the volume or intensity row.
     */
    public boolean hideSeparatorsForMobileOnly;
    /**
     * State holder for the enable flag: its Boolean sets the enable switch, is passed into the
     * pulsing switch call, and must be true for a slider to appear.
     */
    public AdRenderContext header;
    /**
     * Passed to JsonListParser.markersFor with each row's key to get that row's markers list.
     */
    public Map mobileFor;
    /**
     * State holder whose PreferenceValue becomes the slider value: mapped through the volume range
     * for sound, passed unchanged for vibration.
     */
    public AdRenderContext modifiers;

    public ComposableContentBuilder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                AdRenderContext anchor = this.anchor;
                AdRenderContext header = this.header;
                Map mobileFor = this.mobileFor;
                SoundSettings interactions = (SoundSettings) this.context;
                // When the low two bits of the second argument equal 2 and B() returns true, U()
                // is called and no rows are emitted; any other pattern, such as 0 or 3, always
                // goes on to emit rows.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.U();
                        return Unit.INSTANCE;
                    }
                }
                String enableDescription = CommonUtils2.stringResource(composer, R.string.soundsettings_enable);
                boolean enabled = ((Boolean) ((PreferenceValue) header.getValue()).current()).booleanValue();
                ToggleHandler onEnableChanged = interactions.onEnableChanged;
                String enableKey = SoundSettings.ENABLE_KEY;
                // The enable switch passes false where the pulsing switch passes the enable flag,
                // and uses 192 as its last argument where the pulsing switch uses 64.
                JsonListParser.settingsSwitch(enableDescription, null, enabled, onEnableChanged, JsonListParser.markersFor(enableKey, mobileFor), JsonListParser.testTag(enableKey), null, false, composer, 48, 192);
                if (this.hideSeparators) {
                    // File.request runs before each row after the first, so with both flags true
                    // it is called twice.
                    File.request(null, composer, 0);
                    String pulsingDescription = CommonUtils2.stringResource(composer, R.string.soundsettings_pulsing);
                    boolean pulsing = ((Boolean) ((PreferenceValue) anchor.getValue()).current()).booleanValue();
                    ToggleHandler onPulsingChanged = interactions.onPulsingChanged;
                    String pulsingKey = SoundSettings.PULSING_KEY;
                    List pulsingMarkers = JsonListParser.markersFor(pulsingKey, mobileFor);
                    boolean pulsingEnabled = ((Boolean) ((PreferenceValue) header.getValue()).current()).booleanValue();
                    JsonListParser.settingsSwitch(pulsingDescription, null, pulsing, onPulsingChanged, pulsingMarkers, JsonListParser.testTag(pulsingKey), null, pulsingEnabled, composer, 48, 64);
                    if (this.hideSeparatorsForMobileOnly) {
                        File.request(null, composer, 0);
                        String volume_description = CommonUtils2.stringResource(composer, R.string.soundsettings_volume);
                        boolean volumeEnabled = ((Boolean) ((PreferenceValue) header.getValue()).current()).booleanValue();
                        String volumeKey = SoundSettings.VOLUME_KEY;
                        // Slider only when enable is true and pulsing is false; for example,
                        // enable true with pulsing true, or enable false, shows a label with the
                        // same text, markers and test tag instead.
                        if (volumeEnabled && !((Boolean) ((PreferenceValue) anchor.getValue()).current()).booleanValue()) {
                            ComposerImpl composerImpl2 = (ComposerImpl) composer;
                            // Each alternative opens with a0 using its own constant and closes
                            // with q(false); the slider branch nests a second a0 and q(false) pair
                            // around the callback lookup.
                            composerImpl2.a0(440611749);
                            SliderRange volume_range = IconSet.volumeRange;
                            Modifier volume_testTag = JsonListParser.testTag(volumeKey);
                            List tints = JsonListParser.markersFor(volumeKey, mobileFor);
                            // The stored value is converted through the volume range with 0.0f
                            // before display, unlike the intensity slider, which receives the
                            // stored value directly.
                            PreferenceValue volume_value = volume_range.mapRange((PreferenceValue) this.modifiers.getValue(), 0.0f);
                            FinishHandler volume_onFinishChanged = interactions.onVolumeFinished;
                            composerImpl2.a0(-1232688918);
                            boolean changedInstance = composerImpl2.h(interactions) | composerImpl2.h(volume_range);
                            Object first = composerImpl2.O();
                            // A new SwitchLambda4 of kind 3, capturing the model and the range, is
                            // built and handed to k0 only when h returns true for either of them
                            // or O() returns ComposerEmptySlot.VALUE; otherwise the object from
                            // O() is reused as the change callback.
                            if (changedInstance || first == ComposerEmptySlot.VALUE) {
                                SwitchLambda4 rangeMapper = new SwitchLambda4((byte) 3);
                                first = rangeMapper;
                                rangeMapper.first = interactions;
                                rangeMapper.second = volume_range;
                                Logger8.log();
                                composerImpl2.k0(first);
                            }
                            Function1 onVolumeChanged = (Function1) first;
                            composerImpl2.q(false);
                            // The finish callback comes straight from the model, while the change
                            // callback is the SwitchLambda4 obtained above.
                            JsonListParser.settingsSlider(volume_description, tints, volume_value, volume_range, onVolumeChanged, volume_onFinishChanged, volume_testTag, composerImpl2, 0);
                            composerImpl2.q(false);
                        } else {
                            ComposerImpl composerImpl3 = (ComposerImpl) composer;
                            composerImpl3.a0(441594883);
                            JsonListParser.settingsLabel(volume_description, JsonListParser.markersFor(volumeKey, mobileFor), JsonListParser.testTag(volumeKey), composerImpl3, 0);
                            composerImpl3.q(false);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same row structure as kind 0, but with vibration strings, keys and handlers; the
                // third row is intensity instead of volume.
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                AdRenderContext anchor2 = this.anchor;
                VibrationItems interactions2 = (VibrationItems) this.context;
                AdRenderContext header2 = this.header;
                Map mobileFor2 = this.mobileFor;
                if ((intValue2 & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.B()) {
                        composerImpl.U();
                        return Unit.INSTANCE;
                    }
                }
                String enableDescription = CommonUtils2.stringResource(composer2, R.string.vibrationsettings_enable);
                boolean enabled = ((Boolean) ((PreferenceValue) header2.getValue()).current()).booleanValue();
                ToggleHandler onEnableChanged = interactions2.onEnableChanged;
                String enableKey = VibrationItems.ENABLE_KEY;
                JsonListParser.settingsSwitch(enableDescription, null, enabled, onEnableChanged, JsonListParser.markersFor(enableKey, mobileFor2), JsonListParser.testTag(enableKey), null, false, composer2, 48, 192);
                if (this.hideSeparators) {
                    File.request(null, composer2, 0);
                    String pulsingDescription = CommonUtils2.stringResource(composer2, R.string.vibrationsettings_pulsing);
                    boolean pulsing = ((Boolean) ((PreferenceValue) anchor2.getValue()).current()).booleanValue();
                    ToggleHandler onPulsingChanged = interactions2.onPulsingChanged;
                    String pulsingKey = VibrationItems.PULSING_KEY;
                    List pulsingMarkers = JsonListParser.markersFor(pulsingKey, mobileFor2);
                    boolean pulsingEnabled = ((Boolean) ((PreferenceValue) header2.getValue()).current()).booleanValue();
                    JsonListParser.settingsSwitch(pulsingDescription, null, pulsing, onPulsingChanged, pulsingMarkers, JsonListParser.testTag(pulsingKey), null, pulsingEnabled, composer2, 48, 64);
                    if (this.hideSeparatorsForMobileOnly) {
                        File.request(null, composer2, 0);
                        String N = CommonUtils2.stringResource(composer2, R.string.vibrationsettings_intensity);
                        boolean booleanValue2 = ((Boolean) ((PreferenceValue) header2.getValue()).current()).booleanValue();
                        String intensityKey = VibrationItems.INTENSITY_KEY;
                        if (booleanValue2 && !((Boolean) ((PreferenceValue) anchor2.getValue()).current()).booleanValue()) {
                            ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                            composerImpl4.a0(-50587866);
                            Modifier modifier = JsonListParser.testTag(intensityKey);
                            // Both intensity handlers come straight from the model and
                            // IconSet.intensityRange is used as is, so no callback object is
                            // cached here.
                            JsonListParser.settingsSlider(N, JsonListParser.markersFor(intensityKey, mobileFor2), (PreferenceValue) this.modifiers.getValue(), IconSet.intensityRange, interactions2.onIntensityChanged, interactions2.onIntensityFinished, modifier, composerImpl4,
                                    0);
                            composerImpl4.q(false);
                        } else {
                            ComposerImpl composerImpl5 = (ComposerImpl) composer2;
                            composerImpl5.a0(-49851430);
                            JsonListParser.settingsLabel(N, JsonListParser.markersFor(intensityKey, mobileFor2), JsonListParser.testTag(intensityKey), composerImpl5, 0);
                            composerImpl5.q(false);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
