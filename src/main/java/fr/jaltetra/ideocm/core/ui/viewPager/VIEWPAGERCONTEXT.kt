/*
 * Tells PlaceholderFragment.onCreateView which page layout to build; None gets the fallback.
 */
package fr.jaltetra.ideocm.core.ui.viewPager

enum class VIEWPAGERCONTEXT {
    MissionCreation,
    ContentFactoryUneGroup,
    ContentFactorySelectionGroup,
    None
}
