/*
 * Wraps the document-creation RIB as a stack screen. instantiateElement stores file, document,
 * patient and creation context, buildView forwards them to EDocsCreationBuilder.build and keeps
 * the router, and doOnViewRemoved drops it. Every parameter is lateinit, so instantiateElement
 * must run before buildView.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EDocsCreationScreen(private val builder: EDocsCreationBuilder): ScreenBase() {
    // builder params
    lateinit var file: Any
    lateinit var document: Any
    lateinit var patientObject: PatientObject_Couchbase
    lateinit var patientKey: String
    lateinit var contextCreation: EnumContextCreation

    override fun buildView(parentView: ViewGroup): View {
        // Argument order follows build's signature, with document second, although
        // instantiateElement takes document last.
        val rib = builder.build(parentView, file, document, patientObject, patientKey,contextCreation)
        this.router = rib
        return rib.view
    }

    /**
     * Null before buildView and after the view is removed.
     */
    var router: EDocsCreationRouter? = null
        private set

    override fun doOnViewRemoved() {
        this.router = null
    }

    fun instantiateElement(file: Any,
                           patientObject: PatientObject_Couchbase,
                           patientKey: String,
                           contextCreation: EnumContextCreation,
                           document: Any = ""
    ) {
        this.file = file
        this.patientObject = patientObject
        this.patientKey = patientKey
        this.contextCreation = contextCreation
        this.document = document
    }
}
