package fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.objects

import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase

class SearchPersonInput(var searchType: SearchType, var selectionType: SelectionType, listener: SearchPersonListener, var preselectedPerson : List<String>?) {

    var searchPersonListener: SearchPersonListener = listener

    /**
     * <p>Type of search : Patient for patient list, Pro for Pro list.</p>
     */
    enum class SearchType {
        Patient,
        Pro
    }

    /**
     * <p>Selection type : Single (only one result) or "Unlimited"</p>
     */
    enum class SelectionType {
        Single,
        Unlimited
    }

    /**
     * <p>SearchPerson listener.</p>
     */
    interface SearchPersonListener {

        /**
         * Both selection callbacks have empty defaults, so a listener overrides only the one
         * matching its SearchType. onClosing must always be implemented.
         */
        fun onPatientSelected(patientList: List<PatientObject_Couchbase>) {
        }

        fun onProSelected(proList: List<ProfessionalObject_Couchbase>) {
        }

        fun onClosing()
    }
}
