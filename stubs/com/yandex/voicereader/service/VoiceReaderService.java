// Stand-in for the maker's VoiceReader (com.yandex.voicereader).
package com.yandex.voicereader.service;

public class VoiceReaderService {
    public Object clients;
    public Object currentDescription;
    public Object notificationHelper;
    public static int serviceState;
    public Object sessionToken;
    public void stopForeground(int p0) {
    }
    public void stopSelf() {
    }
    public void updatePlaybackState(int p0) {
    }
}
