/*
 * A one-method callback with no arguments and no result.
 */
package listeners

interface InternetConnectedInterface {
    fun onInternetConnected()
}
