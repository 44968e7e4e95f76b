/*
 * Shows the patient inclusion RIB as a stack screen. buildView asks the builder for a router using
 * the stored input and returns that router's view, and doOnViewRemoved detaches the router and
 * drops it. instantiateElement must run before buildView, because input is lateinit.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion

import android.view.View
import android.view.ViewGroup

import com.jaltetra.product.mrd.admin.model.config.imf.Config

import fr.jaltetra.ideocm.instantmessaging.objects.PatientInclusionInput

import timber.log.Timber

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class PatientInclusionScreen(private val builder: PatientInclusionBuilder) : ScreenBase() {

	lateinit var input : PatientInclusionInput
	var router : PatientInclusionRouter? = null
		private set
	lateinit var config:Config

	fun instantiateElement(input: PatientInclusionInput){
		this.input=input
	}

	override fun doOnViewRemoved() {
		Timber.d("DLOG - PatientInclusion doOnViewRemoved")
		router?.detachOds()
		router=null
	}

	override fun buildView(parentView: ViewGroup): View {
		router=builder.build(parentView, input)
		return router!!.view
	}

	/**
	 * Only stores config before delegating, since the base buildView reads just input.
	 */
	fun buildView(parentView: ViewGroup,config:Config) : View{
		this.config=config
		return buildView(parentView)
	}

}
