/*
 * Launches, in the receiver scope, a coroutine loading the interactor's offer nomenclature;
 * returns its Job.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchOfferNomenclature(
    interactor: ODSRecordInteractor
) : Job = launch {
    interactor.getNomenclatureOffer()
}
