/*
 * Boolean debug-panel parameter with two concrete forms: Command, which also holds optional on and
 * off command strings, and Preference, which holds only the flag. Each form reports its own
 * parameter type and compares and hashes only within its own class. Each also writes its fields to
 * a Parcel after the base data, encoding enabled as 1 or 0.
 */
package com.yandex.browser.debugpanel.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.DebugPanelParameterType
import unnamed.SwitchCommandCreator
import unnamed.SwitchPreferenceCreator

abstract class SwitchDebugPanelParameter(
    name: String,
    key: String,
    @JvmField val enabled: Boolean
) : PreferenceDebugPanelParameter(name, key) {
    open class Command(
        name: String,
        key: String,
        enabled: Boolean
    ) : SwitchDebugPanelParameter(name, key, enabled), Parcelable {
        final override val type: DebugPanelParameterType
            get() = DebugPanelParameterType.SWITCH_COMMAND

        final override fun describeContents() = 0

        /**
         * A Preference never equals a Command with the same name, key and flag, because each form
         * checks only against its own class.
         */
        final override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return when (other) {
                is Command -> {
                    name == other.name &&
                            key == other.key &&
                            enabled == other.enabled &&
                            onCommand == other.onCommand &&
                            offCommand == other.offCommand
                }
                else -> false
            }
        }

        /**
         * onCommand and offCommand are mutable yet feed the hash, so changing them while the
         * object sits in a hash-based collection leaves it under a stale hash; a null command
         * contributes 0.
         */
        final override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + key.hashCode()
            result = 31 * result + enabled.hashCode()
            result = 31 * result + (onCommand?.hashCode() ?: 0)
            result = 31 * result + (offCommand?.hashCode() ?: 0)
            return result
        }

        /**
         * Set after construction; the constructor does not take the command strings.
         */
        @JvmField
        var onCommand: String? = null

        @JvmField
        var offCommand: String? = null

        /**
         * enabled is written last, after both command strings, unlike the constructor order; for
         * enabled = true the final int is 1.
         */
        final override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(name)
            dest.writeString(key)
            dest.writeString(onCommand)
            dest.writeString(offCommand)
            dest.writeInt((if (enabled) 1 else 0))
        }

        companion object {
            @JvmField
            val CREATOR = SwitchCommandCreator()
        }
    }

    open class Preference(
        name: String,
        key: String,
        enabled: Boolean
    ) : SwitchDebugPanelParameter(name, key, enabled), Parcelable {
        final override val type: DebugPanelParameterType
            get() = DebugPanelParameterType.SWITCH_PREFERENCE

        final override fun describeContents() = 0

        final override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return when (other) {
                is Preference -> {
                    name == other.name &&
                            key == other.key &&
                            enabled == other.enabled
                }
                else -> false
            }
        }

        final override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + key.hashCode()
            result = 31 * result + enabled.hashCode()
            return result
        }

        /**
         * Same layout as Command without the command strings: name, key, then enabled as 1 or 0.
         */
        final override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(name)
            dest.writeString(key)
            dest.writeInt((if (enabled) 1 else 0))
        }

        companion object {
            @JvmField
            val CREATOR = SwitchPreferenceCreator()
        }
    }
}
