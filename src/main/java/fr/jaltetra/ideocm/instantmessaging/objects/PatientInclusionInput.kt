/*
 * Holds a context state and a patient worklist as read-only nullable properties; the constructor
 * has no defaults, so both must be passed.
 */
package fr.jaltetra.ideocm.instantmessaging.objects

import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist

class PatientInclusionInput (context: ContextManager.States?, patientWorklist: PatientWorklist?){
    val context: ContextManager.States?  = context
    val patientWorklist: PatientWorklist? = patientWorklist
}
