package fr.jaltetra.ideocm.core

/**
* Classe enum contenant une liste de nom de navigation permettant de relancer les bonnes réponses au bon fragment
* */
enum class Enum_identifier_key {
    attachInstantMessagingInformation,
    attachInstantMessagingDetail,
    returnOfRetireDiscussionSuccess,
    returnOfRetireDiscussionFailed,
    returnOfUnArchivedCalledSuccess,
    returnOfArchivedCalledSuccess,
    returnOfArchivedCalledFailed,
    /**
     * "Sucess" is part of the name; references and valueOf() must use this spelling as written.
     */
    returnOfSetUnreadCalledSucess,
    returnOfDeleteMessageSucess,
    topDetailRecyclerViewReached,
    returnCloseDiscussion
}
