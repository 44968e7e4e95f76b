/*
 * Holds an optional context state and patient worklist, both read-only and defaulting to null.
 */
package fr.jaltetra.ideocm.instantmessaging.objects

import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist

class InstantMessagingSubjectInput(val context: ContextManager.States? = null, val patientWorklist: PatientWorklist? = null)
