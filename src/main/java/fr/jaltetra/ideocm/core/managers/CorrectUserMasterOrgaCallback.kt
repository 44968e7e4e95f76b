package fr.jaltetra.ideocm.core.managers

import fr.jaltetra.ideocm.core.database.objects.OrganizationObject_Couchbase

/**
 * Forwards the master organization (possibly null) to the callback
 */
internal class CorrectUserMasterOrgaCallback(private val callback: (OrganizationObject_Couchbase?) -> Unit) :
    (OrganizationObject_Couchbase?) -> Unit {
    /**
     * A null master organization is passed through unchanged, so the callback must handle the
     * missing case itself.
     */
    override fun invoke(masterOrganization: OrganizationObject_Couchbase?) {
        callback.invoke(masterOrganization) // return master organization directly
    }
}
