/*
 * Fills an existing ODS-model card from a record-model card. The three copy functions call each
 * other: a card rebuilds its fields and associated cards, an associated card rebuilds its fields
 * and its in and out cards, and a field rebuilds its nested list and map. Each nested object is a
 * newly created ODS instance, so the target holds no nested card or field objects from the source.
 */
package fr.jaltetra.ideocm.tlm_core

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.AssociedCard
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.FieldCard as OdsFieldCard
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.AssociedCard as RecordAssociatedCard
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Card as RecordCard
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.FieldCard as RecordFieldCard

/**
 * A null data map or associedCards list in the source becomes an empty collection on the target,
 * not null; LinkedHashMap keeps the source's key order; groupList is assigned as is rather than
 * rebuilt.
 */
fun Card.copy(recordCard: RecordCard) {
    val tmpData : LinkedHashMap<String, OdsFieldCard> = LinkedHashMap()
    recordCard.data?.forEach {
        tmpData[it.key] = OdsFieldCard().apply { this.copy(it.value) }
    }

    val tmpAssociatedCards : ArrayList<AssociedCard> = ArrayList()
    recordCard.associedCards?.forEach {
        tmpAssociatedCards.add(AssociedCard().apply { this.copy(it) })
    }

    uid = recordCard.uid
    objectTypeUid = recordCard.objectTypeUid
    dataCardName = recordCard.dataCardName
    createDate = recordCard.createDate
    updateDate = recordCard.updateDate
    isEnable = recordCard.isEnable
    groupList = recordCard.groupList
    data = tmpData
    associedCards = tmpAssociatedCards
}

fun AssociedCard.copy(recordAssociatedCard: RecordAssociatedCard) {
    val tmpData : LinkedHashMap<String, OdsFieldCard> = LinkedHashMap()
    recordAssociatedCard.data?.forEach {
        tmpData[it.key] = OdsFieldCard().apply { this.copy(it.value) }
    }

    uid = recordAssociatedCard.uid
    objectTypeUid = recordAssociatedCard.objectTypeUid
    createDate = recordAssociatedCard.createDate
    updateDate = recordAssociatedCard.updateDate
    data = tmpData
    dataCardUidIn = recordAssociatedCard.dataCardUidIn
    dataCardUidOut = recordAssociatedCard.dataCardUidOut
    // Unlike data, a null in or out stays null; a present one becomes a new Card filled through
    // Card.copy.
    `in` = recordAssociatedCard.`in`?.let { Card().apply { this.copy(it) } }
    out = recordAssociatedCard.out?.let { Card().apply { this.copy(it) } }
}

/**
 * Recurses per nested entry: a list of two fields, each holding one map entry, creates four new
 * OdsFieldCard objects.
 */
fun OdsFieldCard.copy(recordFieldCard: RecordFieldCard) {
    val tmpList : ArrayList<OdsFieldCard> = ArrayList()
    recordFieldCard.list?.forEach {
        tmpList.add(OdsFieldCard().apply { this.copy(it) })
    }

    val tmpData : LinkedHashMap<String, OdsFieldCard> = LinkedHashMap()
    recordFieldCard.data?.forEach {
        tmpData[it.key] = OdsFieldCard().apply { this.copy(it.value) }
    }

    value = recordFieldCard.value
    valueType = recordFieldCard.valueType
    list = tmpList
    data = tmpData
}
