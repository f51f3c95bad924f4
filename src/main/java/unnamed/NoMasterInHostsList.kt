/*
 * Error value naming a master host and the list of installed hosts, compared, hashed and printed
 * by those two fields. The hash is 31 times master's hash plus the list's hash.
 */
package unnamed

class NoMasterInHostsList : HostsError() {
    lateinit var master: String
    lateinit var installedHosts: ArrayList<*>

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is NoMasterInHostsList) {
                if (master == other.master && installedHosts == other.installedHosts) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val base = master.hashCode() * 31
        return installedHosts.hashCode() + base
    }

    override fun toString(): String = "NoMasterInHostsList(master=" + master + ", installedHosts=" + installedHosts + ")"
}
