/*
 * Turns notification web-service responses into NotificationV3Object items and asks for the count
 * of sent notifications. checkNotificationsCountWSCall goes through NotificationsWebserviceManager
 * and passes the count to the caller's listener only on a well-typed reply; failures are just
 * logged. Both mapping methods fill NotificationV3Object by position in the same argument order,
 * and both read the patient fields from a metadata map keyed by MetadataKeys names. The companion
 * also holds a process-wide position pair that initModule resets to null.
 */
package fr.jaltetra.ideocm.notifications.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.MetadataProxy
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.NotificationsCountResponse
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.RecipientNotif
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchRecipientNotifPerimeter
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchRecipientNotificationResp

import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import kotlin.Pair

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class NotificationsManager {
    /**
     * The constant names are used as metadata map keys through .name, so renaming a constant
     * changes the key that is looked up.
     */
    enum class MetadataKeys(){
        patientIdp,
        patientDI
    }

    companion object{
        val PAGINATION_NB: Int = 50
        const val CODE_NO_CHANNELS_FOR_SETTING = "ERROR_NO_CHANNELS_FOR_SETTING"

        /**
         * This lives in the companion, so one value is shared by every caller for the life of the
         * process; it stays null until something assigns it.
         */
        var previousPositionInList: Pair<Int, Int>? = null

        @JvmStatic
        fun initModule(){
            previousPositionInList=null
        }

        @JvmStatic
        fun checkNotificationsCountWSCall(context: Context, notificationCountActionsListener: NotificationCountActionsListener){
            // The last argument limits the count to notifications with SENT status.
            NotificationsWebserviceManager.getNotificationV3Count(context, object :
                WebserviceCallbackListener {
                // On failure the listener is never called, so a caller waiting on
                // onWebServiceReturn gets no callback at all.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d(CareTeamListHelpers.appendRequest(call, java.lang.StringBuilder(" onFailure : ")))
                }
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val responseBody = response.body()
                    // A null body or a body of any other type is ignored without notifying the
                    // listener; notificationCount itself may still be null.
                    if(responseBody is NotificationsCountResponse){
                        notificationCountActionsListener.onWebServiceReturn(responseBody.notificationCount)
                    }
                }
            }, SearchRecipientNotifPerimeter.StatusListEnum.SENT)

        }

        @JvmStatic
        fun getNotificationV3ListFromWsResponse(response: SearchRecipientNotificationResp): List<NotificationV3Object> {
            val allItems = ArrayList<NotificationV3Object>()
            // A null recipientNotificationList gives an empty result; otherwise items keep the
            // response order.
            response.recipientNotificationList?.forEach { recipientNotif: RecipientNotif ->
                var content : String?= null
                var title : String?= null
                // Only the first content entry is read; with two entries, the second entry's title
                // and content are dropped, and with none both stay null.
                if(recipientNotif.contentList!=null && recipientNotif.contentList!!.isNotEmpty()){
                    content = recipientNotif.contentList!![0].content
                    title = recipientNotif.contentList!![0].title
                }

                // Arguments are positional and must follow NotificationV3Object's constructor
                // order. Kotlin's toString on a null receiver yields the text "null", so a null id
                // becomes that string rather than null.
                allItems.add(
                    NotificationV3Object(
                    recipientNotif.id.toString(),
                    recipientNotif.appCode,
                    recipientNotif.status?.name,
                    recipientNotif.criticality?.name,
                    recipientNotif.originalDate,
                    content,
                    title,
                    recipientNotif.metatadaProxy?.metadata?.get(MetadataKeys.patientIdp.name),
                    recipientNotif.metatadaProxy?.metadata?.get(MetadataKeys.patientDI.name),
                    recipientNotif.originalNotificationId.toString(),
                    recipientNotif.recipientIdentifier?.personId,
                    recipientNotif.recipientIdentifier?.personIdType?.name,
                    recipientNotif.metatadaProxy?.moduleId?.value,
                    recipientNotif.metatadaProxy?.moduleName,
                    recipientNotif.metatadaProxy?.mainRessourceId,
                    recipientNotif.metatadaProxy?.metadata
                )
                )
            }
            return allItems
        }

        @JvmStatic
        fun getNotificationV3FromMetadataWsResponse(response: MetadataProxy, originalId: String, content : String, title : String): NotificationV3Object? {

            // A metadata response carries no app code, status, criticality, date or recipient, so
            // those slots are null, and originalId fills both id slots. An object is always
            // returned despite the nullable return type.
            return NotificationV3Object(
                    originalId,
                    null,
                    null,
                    null,
                    null,
                    content,
                    title,
                    response.metadata?.get(MetadataKeys.patientIdp.name),
                    response.metadata?.get(MetadataKeys.patientDI.name),
                    originalId,
                    null,
                    null,
                    response.moduleId?.value,
                    response.moduleName,
                    response.mainRessourceId,
                    response.metadata
            )
        }

        /**
         * Receives the count from the response, which can be null.
         */
        interface NotificationCountActionsListener {
            fun onWebServiceReturn(count:Int?)
        }
    }
}
