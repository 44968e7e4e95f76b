/*
 * Resolves requested nomenclature names through the configured nomenclaturesMap and fetches them
 * with ODSWebserviceManager.fetchNomenclatures. The response is handled on a new background
 * thread. Each configured entry whose server name appears in the reply has its codes sorted by
 * pseudoLibelle. Those codes are cached in ODSManager.nomenclatureMap under the config key and
 * saved as a Nomenclature_Couchbase document.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.NomenclaturesListProxy

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.urbanisation.ods.database.objects.Nomenclature_Couchbase
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Response


class FetchAndStoreNomenclaturesAction(
    private val nomenclatures: List<String>,
    private val context: Context
) : Function0<Unit> {

    override fun invoke() {
        val callback = object : WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>) {

                thread {
                    // A null body, or one that is not a List, ends the thread without touching the
                    // cache or the database.
                    val body = response.body() as? List<NomenclaturesListProxy> ?: return@thread

                    // The loop runs over every configured mapping, not over the requested list, so
                    // any matching nomenclature in the reply is stored.
                    ConfigManager.config.features.ods.nomenclaturesMap?.forEach { (key, value) ->

                        val itemList = body.filter { it.nomenclatureName == value }.firstOrNull()
                        // compareValues puts a null pseudoLibelle before any non-null one, so
                        // codes without a label come first.
                        val sortedItemList =
                            itemList?.nomenclatureCodes?.sortedWith { code1, code2 ->
                                compareValues(
                                    code1.pseudoLibelle,
                                    code2.pseudoLibelle
                                )
                            }

                        // A blank key, a missing nomenclature or an empty code list skips the
                        // entry and leaves the earlier cache and document unchanged.
                        if (!key.isNullOrEmpty() && !sortedItemList.isNullOrEmpty()) {
                            ODSManager.nomenclatureMap[key] = sortedItemList

                            val nomenclatureCodeObject = Nomenclature_Couchbase(
                                id = key,
                                itemList = sortedItemList
                            )

                            CoreDatabaseManager.sharedInstance.createAndSaveDocument(
                                nomenclatureCodeObject.getMap()
                            )
                        }

                    }
                }

            }

            override fun onFailure(call: Call<*>, t: Throwable) {

            }

        }

        val params = mutableListOf<String>()

        // Configured nomenclature names replace the requested ones when a mapping exists
        nomenclatures.forEach { container ->
            val nomType =
                ConfigManager.config.features.ods.nomenclaturesMap?.get(container) ?: container
            // A requested "A" mapped to "B" sends "B", and an unmapped name is sent as it is.
            params.add(nomType)
        }

        ODSWebserviceManager.fetchNomenclatures(context, callback, params)
    }
}
