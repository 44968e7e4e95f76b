/*
 * Shows a mixed list of text, header, program and service rows in one RecyclerView.
 * getItemViewType maps each item class to an int constant, onCreateViewHolder maps that int to a
 * holder that builds its card view in code, and onBindViewHolder casts the item back to the
 * matching class and fills the view. Program card clicks emit a Pair of the open-program-detail
 * action and the program on the subject. Service cards get the actions listener plus a state
 * listener that turns a toggle into an activation or cancel request for the service id. Submitted
 * lists are diffed by id first, then by equality.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_list

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import fr.jaltetra.ideocm.core.ui.views.ServiceCardView
import fr.jaltetra.ideocm.dap_service.database.objects.DapProgramObject_Couchbase
import fr.jaltetra.ideocm.dap_service.database.objects.DapServiceObject_Couchbase
import fr.jaltetra.ideocm.dap_service.managers.DapServiceActionsManager
import fr.jaltetra.ideocm.dap_service.utils.DapServiceListRecyclerItems
import fr.jaltetra.ideocm.dap_service.views.DapServiceListHeaderView
import fr.jaltetra.ideocm.dap_service.views.DapServiceListTextView
import fr.jaltetra.ideocm.dap_service.views.ProgramCardView

import io.reactivex.subjects.PublishSubject

/**
 * Program card clicks go to the PublishSubject<Pair<Any, Any?>>. Service card clicks and state changes go to the
 * ServiceActionsListener.
 */
class DapServiceListRecyclerViewAdapter(
    val dapServiceActionsListener: PublishSubject<Pair<Any, Any?>>,
    val serviceListActionsListener: ServiceCardView.ServiceActionsListener
) : ListAdapter<DapServiceListRecyclerItems, RecyclerView.ViewHolder>(DapServiceListDiffCallback()) {


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TextViewHolder -> {
                // The cast depends on getItemViewType having picked this holder type for the same
                // position, so item classes and holder types must stay paired one to one.
                val item = getItem(position) as DapServiceListRecyclerItems.Text

                holder.bind(item.text)
            }

            is HeaderViewHolder -> {
                val item = getItem(position) as DapServiceListRecyclerItems.Header

                holder.bind(item.title)
            }

            is ProgramViewHolder -> {
                val item = getItem(position) as DapServiceListRecyclerItems.ProgramItem

                // The subject is passed on every bind rather than held by the holder, so each
                // rebind wires the click to the item now shown.
                holder.bind(item.program,dapServiceActionsListener)
            }

            is ServiceViewHolder -> {
                val item = getItem(position) as DapServiceListRecyclerItems.ServiceItem

                holder.bind(item.service,serviceListActionsListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Each constant must match the one getItemViewType returns for the same item class.
        return when (viewType) {
            ITEM_VIEW_TYPE_TEXT -> {
                TextViewHolder.from(parent)
            }

            ITEM_VIEW_TYPE_HEADER -> {
                HeaderViewHolder.from(parent)
            }

            ITEM_VIEW_TYPE_PROGRAM -> {
                ProgramViewHolder.from(parent)
            }

            ITEM_VIEW_TYPE_SERVICE -> {
                ServiceViewHolder.from(parent)
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {

        // The when has no else branch, so it covers every item class only while these four
        // branches do; a new item kind needs a branch here, in onCreateViewHolder and in
        // onBindViewHolder.
        return when (getItem(position)) {
            is DapServiceListRecyclerItems.Text -> ITEM_VIEW_TYPE_TEXT

            is DapServiceListRecyclerItems.Header -> ITEM_VIEW_TYPE_HEADER

            is DapServiceListRecyclerItems.ProgramItem -> ITEM_VIEW_TYPE_PROGRAM

            is DapServiceListRecyclerItems.ServiceItem -> ITEM_VIEW_TYPE_SERVICE
        }
    }

    class TextViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(text: String) {
            (view as DapServiceListTextView).setText(text)
        }

        companion object {

            fun from(parent: ViewGroup): TextViewHolder {

                return TextViewHolder(DapServiceListTextView(parent.context))
            }
        }
    }

    class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(text: String) {
            (view as DapServiceListHeaderView).setText(text)
        }

        companion object {

            fun from(parent: ViewGroup): HeaderViewHolder {

                val view = DapServiceListHeaderView(parent.context)
                // Header rows take the full list width and wrap their height.
                view.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                return HeaderViewHolder(view)
            }
        }
    }

    class ProgramViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: DapProgramObject_Couchbase,actionsListener:PublishSubject<Pair<Any, Any?>>) {
            (view as ProgramCardView).setProgram(item)

            // The listener is replaced on each bind, so a recycled card emits the program it
            // currently shows, not an earlier one.
            view.setOnClickListener {
                actionsListener.onNext(Pair(DapServiceActionsManager.Actions.actionOpenDetailProgramDap, item))
            }
        }

        companion object {

            fun from(parent: ViewGroup): ProgramViewHolder {
                val view = ProgramCardView(parent.context)
                return ProgramViewHolder(view)
            }
        }
    }

    class ServiceViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: DapServiceObject_Couchbase,actionsListener: ServiceCardView.ServiceActionsListener) {

            (view as ServiceCardView).setService(actionsListener,item)
            // This listener is also replaced on each bind, so the toggle always reports for the
            // current item; a null service id is passed on as an empty string.
            view.setServiceSateListener(object :
                ServiceCardView.ServiceStateListener {
                override fun onStateChange(isActive: Boolean) {

                    // For example, switching a card on calls onActivationRequest with the service
                    // id, and switching it off calls onCancelRequest with the same id.
                    if(isActive) {

                        actionsListener.onActivationRequest(item.id?:"")
                    } else {

                        actionsListener.onCancelRequest(item.id?:"")
                    }
                }

            })
        }

        companion object {

            fun from(parent: ViewGroup): ServiceViewHolder {
                val view = ServiceCardView(parent.context)
                view.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                return ServiceViewHolder(view)
            }
        }
    }

    companion object {

        /**
         * The values only need to be distinct; they are shared between getItemViewType and
         * onCreateViewHolder.
         */
        private const val ITEM_VIEW_TYPE_TEXT = 0
        private const val ITEM_VIEW_TYPE_HEADER = 1
        private const val ITEM_VIEW_TYPE_PROGRAM = 2
        private const val ITEM_VIEW_TYPE_SERVICE = 3
    }

    class DapServiceListDiffCallback : DiffUtil.ItemCallback<DapServiceListRecyclerItems>() {

        override fun areItemsTheSame(
            oldItem: DapServiceListRecyclerItems,
            newItem: DapServiceListRecyclerItems
        ): Boolean {
            // Rows with equal ids count as the same row, so DiffUtil then checks their contents
            // and rebinds in place instead of removing and inserting.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: DapServiceListRecyclerItems,
            newItem: DapServiceListRecyclerItems
        ): Boolean {
            // Relies on the item classes' equals; with reference equality, every item in a newly
            // submitted list would count as changed and be rebound.
            return oldItem == newItem
        }
    }
}
