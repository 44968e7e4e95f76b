/*
 * Carries a PPCSObject_Couchbase and a PPCSActionObject_Couchbase together as the input for
 * attaching the detail screen.
 */
package fr.jaltetra.ideocm.ppcsActions.objects

import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSActionObject_Couchbase
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSObject_Couchbase

data class PPCSActionDetailInput(val ppcsObjectCouchbase: PPCSObject_Couchbase, val ppcsActionObjectCouchbase: PPCSActionObject_Couchbase)
