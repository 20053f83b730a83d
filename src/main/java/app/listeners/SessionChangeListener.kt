/*
 * Callback contract with one method, passed the name of the table that changed.
 */
package app.listeners

interface SessionChangeListener {
    fun onSessionChanged(table: String)
}
