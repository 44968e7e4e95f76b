/*
 * Routes the participant details RIB. The event child and the ODS record child are each built on
 * demand and attached as children. Their views are added into the section_participantDetail_child
 * container. The participant form is instead pushed as a separate screen on the screen stack. Both
 * inline children share that one container, and every detach method clears the whole container. On
 * attach the router subscribes to the form screen's lifecycle; on detach it tears down the event
 * and ODS record children.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details

import android.widget.LinearLayout

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordRouter
import fr.jaltetra.ideocm.event.objects.EventInput
import fr.jaltetra.ideocm.event.ribs.EventBuilder
import fr.jaltetra.ideocm.event.ribs.EventRouter
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.ParticipantInfoRouter
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.objects.ParticipantsInfoInput
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormInteractor
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormScreen
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.objects.ParticipantFormInput

class ParticipantDetailsRouter(
    view: ParticipantDetailsView,
    interactor: ParticipantDetailsInteractor,
    component: ParticipantDetailsBuilder.Component,
    val screenStack: ScreenStack,
    val odsRecordBuilder: ODSRecordBuilder,
    val eventBuilder: EventBuilder,
    val participantFormScreen: ParticipantFormScreen
) : ViewRouterExtended<ParticipantDetailsView, ParticipantDetailsInteractor, ParticipantDetailsBuilder.Component>(
    view,
    interactor,
    component
) {

    /**
     * Holds the subscription to the form screen's lifecycle made in willAttach.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Each child router reference is null while that child is not attached; the detach methods
     * check it to become no-ops.
     */
    var odsRecordRouter : ODSRecordRouter? = null
    var eventRouter : EventRouter? = null
    var participantInfoRouter : ParticipantInfoRouter? = null

    override fun willAttach()
    {
        // Each lifecycle event of the form screen is passed to handleScreenEvents along with the
        // screen's router as it is at the moment of the event.
        disposables.add(participantFormScreen.lifecycle().subscribe { event ->
            handleScreenEvents(participantFormScreen.router, event)
        })
    }

    override fun willDetach()
    {
        // Both detach calls check for null, so this runs whether or not either child was attached.
        detachParticipantActivities()
        detachOdsRecord()
    }

    /**
     * The event child is built with this view as its parent and attached as a child before its
     * view is added into the shared container.
     */
    fun attachParticipantActivities(eventInput : EventInput)
    {
        eventRouter = eventBuilder.build(this.view, eventInput)
        attachChild(this.eventRouter!!)

        view.findViewById<LinearLayout>(R.id.section_participantDetail_child).addView(eventRouter!!.view)
    }

    /**
     * Empties the child's view, clears the shared container, detaches the child and drops the
     * reference, so a later attach builds a fresh event router.
     */
    fun detachParticipantActivities()
    {
        if(eventRouter != null)
        {
            // Clearing the container removes every view in it, including an ODS record view if one
            // was added.
            eventRouter?.view?.removeAllViews()
            view.findViewById<LinearLayout>(R.id.section_participantDetail_child).removeAllViews()
            detachChild(this.eventRouter!!)
            this.eventRouter = null
        }
    }

    /**
     * Same sequence as the event child: build against this view, attach, then add its view to the
     * shared container.
     */
    fun attachOdsRecord(odsRecordInput : ODSRecordInput)
    {
        this.odsRecordRouter = odsRecordBuilder.build(this.view, odsRecordInput)
        attachChild(odsRecordRouter!!)
        view.findViewById<LinearLayout>(R.id.section_participantDetail_child).addView(odsRecordRouter?.view)
    }

    /**
     * No-op while no ODS record child exists; otherwise the same teardown as for the event child.
     */
    fun detachOdsRecord()
    {
        if(odsRecordRouter != null)
        {
            odsRecordRouter?.view?.removeAllViews()
            view.findViewById<LinearLayout>(R.id.section_participantDetail_child).removeAllViews()
            detachChild(this.odsRecordRouter!!)
            this.odsRecordRouter = null
        }
    }

    /**
     * A null input does nothing; otherwise the form's data is reset through
     * ParticipantFormInteractor before the screen receives the input and is pushed.
     */
    fun attachParticipantForm(input : ParticipantFormInput?)
    {
        if(input != null)
        {
            ParticipantFormInteractor.resetData()
            participantFormScreen.instantiateElement(input)
            screenStack.pushScreen(participantFormScreen)
        }
    }

    fun attachParticipantInfo(input : ParticipantsInfoInput)
    {
    }

    /**
     * Same teardown pattern as the other children, skipped while participantInfoRouter is null.
     */
    fun detachParticipantInfo()
    {
        if(participantInfoRouter != null)
        {
            participantInfoRouter?.view?.removeAllViews()
            view.findViewById<LinearLayout>(R.id.section_participantDetail_child).removeAllViews()
            detachChild(this.participantInfoRouter!!)
            this.participantInfoRouter = null
        }


    }

}
