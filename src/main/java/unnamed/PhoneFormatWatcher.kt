package unnamed

import android.telephony.PhoneNumberFormattingTextWatcher

/** Formats a phone number as it is typed, in the device's country's form. */
class PhoneFormatWatcher : PhoneNumberFormattingTextWatcher()
