/*
 * Adapts the ODSManager nomenclature success and failure callbacks into one function taking a
 * nullable list.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord

import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.NomenclatureProxy

import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager

import timber.log.Timber

class NomenclatureFetcherListener(
    private val onFinished: (nomenclature: List<NomenclatureProxy>?) -> Unit
) : ODSManager.NomenclatureFecther {

    override fun onSuccess(nomenclatureList: List<NomenclatureProxy>) {
        onFinished(nomenclatureList)
    }

    override fun onFail(msg: String) {
        // The failure message is only logged; onFinished gets null with no reason, so null is the
        // only sign of failure.
        Timber.d("DLOG - getNomenclatureListener - onFail - $msg")
        onFinished(null)
    }
}
