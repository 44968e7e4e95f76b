/*
 * Holds a patient id and a PatientRelativesInteractor.PatientRelativesListener; isReturnInfo
 * (default true) and showWorklistNavBar (default false) can be changed after construction, while
 * isFromWorklist cannot.
 */
package fr.jaltetra.ideocm.patientRelatives.objects

import fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesInteractor

class PatientRelativesListInput constructor(
    val patientId: Long,
    var isReturnInfo: Boolean = true,
    var showWorklistNavBar: Boolean = false,
    val isFromWorklist: Boolean = false,
    val listener: PatientRelativesInteractor.PatientRelativesListener
)
