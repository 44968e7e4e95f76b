/*
 * Reads a string value from a Card's data map using the enum constant names ID_NAT and NOM as
 * keys, and returns null when the map or the entry is missing.
 */
package fr.jaltetra.ideocm.core.utils

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card

class CardUtils {
    companion object {

        fun getDataIdNat(card : Card):String?{
            return card.data?.get(DataKey.ID_NAT.name)?.value
        }

        fun getDataName(card : Card):String?{
            return card.data?.get(DataKey.NOM.name)?.value
        }

        enum class DataKey{
            ID_NAT, NOM
        }
    }
}
