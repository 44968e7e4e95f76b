/*
 * Pairs a group object with a discussion object in one mutable holder; the constructor requires
 * both, and neither may be null.
 */
package fr.jaltetra.ideocm.instantmessaging.objects

import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.GroupObject_Couchbase

class GroupMembersInput (group: GroupObject_Couchbase, discussion : DiscussionObject_Couchbase){
    var group : GroupObject_Couchbase = group
    var discussion : DiscussionObject_Couchbase = discussion
}
