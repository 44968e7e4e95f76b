/*
 * Turns gratification data from the remote API into local database records and announces a newly
 * won badge with a snackbar. It also reports gamification events to the server. getGratifications
 * asks the web-service manager for one won badge and passes the first palier of the first won
 * group to checkIfGratificationWined. That method writes the palier through
 * GamificationDBWriterManager only when GamificationDBReaderManager has no record under the
 * composite "groupId@idPalier" key, then shows the snackbar. The snackbar action calls the single
 * listener stored by initListener, so clicks do nothing until initListener has been called.
 */
package fr.jaltetra.ideocm.gamification.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.gamification.model.Gratification
import com.jaltetra.product.mrd.proxymobile.api.android.gamification.model.GratificationsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.gamification.model.Palier
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.gamification.database.GratificationGroupObject_CouchBase
import fr.jaltetra.ideocm.gamification.database.GratificationObject_CouchBase
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class GamificationManager {

    enum class GamificationEvent(){
        CONNEXION_APP_MOBILE,
        SAISIE_DONNEE_SANTE,
        AJOUT_OBJET_CONNECTE,
        SYNCHRO_OBJET_CONNECTE
    }

    interface GamificationSnackbarListener{
        fun goToGratificationList()
    }

    companion object{

        private var snakbarListener : GamificationSnackbarListener? = null

        /**
         * Copies a group into its database form; the id is force-unwrapped, so a group with a null
         * id throws NullPointerException.
         */
        fun convertGratificationProxyToDBObject(gratificationGroup: Gratification): GratificationGroupObject_CouchBase{
            return GratificationGroupObject_CouchBase(
                    id = gratificationGroup.id!!,
                    title = gratificationGroup.title,
                    type = gratificationGroup.type,
                    order = gratificationGroup.order
            )
        }

        /**
         * The record id joins group id and palier id with '@': group "G1" and palier "3" give
         * "G1@3", and a null group id gives "null@3". checkIfGratificationWined looks records up
         * by the same key format.
         */
        fun convertPalierProxyToDBObject(gratification: Palier,
                                     gratificationGroupId: String?,
                                     isWin: Boolean): GratificationObject_CouchBase{
            return GratificationObject_CouchBase(
                    id = "${gratificationGroupId}@${gratification.idPalier}",
                    title = gratification.libelle,
                    description =  gratification.description,
                    image = gratification.image,
                    order = gratification.ordre,
                    percentProgress = gratification.pourcentageProgression?.toInt(),
                    dateObtaining = gratification.dateObtention,
                    messageCongratulationPortlet = gratification.messageFelicitationsPortlet,
                    messageEncouragements = gratification.messageEncouragements,
                    isWined = isWin
            )
        }

        /**
         * onSuccess fires only when at least one won group with at least one palier arrives. An
         * empty won list or a group without paliers ends with neither callback, and when offline
         * the request is never sent, so no callback fires.
         */
        fun getGratifications(context: Context, handler: CoreInterfaces.ActionHandler? = null) {
            GamificationWebServicesManager.fetchUserGratifications(context,
                    object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            // A missing body or one of another type counts as a failure.
                            val data = response.body() as? GratificationsResponse
                            if (data == null) {
                                handler?.onFailure()
                                return
                            }
                            if(data.winGratificationList.isNullOrEmpty().not()){
                                val wonGratification = data.winGratificationList?.first()
                                if (wonGratification?.paliers.isNullOrEmpty().not()){
                                    val gratification = wonGratification?.paliers?.first()
                                    // updateDB is true here, so the new win is stored before the
                                    // snackbar shows, and later polls find it and stay silent.
                                    checkIfGratificationWined(context, wonGratification, gratification, true)
                                    handler?.onSuccess()
                                }
                            }
                        }
                        // Transport errors are logged with the call and reported to the handler.
                        override fun onFailure(call: Call<*>, t: Throwable) {
                            Timber.e("$t -> $call")
                            handler?.onFailure()
                        }
                    },
                    isWin = true,
                    countWonGratification = 1
            )
        }

        /**
         * Only a gratification unknown to the database triggers the snackbar. The record is
         * written only when updateDB is true, so with the default false the same gratification
         * shows the snackbar again on every call.
         */
        fun checkIfGratificationWined(context: Context, group: Gratification?, gratification: Palier?, updateDB: Boolean? = false){
            if (group != null && gratification != null && GamificationDBReaderManager.getGratificationById("${group.id}@${gratification.idPalier}") == null) {
                if(updateDB == true){
                    GamificationDBWriterManager.newGratificationWon("${group.id}@${gratification.idPalier}", group, gratification)
                }
                // Only the part of image before the first comma is used; a null image or title
                // becomes an empty string.
                val imageUrl = gratification.image?.substringBefore(",") ?: ""
                val badgeText = gratification.libelle ?: ""
                showNewGratificationSnackbar(context, imageUrl, badgeText)
            }
        }

        /**
         * The first listener is kept, later calls are ignored, and nothing here clears it.
         */
        fun initListener(listener: GamificationSnackbarListener) {
            if(snakbarListener == null) snakbarListener = listener
        }

        private fun showNewGratificationSnackbar(context: Context, image: String, title: String) {
            UiDisplayerManager.showCustomSnackBar(context,
                    0,
                    context.resources.getString(R.string.gratification_new_badge),
                    title,
                    context.resources.getString(R.string.gratification_see_list),
                    image,
                    object : UiDisplayerManager.CustomSnackBarActionListener {
                        override fun onClick() {
                            snakbarListener?.goToGratificationList()
                        }
                    }
            )
        }


        /**
         * Returns the first entry the reader gives, or null when it gives null or an empty list;
         * which entry counts as last depends on the reader's ordering.
         */
        fun getLastGratification(): GratificationObject_CouchBase? {
            return GamificationDBReaderManager.getWinGratification().let{
                if(it.isNullOrEmpty()) null else it.first()
            }
        }

        /**
         * The outcome is only logged; the caller gets no result.
         */
        fun sendGamificationEvent(context: Context, typeCode: String) {
            GamificationWebServicesManager.sendGamificationEvent(context, object: WebserviceCallbackListener{
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    if(response.isSuccessful){
                        Timber.d("DLOG - sendGamificationEvent - sendGamificationEvent - success")
                    }else{
                        Timber.d("DLOG - sendGamificationEvent - sendGamificationEvent - errorResponse")
                    }
                }
                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.e(t)
                }
            }, typeCode)
        }
    }
}
