/*
 * Gathers a member, a ContextDetailPro mode, toolbar option strings, a
 * CareTeamActionManager.ShowProODSListener and a patient worklist. It also holds the
 * isMedecinTraitant flag, false by default, and an optional current case.
 */
package fr.jaltetra.ideocm.care_team.objects

import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase
import fr.jaltetra.ideocm.care_team.managers.CareTeamActionManager
import fr.jaltetra.ideocm.core.database.objects.CaseObject_Couchbase
import fr.jaltetra.ideocm.core.objects.PatientWorklist

class InputCareTeamProDetail(
    val member: MemberObject_Couchbase,
    val context: ContextDetailPro,
    val optionOdsToolbar: MutableList<String>,
    val showProODSListener: CareTeamActionManager.ShowProODSListener,
    val patientWorklist: PatientWorklist,
    val isMedecinTraitant: Boolean = false,
    val currentCase: CaseObject_Couchbase? = null,
) {
    /**
     * Two modes, showInfoPro and addPro, are chosen by whichever code builds this input.
     */
    enum class ContextDetailPro {
        showInfoPro, addPro
    }
}
