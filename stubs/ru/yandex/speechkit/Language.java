// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): a language, by its code.
package ru.yandex.speechkit;

public class Language {
    public static final Language ENGLISH = new Language("en-US");
    public static final Language RUSSIAN = new Language("ru-RU");
    public static final Language TURKISH = new Language("tr-TR");
    public static final Language UKRAINIAN = new Language("uk-UA");

    private final String value;

    public Language(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Language && value.equals(((Language) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
