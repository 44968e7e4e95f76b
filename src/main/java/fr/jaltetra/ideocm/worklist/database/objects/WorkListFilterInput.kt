/*
 * Wraps a read-only list of case type objects as one input value.
 */
package fr.jaltetra.ideocm.worklist.database.objects

import fr.jaltetra.ideocm.core.database.objects.CaseTypeObject_Couchbase

class WorkListFilterInput(
    val caseTypes: List<CaseTypeObject_Couchbase>
)
