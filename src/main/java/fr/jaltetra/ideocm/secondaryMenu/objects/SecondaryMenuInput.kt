/*
 * Holds the worklist patient and whether the menu was opened from the worklist.
 */
package fr.jaltetra.ideocm.secondaryMenu.objects

import fr.jaltetra.ideocm.core.objects.PatientWorklist

class SecondaryMenuInput

constructor(var patientWorklist: PatientWorklist, var isFromWorklist : Boolean) {
}
