/*
 * Holds the record id plus an optional worklist-origin flag and listener, which default to false
 * and null.
 */
package fr.jaltetra.ideocm.tlmRecordContent.objects

import fr.jaltetra.ideocm.worklist.`object`.WorklistNavigationInput

class TLMRecordContentInput(val recordId: String, val isFromTLMWorklist: Boolean = false, val worklistListener: WorklistNavigationInput.WorklistNavigationChildListener? = null)
