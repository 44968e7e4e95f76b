/*
 * Pairs a Couchbase member object with an optional group label that defaults to null.
 */
package fr.jaltetra.ideocm.care_team.objects

import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase

class EntryGroupMemberObject(
    val member: MemberObject_Couchbase,
    val groupLabel: String? = null,
)
