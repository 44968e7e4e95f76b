package fr.jaltetra.ideocm.edemande.managers

import com.couchbase.lite.Ordering
import com.couchbase.lite.Query
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.edemande.database.objects.AttachmentObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.MotiveObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.QuestionObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.RequestObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.ResponseObject_Couchbase
import fr.jaltetra.ideocm.edocs.database.objects.EDemandeDatabaseModels
import kotlin.Pair

/**
 * Cette classe contient toutes les méthodes servant à lire des données dans la database de e-demande.
 */

class EDemandeDatabaseReaderManager{

    /**
     * Stateless read helpers for e-demande. Each call builds new objects through fromMap on each
     * row or document. List readers return an empty list when their query cannot be built.
     */
    companion object{

        // ------------------------------------------------------------------------
        // Fonctions liées aux motifs
        // ------------------------------------------------------------------------

        /**
         * Renvoie une liste d'objet MotiveObject_Couchbase contenant tous les motifs possibles
         */
        fun getAllMotif() : List<MotiveObject_Couchbase>{

            var resultList = mutableListOf<MotiveObject_Couchbase>()
            // No ordering is passed, so motives come back in query order.
            val query = CoreDatabaseQueries.getAllObjectFromTableByName(EDemandeDatabaseModels.TABLE_NAMES.Motive.name, null)
            query?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    resultList.add(MotiveObject_Couchbase().fromMap(map))
                }
            }
            return resultList
        }

        /**
         * Renvoie l'objet MotiveObject_Couchbase correspondant à l'id passé en paramètre.
         */
        fun getMotiveById(id : String) : MotiveObject_Couchbase? {
            // The document key is the table value's string form, then "@", then the id. A null
            // database and a missing document both give null.
            val doc = CoreDatabaseManager.getDatabase()?.getDocument(EDemandeDatabaseModels.TABLE_NAMES.Motive.toString()+"@"+id)
            return if(doc == null){
                null
            }else{
                val documentObject = MotiveObject_Couchbase()
                val map = doc.toMap()
                documentObject.fromMap(map)
            }
        }


        // ------------------------------------------------------------------------
        // Fonctions liées aux demandes
        // ------------------------------------------------------------------------

        /**
         * Fonction qui renvoie une liste de document représentant les demandes concernant le patient ou l'utilisateur principal
         * de l'application
         */
        fun getAllRequestConcerningUser(patientIdFilter : String? = null) : List<RequestObject_Couchbase>{
            val myId = User.getInstance().idNat
            var resultList = mutableListOf<RequestObject_Couchbase>()

            // Professionals see requests where they are creator, concerned person or assignee, in
            // whatever order the query returns. Other users see only requests that concern them,
            // newest update first. patientIdFilter is read only in the professional branch.
            if(User.getInstance().isPro()){
                // Liste des propriétés sur lesquelles appliquer filtre : celle référencant l'utilisateur en tant que personConcerned,
                // personAuthor ou personAssigned
                val propertiesList = listOf( RequestObject_Couchbase.KEYS.creatorPersonId.name, RequestObject_Couchbase.KEYS.concernedPersonId.name, RequestObject_Couchbase.KEYS.assignedPersonId.name)
                // No ordering or limit is passed, so results are unsorted and unbounded.
                val query = CoreDatabaseQueries.getQueryCheckValueInPropertiesListByTable(EDemandeDatabaseModels.TABLE_NAMES.Request.name, propertiesList, myId, null, null)
                query?.let {
                    CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                        if(patientIdFilter == null) {
                            val demande = RequestObject_Couchbase().fromMap(map)
                            // For a professional, a request is dropped when the current user
                            // appears only as its concerned person and is neither its creator nor
                            // its assignee. The empty branch is what excludes it. The query above
                            // returned it because it matches myId in any of the three properties.
                            if (demande.concernedPersonId == myId && demande.assignedPersonId != myId && demande.creatorPersonId != myId) { //Si l'objet contient l'id idNat dans le champ "concernedPersonId" mais q'il n'est pas dans les autres listes, alors on ne garde pas la demande
                            } else {
                                resultList.add(demande)
                            }
                        }else{
                            // Si on applique un filtre en fonction du patient
                            if(map.get(RequestObject_Couchbase.KEYS.concernedPersonId.name) == patientIdFilter){
                                // With a patient filter, the exclusion above does not apply. Any
                                // request found by the query is kept if its raw concernedPersonId
                                // equals the filter, compared before the map is parsed.
                                resultList.add(RequestObject_Couchbase().fromMap(map))
                            }
                        }
                    }
                }
            }else {
                // The newest update is first.
                val orderingParam = Ordering.property(RequestObject_Couchbase.KEYS.updateDate.toString()).descending()
                val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(EDemandeDatabaseModels.TABLE_NAMES.Request.name,RequestObject_Couchbase.KEYS.concernedPersonId.name, myId,orderingParam, null)
                query?.let {
                    CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                        resultList.add(RequestObject_Couchbase().fromMap(map))
                    }
                }
            }

            return resultList
        }

        /**
         * Renvoie en liste toutes les demandes qui concernent le patient passé en paramètre
         */
        fun getAllRequestConcernedByPatientId(patientId : String? = null, limitParam: Pair<Int, Int>? = null) : List<RequestObject_Couchbase>{

            var resultList = mutableListOf<RequestObject_Couchbase>()
            val orderingParam = Ordering.property(RequestObject_Couchbase.KEYS.updateDate.toString()).descending()

            // A null patientId returns every request, not an empty list. Both branches order by
            // updateDate descending and pass limitParam through.
            val query = if(patientId == null){
                // Si la valeur est nulle, on récupère toutes les valeurs
                    CoreDatabaseQueries.getAllObjectFromTableByName(EDemandeDatabaseModels.TABLE_NAMES.Request.name,orderingParam,limitParam)
                }else{
                // Sinon, on ne récupère que les valeurs dont la clé "concernedPersonId" a pour valeur l'id du patient cible
                val map = mutableMapOf<String,Any?>()
                // Only concernedPersonId is matched. Adding entries to this map would require
                // every entry to match.
                map.put(RequestObject_Couchbase.KEYS.concernedPersonId.name,patientId)
                CoreDatabaseQueries.getQueryMatchAllValuesByTable(EDemandeDatabaseModels.TABLE_NAMES.Request.name,map,orderingParam,limitParam)
                }

            // Each row is parsed into a new RequestObject_Couchbase in the order the query
            // returns.
            CoreDatabaseQueries.getMapListFromQuery(query).forEach{ map ->
                resultList.add(RequestObject_Couchbase().fromMap(map))
            }

            return resultList
        }

        /**
         * Renvoie l'objet RequestObject_Couchbase correspondant à l'id passé en paramètre.
         */
        fun getRequestById(id : String) : RequestObject_Couchbase? {
            // Same "<table>@<id>" key scheme as getMotiveById. Null means the database is
            // unavailable or the document is absent.
            val doc = CoreDatabaseManager.getDatabase()?.getDocument(EDemandeDatabaseModels.TABLE_NAMES.Request.toString()+"@"+id)
            return if(doc == null){
                null
            } else{
                val documentObject = RequestObject_Couchbase()
                val map = doc.toMap()
                documentObject.fromMap(map)
            }
        }

        /**
         * Renvoie une liste d'objet RequestObject_Couchbase contenant les demandes attribuées à l'utilisateur courant
         */
        fun getAllRequestAffectedToMe() : List<RequestObject_Couchbase>{

            val myId = User.getInstance().idNat
            var resultList = mutableListOf<RequestObject_Couchbase>()
            // No ordering or limit is given. A null query yields an empty list.
            val requestList : Query? = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                EDemandeDatabaseModels.TABLE_NAMES.Request.name, RequestObject_Couchbase.KEYS.assignedPersonId.name,myId, null, null)
            requestList?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    resultList.add(RequestObject_Couchbase().fromMap(map))
                }
            }
            return resultList
        }

        /**
         * Renvoie une liste d'objet RequestObject_Couchbase contenant les demandes attribuées à l'utilisateur courant
         * pour le patient renseigné en paramètre
         */
        fun getAllRequestAffectedToProUserForPatient(patientIdFilter: String) : List<RequestObject_Couchbase>{

            val myId = User.getInstance().idNat
            var resultList = mutableListOf<RequestObject_Couchbase>()
            val requestList : Query? = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                EDemandeDatabaseModels.TABLE_NAMES.Request.name, RequestObject_Couchbase.KEYS.assignedPersonId.name,myId, null, null)
            requestList?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    if(map.get(RequestObject_Couchbase.KEYS.concernedPersonId.name) == patientIdFilter){
                        resultList.add(RequestObject_Couchbase().fromMap(map))
                    }
                }
            }
            return resultList
        }

        /**
         * Renvoie une liste d'objet RequestObject_Couchbase contenant les demandes correspondant au statut passé en paramètre
         */
        fun getAllRequestByStatus(status : String) : List<RequestObject_Couchbase>{

            var resultList = mutableListOf<RequestObject_Couchbase>()
            val query: Query? = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                EDemandeDatabaseModels.TABLE_NAMES.Request.name,RequestObject_Couchbase.KEYS.state.name,status, null, null)
            query?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    resultList.add(RequestObject_Couchbase().fromMap(map))
                }
            }
            return resultList
        }

        /**
         * Renvoie une liste d'objet RequestObject_Couchbase contenant les demandes correspondant à l'une des valeurs de la liste
         * de statut passée en paramètre
         */
        fun getAllRequestByStatusList(status : List<String>) : List<RequestObject_Couchbase>{

            var resultList = mutableListOf<RequestObject_Couchbase>()

            // A request is kept if its state equals any value in the list.
            val query: Query? = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue(
                EDemandeDatabaseModels.TABLE_NAMES.Request.name,RequestObject_Couchbase.KEYS.state.name,status, null, null)
            query?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    resultList.add(RequestObject_Couchbase().fromMap(map))
                }
            }
            return resultList
        }

        /**
         * Recherche toutes les demandes dont le statut correspond correspond à l'une des valeurs de la liste e paramètre et
         * dont l'auteur ou la personne concernée est l'utilisateur principal
         */
        fun getAllRequestByStatusListByMe(status : List<String>) : List<RequestObject_Couchbase>{

            val myId = User.getInstance().idNat
            var resultList = mutableListOf<RequestObject_Couchbase>()

            // The state must be in the list and creatorPersonId must equal the current user's id.
            val query : Query? = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue2(
                EDemandeDatabaseModels.TABLE_NAMES.Request.name,RequestObject_Couchbase.KEYS.state.name,status,
                RequestObject_Couchbase.KEYS.creatorPersonId.name, listOf(myId), null, null)

            // The helper filters on one person property per call, so "creator or concerned" takes
            // two queries whose results are merged.
            val query2 : Query? = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue2(
                EDemandeDatabaseModels.TABLE_NAMES.Request.name,RequestObject_Couchbase.KEYS.state.name,status,
                RequestObject_Couchbase.KEYS.concernedPersonId.name, listOf(myId), null, null)

            query?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    resultList.add(RequestObject_Couchbase().fromMap(map))
                }
            }
            query2?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    resultList.add(RequestObject_Couchbase().fromMap(map))
                }
            }

            // distinct() keeps the first of each group of equal elements, so creator-query results
            // come before concerned-person results. A request where the user is both creator and
            // concerned is returned by both queries and is deduplicated only through
            // RequestObject_Couchbase equality.
            return resultList.distinct()
        }

        /**
         * Pour un utilisateur professionnel : recherche toutes les demandes dont le statut correspond correspond à l'une des valeurs de la liste de statuts
         * passée en paramètre et
         * dont l'auteur ou la personne concernée est l'utilisateur principal et une des personnes concernées correspond au patientId passé en paramètre,
         * ceci peut différer par rapport aux demandes concernant l'utilisateur principal
         */
        fun getAllRequestByStatusListByProUserForPatient(status : List<String>,patientIdFilter: String) : List<RequestObject_Couchbase>{

            val myId = User.getInstance().idNat
            var resultList = mutableListOf<RequestObject_Couchbase>()

            val query : Query? = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue2(
                EDemandeDatabaseModels.TABLE_NAMES.Request.name,RequestObject_Couchbase.KEYS.state.name,status,
                RequestObject_Couchbase.KEYS.creatorPersonId.name, listOf(myId), null, null)

            val query2 : Query? = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue2(
                EDemandeDatabaseModels.TABLE_NAMES.Request.name,RequestObject_Couchbase.KEYS.state.name,status,
                RequestObject_Couchbase.KEYS.concernedPersonId.name, listOf(myId), null, null)

            // The patient filter is applied here in memory on the raw map, not in the query. Every
            // matching status row is still loaded.
            query?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    if(map.get(RequestObject_Couchbase.KEYS.concernedPersonId.name) == patientIdFilter){
                        resultList.add(RequestObject_Couchbase().fromMap(map))
                    }
                }
            }
            query2?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    if(map.get(RequestObject_Couchbase.KEYS.concernedPersonId.name) == patientIdFilter){
                        resultList.add(RequestObject_Couchbase().fromMap(map))
                    }
                }
            }

            // Same merge as above. The patient filter has already been applied to each query's
            // rows, so only requests whose concernedPersonId equals patientIdFilter reach this
            // point.
            return resultList.distinct()
        }

        /**
         * Renvoie une liste d'objet RequestObject_Couchbase contenant les demandes correspondant à l'une des valeurs de la liste
         * de statut passée en paramètre et dont la personne concernée correspond au patientId passé en paramètre
         */
        fun getAllRequestByStatusListForPatient(status : List<String>,patientIdFilter: String) : List<RequestObject_Couchbase>{

            var resultList = mutableListOf<RequestObject_Couchbase>()

            // The patient filter runs in memory after all requests with a listed state are loaded.
            val query: Query? = CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue(
                EDemandeDatabaseModels.TABLE_NAMES.Request.name,RequestObject_Couchbase.KEYS.state.name,status, null, null)
            query?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    if(map.get(RequestObject_Couchbase.KEYS.concernedPersonId.name) == patientIdFilter){
                        resultList.add(RequestObject_Couchbase().fromMap(map))
                    }
                }
            }
            return resultList
        }

        /**
         * Recherche toutes les demandes dont la valeur de la clé isWaitingResponse correspond au paramètre "hasAnsweredQuestion"
         */
        fun getAllRequestWhoNeedAnswer(hasAnsweredQuestion : Boolean) : List<RequestObject_Couchbase>{

            var resultList = mutableListOf<RequestObject_Couchbase>()

            // The argument is matched against isWaitingResponse as given, without negation. true
            // returns requests whose isWaitingResponse is true.
            val query : Query? = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                EDemandeDatabaseModels.TABLE_NAMES.Request.name, RequestObject_Couchbase.KEYS.isWaitingResponse.name, hasAnsweredQuestion, null, null)
            query?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    resultList.add(RequestObject_Couchbase().fromMap(map))
                }
            }

            return resultList
        }

        /**
         * Recherche toutes les demandes dont la valeur de la clé isWaitingResponse correspond au paramètre "hasAnsweredQuestion"
         * pour le patient qui a été passé en paramètre
         */
        fun getAllRequestWhoNeedAnswerForPatient(hasAnsweredQuestion : Boolean,patientIdFilter: String) : List<RequestObject_Couchbase>{

            var resultList = mutableListOf<RequestObject_Couchbase>()

            // Same match as the unfiltered version. The patient check below runs in memory on each
            // row.
            val query : Query? = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                EDemandeDatabaseModels.TABLE_NAMES.Request.name, RequestObject_Couchbase.KEYS.isWaitingResponse.name, hasAnsweredQuestion, null, null)
            query?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    if(map.get(RequestObject_Couchbase.KEYS.concernedPersonId.name) == patientIdFilter){
                        resultList.add(RequestObject_Couchbase().fromMap(map))
                    }
                }
            }

            return resultList
        }

        /**
         * Renvoie en nombre le nombre total de demande ayant le statut correspondant à celui passé en paramètre
         */
        fun getCountRequestBystatus(status: String) : Int{
            // Stays 0 when the query cannot be built.
            var count = 0

            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                EDemandeDatabaseModels.TABLE_NAMES.Request.name, RequestObject_Couchbase.KEYS.state.name, status, null, null)
            query?.let {
                // The count is obtained by loading every matching row and taking the list size, so
                // its cost grows with the number of matches.
                val map = CoreDatabaseQueries.getMapListFromQuery(it)
                count = map.size
            }

            return count
        }

        // ------------------------------------------------------------------------
        // Fonctions liées aux questions
        // ------------------------------------------------------------------------

        /**
         * Renvoie la liste des documents de type question dont la valeur de la clé idDemande correspond à la valeur du paramètre
         * idDemande passé en paramètre
         */
        fun getQuestionsByRequestId(idDemande : String) : List<QuestionObject_Couchbase>{

            var resultList = mutableListOf<QuestionObject_Couchbase>()

            // Only the table, property and value are passed, so ordering and limit are left to the
            // helper's defaults.
            CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(EDemandeDatabaseModels.TABLE_NAMES.Question.name,QuestionObject_Couchbase.KEYS.requestId.toString(),idDemande)?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    resultList.add(QuestionObject_Couchbase().fromMap(map))
                }
            }
            return resultList
        }

        /**
         * Renvoie le document de type question correspondant à l'id passé en paramètre
         */
        fun getQuestionById(id : String) : QuestionObject_Couchbase? {
            // Same "<table>@<id>" key scheme. Null covers both a missing database and a missing
            // document.
            val doc = CoreDatabaseManager.getDatabase()?.getDocument(EDemandeDatabaseModels.TABLE_NAMES.Question.toString()+"@"+id)
            return if(doc == null){
                null
            } else{
                val documentObject = QuestionObject_Couchbase()
                val map = doc.toMap()
                documentObject.fromMap(map)
            }
        }

        /**
         * Renvoie en liste touts les objets de type question appartenant à l'author dont l'id est donné en paramètre
         */
        fun getQuestionByAuthor(author : String) : List<QuestionObject_Couchbase>{
            var resultList = mutableListOf<QuestionObject_Couchbase>()

            // Only the table, property and value are passed, so ordering and limit are left to the
            // helper's defaults.
            CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                EDemandeDatabaseModels.TABLE_NAMES.Question.name,QuestionObject_Couchbase.KEYS.authorId.toString(),author)?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    resultList.add(QuestionObject_Couchbase().fromMap(map))
                }
            }
            return resultList
        }

        /**
         * Renvoie en liste toutes les questions présentes dans la database
         */
        fun getAllQuestions(limitParam : Pair<Int, Int>? = null) : List<QuestionObject_Couchbase>{

            var resultList = mutableListOf<QuestionObject_Couchbase>()
            // limitParam is passed straight through. Null leaves the result size to the helper.
            val query = CoreDatabaseQueries.getAllObjectFromTableByName(EDemandeDatabaseModels.TABLE_NAMES.Question.name,null,limitParam)
            query?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    resultList.add(QuestionObject_Couchbase().fromMap(map))
                }
            }
            return resultList
        }


        // ------------------------------------------------------------------------
        // Fonctions liées aux réponses
        // ------------------------------------------------------------------------

        /**
         * Renvoie l'objet ResponseObject_Couchbase correspondant à l'id passé en paramètre.
         */
        fun getResponseById(id : String) : ResponseObject_Couchbase? {
            // Same "<table>@<id>" key scheme. Null covers both a missing database and a missing
            // document.
            val doc = CoreDatabaseManager.getDatabase()?.getDocument(EDemandeDatabaseModels.TABLE_NAMES.Response.toString()+"@"+id)
            return if(doc == null){
                null
            } else{
                val documentObject = ResponseObject_Couchbase()
                val map = doc.toMap()
                documentObject.fromMap(map)
            }
        }

        /**
         * Renvoie la liste des documents de type réponse correspondant à l'id de la question passée en paramètre
         */
        fun getResponseByQuestionId(idQuestion : String) : List<ResponseObject_Couchbase>{
            var resultList = mutableListOf<ResponseObject_Couchbase>()

            // Every response tied to the question id is returned, in query order.
            CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                EDemandeDatabaseModels.TABLE_NAMES.Response.name,ResponseObject_Couchbase.KEYS.questionId.toString(),idQuestion)?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    resultList.add(ResponseObject_Couchbase().fromMap(map))
                }
            }
            return resultList
        }

        /**
         * Renvoie la liste des documents de type réponse dont la valeur de la clé authorId correspond à la valeur de la variable "author" passée en paramètre
         */
        fun getResponseByAuthor(author : String) : List<ResponseObject_Couchbase>{
            var resultList = mutableListOf<ResponseObject_Couchbase>()

            CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                EDemandeDatabaseModels.TABLE_NAMES.Response.name, ResponseObject_Couchbase.KEYS.authorId.toString(),author)?.let {

                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    resultList.add(ResponseObject_Couchbase().fromMap(map))
                }
            }
            return resultList
        }

        /**
         * Renvoie toutes les réponses présentes dans la base de données
         */
        fun getAllResponses(limitParam : Pair<Int, Int>? = null) : List<ResponseObject_Couchbase>{

            var resultList = mutableListOf<ResponseObject_Couchbase>()
            // limitParam is passed straight through, with no ordering.
            val query = CoreDatabaseQueries.getAllObjectFromTableByName(EDemandeDatabaseModels.TABLE_NAMES.Response.name,null,limitParam)
            query?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    resultList.add(ResponseObject_Couchbase().fromMap(map))
                }
            }
            return resultList
        }

        // ------------------------------------------------------------------------
        // Fonctions liées aux pièces jointes
        // ------------------------------------------------------------------------


        /**
         * Recherche le document de type attachment d'après l'id passé en paramètre
         */
        fun getAttachmentById(id : String) : AttachmentObject_Couchbase?{
            // Same "<table>@<id>" key scheme. Null covers both a missing database and a missing
            // document.
            val doc = CoreDatabaseManager.getDatabase()?.getDocument(EDemandeDatabaseModels.TABLE_NAMES.Attachment.toString()+"@"+id)
            return if(doc == null){
                null
            } else{
                val documentObject = AttachmentObject_Couchbase()
                val map = doc.toMap()
                documentObject.fromMap(map)
            }
        }

        /**
         * Renvoie toutes les pièces jointes présentes dans la base de données
         */
        fun getAllAttachment(limitParam : Pair<Int, Int>? = null) : List<AttachmentObject_Couchbase>{

            var resultList = mutableListOf<AttachmentObject_Couchbase>()

            // limitParam is passed straight through, with no ordering.
            val query: com.couchbase.lite.Query? = CoreDatabaseQueries.getAllObjectFromTableByName(EDemandeDatabaseModels.TABLE_NAMES.Attachment.name,null,limitParam)
            query?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    resultList.add(AttachmentObject_Couchbase().fromMap(map))
                }
            }
            return resultList
        }

        /**
         * Recherche et renvoie une liste contenant tous les objets de type attachment dont la propriété requestId correspond à l'id passé en paramètre
         */
        fun getAllAttachmentByIdRequest(idRequest : String) : List<AttachmentObject_Couchbase>{
            var returnList = mutableListOf<AttachmentObject_Couchbase>()
            // The match is on requestId. An unknown id gives an empty list.
            CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(EDemandeDatabaseModels.TABLE_NAMES.Attachment.name,AttachmentObject_Couchbase.KEYS.requestId.name,idRequest)?.let{
                CoreDatabaseQueries.getMapListFromQuery(it).forEach{ map ->
                    returnList.add(AttachmentObject_Couchbase().fromMap(map))
                }
            }
            return returnList
        }
    }



}
