/*
 * Lists the commands a search engine screen can be told to carry out. The listener's default
 * hideLoading and showLoading send hideLoader and showLoader as the first value of a Pair on
 * handleCallbackListener.
 */
package fr.jaltetra.ideocm.core.searchEngineHelper

enum class    EnumActionInSearchEngine {
    setMinCharBeforeSearch,
    setTitleButton,
    setToolbarSubtitle,
    hideDivider,
    setToolbarTitle,
    activateValidationButton,
    setValidationButtonPaddingBottom,
    showValidationButton,
    finishSearchEngine,
    hideSearchBar,
    showSearchBar,
    setQueryInSearchView,
    launchFillMethod,
    showLoader,
    hideLoader,
    defineQueryHint,
    setEmptyListMessage,
    hideMagnifyingGlass,
    addPersonToSelectedView,
    removePersonToSelectedView,
    showResetSection,
    setResetInformationText,
    setResetButtonText,
    sendToolbarCallback

}
