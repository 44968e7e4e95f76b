/*
 * Runs a form button's geolocation task and returns a JavaScript call that fills the form with the
 * result. process checks that location is enabled, then asks for fine location permission on the
 * UI thread. Once permission is granted it fetches the best last known location, and
 * findAddressAndFieldInsert reverse-geocodes it through BanApi on a new thread. The address text
 * from getTextAddress and a map URL are escaped by jsString, wrapped into an insererCoordonneesGPS
 * call and passed to onTaskDone. Each failing stage reports a nested ErrorCode name, which
 * getErrorText turns into a user message.
 */
package fr.jaltetra.ideocm.tlmForm.taskables

import android.Manifest
import android.content.Context
import android.location.Location

import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.LocationManager
import fr.jaltetra.ideocm.core.managers.PermissionsManager
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.urbanisation.ods.api_ban.BanApi
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmForm.manager.actionsbutton.TLMFormButtonAction
import fr.jaltetra.ideocm.tlm_core.TlmConstants

import retrofit2.Call
import retrofit2.Response

import java.text.DecimalFormat

import kotlin.concurrent.thread

/**
 * action supplies the target field ids and the config flags that decide which address parts appear
 * in the text.
 */
class TlmGeolocationTaskable(val action: TLMFormButtonAction) :
    Taskable(TlmConstants.Tasks.TLM_FORM_GEOLOCATION.name) {

    override fun process(
        context: Context,
        processTaskCallBack: ProcessTaskCallBack
    ) {


        // Fails with GEOLOCATION_NO_ACTIVE when location services are off, before any permission
        // prompt.
        if(!LocationManager.getInstance().isLocationEnabled(context)) {
            processTaskCallBack.onTaskFail(
                ErrorCode.GEOLOCATION_NO_ACTIVE.name
            )
        } else {
            val listener = object : PermissionsManager.PermissionsAnswerListener {

                override fun OnDecline() {
                    processTaskCallBack.onTaskFail(
                        ErrorCode.GEOLOCATION_NO_AUTHORIZE.name
                    )
                }

                override fun OnGranted() {

                    LocationManager.getInstance()
                        .getBestLastLocation(context, object : LocationManager.LocationListener {

                            override fun onLocationUpdate(location: Location) {
                                findAddressAndFieldInsert(context, processTaskCallBack, location)
                            }

                            override fun onFail() {
                                processTaskCallBack.onTaskFail(
                                    ErrorCode.GEOLOCATION_ERROR.name
                                )
                            }

                        }, true)
                }
            }
            // Ask for the location permission on the UI thread
            HandlerUtils.runOnUiThread {
                // context must be a RibActivity, otherwise the cast throws inside the UI-thread
                // block.
                PermissionsManager.checkPermissions(
                    context as RibActivity,
                    listOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    listener
                )
            }
        }
    }

    /**
     * Always fails offline; the code is qualified as Taskable.ErrorCode because the bare name
     * ErrorCode resolves to the nested enum below, which has no OFFLINE_NOT_AVAILABLE.
     */
    override fun processOffline(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        // No offline
        processTaskCallBack.onTaskFail(Taskable.ErrorCode.OFFLINE_NOT_AVAILABLE.name)
    }

    /**
     * Only this class's three codes get a message; any other code, including
     * OFFLINE_NOT_AVAILABLE, yields null.
     */
    override fun getErrorText(context: Context, code: String?): String? {
        return when {
            code == ErrorCode.GEOLOCATION_NO_ACTIVE.name -> context.getString(R.string.location_please_enable)
            code == ErrorCode.GEOLOCATION_NO_AUTHORIZE.name -> context.getString(R.string.location_please_autorize)
            code == ErrorCode.GEOLOCATION_ERROR.name -> context.getString(R.string.location_error)
            else -> null
        }
    }

    private fun findAddressAndFieldInsert(context: Context, back: ProcessTaskCallBack, location: Location){
        thread {
            // Longitude is passed before latitude, the reverse of the map URL order, with
            // SearchType.housenumber as the search type.
            BanApi.getInstance().reverseGeocoding(
                context,
                object : WebserviceCallbackListener {

                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        val apiResponse: BanApi.BanApiResponse = response.body() as BanApi.BanApiResponse
                        // Only the first feature is used; an empty feature list makes properties
                        // null, and the task fails with GEOLOCATION_ERROR.
                        val properties: BanApi.BanApiProperties? = apiResponse.features.getOrNull(0)?.properties
                        if (properties != null) {
                            val textLocation = getTextAddress(action, location, properties)
                            // Missing field ids become empty strings, so the script always
                            // receives five quoted arguments.
                            val idLienComplete = action.idLienCompleteGeoloc ?: ""
                            val idTexteComplet = action.idTexteCompleteGeoloc ?: ""
                            // The map query puts latitude first, so 48.8 and 2.3 give the base URL
                            // followed by 48.8+2.3.
                            val url = GOOGLE_MAP + location.latitude + "+" + location.longitude
                            // Script filling the form fields with the resolved position
                            back.onTaskDone(
                                "insererCoordonneesGPS('" +
                                        jsString(action.idBouton.toString()) +
                                        "','" +
                                        jsString(idLienComplete) +
                                        "','" +
                                        jsString(idTexteComplet) +
                                        "','" +
                                        jsString(textLocation) +
                                        "','" +
                                        jsString(url) +
                                        "');"
                            )
                        } else {
                            back.onTaskFail(
                                ErrorCode.GEOLOCATION_ERROR.name
                            )
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        back.onTaskFail(
                            ErrorCode.GEOLOCATION_ERROR.name
                        )
                    }
                    
                },
                location.longitude,
                location.latitude,
                BanApi.SearchType.housenumber
            )
        }



    }

    private fun jsString(value: String): String {
        val sb = StringBuilder()
        for (c in value) {
            when {
                c == '\\' -> sb.append("\\\\")
                c == '\'' -> sb.append("\\'")
                c == '"' -> sb.append("\\\"")
                c < ' ' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029' ->
                    sb.append(String.format("\\u%04x", c.toInt()))
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

    /**
     * Appends each address part whose config flag is non-null, each followed by a space, then the
     * coordinates rounded to two decimals with the default locale's separator. With the
     * number-and-street and postcode flags set, housenumber 12, street S, postcode P and position
     * 48.8566, 2.3522 give "12 S P 48.86 2.35".
     */
    private fun getTextAddress(action: TLMFormButtonAction, location: Location, banAdress: BanApi.BanApiProperties): String {

        val decimalFormat = DecimalFormat("0.00")
        val latitude = decimalFormat.format(location.latitude)
        val longitude = decimalFormat.format(location.longitude)

        val buffer: StringBuffer = StringBuffer()
        action.configNumEtRue?.let {
            buffer.append( banAdress.housenumber + " " + banAdress.street + " " )
        }
        action.configVille?.let {
            buffer.append( banAdress.city + " " )
        }
        action.configCodePostal?.let {
            buffer.append( banAdress.postcode + " " )
        }
        buffer.append(latitude + " " + longitude)
        return buffer.toString()
    }

    companion object {
        const val GOOGLE_MAP = "https://maps.google.com/maps?q="
    }

    /**
     * These failure codes are passed by name to onTaskFail and matched back in getErrorText.
     */
    enum class ErrorCode {
        GEOLOCATION_NO_ACTIVE,
        GEOLOCATION_NO_AUTHORIZE,
        GEOLOCATION_ERROR,
    }
}
