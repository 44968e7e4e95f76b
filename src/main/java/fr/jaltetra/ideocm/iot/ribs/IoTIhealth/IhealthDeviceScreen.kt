/*
 * Wraps the Ihealth device builder as a stack screen that builds its view on demand from stored
 * input. instantiateElement must run before buildView, which asserts that all three inputs are
 * non-null and throws otherwise. buildView keeps the built router, and doOnViewRemoved clears it
 * while leaving the inputs in place for a later rebuild.
 */
package fr.jaltetra.ideocm.iot.ribs.IoTIhealth

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.EnumIhealthDevice
import fr.jaltetra.ideocm.survey.objects.MappingDataSurvey
import fr.jaltetra.ideocm.survey.objects.SurveyBehaviourListener
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class IhealthDeviceScreen(private val builder: IhealthDeviceBuilder) : ScreenBase() {

    var typeDevice: EnumIhealthDevice? = null
    var mappingDataSurvey: MappingDataSurvey? = null
    var surveyBehaviourListener: SurveyBehaviourListener? = null

    var router: IhealthDeviceRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, typeDevice!!, mappingDataSurvey!!, surveyBehaviourListener!!)
        return router!!.getView()
    }

    override fun doOnViewRemoved() {

        router = null
    }

    public fun instantiateElement(typeDevice: EnumIhealthDevice, mappingDataSurvey: MappingDataSurvey, surveyBehaviourListener: SurveyBehaviourListener) {
        this.typeDevice = typeDevice
        this.mappingDataSurvey = mappingDataSurvey
        this.surveyBehaviourListener = surveyBehaviourListener
    }

}
