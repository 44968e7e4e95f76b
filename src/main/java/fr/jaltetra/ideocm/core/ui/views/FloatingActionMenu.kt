package fr.jaltetra.ideocm.core.ui.views

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ClickManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.views.behaviors.SnackBarMovingUp
import fr.jaltetra.ideocm.core.utils.HandlerUtils

/**
 * A main fab with a stack of action buttons above it. With exactly one action, the main fab fires
 * that action directly instead of opening the menu.
 */
class FloatingActionMenu @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private var isOpen = false
    private var listener: FamListener? = null
    private var parentOverlay: ViewGroup? = null
    private val interpolator = OvershootInterpolator()
    private var isMainFabRotationActivated = true
    private var actions: List<Action> = emptyList()

    init {
        inflate(context, R.layout.view_floating_action_menu, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * Initializes the view.
     */
    private fun initView() {
        // The container starts hidden and shifted down by ACTIONS_Y_TRANSLATION, so openMenu can
        // slide it up to translationY 0.
        findViewById<LinearLayout>(R.id.container_actions).visibility = INVISIBLE
        findViewById<LinearLayout>(R.id.container_actions).translationY = ACTIONS_Y_TRANSLATION
        // move the fab above the snack-bar when snack-bar is displayed
        post {
            if (attrs != null) {
                val params = layoutParams
                if (params is CoordinatorLayout.LayoutParams) {
                    params.behavior = SnackBarMovingUp(context, attrs)
                }
            }
        }
    }

    /**
     * Initializes the listener for the menu.
     */
    private fun initListener() {
        findViewById<FloatingActionButton>(R.id.mainFab).setOnClickListener {
            // a single action is triggered directly, otherwise the menu is opened or closed
            if (actions.size == 1) manageActionClick(actions.first().id)
            else mangeClickOnMainFAb()
        }
    }

    /**
     * -- Init the overlay that will be displayed behind the menu when opened
     * to dismiss the menu if user clicks on it.
     *
     * @param parentOverlay overlay
     */
    private fun initOverlay(parentOverlay: ViewGroup) {
        // The overlay starts fully transparent and GONE. showParentOverlay fades it in and out,
        // and a click on it closes the menu.
        parentOverlay.setBackgroundColor(
            ColorManager.getColor(context, COLORS.blackColor)
        )
        parentOverlay.alpha = 0f
        parentOverlay.setOnClickListener { closeMenu() }
        parentOverlay.visibility = GONE
    }

    /**
     * Enables or disables main fab rotation according to the given value.
     *
     * @param isMainFabRotationActivated if false then main fab stays constant
     */
    fun enableMainFabRotation(isMainFabRotationActivated: Boolean) {
        this.isMainFabRotationActivated = isMainFabRotationActivated
    }

    /**
     * -- Shows the menu.
     *
     * @param listener
     * a listener to get selected actions' ids
     * @param actions
     * the actions to display
     * @param mainFabIconCode
     * the main fab icon code
     * @param parentOverlay
     * the parent overlay view (e.g. a linear layout) that will be
     * grayed out when fab is opened
     */
    fun showMenu(
        listener: FamListener,
        actions: List<Action>,
        mainFabIconCode: String,
        parentOverlay: ViewGroup? = null,
        mainFabIconColor: COLORS = COLORS.whiteColor,
        mainFabBackColor: COLORS = COLORS.mainButtonBackgroundColor,
        actionsColor: COLORS = COLORS.whiteColor,  // default is white
        actionsBackColor: COLORS = COLORS.mainButtonBackgroundColor
    ) {
        // Each call replaces the listener, overlay and actions. Without an overlay, opening the
        // menu dims nothing.
        this.listener = listener
        this.parentOverlay = parentOverlay
        if (parentOverlay != null) initOverlay(parentOverlay)
        this.actions = actions
        findViewById<LinearLayout>(R.id.container_actions).visibility = INVISIBLE
        // set main fab icon
        val fab = findViewById<FloatingActionButton>(R.id.mainFab)
        val iconBitmap = IconManager.generateIconWithColorValue(
            context, mainFabIconCode, mainFabIconColor, 70
        )
        UiThemeManager.applyFABbackgroundColorAndIcon(fab, iconBitmap, false, mainFabBackColor)
        // add actions
        findViewById<FloatingActionButton>(R.id.mainFab).post {
            findViewById<LinearLayout>(R.id.container_actions).removeAllViews()
            for (action in actions) {
                val actionView = ActionMenuView(
                    context,
                    (findViewById<FloatingActionButton>(R.id.mainFab).width * ACTIONS_FAB_RATIO).toInt()
                )
                actionView.initAction(action.text, action.iconCode, actionsColor, actionsBackColor)
                actionView.setOnClickListener { manageActionClick(action.id) }
                // Posted again so that actionView.fabWidth is known. The right margin centres the
                // action on the main fab: 56 / 2 - 44 / 2 = 6 px.
                actionView.fab.post {
                    // show margin between items, aligned to the center of the main fab
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(
                        0,
                        0,
                        findViewById<FloatingActionButton>(R.id.mainFab).width / 2 - actionView.fabWidth / 2,
                        DEFAULT_MARGIN_BETWEEN_ACTIONS
                    )
                    actionView.layoutParams = params

                    // hide the container once all the actions have been added
                    if (findViewById<LinearLayout>(R.id.container_actions).childCount == actions.size)
                        findViewById<LinearLayout>(R.id.container_actions).visibility = GONE
                }
                actionView.setActionTextStyle(Color.DKGRAY, Color.WHITE)
                findViewById<LinearLayout>(R.id.container_actions).addView(actionView)
            }
        }
    }

    /**
     * Does opening/closing animations according to the value of `isOpen`.
     */
    private fun mangeClickOnMainFAb() {
        if (!ClickManager.isClickValid()) return
        if (isOpen) closeMenu() else openMenu()
    }

    /**
     * trigger the listener
     *
     * @param actionId id
     */
    private fun manageActionClick(actionId: String) {
        // The listener is notified before the menu closes. The menu closes even when no listener
        // is set.
        if (listener != null) listener!!.onActionSelected(actionId)
        closeMenu()
    }

    /**
     * Opens menu.
     */
    private fun openMenu() {
        // Views may only be touched on the UI thread, so the state change and the animations run
        // there.
        HandlerUtils.runOnUiThread {
            // isOpen flips right away rather than when the animation ends, so a second click
            // during the animation reverses it.
            isOpen = true
            showParentOverlay(true)

            // make items visible and transform them upper
            findViewById<LinearLayout>(R.id.container_actions).visibility = VISIBLE
            // The container rises from 100 px to 0 and fades in over 300 ms. setListener(null)
            // clears the listener left by closeMenu on this shared animator; otherwise its
            // onAnimationEnd would set the container GONE after it opened.
            findViewById<LinearLayout>(R.id.container_actions)
                .animate()
                .translationY(0f)
                .alpha(1f)
                .setInterpolator(interpolator)
                .setDuration(ACTIONS_ANIMATION_DURATION)
                .setListener(null)

                .start()

            // rotate main fab
            if (isMainFabRotationActivated) findViewById<FloatingActionButton>(R.id.mainFab).animate()
                .rotation(MAIN_FAB_ROTATION)
                .setDuration(ACTIONS_ANIMATION_DURATION)
                .start()
        }
    }

    /**
     * Closes menu.
     */
    private fun closeMenu() {
        HandlerUtils.runOnUiThread {
            isOpen = false
            showParentOverlay(false)
            // The container becomes GONE only when the animation ends, so the actions stay visible
            // while they slide out.
            val listener: Animator.AnimatorListener = object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    findViewById<LinearLayout>(R.id.container_actions).visibility = GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            }

            // make items invisible and transform them back to their original view
            val actionsContainer = findViewById<LinearLayout>(R.id.container_actions)
            actionsContainer.animate()
                .translationY(ACTIONS_Y_TRANSLATION)
                .alpha(0f)
                .setInterpolator(interpolator)
                .setDuration(ACTIONS_ANIMATION_DURATION)
                .setListener(listener)
                .start()

            // reset main fab rotation
            if (isMainFabRotationActivated) findViewById<FloatingActionButton>(R.id.mainFab)
                .animate()
                .rotation(0f)
                .setDuration(ACTIONS_ANIMATION_DURATION)
                .start()
        }
    }

    /**
     * Resets the component to initial state and closes the menu,
     */
    fun resetAndClose() {
        // Dropping the overlay means later opens dim nothing until showMenu is given a new one.
        HandlerUtils.runOnUiThread {
            resetComponent()
            parentOverlay?.visibility = GONE
            parentOverlay = null
        }
    }

    /**
     * Resets the component.
     */
    fun resetComponent() {
        isOpen = false

        listener = null
        isMainFabRotationActivated = true
        findViewById<FloatingActionButton>(R.id.mainFab)
            .animate()
            .rotation(0f)
            .start()
        // The action views are removed, so the menu has no actions to show until showMenu rebuilds
        // them.
        findViewById<LinearLayout>(R.id.container_actions).removeAllViews()
    }

    /**
     * Shows parent overlay view.
     *
     * @param show whether the overlay is shown or hidden
     */
    private fun showParentOverlay(show: Boolean) {
        if (parentOverlay == null) return
        val alpha = if (show) OVERLAY_ALPHA else 0f
        // The overlay is made VISIBLE at the start of the fade-in so the fade can be seen. It
        // becomes GONE at the end of the fade-out, so a transparent overlay no longer catches
        // clicks.
        val listener: Animator.AnimatorListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (show && parentOverlay != null) parentOverlay!!.visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!show && parentOverlay != null) parentOverlay!!.visibility = GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }
        parentOverlay!!.animate()
            .setListener(listener)
            .alpha(alpha)
            .setDuration(ACTIONS_ANIMATION_DURATION)
            .start()
    }

    /**
     * Floating Action Menu Action Class.
     */
    class Action(val id: String, val text: String, val iconCode: String)

    /**
     * Floating Action Menu Listener.
     */
    interface FamListener {
        fun onActionSelected(actionId: String)
    }

    companion object {
        /**
         * The rotation is in degrees, the margin and translation are in pixels, and the duration
         * is in milliseconds.
         */
        private const val MAIN_FAB_ROTATION = 45f
        private const val OVERLAY_ALPHA = 0.4f
        private const val ACTIONS_FAB_RATIO = 0.8f
        private const val DEFAULT_MARGIN_BETWEEN_ACTIONS = 40
        private const val ACTIONS_Y_TRANSLATION = 100f
        private const val ACTIONS_ANIMATION_DURATION: Long = 300
    }
}
