/*
 * Renders PPCS records, each paired with its actions, as cards in a RecyclerView, along with an
 * empty-state text, a filter banner, a swipe-to-refresh loader and the activity's shared toolbar.
 * Setup runs once in onFinishInflate. After that the interactor drives the view through the
 * presenter methods, and the list and loader updates post to the UI thread. User events leave the
 * view through actionsListener as action/payload pairs; the adapter hands that subject to each
 * card. The nested ListAdapter diffs each new list against the current one by PPCS id and by
 * per-position action ids and values.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.PersonAndPPCSActionsCardView
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSActionObject_Couchbase
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSObject_Couchbase
import fr.jaltetra.ideocm.ppcsActions.managers.PPCSActionsActionsManager
import fr.jaltetra.ideocm.ppcsActions.managers.PPCSActionsManager

import io.reactivex.subjects.PublishSubject

class PPCSActionsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    PPCSActionsListInteractor.PPCSActionsListPresenter {

    private lateinit var toolbarParam: Toolbar
    /**
     * Resolved once at construction and reused as the empty-state text.
     */
    val LIST_EMPTY: String = context.getString(R.string.ppcs_actions_no_ppcs_action)
    private val ICON_FILTER_VALUE = IconManager.IconCode.IconFilter.code
    /**
     * One subject is shared by the filter banner and the adapter, so consumers subscribe in one
     * place. A PublishSubject only delivers to current subscribers, so events emitted before
     * subscription are lost.
     */
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    /**
     * Children exist only after inflation, so every findViewById lookup in the init steps depends
     * on running here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    private fun initView() {
        // The toolbar belongs to the hosting activity, not this layout. The cast requires the view
        // to be inflated with a RibActivity context, otherwise it throws ClassCastException.
        toolbarParam = (context as RibActivity).findViewById(R.id.toolbar)
        (toolbarParam.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 5
        // Re-apply the modified layout params
        toolbarParam.layoutParams = toolbarParam.layoutParams
        // View.findViewById matches the view's own id first, so this yields this layout itself
        // when its root carries that id.
        val background: PPCSActionsListView =
            findViewById(R.id.rib_ppcsActionsList)
        UiThemeManager.applyWhiteBackground(background)

        UiThemeManager.applySecondaryColorText(findViewById<TextView>(R.id.textView_ppcsActionsList_isEmpty))
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.progressBar))

        findViewById<TextView>(R.id.textView_ppcsActionsList_isEmpty).text = LIST_EMPTY
        // The icon starts in textThirdColor, the same as the inactive branch of
        // changeFilterBannerState, so the initial look matches an inactive filter.
        initFilterIcon()
        initFilterBannerColor()
        initRecyclerView()
    }

    private fun initListener() {
        initFilterListener()
    }

    private fun initFilterBannerColor() {
        findViewById<LinearLayout>(R.id.ppcsActions_section_filter).setBackgroundColor(
            ColorManager.getColor(context, ColorManager.COLORS.toolbarBackgroundColor)
        )
    }

    private fun initFilterIcon() {
        findViewById<ImageView>(R.id.imageView_ppcsActions_filter)
            .setImageDrawable(
                IconManager.generateIconWithColorValue(
                    context,
                    ICON_FILTER_VALUE,
                    ColorManager.getColor(
                        context,
                        ColorManager.COLORS.textThirdColor
                    )
                )
            )
    }


    /**
     * Both branches regenerate the icon drawable rather than tinting it, recoloring the text and
     * icon together. The inactive branch restores the same colors that initFilterIcon applied to
     * the icon.
     */
    override fun changeFilterBannerState(filterActive: Boolean) {
        if (filterActive) {
            // Filter is active, change text & icon color to primary color
            findViewById<TextView>(R.id.textView_ppcsActions_filterText)
                .setTextColor(
                    ColorManager.getColor(
                        context,
                        ColorManager.COLORS.mainButtonBackgroundColor
                    )
                )
            findViewById<ImageView>(R.id.imageView_ppcsActions_filter)
                .setImageDrawable(
                    IconManager.generateIconWithColorValue(
                        context,
                        ICON_FILTER_VALUE,
                        ColorManager.getColor(
                            context,
                            ColorManager.COLORS.mainButtonBackgroundColor
                        ),
                    )
                )
        } else {
            // Filter is inactive, reset text & icon color
            findViewById<TextView>(R.id.textView_ppcsActions_filterText)
                .setTextColor(
                    ColorManager.getColor(
                        context,
                        ColorManager.COLORS.textThirdColor
                    )
                )
            findViewById<ImageView>(R.id.imageView_ppcsActions_filter)
                .setImageDrawable(
                    IconManager.generateIconWithColorValue(
                        context,
                        ICON_FILTER_VALUE,
                        ColorManager.getColor(
                            context,
                            ColorManager.COLORS.textThirdColor
                        )
                    )
                )
        }
    }

    private fun initFilterListener() {
        findViewById<LinearLayout>(R.id.ppcsActions_section_filter)
            .setOnClickListener {
				// The filter action carries no payload, so the second element of the pair is null.
				actionsListener.onNext(Pair(PPCSActionsActionsManager.Actions.actionOpenPPCSActionsListFilter, null))
			}
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView_ppcsActions)
            .setBackgroundColor(
                ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor)
            )
        findViewById<RecyclerView>(R.id.recyclerView_ppcsActions)
            .layoutManager = LinearLayoutManager(context)
        // The adapter receives the same subject, so card events and filter clicks reach one
        // stream.
        findViewById<RecyclerView>(R.id.recyclerView_ppcsActions)
            .adapter = PPCSActionsAdapter(actionsListener)
    }

    /**
     * The cast holds only because initRecyclerView installed a LinearLayoutManager. Reading this
     * before onFinishInflate has run would fail.
     */
    override val recyclerLayoutManager: LinearLayoutManager get() =
        findViewById<RecyclerView>(R.id.recyclerView_ppcsActions).layoutManager as LinearLayoutManager

    /**
     * Listeners are added, not replaced. Calling this twice leaves both listeners active.
     */
    override fun initScrollListener(onScrollListener: RecyclerView.OnScrollListener) {
        findViewById<RecyclerView>(R.id.recyclerView_ppcsActions)
            .addOnScrollListener(onScrollListener)
    }

    /**
     * Unlike the scroll listener, setOnRefreshListener replaces any previous refresh listener.
     */
    override fun initSwipeRefreshListener(swipeRefreshListener: SwipeRefreshLayout.OnRefreshListener) {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener(swipeRefreshListener)
    }

    override fun hideLoaderPullToRefresh() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .isRefreshing = false
    }

    override fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.ppcsActions.toolbars,
            PPCSActionsManager.ToolbarsId.ppcsActionsList.name,
            resources.getString(R.string.ppcs_actions_toolbar_list)
        )
    }

    /**
     * The update is posted through HandlerUtils so callers on background threads can use it. An
     * empty list shows the empty-state text and hides nothing else.
     */
    override fun showPPCSActionsList(ppcsActions: List<Pair<PPCSObject_Couchbase, List<PPCSActionObject_Couchbase>>>) {
        HandlerUtils.runOnUiThread(Runnable {
            // Update Empty State Text
            findViewById<TextView>(R.id.textView_ppcsActionsList_isEmpty).visibility =
                if (ppcsActions.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Update Recycler
            findViewById<RecyclerView>(R.id.recyclerView_ppcsActions).let {
				val adapter = it.adapter as? PPCSActionsAdapter
                // ListAdapter ignores a submitted list that is the same instance as the current
                // one. Copying with toMutableList guarantees a fresh instance, so the diff runs
                // even if the caller reuses its list. If the adapter is not a PPCSActionsAdapter,
                // only the empty-state text changes.
                adapter?.submitList(ppcsActions.toMutableList())
            }
        })
    }

    /**
     * Any exception from the lookup or from setting the refreshing flag is swallowed, leaving the
     * loader's previous state unchanged.
     */
    override fun showTopLoader(isVisible: Boolean) {
        HandlerUtils.runOnUiThread(Runnable {
            try {
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                    isVisible
            } catch (e: Exception) {
                // ignored
            }
        })
    }

    /**
     * Each row is one PPCS record paired with its ordered action list. Every bind passes the
     * shared subject down to the card.
     */
    class PPCSActionsAdapter(
        val actionsListener: PublishSubject<Pair<Any, Any?>>
    ) : ListAdapter<Pair<PPCSObject_Couchbase, List<PPCSActionObject_Couchbase>>, PPCSActionsAdapter.ViewHolder>(
        PPCSActionsDiffCallback()
    ) {

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item, actionsListener)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder.from(parent)
        }

        class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
            companion object {
                /**
                 * The card is built in code rather than inflated. setMargins takes raw pixel
                 * values, whereas the elevation is converted from 4 dp to pixels.
                 */
                fun from(parent: ViewGroup): ViewHolder {
                    val params =
                        RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(20, 20, 20, 20)
                        }
                    return ViewHolder(
                        PersonAndPPCSActionsCardView(parent.context).apply {
                            layoutParams = params
                            elevation = ImageManager.dpToPx(parent.context, 4).toFloat()
                        }
                    )
                }
            }

            /**
             * Every bind rebuilds the card from the item, so a recycled card shows only the new
             * item's data.
             */
            fun bind(
                item: Pair<PPCSObject_Couchbase, List<PPCSActionObject_Couchbase>>,
                actionsListener: PublishSubject<Pair<Any, Any?>>
            ) {
                val ppcs = item.first
                val actions = item.second

                (view as PersonAndPPCSActionsCardView).apply {
                    createPatientCard(ppcs)
                    populateActionList(ppcs, actions, actionsListener)
                }
            }
        }

        class PPCSActionsDiffCallback :
            DiffUtil.ItemCallback<Pair<PPCSObject_Couchbase, List<PPCSActionObject_Couchbase>>>() {
            /**
             * Two rows count as the same item only if the PPCS id matches and the action ids match
             * in the same order. For example, (P1,[A1,A2]) against (P1,[A2,A1]) fails at index 0,
             * so the row is treated as removed and inserted rather than changed.
             */
            override fun areItemsTheSame(
                oldItem: Pair<PPCSObject_Couchbase, List<PPCSActionObject_Couchbase>>,
                newItem: Pair<PPCSObject_Couchbase, List<PPCSActionObject_Couchbase>>,
            ): Boolean {
                if (oldItem.first.id != newItem.first.id) {
                    return false
                }

                val oldActions = oldItem.second
                val newActions =newItem.second
                // Checking the size first keeps newActions[index] in bounds in the loop below.
                if (oldActions.size != (newActions).size) {
                    return false
                }

                oldActions.withIndex().forEach {
                    if (it.value.id != newActions[it.index].id) {
                        return false
                    }
                }

                return true
            }

            /**
             * Only the PPCS id is compared, not its other fields. Actions are compared by position
             * using their own == equality, so a changed action rebinds the row. Item identity has
             * already been checked by areItemsTheSame, so this mainly detects changes to action
             * values.
             */
            override fun areContentsTheSame(
                oldItem: Pair<PPCSObject_Couchbase, List<PPCSActionObject_Couchbase>>,
                newItem: Pair<PPCSObject_Couchbase, List<PPCSActionObject_Couchbase>>,
            ):
                    Boolean {
                if (oldItem.first.id != newItem.first.id) {
                    return false
                }

                val oldActions = oldItem.second
                val newActions =newItem.second
                // As in areItemsTheSame, the size check guards the indexed access in the loop that
                // follows.
                if (oldActions.size != (newActions).size) {
                    return false
                }

                oldActions.withIndex().forEach {
                    if (it.value != newActions[it.index]) {
                        return false
                    }
                }
                return true
            }
        }
    }
}
