/*
 * Turns lists into insertion-ordered maps and then rewrites the caller's own list so that it holds
 * only that map. fillHistoPatientList keys each string by itself and returns the same list object
 * under a new element type. fillPatientList keys patients by federatorId and returns the map
 * directly.
 */
package fr.jaltetra.ideocm.worklist.utils

import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase

class WorkListUtils {

    companion object {

        fun fillHistoPatientList(listCaseHisto: MutableList<String>): MutableList<LinkedHashMap<Any, Any>> {
            // The unchecked cast lets the caller's list later take a map as its element, so the
            // list passed in is changed in place.
            val listCaseHisto = listCaseHisto as MutableList<Any>
            val caseHistoMap = LinkedHashMap<Any, Any>()
            caseHistoMap.clear()
            if (!listCaseHisto.isNullOrEmpty()) {
                for (item in listCaseHisto) {
                    item as String
                    caseHistoMap[item] = item
                }
            }
            // After clearing, the list holds exactly one element: ["a","b","a"] becomes [{a=a,
            // b=b}], since duplicate strings collapse to one entry.
            listCaseHisto.clear()
            listCaseHisto.add(caseHistoMap)
            return listCaseHisto as MutableList<LinkedHashMap<Any, Any>>
        }

        fun fillPatientList(listPatients: MutableList<PatientObject_Couchbase>): LinkedHashMap<Any, Any> {
            val listPatients = listPatients as MutableList<Any>
            val listPatientsMap = LinkedHashMap<Any, Any>()
            listPatientsMap.clear()
            if (!listPatients.isNullOrEmpty()) {
                for (patient in listPatients) {
                    patient as PatientObject_Couchbase
                    // Each patient needs a non-null federatorId or !! throws. A repeated id
                    // replaces the earlier patient but keeps that key's first position.
                    listPatientsMap[patient.federatorId!!] = patient
                }
            }
            listPatients.clear()
            listPatients.add(listPatientsMap)
            return listPatientsMap
        }

    }

    enum class WorkListActions {
        actionOpenRecord,
        onItemSelected,
        optionPerformAction,
    }

}
