/*
 * Loads the identity creation or search form configuration from the web service and turns it into
 * sorted Category and FormField models for the form builder. A fetch call shows a progress dialog
 * and hands IdentityWebServiceManager a shared callback that unwraps a ConfigurationResponse; here
 * the dialog is hidden only on the error and failure paths. The caller then passes the received
 * proxies to createCategoriesFromConfigurationList, which keeps only the categories and fields
 * that FormConfig knows about. Fields that name a value list but carry no inline values trigger
 * separate asynchronous requests, whose results come back later through
 * IdentityFormFieldCreationListener.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.managers

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.forms.FormConfig
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConfigurationChampDependanceProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConfigurationProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConfigurationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PossibleValue
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.form_creator.FormCreatorManager
import fr.jaltetra.ideocm.core.form_creator.models.Category
import fr.jaltetra.ideocm.core.form_creator.models.Dependance
import fr.jaltetra.ideocm.core.form_creator.models.FormField
import fr.jaltetra.ideocm.core.form_creator.models.ListFonctions
import fr.jaltetra.ideocm.core.form_creator.models.ListeValeurItem
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class IdentityFormManager {
    /**
     * onSuccess gets a non-empty configuration list and the rules, or an empty rules list when the
     * response has none; onFormConfigurationError covers a null or empty list; onFail covers a
     * network failure or a body that is not a ConfigurationResponse.
     */
    interface IdentityFormConfigListener {
        fun onSuccess(configurationProxies: List<ConfigurationProxy>, identityRules: List<String>)
        fun onFormConfigurationError()
        fun onFail()
    }

    /**
     * Called asynchronously, once per field whose value list had to be fetched, after the
     * categories have been returned, so the implementer must find the field again by category and
     * field id.
     */
    interface IdentityFormFieldCreationListener {
        fun onListDataReceived(categoryName: String?, field: String?, listeValeur: List<ListeValeurItem>)
    }

    companion object{
        /**
         * The dialog is shown before the request starts and is dismissed by the callback only when
         * the result is an error or a failure.
         */
        fun fetchIdentityCreationFormConfiguration(context: Context, listener: IdentityFormConfigListener){
            UiDisplayerManager.showProgressDialog(context.resources.getString(R.string.please_wait))
            IdentityWebServiceManager.fetchIdentityCreationFormConfiguration(context, getIdentityFormConfigurationCallback(listener))
        }

        fun fetchIdentitySearchFormConfiguration(context: Context, listener: IdentityFormConfigListener){
            UiDisplayerManager.showProgressDialog(context.resources.getString(R.string.please_wait))
            IdentityWebServiceManager.fetchIdentitySearchFormConfiguration(context, getIdentityFormConfigurationCallback(listener))
        }

        private fun getIdentityFormConfigurationCallback(identityFormConfigListener: IdentityFormConfigListener): WebserviceCallbackListener{
            return object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // A null body or a body of another type is routed to onFailure, so the
                    // listener receives onFail and the dialog is hidden.
                    val responseModel = response.body() as? ConfigurationResponse
                        ?: return onFailure(call, IllegalStateException("Empty response, HTTP ${response.code()}"))
                    val formConfigurationData = responseModel.listConfigurationProxy
                    val identityRules = responseModel.rules
                    if(!formConfigurationData.isNullOrEmpty()){
                        identityFormConfigListener.onSuccess(formConfigurationData, identityRules?:emptyList())
                    }else{
                        UiDisplayerManager.hideProgressDialog()
                        identityFormConfigListener.onFormConfigurationError()
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    // Only logs the failed request; the listener decides what the user sees.
                    Timber.e(CareTeamListHelpers.appendRequest(call, CareTeamListHelpers.newErrorBuilder(t, " ->")))
                    UiDisplayerManager.hideProgressDialog()
                    identityFormConfigListener.onFail()
                }
            }
        }


        /**
         * A null list yields an empty result, and categories with no entry in formConfig are
         * dropped; the rest are sorted by ordre ascending.
         */
        fun createCategoriesFromConfigurationList(context: Context, creationListener: IdentityFormFieldCreationListener, configurationList: List<ConfigurationProxy>?, formConfig: FormConfig, defaultValueMap: Map<String, String?>? = null): List<Category> {
            val categories = mutableListOf<Category>()
            configurationList?.forEach { wsConfiguration ->
                val category = getCategoryFromCategoryWsObject(context, creationListener, wsConfiguration, formConfig, defaultValueMap)
                if(category!=null){
                    categories.add(category)
                }
            }
            return categories.sortedBy { it.ordre }
        }

        private fun getCategoryFromCategoryWsObject(context: Context, creationListener: IdentityFormFieldCreationListener, formProxyConfig: ConfigurationProxy?, formConfig: FormConfig, defaultValueMap: Map<String, String?>? = null): Category?{
            val catName = formProxyConfig?.id
            // A null result means formConfig has no entry for this category id, so the category is
            // skipped.
            val labelAndOrder = FormCreatorManager.getLabelAndOrderFromCategoryConf(catName, formConfig.categories)
            if(labelAndOrder != null){
                // Default values are only applied to the category ordered first
                return Category(catName, labelAndOrder.second, labelAndOrder.first, getFormFieldsByCategoryProxyObject(context, creationListener, formProxyConfig, formConfig, if(labelAndOrder.first == 1) defaultValueMap else null), null)
            }
            return null
        }

        private fun getFormFieldsByCategoryProxyObject(context: Context, creationListener: IdentityFormFieldCreationListener, response: ConfigurationProxy?, formConfig: FormConfig,defaultValueMap: Map<String, String?>? = null): List<FormField>{
            val fields = mutableListOf<FormField>()
            val categoryName = response?.id
            // Keyed by the source field code, holding the id of the field that depends on it and
            // its dependency settings; if two fields name the same source, the one processed later
            // overwrites the earlier entry.
            val foueDepFields = hashMapOf<String, Pair<String, ConfigurationChampDependanceProxy>>()
            response?.fields?.forEach{
                // Fields missing from formConfig.fields are left out of the form entirely.
                val fieldInfo = FormCreatorManager.getFieldInfoFromFieldConf(it.id, formConfig.fields)
                if(fieldInfo!=null){
                    val formField = FormField()
                    formField.id = it.id
                    formField.affiche = it.isAffiche
                    formField.modifie = it.isModifie
                    formField.obligatoire = it.isObligatoire
                    formField.valeur = it.valeur
                    formField.idListValeur = it.listeValeur
                    formField.libelle = fieldInfo.label
                    formField.uiType = fieldInfo.uiType
                    formField.typeValeur = fieldInfo.valueType
                    formField.ordre = fieldInfo.order
                    formField.suppParamKey = fieldInfo.suppParamKey
                    formField.suppParamVal = fieldInfo.suppParamVal
                    formField.limit = fieldInfo.limit
                    formField.discriminatingField = fieldInfo.discriminatingField
                    formField.minChar = fieldInfo.minChar
                    // containsKey is used rather than a null check, so a key mapped to null clears
                    // the server value; for example, a map of {"nom" to null} empties the nom
                    // field.
                    if(defaultValueMap?.containsKey(it.id) == true){
                        formField.valeur = defaultValueMap[it.id]
                    }
                    // When the Require rule is active, the etat and typePieceIdentite fields
                    // become mandatory whatever the server sent.
                    if(IdentityManager.identityRulesList.contains(IdentityManager.IdentityStateControls.Require.key) && (it.id == "etat" || it.id == "typePieceIdentite")){
                        formField.obligatoire = true
                    }
                    // With only a list id and no inline values, the field is built without a list
                    // now and the values arrive later through creationListener.
                    if(it.listeValeur != null && it.possibleValues == null){
                        fetchListPossibleValues(context, creationListener,categoryName,it.id,it.listeValeur)
                    }
                    // Inline values are copied, dropping entries with a null or empty code;
                    // concepts (A,"1") and (B,"") give a single item for A.
                    if(it.possibleValues != null && it.possibleValues!!.concept != null){
                        formField.listeValeur =  it.possibleValues!!.concept?.mapNotNull {
                            if(!it.code.isNullOrEmpty()){
                                ListeValeurItem(it.display, it.code)
                            } else
                                null
                        }
                    }
                    // Recorded now and attached after sorting, because the source field may appear
                    // later in the list than the field that depends on it.
                    if(it.dependance?.codeChampSource !=  null && it.id != null) {
                        it.dependance?.let { dependance ->
                            foueDepFields[dependance.codeChampSource!!] = Pair(it.id!!, dependance)
                        }
                    }
                    val functions = mutableListOf<ListFonctions>()
                    // Parameters with a null valeur are dropped; listFonctions stays unset when
                    // the server sends no function list.
                    it.lstFonctions?.let { lstFonctions ->
                        lstFonctions.forEach {  wsFonction ->
                            val functionParams = wsFonction.listeParamFonction?.mapNotNull {
                                wsParams -> wsParams.valeur
                            }
                            val function = ListFonctions(wsFonction.codeChamp,wsFonction.codeFonction, functionParams)
                            functions.add(function)
                        }
                        formField.listFonctions = functions
                    }
                    fields.add(formField)
                }
            }
            // Kotlin's sortBy is stable, so fields with equal ordre keep the server's order.
            if(fields.size > 1){
                fields.sortBy{it.ordre}
            }
            // The Dependance is stored on the source field and names the dependent field as its
            // first argument; a source that is not among this category's kept fields gets nothing,
            // so cross-category dependencies are lost.
            fields.forEach {field ->
                val bindedDeps = foueDepFields[field.id]
                if(bindedDeps != null) {
                    val dependance = bindedDeps.second
                    field.dependance = Dependance(bindedDeps.first, dependance.codeChampSource, dependance.isAffMasquage, dependance.isGrise, dependance.isMajValeur, dependance.isForceValeur, dependance.isObligatoire, dependance.lstConditionsAffGrise, dependance.lstConditionsObligatoire)
                }
            }
            return fields
        }

        private fun fetchListPossibleValues(context: Context, creationListener: IdentityFormFieldCreationListener, categoryName: String?, field: String?, listeConf: String?){
            val wsCallback = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val responseModel = response.body() as? PossibleValue
                        ?: return onFailure(call, IllegalStateException("Empty response, HTTP ${response.code()}"))
                    val listValueFormatted = mutableListOf<ListeValeurItem>()
                    // Unlike the inline path, items with empty or null codes are kept here.
                    responseModel.concept?.forEach {
                        listValueFormatted.add(ListeValeurItem(it.display, it.code))
                    }
                    creationListener.onListDataReceived(categoryName, field, listValueFormatted)
                }

                // The failure is only logged; the listener is never called, so the field keeps no
                // value list.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.e(CareTeamListHelpers.appendRequest(call, CareTeamListHelpers.newErrorBuilder(t, " -> ")))
                }
            }
            // listeConf is the list id taken from the field's listeValeur.
            IdentityWebServiceManager.fetchIdentityListFieldValuesConf(context, wsCallback, listeConf)
        }


    }
}
