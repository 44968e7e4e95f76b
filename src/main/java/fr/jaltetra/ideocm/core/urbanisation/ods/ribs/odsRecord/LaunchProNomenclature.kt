/*
 * Launches, in the receiver scope, a coroutine loading the interactor's professional nomenclature;
 * the returned Job can cancel it.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchProNomenclature(
    interactor: ODSRecordInteractor
) : Job = launch {
    interactor.getProfessionalNomenclature()
}
