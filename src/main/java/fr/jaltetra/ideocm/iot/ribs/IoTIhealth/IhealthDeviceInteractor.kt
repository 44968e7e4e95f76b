/*
 * Declares the contracts of the Ihealth device unit but contains no logic of its own.
 * IhealthDevicePresenter lists what the view must do, from toolbar and label set-up to connection
 * and measurement progress, with launchMeasure returning an Observable. IhealthDeviceListener is
 * what the parent supplies for detaching the unit and for receiving data for a device type and
 * survey mapping.
 */
package fr.jaltetra.ideocm.iot.ribs.IoTIhealth

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.core.EnumIhealthDevice
import fr.jaltetra.ideocm.survey.objects.MappingDataSurvey
import io.reactivex.Observable

class IhealthDeviceInteractor : Interactor<IhealthDeviceInteractor.IhealthDevicePresenter, IhealthDeviceRouter>() {

    interface IhealthDevicePresenter {
        fun updateToolbar(config: Config, typeDevice: EnumIhealthDevice)
        fun hideMeasureButton()
        fun initLibelleView(typeDevice: EnumIhealthDevice)
        fun updateTitleText(s: String)
        fun showConnectingView(isConnected: Boolean)
        fun showProgressBarConnectingDevice(show: Boolean)
        fun showProgressBarMeasure(show: Boolean)
        fun updateTextMeasure(b: Boolean)
        fun launchMeasure(): Observable<Any>
    }

    interface IhealthDeviceListener {
        fun detachIhealthDeviceRib()
        fun getData(typeDevice: EnumIhealthDevice, mappingDataSurvey: MappingDataSurvey)
    }
}
