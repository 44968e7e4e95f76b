/*
 * Callback that receives the domain key, the idp and the patient once an identity has been
 * created.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.interfaces

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy

interface IdentityCreationListener {
    fun onCreationDone(cleDomaine: String, idp: String, patient: PatientProxy)
}
