/*
 * Holds the arguments for one eDocs list and builds its RIB on demand. instantiateElement stores
 * the arguments, buildView hands them to the builder and keeps the resulting router, and
 * doOnViewRemoved drops the router and clears most stored arguments. Because of that,
 * instantiateElement must run again before the next build.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable
import fr.jaltetra.ideocm.core.EnumEdocListAffichageDoc
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase

import kotlin.Pair

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EDocsListScreen (private val builder: EDocsListBuilder) : ScreenBase() {

    /**
     * Only this class assigns it: buildView sets it, and it is reset to null when the view is
     * removed.
     */
    var router: EDocsListRouter? = null
        private set

    var patientObject:PatientObject_Couchbase?=null
    var documentsIdList:List<String>?=null
    var typeCode:Pair<String, String>?=null
    var listAffichageDoc: EnumEdocListAffichageDoc?=null
    var ajoutAvailable: EnumAjoutDocAvailable?=null
    var parentDocId: Any?=null
    var contextCreation: Any?=null

    override fun buildView(parentView: ViewGroup): View {
        // Every argument is asserted non-null, so calling buildView without a prior
        // instantiateElement since the last removal throws NullPointerException.
        router = builder.build(parentView, patientObject!!, documentsIdList!!, typeCode!!, listAffichageDoc!!, ajoutAvailable!!, parentDocId!!, contextCreation!!)
        return router!!.view
    }

    fun instantiateElement(patientObject: PatientObject_Couchbase, listIdDocs: List<String>, typeCode: Pair<String, String>, listAffichageDoc: EnumEdocListAffichageDoc, ajoutAvailable: EnumAjoutDocAvailable, parentDocId: Any, contextCreation: Any) {
        this.patientObject =patientObject
        this.documentsIdList=listIdDocs
        this.typeCode=typeCode
        this.listAffichageDoc=listAffichageDoc
        this.ajoutAvailable=ajoutAvailable
        this.parentDocId=parentDocId
        this.contextCreation=contextCreation
    }

    override fun doOnViewRemoved() {
        router = null

        this.patientObject=null
        this.documentsIdList=null
        this.typeCode=null
        this.listAffichageDoc=null
        this.ajoutAvailable=null
        this.contextCreation=null
    }
}
