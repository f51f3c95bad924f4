// Stand-in for the RuStore SDK (ru.rustore.sdk): app store, answers no update.
package ru.rustore.sdk.appupdate.model;

public class InstallState {
}
