/*
 * Six edocs contexts covering categories, lists, their searches, detail and adding.
 */
package fr.jaltetra.ideocm.core

enum class EnumContextActionEdocs {
    EDOCS_CATEGORIES_SEARCH,
    EDOCS_LIST_SEARCH,
    EDOCS_LIST,
    EDOCS_CATEGORIES,
    EDOCS_DETAIL,
    EDOCS_ADD
}
