package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

/**
 * L'interface que chaque type de view doit implémenter.
 *
 */
interface GenericTypeOfView {
    abstract var isCard: Boolean
    abstract var isHeaderFooter: Boolean
    /**
     * Implementations may declare this lateinit, in which case reading it before it is assigned
     * throws.
     */
    abstract var templateViewModel:TemplateViewModel

}
