// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): a synthesis voice, by its name.
package ru.yandex.speechkit;

public class Voice {
    public static final Voice OKSANA = new Voice("oksana");

    private final String value;

    public Voice(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Voice && value.equals(((Voice) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
