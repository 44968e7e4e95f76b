/*
 * Holds the inputs for a document detail screen and turns them into a view through the builder.
 * The caller sets the inputs with instantiateElement, then the screen stack calls buildView, which
 * hands the current field values to the builder and keeps the router it returns. doOnViewRemoved
 * drops the router and clears most of the inputs. The fields are public vars, so they can also be
 * set one by one before buildView runs.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EDocsDetailScreen(
    private val builder: EDocsDetailBuilder,
) : ScreenBase() {
    /**
     * Set only by buildView and reset to null in doOnViewRemoved, so it is null before the view is
     * built and after it is removed.
     */
    var router: EDocsDetailRouter? = null
        private set

    var document: DocumentObject_Couchbase? = null
    var authorizeAddition: EnumAjoutDocAvailable? = null
    var authorizeMimeType: Boolean? = null
    var patientObject: PatientObject_Couchbase? = null
    var domainePatient: String? = null
    var patientIdp: String? = null
    var notification: NotificationV3Object? = null
    var notifOpen: Boolean? = null

    override fun buildView(parentView: ViewGroup): View {
        // The builder gets the fields as they are at this moment, so instantiateElement has to run
        // first; any input still unset is passed on as null.
        router =
            builder.build(
                parentView,
                document,
                authorizeAddition,
                authorizeMimeType,
                patientObject,
                domainePatient,
                patientIdp,
                notification,
                notifOpen,
            )
        return router!!.view
    }

    /**
     * Clearing the router and document releases the built view and its data once the screen leaves
     * the stack.
     */
    override fun doOnViewRemoved() {
        router = null
        document = null
        authorizeAddition = null
        authorizeMimeType = null
        patientObject = null
        notification = null
        notifOpen = null
    }

    /**
     * Overwrites every stored input without checks; nulls are stored as given.
     */
    fun instantiateElement(
        document: DocumentObject_Couchbase?,
        authorizeAddition: EnumAjoutDocAvailable?,
        authorizeMimeType: Boolean?,
        patientObject: PatientObject_Couchbase?,
        domainePatient: String?,
        patientIdp: String?,
        notification: NotificationV3Object?,
        notifOpen: Boolean?,
    ) {
        this.document = document
        this.authorizeAddition = authorizeAddition
        this.authorizeMimeType = authorizeMimeType
        this.patientObject = patientObject
        this.domainePatient = domainePatient
        this.patientIdp = patientIdp
        this.notification = notification
        this.notifOpen = notifOpen
    }
}
