/*
 * Looks up groups by the typed search key and hands them to the router as OdsGroup objects, and
 * the instance is invoked like a function. A null key sends no request and inserts nothing.
 * Otherwise every outcome ends in insertGroupsIntoOds, with an empty list when the request fails.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation

import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchGroupeResponse

import fr.jaltetra.ideocm.care_team.managers.CareTeamWebserviceManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Response

class ManageProSelectionByOdsGroupsRequest(
        private val mainTextField: String?,
        private val interactor: InstantMessagingInformationInteractor
) : () -> Unit {
    override fun invoke() {
        mainTextField?.let {
            // interactor.router must be an InstantMessagingInformationRouter, because its view
            // supplies the context and its insertGroupsIntoOds receives the result.
            CareTeamWebserviceManager.searchGroupByKey(
                    (interactor.router as InstantMessagingInformationRouter).view.context,
                    object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            // Mapping and insertion run on a new thread, so here
                            // insertGroupsIntoOds is called off the callback thread, unlike in
                            // onFailure.
                            thread {
                                // A body of any other type, or a null body, yields an empty list.
                                val searchGroupResponse = response.body() as? SearchGroupeResponse
                                val odsGroupList = mutableListOf<OdsGroup>()
                                searchGroupResponse?.groupes?.forEach { groupes ->
                                    odsGroupList.add(
                                            OdsGroup(
                                                    groupes.id.toString(),
                                                    groupes.libelle ?: "",
                                                    groupes.members?.map {
                                                        it.id.toString()
                                                    }
                                            )
                                    )
                                }
                                (interactor.router as InstantMessagingInformationRouter).insertGroupsIntoOds(odsGroupList)
                            }
                        }

                        override fun onFailure(call: Call<*>, t: Throwable) {
                            (interactor.router as InstantMessagingInformationRouter).insertGroupsIntoOds(emptyList())
                        }
                    },
                    it)
        }
    }
}
