/*
 * Handles the webservice reply for an offer's photo and passes the result to the interactor's
 * offer view. A successful reply is parsed on a new background thread, taking the PHOTO entry of
 * the first returned card; a failed call logs the error and clears the photo with null.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsResponse

import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OfferCard
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import timber.log.Timber

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Response

class OfferPhotoWsCallback(
    private val interactor: ODSRecordInteractor
) : WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {
        thread {
            // Photo of the first card returned, if any
            val photo = (response.body() as? SearchCardsResponse)
                ?.cards
                ?.takeIf { it.count() > 0 }?.first()
                ?.data?.get(OfferCard.Companion.OfferCardKey.PHOTO.name)
                ?.value

            interactor.odsRecordViewOffer?.updateOfferPhoto(photo)
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        Timber.d(CareTeamListHelpers.appendErrorMessage(t, StringBuilder("DLOG fetchOfferPhoto - fails ")))
        interactor.odsRecordViewOffer?.updateOfferPhoto(null)
    }
}
