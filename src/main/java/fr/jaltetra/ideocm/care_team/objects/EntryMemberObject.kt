/*
 * Pairs a Couchbase member object with optional mandate and roles labels, both null by default.
 */
package fr.jaltetra.ideocm.care_team.objects

import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase

class EntryMemberObject(
    val member: MemberObject_Couchbase,
    val mandateLabel: String? = null,
    val rolesListLabel: String? = null
)
