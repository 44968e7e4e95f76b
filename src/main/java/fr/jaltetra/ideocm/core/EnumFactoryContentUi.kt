package fr.jaltetra.ideocm.core

/**
 * permet de distinguer l'affichage des vignettes de contenu en fonction de la taille de l'élément
 */

enum class EnumFactoryContentUi {
	/**
	 * Only the first element can be large; no constant covers other positions.
	 */
	FIRST_LARGE_SIZE,
    NO_LARGE_SIZE
}
