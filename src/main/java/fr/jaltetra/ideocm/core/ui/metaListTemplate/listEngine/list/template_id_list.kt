/*
 * Enumerates the five list template identifiers as plain enum constants.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

enum class template_id_list {
    simpleOptionList,
    simpleRecipientCorrepondenceList,
    simpleRecipientList,
    simpleCorresList,
    workList,
}
