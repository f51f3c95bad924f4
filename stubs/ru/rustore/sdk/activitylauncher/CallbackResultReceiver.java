// Stand-in for the RuStore SDK (ru.rustore.sdk): app store, answers no update.
package ru.rustore.sdk.activitylauncher;

public class CallbackResultReceiver {
}
