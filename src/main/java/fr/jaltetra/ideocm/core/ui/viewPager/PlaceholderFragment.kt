/*
 * Builds the view for one page of a view pager, choosing the layout from the page model's
 * VIEWPAGERCONTEXT. onCreateView casts pageViewModel to the subclass that matches that context. It
 * then wires click listeners that forward taps to that subclass's listener, passing the page's
 * input or its mission ids. The two content-factory branches build custom views from contextView,
 * so they need the two-argument constructor. The mission-creation branch inflates a layout, themes
 * it through ColorManager, IconManager and UiThemeManager, and fills it from the model.
 */
package fr.jaltetra.ideocm.core.ui.viewPager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.views.ContentLargeSizeView
import fr.jaltetra.ideocm.content_factory.views.ContentMediumSizeView
import fr.jaltetra.ideocm.content_factory.views.InputContentView
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.viewPager.ViewModel.PageViewModelContentLargeSizeView
import fr.jaltetra.ideocm.core.ui.viewPager.ViewModel.PageViewModelContentMediumSizeView
import fr.jaltetra.ideocm.core.ui.viewPager.ViewModel.PageViewModelCreationMission
import fr.jaltetra.ideocm.missions.manager.MissionManager

/**
 * A fragment showing one page of the view pager, built according to the page's context.
 */
class PlaceholderFragment : Fragment {
    /**
     * Fixed at construction. Its context picks the branch in onCreateView, and its concrete class
     * must match that context, or the cast there throws ClassCastException.
     */
    val pageViewModel: PageViewModel
    /**
     * Set only by the two-argument constructor. Reaching a content-factory branch without it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var contextView: Context

    /**
     * Used only by the system when it recreates the fragment (configuration change or process
     * restore). The page is not kept, so such a fragment gets a None page, the unbound fallback
     * layout, and no context.
     */
    constructor() {
        pageViewModel = object : PageViewModel() {
            override var context = VIEWPAGERCONTEXT.None
        }
    }

    /**
     * Nothing is written to the fragment arguments Bundle, so the page and context exist only in
     * this instance.
     */
    constructor(pageViewModel: PageViewModel, context: Context) {
        this.pageViewModel = pageViewModel
        contextView = context
    }

    companion object {
        /**
         * Returns a new instance of this fragment for the given page.
         */
        @JvmStatic
        fun newInstance(page: PageViewModel, context: Context): PlaceholderFragment {
            return PlaceholderFragment(page, context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each branch yields the page's root view as the value of the when. The else branch covers
        // None and any later constant.
        return when (pageViewModel.context) {
            // A single-item page: a tap anywhere on the view goes to onClickContent, and a tap on
            // the favourite icon goes to onClickFavoris along with the tapped ImageView.
            VIEWPAGERCONTEXT.ContentFactoryUneGroup -> {
               (pageViewModel as PageViewModelContentLargeSizeView).let {viewModel ->
                    ContentLargeSizeView(context = contextView, input = pageViewModel.input).also {
                        // Reads input from pageViewModel when the tap happens; after the cast this
                        // is the same object as viewModel.
                        it.setOnClickListener {
                            viewModel.pageModelNewsListener.onClickContent(pageViewModel.input)
                        }

                        it.findViewById<ImageView>(R.id.icon_favorite_content_large_size_view).setOnClickListener {
                            viewModel.pageModelNewsListener.onClickFavoris(pageViewModel.input, it as ImageView)
                        }
                    }
                }
            }

            // A page with two slots, where input is a pair and either half may be null. A null
            // half gets no listeners from here, so for input (a, null) only the first container
            // and its favourite icon are wired.
            VIEWPAGERCONTEXT.ContentFactorySelectionGroup -> {
                (pageViewModel as PageViewModelContentMediumSizeView).let {viewModel ->
                    ContentMediumSizeView(context = contextView, input = pageViewModel.input).also {
                        // The null check makes the InputContentView casts below succeed for a
                        // non-null value.
                        if (pageViewModel.input.first != null){
                            it.findViewById<ConstraintLayout>(R.id.container_selection_first).setOnClickListener {
                                viewModel.pageModelSelectionListener.onClickContent(pageViewModel.input.first as InputContentView)
                            }

                            it.findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_first).setOnClickListener {
                                viewModel.pageModelSelectionListener.onClickFavoris(pageViewModel.input.first as InputContentView, it as ImageView)
                            }
                        }

                        // The second slot gets the same wiring, with its own container and
                        // favourite icon ids.
                        if (pageViewModel.input.second != null){
                            it.findViewById<ConstraintLayout>(R.id.container_selection_second).setOnClickListener {
                                viewModel.pageModelSelectionListener.onClickContent(pageViewModel.input.second as InputContentView)
                            }

                            it.findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_second).setOnClickListener {
                                viewModel.pageModelSelectionListener.onClickFavoris(pageViewModel.input.second as InputContentView, it as ImageView)
                            }
                        }
                    }
                }
            }

            VIEWPAGERCONTEXT.MissionCreation -> {
                // attachToRoot is false because the fragment manager adds the returned view to
                // container itself.
                val root: View = inflater.inflate(R.layout.fragment_page_mission_creation, container, false)
                val textGoal: TextView = root.findViewById(R.id.goal_mission_creation)
                val textDuration: TextView = root.findViewById(R.id.textView_duration)
                val textTitle: TextView = root.findViewById(R.id.title_mission_creation)
                val textDescription: TextView = root.findViewById(R.id.description_mission_creation)
                val containerDeclineButton: ConstraintLayout = root.findViewById(R.id.container_decline_mission_creation)
                val declineButtonText: TextView = root.findViewById(R.id.text_decline_button_mission)
                val declineButtonImage: ImageView = root.findViewById(R.id.iv_decline_mission_creation_button)
                val containerAcceptButton: ConstraintLayout = root.findViewById(R.id.container_accept_mission_creation)
                val acceptButtonText: TextView = root.findViewById(R.id.text_accept_button_mission)
                val acceptButtonImage: ImageView = root.findViewById(R.id.iv_accept_mission_creation_button)
                val declineImage: ImageView = root.findViewById(R.id.iv_decline_mission_creation)

                declineButtonImage.background = IconManager.generateIconWithColorValue(
                    root.context,
                    IconManager.IconCode.Cross.code,
                    ColorManager.getColor(root.context,ColorManager.COLORS.mainButtonBackgroundColor)
                )

                // The !! throws NullPointerException when uiParameters or mainButtonIsRound is
                // null, so the config must be loaded before this page is built.
                fr.jaltetra.ideocm.core.ui.UiThemeManager.applyButtonBackground(
                    containerDeclineButton,
                    declineButtonText,
                    ColorManager.getColor(root.context,ColorManager.COLORS.mainButtonBackgroundColor),
                    ConfigManager.config.uiParameters?.mainButtonIsRound!!,
                    ColorManager.getColor(root.context,ColorManager.COLORS.transparentColor),
                    ColorManager.getColor(root.context,ColorManager.COLORS.mainButtonBackgroundColor),
                )

                acceptButtonImage.background = IconManager.generateIconWithColorValue(
                    root.context,
                    IconManager.IconCode.Check.code,
                    ColorManager.getColor(root.context,ColorManager.COLORS.whiteColor)
                )

                // Mirrors the decline call: white where decline passes the main button background,
                // and the main button background where decline passes transparent.
                fr.jaltetra.ideocm.core.ui.UiThemeManager.applyButtonBackground(
                    containerAcceptButton,
                    acceptButtonText,
                    ColorManager.getColor(root.context,ColorManager.COLORS.whiteColor),
                    ConfigManager.config.uiParameters?.mainButtonIsRound!!,
                    ColorManager.getColor(root.context,ColorManager.COLORS.mainButtonBackgroundColor),
                    ColorManager.getColor(root.context,ColorManager.COLORS.mainButtonBackgroundColor),
                )

                declineImage.background = IconManager.generateIconWithColorValue(
                    root.context,
                    IconManager.IconCode.LeftArrowSelection.code,
                    ColorManager.getColor(root.context, ColorManager.COLORS.mainButtonBackgroundColor),
                    35,

                )

                // This cast also smart-casts pageViewModel for the rest of the branch. That is how
                // the later reads of duration, textTitle, image and the mission listener compile.
                textGoal.text = (pageViewModel as PageViewModelCreationMission).textGoal
                // When duration is null, textDuration keeps the text from the layout.
                pageViewModel.duration?.let {
                    val duration = it.toInt()
                    textDuration.text = MissionManager.getMissionDurationText(
                        textDuration.context,
                        duration
                    )
                }
                textTitle.text = pageViewModel.textTitle
                textDescription.text = pageViewModel.textDescription

                fr.jaltetra.ideocm.core.ui.UiThemeManager.applyTextAndBackGroundColor(textGoal,null, ColorManager.getColor(root.context, ColorManager.COLORS.mainColor))
                fr.jaltetra.ideocm.core.ui.UiThemeManager.applyTextAndBackGroundColor(textDuration,null, ColorManager.getColor(root.context, ColorManager.COLORS.mainColor))
                // Unlike the other three texts, the title takes the shared main text colour helper
                // instead of an explicit colour.
                fr.jaltetra.ideocm.core.ui.UiThemeManager.applyMainTextColorText(textTitle)
                fr.jaltetra.ideocm.core.ui.UiThemeManager.applyTextAndBackGroundColor(textDescription,null, ColorManager.getColor(root.context,ColorManager.COLORS.mainButtonBackgroundColor))

                // Without a bitmap, the ImageView keeps whatever the layout gives it.
                pageViewModel.image?.let { imageBitMap ->
                    val image : ImageView = root.findViewById(R.id.iv_fragment_mission_creation)
                    image.setImageBitmap(
                        imageBitMap
                    )
                }

                // Both button listeners read idMission, and caseId for accept, at tap time rather
                // than when they are bound.
                containerDeclineButton.setOnClickListener {

                    pageViewModel.pageModelMissionListener.onDeclineMission(
                        pageViewModel.idMission)
                }

                containerAcceptButton.setOnClickListener {
                    // Accept forwards caseId in addition to the mission id; decline forwards only
                    // the id.
                    pageViewModel.pageModelMissionListener.onAcceptMission(
                        pageViewModel.idMission,
                        pageViewModel.caseId)
                }

               // Returns straight out of onCreateView; the other branches hand their view back
               // through the when.
               return root
            }
            else ->
                (inflater.inflate(R.layout.fragment_page_mission_creation, container, false))
        }
    }
}
