// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): the flags of voice dialog experiments.
package ru.yandex.speechkit.experiments;

public enum VoiceDialogFlags {
    VD_USE_WEBSOCKET_TRUST_MANAGER("vd_use_websocket_trust_manager");

    private final String key;

    VoiceDialogFlags(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
