package ru.yandex.androidkeyboard.inputmethod.spellcheck

/** The keyboard's spell checker settings screen, opened from the system's spell checker settings. */
class SpellCheckerSettingsActivity : YandexKeyboardSpellCheckerSettingsActivity()
