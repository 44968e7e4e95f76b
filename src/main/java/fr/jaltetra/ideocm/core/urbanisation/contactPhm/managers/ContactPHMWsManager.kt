/*
 * Sends contact create and search requests to the contact PHM web service and hands each result to
 * a caller-supplied WebserviceCallbackListener. createContact turns a form value map keyed by
 * ContactPHMFormConstants.Fields names into a ContactHorsAnnuaireProxy and adds the current User's
 * patient flag and idNat. searchContacts passes the fields of a ContactPHMSearchInput as separate
 * arguments. Both build a fresh ContactPHMApiClient from ConfigManager, enqueue the call
 * asynchronously and return it at once. Nothing is stored between calls.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.CreateContactRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.FixedDate
import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.UserProxy
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.ContactPHMApiClient
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMSearchInput
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Gestionnaire permettant de gérer les WS contact PHM
 *
 */
class ContactPHMWsManager {

    /**
     * Every member is stateless, so the two public functions can be called in any order and any
     * number of times.
     */
    companion object {

        /**
         * Fonction permettant de reconstituer une date de naissance depuis une string
         *
         * @param dateValue
         * @return La date de naissance
         */
        private fun getBirthDateFromString(dateValue: String): FixedDate ?{
            // Any exception from splitting or parsing is caught, so a malformed date becomes null
            // instead of failing the whole contact creation.
            return try {
                //===========================
                //Date de naissance
                val fixedDate = FixedDate()
                // Everything after the first "T" is dropped, so "1990-05-17T08:30:00" becomes
                // "1990-05-17" and gives year 1990, month 5 and day 17. A value with fewer than
                // three dash parts throws out of bounds, and a non-numeric part throws in toInt.
                // Both cases end in null.
                val fullDate = dateValue.split("T")[0]
                fixedDate.year = fullDate.split("-")[0].toInt()
                fixedDate.month = fullDate.split("-")[1].toInt()
                fixedDate.day = fullDate.split("-")[2].toInt()
                // Only the calendar day is kept, so any time of day in the input is replaced by
                // midnight.
                fixedDate.hour = 0
                fixedDate.minute = 0
                fixedDate.second = 0

                fixedDate
            }catch (_: Exception){
                //!!!Probleme!!!
                null
            }
        }

        /**
         * Fonction permettant de récupérer une valeur dans la map
         *
         * @param map
         * @param key
         * @return La valeur nullable demandée
         */
        private fun getMapValueNullableByKey(map: Map<String, Any?>, key: String) : String? {
            // Both a missing key and a key mapped to null give null. Any other value is turned
            // into text with toString.
            val testMail = map[key]

            return testMail?.toString()
        }

        /**
         * Fonction permettant de d'appeler le WS de contact PHM
         *
         * @param context
         * @param webserviceCallbackListener
         * @param map
         * @param contactType
         * @return La réponse au WS
         */
        fun createContact(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            map: Map<String, Any>,
            contactType: ContactPHMManager.ContactType): Call<*> {
            // Each call builds its own client from the current configuration, so a configuration
            // change applies to the next request.
            val apiClient = ContactPHMApiClient(ConfigManager.getConfig(), context)

            //===========================
            //Création du nouveau contact
            val contactHorsAnnuaireProxy = ContactHorsAnnuaireProxy()
            contactHorsAnnuaireProxy.nom = map[ContactPHMFormConstants.Fields.FIELD_NAME.name].toString()
            contactHorsAnnuaireProxy.prenom = map[ContactPHMFormConstants.Fields.FIELD_PRENOM.name].toString()

            // A missing or empty sex value falls back to the U gender item, so the field is never
            // left unset.
            if(!getMapValueNullableByKey(map, ContactPHMFormConstants.Fields.FIELD_SEXE.name).isNullOrEmpty()){
                contactHorsAnnuaireProxy.sexe = map[ContactPHMFormConstants.Fields.FIELD_SEXE.name].toString()
            }else{
                contactHorsAnnuaireProxy.sexe = ContactPHMFormConstants.FieldGenderItem.U.name
            }

            // The date is parsed only when the field has text. If parsing fails, dateNaissance is
            // left as null.
            if(!getMapValueNullableByKey(map, ContactPHMFormConstants.Fields.FIELD_DATE.name).isNullOrEmpty()){
                contactHorsAnnuaireProxy.dateNaissance = getBirthDateFromString(map[ContactPHMFormConstants.Fields.FIELD_DATE.name].toString())
            }
            // The remaining optional fields are copied as they are, and absent entries stay null.
            contactHorsAnnuaireProxy.commentaire = getMapValueNullableByKey(map, ContactPHMFormConstants.Fields.FIELD_INFO.name)
            contactHorsAnnuaireProxy.portable = getMapValueNullableByKey(map, ContactPHMFormConstants.Fields.FIELD_MOBILE.name)
            contactHorsAnnuaireProxy.fixe = getMapValueNullableByKey(map, ContactPHMFormConstants.Fields.FIELD_TEL.name)
            contactHorsAnnuaireProxy.mail = getMapValueNullableByKey(map, ContactPHMFormConstants.Fields.FIELD_MAIL.name)


            contactHorsAnnuaireProxy.rue = getMapValueNullableByKey(map, ContactPHMFormConstants.Fields.FIELD_RUE.name)
            contactHorsAnnuaireProxy.codePostal = getMapValueNullableByKey(map, ContactPHMFormConstants.Fields.FIELD_CODE_POSTAL.name)
            contactHorsAnnuaireProxy.ville = getMapValueNullableByKey(map, ContactPHMFormConstants.Fields.FIELD_VILLE.name)
            contactHorsAnnuaireProxy.pays = getMapValueNullableByKey(map, ContactPHMFormConstants.Fields.FIELD_PAYS.name)

            //Le type
            contactHorsAnnuaireProxy.type = ContactHorsAnnuaireProxy.TypeEnum.valueOf(contactType.code)

            //Paramètres de la requete
            val user = UserProxy()
            // The requesting user's identity comes from the User singleton, so that singleton must
            // already be populated before this call.
            user.isPatient = User.instance.isPatient()
            user.idNat = User.instance.idNat

            val createContactRequestProxy = CreateContactRequestProxy()
            createContactRequestProxy.contact = contactHorsAnnuaireProxy
            createContactRequestProxy.user = user

            //Lancement du WS
            val call = apiClient.api.createContact(createContactRequestProxy)
            // Both outcomes are forwarded unchanged. HTTP error statuses still reach onResponse,
            // so the listener has to check the response itself.
            call.enqueue(object: Callback<ContactHorsAnnuaireProxy> {
                override fun onFailure(call: Call<ContactHorsAnnuaireProxy>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<ContactHorsAnnuaireProxy>, response: Response<ContactHorsAnnuaireProxy>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })

            // The returned call is already enqueued. The caller may cancel it, but Retrofit
            // rejects a second enqueue or execute on the same call.
            return call
        }

        /**
         * Fonction permettant de rechercher un ou plusieurs contacts PHM
         *
         * @param context
         * @param webserviceCallbackListener
         * @param contactPHMSearchInput L'input pour la recherche
         * @return La réponse au WS
         */
        fun searchContacts(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            contactPHMSearchInput: ContactPHMSearchInput): Call<*>{

            val apiClient = ContactPHMApiClient(ConfigManager.getConfig(), context)

            //Lancement du WS
            val call = apiClient.api.searchContacts(
                nom = contactPHMSearchInput.lastName,
                prenom = contactPHMSearchInput.firstName,
                sexe = contactPHMSearchInput.gender,
                annee = contactPHMSearchInput.birthDate?.year,
                mois = contactPHMSearchInput.birthDate?.month,
                jour = contactPHMSearchInput.birthDate?.day,
                type = contactPHMSearchInput.contactType.code
            )

            // The search result is a list and is forwarded to the same listener interface as a
            // create result, so the listener has to tell the two calls apart.
            call.enqueue(object: Callback<List<ContactHorsAnnuaireProxy>> {
                override fun onFailure(call: Call<List<ContactHorsAnnuaireProxy>>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<List<ContactHorsAnnuaireProxy>>, response: Response<List<ContactHorsAnnuaireProxy>>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })


            return call
        }
    }
}
