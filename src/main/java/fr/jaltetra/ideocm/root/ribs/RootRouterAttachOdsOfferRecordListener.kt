/*
 * Gives an ODS record screen fixed answers: action clicks do nothing and the select button stays
 * enabled.
 */
package fr.jaltetra.ideocm.root.ribs

import android.content.Context

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor

internal class RootRouterAttachOdsOfferRecordListener(private val appContext: Context): ODSMasterInteractor.ODSRecordCustomListener {

    override fun onActionClick(actionId: String) {
        // Do nothing
    }

    override fun onButtonTitleRequest(): Pair<String, String> {
        // Resources are read on each call; the pair holds the checked title first, then the
        // unchecked one.
        return Pair(
                appContext.getString(R.string.checked_title),
                appContext.getString(R.string.unchecked_title))
    }

    override fun onActiveSelectButton(): Boolean {
        return true
    }
}
