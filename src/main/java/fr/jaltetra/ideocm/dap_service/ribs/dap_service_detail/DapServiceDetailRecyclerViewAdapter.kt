/*
 * Shows a service detail screen as one list of rows of five kinds: logo, title, description,
 * subtitle and service card. getItemViewType maps each item subtype to an int constant, and
 * onCreateViewHolder turns that constant into a holder whose view is built in code.
 * onBindViewHolder then casts the item at the position to the subtype that matches the holder and
 * pushes its fields into the view. Lists are handed in whole through ListAdapter.
 * DapServiceDetailDiffCallback pairs old and new rows by id and rebinds a row only when equality
 * differs. Button actions on service cards go to the listener given to the constructor.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.views.ServiceCardView
import fr.jaltetra.ideocm.dap_service.database.objects.DapServiceObject_Couchbase
import fr.jaltetra.ideocm.dap_service.utils.DapServiceDetailRecyclerItems
import fr.jaltetra.ideocm.dap_service.views.DapServiceDetailDescriptionView
import fr.jaltetra.ideocm.dap_service.views.DapServiceDetailLogoView
import fr.jaltetra.ideocm.dap_service.views.DapServiceDetailSubtitleView
import fr.jaltetra.ideocm.dap_service.views.DapServiceDetailTitleView

/**
 * serviceActionListener is handed to every service card at bind time, so card actions reach
 * whoever built the adapter.
 */
class DapServiceDetailRecyclerViewAdapter(
    val serviceActionListener: ServiceCardView.ServiceActionsListener,
)
    : ListAdapter<DapServiceDetailRecyclerItems, RecyclerView.ViewHolder>(DapServiceDetailDiffCallback()) {

    /**
     * The when has no else branch, so the compiler requires every item subtype to be covered. A
     * new subtype needs a constant here and a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is DapServiceDetailRecyclerItems.Logo -> ITEM_VIEW_TYPE_LOGO
            is DapServiceDetailRecyclerItems.Title -> ITEM_VIEW_TYPE_TITLE
            is DapServiceDetailRecyclerItems.Description -> ITEM_VIEW_TYPE_DESCRIPTION
            is DapServiceDetailRecyclerItems.Subtitle -> ITEM_VIEW_TYPE_SUBTITLE
            is DapServiceDetailRecyclerItems.ServiceItem -> ITEM_VIEW_TYPE_SERVICE
        }
    }

    /**
     * Each cast below holds only because onCreateViewHolder made this holder from the view type
     * computed for the same item. If the two mappings disagree, the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(holder){
            is LogoViewHolder -> {
                val data = getItem(position) as DapServiceDetailRecyclerItems.Logo

                // Logo and state are passed as separate values; both may be null.
                holder.bind(data.logo, data.state)
            }
            is TitleViewHolder -> {
                val data = getItem(position) as DapServiceDetailRecyclerItems.Title

                holder.bind(data)
            }
            is DescriptionViewHolder -> {
                val data = getItem(position) as DapServiceDetailRecyclerItems.Description

                holder.bind(data.description)
            }
            is SubtitleViewHolder -> {
                val data = getItem(position) as DapServiceDetailRecyclerItems.Subtitle

                holder.bind(data.subtitle)
            }
            is ServiceViewHolder -> {
                val data = getItem(position) as DapServiceDetailRecyclerItems.ServiceItem

                // isProgramActive comes from each item, so cards in one list can differ.
                holder.bind(
                    serviceActionListener,
                    data.service,
                    data.isProgramActive,
                )
            }
            else -> throw ClassCastException("Unknown viewHolder $holder")
        }
    }

    /**
     * Each of the five constants yields one holder type. The throw after the when is reached only
     * for any other int, for example viewType 5.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            ITEM_VIEW_TYPE_LOGO -> return LogoViewHolder.from(parent)
            ITEM_VIEW_TYPE_TITLE -> return TitleViewHolder.from(parent)
            ITEM_VIEW_TYPE_DESCRIPTION -> return DescriptionViewHolder.from(parent)
            ITEM_VIEW_TYPE_SUBTITLE -> return SubtitleViewHolder.from(parent)
            ITEM_VIEW_TYPE_SERVICE -> return ServiceViewHolder.from(parent)
        }
        throw ClassCastException("Unknown viewType $viewType")
    }

    /**
     * areItemsTheSame pairs rows across the old and new list by id, so a row keeping its id is
     * treated as moved or changed rather than replaced. areContentsTheSame then decides whether
     * that paired row is rebound.
     */
    class DapServiceDetailDiffCallback : DiffUtil.ItemCallback<DapServiceDetailRecyclerItems>() {
        override fun areItemsTheSame(oldItem: DapServiceDetailRecyclerItems, newItem: DapServiceDetailRecyclerItems): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * == dispatches to equals of the runtime subtype. The suppressed lint check warns that the
         * base type may not override equals, so content comparison depends on each subtype's own
         * equals.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: DapServiceDetailRecyclerItems, newItem: DapServiceDetailRecyclerItems): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * bind casts view back to DapServiceDetailLogoView, so this holder must be built through from
     * or with a view of that type.
     */
    class LogoViewHolder(val view: View): RecyclerView.ViewHolder(view){

        fun bind(
            logo: String?,
            state: String?
        ) {
            (view as DapServiceDetailLogoView).setLogo(logo, state)
        }

        companion object {
            fun from(parent: ViewGroup): LogoViewHolder {
                // layoutInflater holds the parent's Context, which is passed straight to the view
                // constructor.
                val layoutInflater = parent.context
                val view = DapServiceDetailLogoView(layoutInflater).apply {
                    // The row fills the list width and takes the height its content needs.
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }

                return LogoViewHolder(view)
            }
        }
    }

    class TitleViewHolder(val view: View): RecyclerView.ViewHolder(view){

        /**
         * Title and cancel date come from the same item and are set on every bind, replacing what
         * a recycled view showed before.
         */
        fun bind(data: DapServiceDetailRecyclerItems.Title) {
            (view as DapServiceDetailTitleView)
                .apply {
                    setTitle(data.title)
                    setCancelDate(data.cancelDate)
                }
        }

        companion object {
            fun from(parent: ViewGroup): TitleViewHolder {
                val layoutInflater = parent.context
                val view = DapServiceDetailTitleView(layoutInflater).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }

                return TitleViewHolder(view)
            }
        }
    }

    class DescriptionViewHolder(val view: View): RecyclerView.ViewHolder(view){

        /**
         * The view must be a DapServiceDetailDescriptionView, as created by from, or the cast
         * throws.
         */
        fun bind(description: String) {
            (view as DapServiceDetailDescriptionView).setDescription(description)
        }

        companion object {
            fun from(parent: ViewGroup): DescriptionViewHolder {
                val layoutInflater = parent.context
                val view = DapServiceDetailDescriptionView(layoutInflater).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }

                return DescriptionViewHolder(view)
            }
        }
    }

    class SubtitleViewHolder(val view: View): RecyclerView.ViewHolder(view){

        /**
         * The view must be a DapServiceDetailSubtitleView, as created by from, or the cast throws.
         */
        fun bind(subtitle: String) {
            (view as DapServiceDetailSubtitleView).setSubtitle(subtitle)
        }

        companion object {
            fun from(parent: ViewGroup): SubtitleViewHolder {
                val layoutInflater = parent.context
                val view = DapServiceDetailSubtitleView(layoutInflater).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }

                return SubtitleViewHolder(view)
            }
        }
    }

    class ServiceViewHolder(val view: View): RecyclerView.ViewHolder(view){

        /**
         * isProgramActive defaults to null when omitted; the adapter always passes the item's own
         * value.
         */
        fun bind(
            listener: ServiceCardView.ServiceActionsListener,
            item: DapServiceObject_Couchbase,
            isProgramActive: Boolean? = null
        ) {
            (view as ServiceCardView)
                .setService(listener, item, isProgramActive)

            // Show button 2
            if (item.hasAppointment == false && item.appointmentProtocol != null) {
                // view is smart-cast to ServiceCardView by the earlier as-cast, which is why
                // showSecondButton resolves. The button appears only when hasAppointment is
                // exactly false and a protocol is set. For example, hasAppointment null with a
                // protocol set leaves it hidden.
                view.showSecondButton(true, view.context.getString(R.string.dap_service_take_appointment))
            }
            else {
                // Hiding explicitly matters because holders are recycled: a card that showed the
                // button for an earlier item would otherwise keep it.
                view.showSecondButton(false, null)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ServiceViewHolder {
                val layoutInflater = parent.context
                val view = ServiceCardView(layoutInflater).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }

                return ServiceViewHolder(view)
            }
        }
    }

    /**
     * The view type ids only need to be distinct; they never leave this adapter.
     */
    companion object {
        // ViewType
        private const val ITEM_VIEW_TYPE_LOGO = 0
        private const val ITEM_VIEW_TYPE_TITLE = 1
        private const val ITEM_VIEW_TYPE_DESCRIPTION = 2
        private const val ITEM_VIEW_TYPE_SUBTITLE = 3
        private const val ITEM_VIEW_TYPE_SERVICE = 4
    }
}
