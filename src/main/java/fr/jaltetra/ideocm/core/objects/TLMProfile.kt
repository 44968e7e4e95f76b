/*
 * Mutable holder pairing a user profile with its records rights. Both start null and can be set
 * later.
 */
package fr.jaltetra.ideocm.core.objects

import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordsRights
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.ProfilUtilisateur

class TLMProfile(
        var userProfile: ProfilUtilisateur? = null,
        var userRights: RecordsRights? = null
)
