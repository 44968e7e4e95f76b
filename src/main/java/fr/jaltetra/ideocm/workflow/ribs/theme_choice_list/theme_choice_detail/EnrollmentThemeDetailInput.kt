/*
 * Carries the theme to show and the listener that receives the back and choice events.
 */
package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail

import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput

class EnrollmentThemeDetailInput (val listener: EnrollmentThemeChoiceDetailInteractor.ThemeChoiceDetailListener,
                                    val theme: ThemeListInput.Theme)
