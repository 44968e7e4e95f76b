/*
 * Wraps the builder as a screen-stack entry. instantiateElement must store a document before
 * buildView, which builds the RIB and keeps its router. Removing the view drops both, so a
 * document has to be set again before rebuilding.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EDocsInformationScreen(private val builder: EDocsInformationBuilder) : ScreenBase() {
    var router: EDocsInformationRouter? = null
        private set

    var document: DocumentObject_Couchbase? = null

    override fun buildView(parentView: ViewGroup): View {
        val res = builder.build(parentView, document!!)
        router = res
        return res.view
    }

    override fun doOnViewRemoved() {
        router = null
        document = null
    }

    fun instantiateElement(document: DocumentObject_Couchbase){
        this.document = document
    }
}
