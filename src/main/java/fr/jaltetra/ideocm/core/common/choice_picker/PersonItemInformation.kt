/*
 * Mutable holder for a person's display fields, all of which may be null.
 */
package fr.jaltetra.ideocm.core.common.choice_picker

class PersonItemInformation(var title: String?, var subtitle: String?,var photo: String?, var jobId: Int?) {
}
