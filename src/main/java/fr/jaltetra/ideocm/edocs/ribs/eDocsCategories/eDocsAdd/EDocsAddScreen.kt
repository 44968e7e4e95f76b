/*
 * Wraps the add-document RIB as a stack screen. instantiateElement must run first to store the
 * builder parameters, and buildView then passes them to EDocsAddBuilder.build, keeps the returned
 * router and returns its view. The router is held only while the view is attached.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EDocsAddScreen(private val builder: EDocsAddBuilder): ScreenBase() {

    // builder params
    lateinit var patientObject: PatientObject_Couchbase
    lateinit var patientKeyDCR: String
    lateinit var contextCreation: EnumContextCreation
    lateinit var parentDocumentId: String // Optional param to be passed to router

    override fun buildView(parentView: ViewGroup): View {
        // Every property read here is lateinit, so calling buildView before instantiateElement
        // throws UninitializedPropertyAccessException.
        val rib = builder.build(parentView, patientObject, patientKeyDCR, contextCreation, parentDocumentId)
        this.router = rib
        return rib.view
    }

    /**
     * Null before buildView and again after doOnViewRemoved.
     */
    var router: EDocsAddRouter? = null
        private set

    override fun doOnViewRemoved() {
        this.router = null
    }

    fun instantiateElement(patientObject: PatientObject_Couchbase,
                           patientKeyDCR: String,
                           contextCreation: EnumContextCreation,
                           parentDocumentId: String = "") {
        this.patientObject = patientObject
        this.patientKeyDCR = patientKeyDCR
        this.contextCreation = contextCreation
        this.parentDocumentId = parentDocumentId
    }
}
