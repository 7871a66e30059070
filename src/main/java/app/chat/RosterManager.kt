/*
 * Holds one shared wrapper around the Smack roster of an XMPP connection, created and loaded by
 * getOrCreate and then read through getInstance and getRosterEntries.
 */
package app.chat

import android.util.Log
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.roster.Roster
import org.jivesoftware.smack.roster.RosterEntry

class RosterManager
{

    private val TAG = "RosterManager"

    var roster: Roster? = null

    companion object Factory
    {
        private var instance: RosterManager? = null

        // Returns null until getOrCreate has run.
        @Synchronized
        fun getInstance(): RosterManager? {
            return instance
        }

        // Only the first call loads the roster; later calls return the existing instance and
        // ignore their connection argument.
        @Synchronized
        fun getOrCreate(connection:XMPPConnection): RosterManager
        {
            if(instance==null)
            {
                instance = RosterManager()
                instance!!.loadRoster(connection)
            }
            return instance!!
        }
    }

    // Binds the connection's roster and logs each entry's name, type and address class.
    private fun loadRoster(connection: XMPPConnection)
    {
        roster = Roster.getInstanceFor(connection)
        val entries = roster?.entries
        entries?.let {
            for (entry in it) {
                Log.e(TAG,"name : " + entry.name)
                Log.e(TAG,"type : " + entry.type)
                Log.e(TAG,"name : " + entry.jid::class.simpleName)
            }
        }
    }

    fun getRosterEntries(): Collection<RosterEntry>?
    {
        return roster?.entries
    }

}
