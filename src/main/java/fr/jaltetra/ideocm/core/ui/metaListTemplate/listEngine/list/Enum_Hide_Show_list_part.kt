/*
 * Names three states, SHOW, GONE and INVISIBLE, carrying no extra data.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

enum class Enum_Hide_Show_list_part {

    SHOW,
    GONE,
    INVISIBLE;
}
