/*
 * Continues after the user data update: true starts the full app data load with the same callback,
 * and false calls back false directly.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context

class UserRequiredDataResultCallback (
    private val context: Context,
    private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {

    override operator fun invoke(updateUserDataResult: Boolean) {
        if (updateUserDataResult) RootAfterConnectionProcessManager.getAllUsefulAppData(context, callback)
        else callback.invoke(false)
    }
}
