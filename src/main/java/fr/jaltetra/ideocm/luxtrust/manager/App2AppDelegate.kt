/*
 * Declares one callback, onApp2AppCallback, which receives an optional Uri that implementers must
 * handle even when it is null.
 */
package fr.jaltetra.ideocm.luxtrust.manager

import android.net.Uri

interface App2AppDelegate {

    fun onApp2AppCallback( uri : Uri? )
}
