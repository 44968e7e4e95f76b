/*
 * Builds an identity-creation request from filled form categories and sends it through
 * IdentityWebServiceManager.createIdentity, reporting the outcome to the user and to an
 * IdentityCreationListener. createIdentityByWs is the entry point: it shows a progress dialog,
 * then starts a new thread that builds the CreateRequest and sends it. Both web-service callbacks
 * hide that dialog and show a success or error snack bar. The listener is called only when the
 * created patient carries a non-empty idp.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.CreateField
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.CreateRequest
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.form_creator.models.CategoryComponent
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityCreationListener
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class IdentityCreationManager {
    companion object {
        /**
         * Uses the category recorded for the field in IdentityManager.originalCategoryOfFieldMap
         * and falls back to the form category id. For example, a field mapped to a category with
         * code X gives X, while an unmapped field gives categoryId.
         */
        private fun getOriginalCategoryOfField(fieldId: String?, categoryId: String?) : String? {
            val fieldCategory = IdentityManager.originalCategoryOfFieldMap[fieldId]
            return fieldCategory?.code ?: categoryId
        }

        /**
         * Turns every category's form components into one flat list of CreateField entries. A
         * component is left out when its value is null or its string form is empty, so only filled
         * fields are sent.
         */
        private fun createIdentityCreationBodyObject(fieldsData: List<CategoryComponent>) : CreateRequest {
            val body = CreateRequest()

            val listFields = ArrayList<CreateField>()

            for (category in fieldsData) {
                val idCategory = category.id

                for (formComponent in category.listFormComponents ) {
                    val idListValeur = formComponent.fieldJson.idListValeur
                    val idField = formComponent.fieldJson.id
                    val valeur = formComponent.field.getValue()?.toString()

                    val obligatoire = formComponent.fieldJson.obligatoire

                    if (valeur != null && valeur.isNotEmpty()) {
                        val fieldToAdd = CreateField()
                        fieldToAdd.setId(idField)
                        fieldToAdd.setValue(valeur)
                        // The required flag is sent as text from toString().
                        fieldToAdd.setObligatoire(obligatoire.toString())
                        fieldToAdd.setPossibleValueId(idListValeur)

                        val categorie = getOriginalCategoryOfField(idField, idCategory)
                        fieldToAdd.setCategorie(categorie)

                        listFields.add(fieldToAdd)

                        // Extra parameter attached to the field, sent as its own entry
                        if (!formComponent.fieldJson.suppParamKey.isNullOrEmpty()) {
                            // The extra entry takes the source field's required flag, list-value
                            // id and category. It is added only when that field itself has a
                            // value.
                            val fieldToAdd2 = CreateField()
                            fieldToAdd2.setId(formComponent.fieldJson.suppParamKey)
                            fieldToAdd2.setValue(formComponent.fieldJson.suppParamVal)
                            fieldToAdd2.setObligatoire(obligatoire.toString())
                            fieldToAdd2.setPossibleValueId(idListValeur)

                            val categorie2 = getOriginalCategoryOfField(idField, idCategory)
                            fieldToAdd2.setCategorie(categorie2)

                            listFields.add(fieldToAdd2)
                        }
                    }
                }
            }

            body.setListFields(listFields)

            return body
        }

        private fun createIdentityAsync(
            fieldsData: List<CategoryComponent>,
            context: Context,
            listener: IdentityCreationListener
        ) {
            // Init body
            val body = createIdentityCreationBodyObject(fieldsData)

            val wscallbackResult = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val patientProxy = response.body() as PatientProxy

                    // Extract idp and domain key from response
                    var idp: String? = null
                    var cleDomaine: String? = null
                    if (patientProxy.cleFederatrice != null) {
                        idp = patientProxy.cleFederatrice?.idp
                        cleDomaine = patientProxy.cleFederatrice?.cleDomaine
                    }

                    // A missing cleFederatrice or an empty idp counts as a failure: the error
                    // snack bar is shown and the listener is not called.
                    if (idp != null && idp.isNotEmpty()) {
                        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.identity_creation_success))
                        // A missing domain key is passed as an empty string, so the listener
                        // always gets non-null values.
                        listener.onCreationDone(cleDomaine ?: "", idp, patientProxy)
                    } else {
                        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.identity_creation_error))
                    }
                    // Runs after either branch and closes the dialog opened in createIdentityByWs.
                    UiDisplayerManager.hideProgressDialog()
                }

                // Logs the failed request together with its error, then shows the error message
                // and closes the dialog.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.e(CareTeamListHelpers.appendRequest(call, CareTeamListHelpers.newErrorBuilder(t, " -> ")))
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.identity_creation_error))
                    UiDisplayerManager.hideProgressDialog()
                }
            }

            IdentityWebServiceManager.createIdentity(context, wscallbackResult, body)
        }
        /**
         * The dialog is shown on the calling thread before the work starts, and stays up until one
         * of the callbacks above hides it.
         */
        fun createIdentityByWs(context: Context, listener: IdentityCreationListener, fieldsData: List<CategoryComponent>) {
            // Loading popup
            UiDisplayerManager.showProgressDialog(context.resources.getString(R.string.please_wait))

            // Run async
            Thread {
                // Building the body and sending the request both happen off the calling thread.
                createIdentityAsync(fieldsData, context, listener)
            }.start()
        }
    }
}
