/*
 * When invoked, looks up the user patient's organisation on CoreManager and passes its id to the
 * listener, or calls onFail when there is none.
 */
package fr.jaltetra.ideocm.core.managers

internal class OrganizationIdUserPatientAction(private val listener: CoreManager.CoreIdFetcher) :
    () -> Unit {
    override fun invoke() {
        val organisationUserPatient = CoreManager.getOrganisationUserPatient()
        if (organisationUserPatient != null) {
            listener.onDone(organisationUserPatient.id!!)
        } else {
            listener.onFail()
        }
    }
}
