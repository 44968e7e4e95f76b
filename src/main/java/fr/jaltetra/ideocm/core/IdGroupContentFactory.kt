package fr.jaltetra.ideocm.core

/**
 * Pour mieux trier dans differente sous-liste les idGroup de notre usine à contenu
 * on pourra mettre des subsections
 */
enum class IdGroupContentFactory {
    /**
     * LATESTNEWS and LATEST_NEWS_ONE to THREE are separate constants with distinct ordinals.
     */
    NEWS,
    SELECTION,
    TOPNEWS,
    LATESTNEWS,
    LATEST_NEWS_ONE,
    LATEST_NEWS_TWO,
    LATEST_NEWS_THREE,
    DISCOVERY
}
