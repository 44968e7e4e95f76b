/*
 * Gathers into one mutable object two display flags, an optional discussion, a required list type,
 * two optional creation data objects and an optional message.
 */
package fr.jaltetra.ideocm.instantmessaging.objects

import fr.jaltetra.ideocm.core.ListType
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationInteractor

class InstantMessagingDetailInput (updateToolbar: Boolean = true,
                                   showPatientNavbar: Boolean = false,
                                   discussion: DiscussionObject_Couchbase? = null,
                                   discussionType: ListType,
                                   dataCreation: InstantMessagingCreationInteractor.DataCreation? = null,
                                   dataCreationBis : InstantMessagingCreationInteractor.DataCreationBis? = null,
                                   newMessage: ChatMessage? = null){

    /**
     * These property initializers run first and init then overwrites them, so the defaults in
     * effect come from the constructor parameters; for example, omitting updateToolbar gives true
     * through the parameter default.
     */
    var updateToolbar: Boolean = true
    var showPatientNavbar: Boolean = false
    var discussion: DiscussionObject_Couchbase? =null
    /**
     * Kotlin accepts this property without an initializer only because init assigns it. It is also
     * the one constructor argument without a default.
     */
    var discussionType: ListType
    var dataCreation: InstantMessagingCreationInteractor.DataCreation? = null
    var dataCreationBis: InstantMessagingCreationInteractor.DataCreationBis? = null
    var newMessage: ChatMessage? =null
    init{
            this.updateToolbar = updateToolbar
            this.showPatientNavbar = showPatientNavbar
            this.discussion=discussion
            this.discussionType = discussionType
            this.dataCreation = dataCreation
            this.dataCreationBis = dataCreationBis
            this.newMessage = newMessage
    }

}
