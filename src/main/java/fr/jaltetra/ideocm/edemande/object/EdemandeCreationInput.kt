package fr.jaltetra.ideocm.edemande.`object`

import androidx.annotation.Keep
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.edemande.database.objects.RequestObject_Couchbase

/*
EdemandeCreationInput protege par @Keep
 */
@Keep
class EdemandeCreationInput(
    val request: RequestObject_Couchbase?,
    /**
     * Si on doit demander en creation ou modification d'une eDemande sur laquelle un patient est concerne
     */
    val patientWorklist: PatientWorklist?
)
