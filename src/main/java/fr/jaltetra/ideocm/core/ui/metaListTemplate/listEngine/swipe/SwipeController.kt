/*
 * Reveals action buttons behind a RecyclerView row when it is swiped sideways, and sends a tap on
 * one of them to a SwipeControllerActions callback. ItemTouchHelper calls onChildDraw, which moves
 * the row, keeps it held open once buttons are showing, and installs touch listeners on the
 * RecyclerView. The separate onDraw builds the button rectangles for the held row from its
 * template actions and paints the side being revealed. After a release past one button width, the
 * controller either runs a lone action directly or waits for the next press and release and
 * hit-tests it against the drawn buttons. reinitSwipe returns all shared state to its idle values.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.swipe

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.RecyclerViewAdapterGeneric
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.RecyclerViewHolder
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView
import fr.jaltetra.ideocm.core.ui.viewModel.ActionViewModel

/**
 * Row state is held in fields shared across calls, so one controller tracks one swiped row at a
 * time; buttonWidth and buttonWidthTotal live in the companion object and are shared by every
 * instance.
 */
class SwipeController(buttonsActions: SwipeControllerActions) : ItemTouchHelper.Callback() {
    /**
     * Set by the touch listener on ACTION_UP or ACTION_CANCEL; while true,
     * convertToAbsoluteDirection reports no direction, so the release does not finish as a real
     * swipe.
     */
    private var swipeBack = false
    /**
     * Together with isCurrentlyLeft this records which side the row last moved toward: "left"
     * means dX > 0, revealing the buttons anchored at the row's left edge.
     */
    private var isCurrentlyRight = false
    private var isCurrentlyLeft = false
    /**
     * True when the row sits at rest with no buttons open, which makes drawButtons paint
     * transparent rectangles instead of colored buttons.
     */
    private var clearButton = false
    /**
     * Keeps the rectangle from the last successful hit test; a release over empty space leaves the
     * previous value in place.
     */
    private var buttonInstance: RectF? = null
    /**
     * Row handed in by the most recent onChildDraw; onDraw reads it to place the buttons, and
     * reinitSwipe clears it.
     */
    private var currentItemViewHolder: RecyclerView.ViewHolder? = null
    private var buttonsActions: SwipeControllerActions? = null
    private var backGroundColor = 0
    private var backgroundColorBoutonLeft = 0
    private var backgroundColorBoutonRight = 0
    private var itemViewHeight = 0f
    /**
     * Optional hook that may replace a row's left or right actions before they are drawn; when it
     * is absent or returns null, the template actions are used.
     */
    var swipeActionListener: SwipeActionListener? = null

    private var DEFAULT_FONT_NAME = "ideocm.ttf"
    /**
     * GONE while the row can move freely, LEFT_VISIBLE or RIGHT_VISIBLE once a release has left
     * one side open.
     */
    private var buttonShowedState = ButtonsState.GONE
    private val textSize = 40f
    private val iconSize = 75f
    /**
     * Rebuilt on every onDraw and holding only the side that is drawn, so hit tests and the
     * one-action shortcut see just the visible buttons.
     */
    private var swipeButtons : ArrayList<SwipeButton> = ArrayList()
    /**
     * Guards onSwipeWithOneAction so one open gesture fires it once; reinitSwipe sets it back to
     * true.
     */
    private var launchOneAction = true

    init {
        this.buttonsActions = buttonsActions
    }

    /**
     * Returning 0 flags makes ItemTouchHelper treat the release as having no permitted direction.
     * swipeBack is then kept true only while buttons are open, so later calls also return 0 and
     * the row is held open.
     */
    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        if (swipeBack) {
            swipeBack = buttonShowedState !== ButtonsState.GONE
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    /**
     * Runs on each frame while ItemTouchHelper moves a row. The row is moved only through
     * super.onChildDraw, so any path that skips it leaves the row unmoved for that frame.
     */
    override fun onChildDraw(
        canvas: Canvas, recyclerView: RecyclerView,
        currentItemViewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        var dX = dX
        // Recomputed on every frame, e.g. a 1000 px wide list gives 200 px buttons.
        buttonWidth = (recyclerView.width / 5).toFloat()
        itemViewHeight = currentItemViewHolder.itemView.height.toFloat()

        if (currentItemViewHolder is RecyclerViewHolder) {
            val genericItem = currentItemViewHolder
            if (genericItem.isSwippable) {
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    // Any active swipe frame first clears clearButton; the branches below may set
                    // it again.
                    clearButton = false
                    // Block the swipe if already shown on the opposite side
                    if (buttonShowedState != ButtonsState.GONE) {
                        if (buttonShowedState == ButtonsState.LEFT_VISIBLE && genericItem.isSwippableLeft) {
                            // Keeps the row opened at least the full width of the left buttons:
                            // with buttonWidthTotal 400 and a finger at dX 150, the row is drawn
                            // at 400.
                            dX = Math.max(dX, buttonWidthTotal)
                            isCurrentlyRight = false
                            isCurrentlyLeft = true
                            super.onChildDraw(
                                canvas,
                                recyclerView,
                                currentItemViewHolder,
                                dX,
                                dY,
                                actionState,
                                isCurrentlyActive
                            )
                        }
                        if (buttonShowedState == ButtonsState.RIGHT_VISIBLE && genericItem.isSwippableRight) {
                            // Mirror of the left case: with buttonWidthTotal 400, dX -120 becomes
                            // -400, so the right buttons stay uncovered.
                            dX = Math.min(dX, -buttonWidthTotal)
                            isCurrentlyRight = true
                            isCurrentlyLeft = false
                            super.onChildDraw(
                                canvas,
                                recyclerView,
                                currentItemViewHolder,
                                dX,
                                dY,
                                actionState,
                                isCurrentlyActive
                            )
                        }
                    } else if (dX == 0f && buttonShowedState == ButtonsState.GONE) {
                        // A swipe-state frame at rest with nothing open, e.g. right after the drag
                        // starts; buttons are painted transparent and the release listener is
                        // installed.
                        clearButton = true
                        setTouchListener(
                            canvas,
                            recyclerView,
                            currentItemViewHolder,
                            dX,
                            dY,
                            actionState,
                            isCurrentlyActive
                        )
                    } else {
                        clearButton = false
                        // Reinstalled on every moving frame, so the listener always captures the
                        // latest dX for the release test.
                        setTouchListener(
                            canvas,
                            recyclerView,
                            currentItemViewHolder,
                            dX,
                            dY,
                            actionState,
                            isCurrentlyActive
                        )
                    }
                }
                // Block the swipe on the wrong side
                if (buttonShowedState == ButtonsState.GONE) {
                    // Also runs outside the swipe state. Movement toward a side with no actions
                    // never reaches super.onChildDraw, which stops the row from leaving its place
                    // that way.
                    if (dX > 0 && genericItem.isSwippableLeft) { //Swipe goes to right
                        isCurrentlyRight = false
                        isCurrentlyLeft = true
                        super.onChildDraw(
                            canvas,
                            recyclerView,
                            currentItemViewHolder,
                            dX,
                            dY,
                            actionState,
                            isCurrentlyActive
                        )
                    } else if (dX < 0 && genericItem.isSwippableRight) { // Swipe goes to left
                        isCurrentlyRight = true
                        isCurrentlyLeft = false
                        super.onChildDraw(
                            canvas,
                            recyclerView,
                            currentItemViewHolder,
                            dX,
                            dY,
                            actionState,
                            isCurrentlyActive
                        )
                    }
                }
            }
        }
        // Stored even for rows that are not RecyclerViewHolder; onDraw checks the type before
        // using it.
        this.currentItemViewHolder = currentItemViewHolder
    }

    /**
     * Meant to be called on every list draw, after onChildDraw has set currentItemViewHolder. It
     * turns the row's actions into rectangles and paints only the side matching the current swipe
     * direction. When there is no held row it only resets the button list and colors.
     */
    fun onDraw(c: Canvas, recyclerView: RecyclerView) {
       // Réinitialisation de la liste des boutons de swipe
       swipeButtons.clear()

       // Réinitialisation des couleurs de fond des boutons à -1 (non défini)
       backgroundColorBoutonLeft = -1
       backgroundColorBoutonRight = -1

       // Listes pour les boutons de swipe gauche et droit
       val leftButtons = ArrayList<SwipeButton>()
       val rightButtons = ArrayList<SwipeButton>()
       // With no held row, the list stays empty, so taps cannot match any button.
       if (currentItemViewHolder != null && currentItemViewHolder is RecyclerViewHolder) {
           // Assumes the adapter is a RecyclerViewAdapterGeneric with non-null listItems; anything
           // else throws here.
           val adapter = recyclerView.adapter as RecyclerViewAdapterGeneric<GenericTypeOfView>
           val itemList = adapter.listItems!!

           // Récupération des actions de swipe
           var modelElement: List<ActionViewModel>? = null
           var modelElemenetleft: List<ActionViewModel> ? = null
           var buttonWidthTotalLeft = 0f
           var buttonWidthTotalRight = 0f

           // Gestion des actions de swipe gauche
           if (itemList.size > 0) {
               // adapterPosition is -1 while the row has no adapter position, e.g. during removal;
               // both sides are then skipped and the row ends up marked non-swipeable below.
               if (currentItemViewHolder!!.adapterPosition >= 0) {
                   val viewModel =
                       itemList[currentItemViewHolder!!.adapterPosition].templateViewModel
                   // The listener gets the list element and the template actions; a non-null
                   // result, even an empty one, replaces the template list.
                   modelElemenetleft = swipeActionListener?.onSwipeActionPreparation(
                       itemList[currentItemViewHolder!!.adapterPosition],
                       viewModel.actionsleft
                   )
                   val leftActions = viewModel.actionsleft.toList()
                   if (modelElemenetleft == null) modelElemenetleft = leftActions
                   if (!modelElemenetleft!!.isEmpty()) {
                       // Gestion du nombre d'icones dessinées
                       var buttonSwipeAdded = 0
                       for (actionViewModel in modelElemenetleft!!) {
                           val swipeButton = SwipeButton()
                           swipeButton.id = actionViewModel.id
                           // Left buttons line up from the row's left edge: with buttonWidth 200
                           // and left 0, button 0 spans 0–200 and button 1 spans 200–400.
                           swipeButton.button = RectF(
                               currentItemViewHolder!!.itemView.left
                                   .toFloat() + buttonWidth * buttonSwipeAdded,
                               currentItemViewHolder!!.itemView.top
                                   .toFloat(),
                               currentItemViewHolder!!.itemView.left
                                   .toFloat() + buttonWidth + buttonWidth * buttonSwipeAdded,
                               currentItemViewHolder!!.itemView.bottom
                                   .toFloat()
                           )
                           swipeButton.backgroundColorBouton = actionViewModel.backgroundColor
                           swipeButton.textButton = actionViewModel.text

                           // Gestion de l'icone de la fonte d'icones à dessiner
                           val face =
                               Typeface.createFromAsset(recyclerView.context.assets, DEFAULT_FONT_NAME)
                           // icon is read as a hexadecimal code point in the icon font, e.g. "41"
                           // gives 0x41, the single character 'A'. Text that does not parse leaves
                           // the button without an icon, and the text is still drawn.
                           try {
                               val string = Character.toString(
                                       actionViewModel.icon
                                           .toInt(16)
                                           .toChar()
                                   )
                               swipeButton.icon =
                                   FontIconDrawable(recyclerView.context, string, face)
                           } catch (ignored: Exception) {
                           }
                           // After the last action this equals the count times buttonWidth, e.g. 2
                           // actions × 200 = 400, the span used to clamp dX.
                           buttonWidthTotalLeft = buttonWidth + buttonWidth * buttonSwipeAdded

                           // Allocation aux listes par défaut
                           leftButtons.add(swipeButton)
                           backgroundColorBoutonLeft = swipeButton.backgroundColorBouton
                           buttonSwipeAdded++
                       }
                   } else {
                       // le swipe right n'est pas géré, il n'y a plus d'icones à dessiner
                       (currentItemViewHolder as RecyclerViewHolder).isSwippableLeft = false
                       // With no left actions the row can no longer be swiped right, and
                       // getMovementFlags drops that direction from then on.
                       modelElemenetleft = null
                   }
               }

               // Gestion des actions de swipe droit
               if (currentItemViewHolder!!.adapterPosition >= 0) {
                   val viewModel =
                       itemList[currentItemViewHolder!!.adapterPosition].templateViewModel
                   modelElement = swipeActionListener?.onSwipeActionPreparation(
                       itemList[currentItemViewHolder!!.adapterPosition],
                       viewModel.actionsRight
                   )
                   val rightActions = viewModel.actionsRight.toList()
                   if (modelElement == null) modelElement = rightActions
                   if (!modelElement!!.isEmpty()) {
                       // Gestion du nombre d'icones dessinées
                       var buttonSwipeAdded = 0
                       for (actionViewModel in modelElement!!) {
                           val swipeButton = SwipeButton()
                           swipeButton.id = actionViewModel.id
                           // Right buttons are stacked inward from the right edge: with right 1000
                           // and buttonWidth 200, button 0 spans 800–1000 and button 1 spans
                           // 600–800.
                           swipeButton.button = RectF(
                               currentItemViewHolder!!.itemView.right
                                   .toFloat() - buttonWidth - buttonWidth * buttonSwipeAdded,
                               currentItemViewHolder!!.itemView.top
                                   .toFloat(),
                               currentItemViewHolder!!.itemView.right
                                   .toFloat() - buttonWidth * buttonSwipeAdded,
                               currentItemViewHolder!!.itemView.bottom
                                   .toFloat()
                           )
                           swipeButton.backgroundColorBouton = actionViewModel.backgroundColor
                           swipeButton.textButton = actionViewModel.text

                           // Gestion de l'icone de la fonte d'icones à dessiner
                           val face =
                               Typeface.createFromAsset(recyclerView.context.assets, DEFAULT_FONT_NAME)
                           try {
                               val string = Character.toString(
                                       actionViewModel.icon
                                           .toInt(16)
                                           .toChar()
                               )
                               swipeButton.icon =
                                   FontIconDrawable(recyclerView.context, string, face)
                           } catch (ignored: Exception) {
                           }
                           // Same total as the left side, used when the right buttons are showing.
                           buttonWidthTotalRight = buttonWidth + buttonWidth * buttonSwipeAdded

                           // Allocation aux listes par défaut
                           rightButtons.add(swipeButton)
                           backgroundColorBoutonRight = swipeButton.backgroundColorBouton
                           buttonSwipeAdded++
                       }
                   } else {
                       // le swipe left'est pas géré, il n'y a plus d'icones à dessiner
                       (currentItemViewHolder as RecyclerViewHolder).isSwippableRight = false
                       modelElement = null
                   }
               }
           }

           // Dessins du background a hauteur de l'item (l'icone est traitée ensuite)
           val background = ColorDrawable(backGroundColor)
           // The fill covers the row's height behind the buttons and is drawn before them.
           background.setBounds(
               0,
               currentItemViewHolder!!.itemView.top,
               (currentItemViewHolder!!.itemView.left + currentItemViewHolder!!.itemView.right).toInt(),
               currentItemViewHolder!!.itemView.bottom
           )
           background.draw(c)


           // Aucune action de swipe : l'élément n'est plus swipable
           if (modelElement == null && modelElemenetleft == null) (currentItemViewHolder as RecyclerViewHolder).isSwippable =
               false

           // Dessins des buttons qui ont été collectés avec les 2 listes
           if ((currentItemViewHolder as RecyclerViewHolder).isSwippable) {
               // Only the side currently moving is painted and registered; the other list is
               // thrown away for this frame.
               if (isCurrentlyLeft  && (currentItemViewHolder as RecyclerViewHolder).isSwippableLeft) {
                   // Written only here, so the clamp in onChildDraw uses the width of the side
                   // drawn last.
                   buttonWidthTotal = buttonWidthTotalLeft
                   for (i in leftButtons.indices) {
                       val button: SwipeButton = leftButtons[i]
                       // Registered in draw order, which is the order findRectF scans.
                       swipeButtons.add(button)
                       drawButtons(
                           c,
                           button.icon,
                           button.textButton,
                           button.button,
                           button.backgroundColorBouton
                       )
                   }
               } else if (isCurrentlyRight && (currentItemViewHolder as RecyclerViewHolder).isSwippableRight) {
                   buttonWidthTotal = buttonWidthTotalRight
                   for (i in rightButtons.indices) {
                       val button: SwipeButton = rightButtons[i]
                       swipeButtons.add(button)
                       drawButtons(
                           c,
                           button.icon,
                           button.textButton,
                           button.button,
                           button.backgroundColorBouton
                       )
                   }
               }
           }
       }
   }

    /**
     * Dragging to reorder is not supported; getMovementFlags never grants drag flags either.
     */
    override fun onMove(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    /**
     * Releases that leave buttons open are turned into a zero-direction result in
     * convertToAbsoluteDirection, and a swipe that does complete triggers nothing here.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    /**
     * isSwippableLeft allows the RIGHT direction, since dragging right reveals the left buttons,
     * and isSwippableRight allows LEFT. Drag flags are always 0.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        if (viewHolder is RecyclerViewHolder) {
            val genericItem = viewHolder // The item that is getting swipped
            return if (genericItem.isSwippableLeft && genericItem.isSwippableRight) {
                makeMovementFlags(
                    0,
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                )
            } else if (genericItem.isSwippableLeft) {
                // Swipe to the right only
                makeMovementFlags(
                    0,
                    ItemTouchHelper.RIGHT
                )
            } else if (genericItem.isSwippableRight) {
                // Swipe to the left only
                makeMovementFlags(0, ItemTouchHelper.LEFT)
            } else {
                makeMovementFlags(0, 0)
            }
        }
        // Reached by rows of any other holder type, which can never be swiped.
        return makeMovementFlags(0, 0)
    }

    /**
     * Replaces whatever touch listener the RecyclerView had. On release it decides whether the row
     * stays open, and if so either runs a single action at once or switches to waiting for a tap.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        recyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (viewHolder is RecyclerViewHolder) {
                    // dX is the value from the onChildDraw call that installed this listener, i.e.
                    // the last position drawn before the release.
                    swipeBack =
                        event.action == MotionEvent.ACTION_CANCEL ||
                                event.action == MotionEvent.ACTION_UP
                    if (swipeBack) {
                        // The row stays open only past one button width: with buttonWidth 200, a
                        // release at dX -250 opens the right side, while -150 leaves the state
                        // GONE and the row returns.
                        if (dX < -buttonWidth && viewHolder.isSwippableRight) {
                            buttonShowedState = ButtonsState.RIGHT_VISIBLE
                        } else if (dX > buttonWidth && viewHolder.isSwippableLeft) {
                            buttonShowedState = ButtonsState.LEFT_VISIBLE
                        }
                        if (buttonShowedState !== ButtonsState.GONE) {

                            // There is only one action to click on so just launch it
                            if (swipeButtons.size == 1 && launchOneAction) {
                                // Cleared before the callback so repeated release events in the
                                // same gesture cannot run the action again.
                                launchOneAction = false
                                buttonsActions?.onSwipeWithOneAction(
                                    viewHolder.adapterPosition,
                                    swipeButtons[0].id
                                )
                                // Posted so the reset runs after the current touch event has
                                // finished being dispatched.
                                recyclerView.post { reinitSwipe(recyclerView) }
                            } else {
                                // Several buttons are open: the release that ended the swipe does
                                // not count as a tap, so the listener waits for a fresh press
                                // first.
                                setTouchDownListener(
                                    c,
                                    recyclerView,
                                    viewHolder,
                                    dX,
                                    dY,
                                    actionState,
                                    isCurrentlyActive
                                )
                                // Stops row click and long-click handlers while buttons are open;
                                // reinitSwipe turns them back on.
                                setItemsClickable(recyclerView, false)
                            }
                        }
                    }
                }
                // Returns false so the RecyclerView and ItemTouchHelper still get every event.
                return false
            }
        })
    }

    /**
     * Installed by the touch-down listener. On the next ACTION_UP it fires onSwipeButtonClicked if
     * the release lies inside a drawn button, and closes the row whether or not a button was hit.
     */
    private fun setTouchUpListener(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        recyclerView.setOnTouchListener(
            View.OnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Only rectangles from the last onDraw are tested, which are those of the
                    // visible side.
                    val button =
                        findRectF(swipeButtons, event)
                    if (button != null) {
                        buttonInstance = button.button
                    }
                    if (buttonsActions != null && buttonInstance != null && buttonInstance!!.contains(
                            event.x,
                            event.y
                        )
                    ) {
                        // button must be non-null here, so an old buttonInstance left from an
                        // earlier touch cannot fire an action on its own.
                        button?.let { buttonsActions!!.onSwipeButtonClicked(viewHolder.adapterPosition, button.id) }
                    }
                    // Reset the item position to the Android position
                    reinitSwipe(recyclerView)
                }
                // Events are not consumed, so the list still scrolls and handles the release
                // normally.
                false
            })
    }

    /**
     * Public so callers can close an open row. It snaps the row back, removes the gesture
     * listener, and resets every field the swipe flow depends on, so the next swipe starts in the
     * GONE state.
     */
    fun reinitSwipe(recyclerView: RecyclerView) {
        // A 1 ms animation sets translationX back to 0, which in practice is an immediate jump
        // back.
        if (currentItemViewHolder != null) currentItemViewHolder!!.itemView.animate()
            .setDuration(1).translationX(0f)
        // A listener that consumes nothing, so later touches are not treated as button taps.
        recyclerView.setOnTouchListener { _, _ -> false }
        setItemsClickable(recyclerView, true)
        swipeBack = false
        buttonShowedState =
            ButtonsState.GONE
        // Cleared so onDraw paints no buttons until onChildDraw hands in a row again.
        currentItemViewHolder = null
        launchOneAction = true
    }

    // Active ou désactive le clic et le clic long sur les éléments du RecyclerView
    private fun setItemsClickable(recyclerView: RecyclerView, isClickable: Boolean) {
        // Only rows currently attached as children are changed; rows bound later keep whatever
        // clickability their holder sets.
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i).isClickable = isClickable
            recyclerView.getChildAt(i).isLongClickable = isClickable
        }
    }

    /**
     * Au prochain appui, installe l'écoute du relâchement sur les boutons du swipe
     */
    private fun setTouchDownListener(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        // Each ACTION_DOWN reinstalls the release listener with the same captured values, which
        // replaces this listener as well.
        recyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    setTouchUpListener(
                        c, recyclerView, viewHolder,
                        dX, dY, actionState, isCurrentlyActive
                    )
                }
                return false
            }
        })
    }

    /**
     * Scans every button and keeps the last one whose rectangle contains the touch point, so a
     * later button wins where two overlap; returns null when none does.
     */
    private fun findRectF(
        buttons: ArrayList<SwipeButton>,
        event: MotionEvent
    ): SwipeButton? {
        var overBtn: SwipeButton? = null
        for (i in buttons.indices) {
            // Every button built in onDraw gets a rectangle, so the non-null assertion holds for
            // buttons from that path.
            val b: RectF = buttons[i].button!!
            if (b.contains(event.x, event.y)) {
                overBtn = buttons[i]
            }
        }
        return overBtn //Can Be null
    }

    /**
     * Paints one button rectangle in its own color, then its icon and label in white; with
     * clearButton set it paints a transparent rectangle and no icon or label.
     */
    private fun drawButtons(
        c: Canvas, icon: Drawable?, buttonText: String?,
        button: RectF?, backgroundColorBouton: Int
    ) {
        val p = Paint()
        if (clearButton) {
            p.color = Color.TRANSPARENT
            c.drawRect(button!!, p)
        } else {
            p.color = backgroundColorBouton
            c.drawRect(button!!, p)
            // The same Paint is passed on, and drawIconAndText switches it to white for the label
            // and icon.
            drawIconAndText(buttonText, c, button, p, icon)
        }
    }

    /**
     * Adjust text to icon;
     * Text wider than the button is laid out on several lines.
     * @param text text to write
     * @param button dimension du RectF du boutton.
     * @param icon the picture icon drawable. null no icon.
     */
    private fun drawIconAndText(text: String?, c: Canvas, button: RectF, p: Paint, icon: Drawable?) {
        // Picks a layout by comparing the measured label width with buttonWidth: a single centered
        // line under the icon, or a StaticLayout wrapped to the button width.
        p.color = Color.WHITE
        p.isAntiAlias = true
        p.textSize = textSize
        val textWidth = p.measureText(text)

        // Icon en haut, sur une ligne en bas
        if (textWidth / buttonWidth <= 1) {
            // Single-line case example: button height 150, icon 75, textSize 40 puts the icon top
            // at centerY - 57.5 and the text baseline at centerY + 40 + 25.
            var bIcon: Bitmap? = null
            if (icon != null) {
                bIcon = drawableToBitmap(
                    icon,
                    iconSize
                )
            }
            var iconHeight = 0
            // Dessine l'icone
            if (bIcon != null) {
                c.drawBitmap(
                    bIcon,
                    button.centerX() - bIcon.width / 2,
                    button.centerY() - (bIcon.height + textSize) / 2,
                    p
                )
                // Integer division: a 75 px icon pushes the text down by 25 px.
                iconHeight += bIcon.height / 3
            }
            // Dessine le texte sur une ligne
            c.drawText(
                text!!,
                button.centerX() - textWidth / 2,
                button.centerY() + textSize + iconHeight,
                p
            )
        } else {
            // Texte sur plusieurs lignes
            val tp = TextPaint()
            tp.textSize = textSize
            tp.color = Color.WHITE
            tp.isAntiAlias = true

            // Wrapping width equals the button width, so each line fits inside the rectangle.
            val textWidthUse = button.width().toInt()
            val alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER
            val mStaticLayout =
                StaticLayout.Builder.obtain(
                    text as CharSequence,
                    0,
                    text.length,
                    tp,
                    textWidthUse
                )
                    .setAlignment(alignment)
                    .setLineSpacing(1f, 1f)
                    .setIncludePad(true).build()

            // Dessine le titre en Layout
            c.save()
            var top: Float
            // More than two lines fill the button from its top edge and no icon is drawn, leaving
            // room for the text.
            if (mStaticLayout.lineCount > 2) {
                top = button.centerY() - button.height() / 2
            } else {
                // One or two lines start slightly below the middle, e.g. centerY + 10 for a 240 px
                // button, with the icon drawn above them.
                top = button.centerY() + button.height() / 24
                var bIcon: Bitmap? = null
                if (icon != null) {
                    bIcon = drawableToBitmap(
                        icon,
                        iconSize
                    )
                }
                // Dessine l'icone
                if (bIcon != null) {
                    c.drawBitmap(
                        bIcon,
                        button.centerX() - bIcon.width / 2,
                        button.centerY() - (bIcon.height + textSize * mStaticLayout.lineCount) / 2,
                        p
                    )
                }
            }
            // The StaticLayout draws from its own origin, so the canvas is moved to the button's
            // left edge and chosen top, then restored so later drawing is not shifted.
            c.translate(button.left, top)
            mStaticLayout.draw(c)
            c.restore()
        }
    }

    /**
     * Returns the pixel height of the text's bounding box measured with the given paint.
     */
    private fun getTextHeight(text: String, paint: Paint): Float {
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        val height = rect.height()
        return height.toFloat()
    }

    /**
     * Lets the owner adjust the actions per row; the default body returns null, which keeps the
     * template actions.
     */
    interface SwipeActionListener {
        fun onSwipeActionPreparation(
            element: Any?,
            defaultActions: List<ActionViewModel>
        ): List<ActionViewModel>? = null
    }

    companion object {
        /**
         * Shared across all instances and overwritten as recyclerView.width / 5 on each
         * onChildDraw; 300 holds only until the first frame.
         */
        private var buttonWidth = 300f //Default
        private var buttonWidthTotal = 300f //Default
        /**
         * Draws the drawable into a new ARGB_8888 bitmap that is iconHeight tall and wide enough
         * to keep the drawable's width-to-height ratio. The drawable's bounds are set to the whole
         * bitmap.
         */
        fun drawableToBitmap(drawable: Drawable, iconHeight: Float): Bitmap {
            val w = drawable.intrinsicWidth
            val h = drawable.intrinsicHeight
            // A 96×48 icon gives ratio 2 and a 150×75 bitmap, and a fractional ratio keeps the
            // icon's proportions.
            val ratio = w.toFloat() / h
            // The width is truncated to whole pixels; a drawable reporting -1 for both intrinsic
            // sizes gives ratio 1 and a square bitmap.
            val width = (ratio.toFloat() * iconHeight).toInt()
            val bitmap = Bitmap.createBitmap(
                width,
                iconHeight.toInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
    }
}
