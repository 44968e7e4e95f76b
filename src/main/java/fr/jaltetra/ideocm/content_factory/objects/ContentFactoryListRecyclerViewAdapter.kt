/*
 * Shows a list of InputContentView items in a RecyclerView. Unless contentUiType is NO_LARGE_SIZE,
 * the first item fills a full-width large layout and every later item uses a medium grid layout.
 * getItemViewType picks a type code per position, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills it from item.content using ColorManager colours, IconManager icons
 * and Glide images. A row click goes to ItemClickListener, and a star click goes to
 * FavouriteClickListener with the item and its icon view. addData casts context to Activity, so
 * the adapter must be built with an Activity context.
 */
package fr.jaltetra.ideocm.content_factory.objects

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.views.InputContentView
import fr.jaltetra.ideocm.core.EnumFactoryContentUi
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.CircleImageView

/**
 * Gere les vues d un RecyclerView
 */
internal class ContentFactoryListRecyclerViewAdapter(
    // the context
    val context: Context,
    // type du bloc a afficher
    val contentUiType: EnumFactoryContentUi? = EnumFactoryContentUi.FIRST_LARGE_SIZE
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // data list
    private val mData: MutableList<InputContentView> = mutableListOf()
    /**
     * Created once from the constructor context and reused for every view inflated in
     * onCreateViewHolder.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Stays null until setClickListener is called; holders read it at click time, so it can be set
     * after holders already exist.
     */
    private var mClickListener: ItemClickListener? = null
    /**
     * Read inside each star click lambda rather than at bind time, so a listener set later still
     * receives clicks on already bound rows.
     */
    private var favouriteCLickListener: FavouriteClickListener? = null

    /**
     * The two codes are only compared against each other: getItemViewType returns one of them and
     * onCreateViewHolder switches on it, so their only requirement is to be distinct.
     */
    companion object {
        // code type item view
        const val ONE_ROW = 123456
        /**
         * Used for every position except a leading large item, and also by onCreateViewHolder's
         * fallback branch.
         */
        const val DOUBLE_ROW = 654321
    }

    /**
     * Holder for the medium grid layout; its whole itemView is clickable and reports the item
     * currently at its adapter position.
     */
    inner class ViewHolderSmallSize internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * adapterPosition is read when the click happens, so after inserts above this row the
         * reported item still matches what is shown.
         */
        override fun onClick(view: View?) {
            if (mClickListener != null) {
                // The view passed on is the clicked itemView, letting the listener know which row
                // was tapped.
                mClickListener?.onItemClick(mData[adapterPosition], view)
            }
        }

        /**
         * Runs once per inflated view, so the listener is registered on creation and never
         * re-registered when the holder is rebound.
         */
        init {
            // The holder is its own listener, which is why onClick can reach mData and
            // mClickListener through the inner class.
            itemView.setOnClickListener(this) // bind itemView.
        }

    }

    /**
     * Holder for the full-width layout, created only for the ONE_ROW type, which getItemViewType
     * gives only to position 0.
     */
    inner class ViewHolderLargeSize internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * Same click path as the small holder: the item at the current adapter position plus the
         * tapped view.
         */
        override fun onClick(view: View?) {
            if (mClickListener != null) {
                mClickListener?.onItemClick(mData[adapterPosition], view)
            }
        }

        /**
         * Registers the click once when the holder is built.
         */
        init {
            itemView.setOnClickListener(this) // bind itemView.
        }
    }

    // ajout des des données recuperées
    fun addData(list: List<InputContentView>) {
        // The append and its notifications are posted to the UI thread because this may run on
        // another thread, and the recycler reads mData on the UI thread.
        (context as Activity).runOnUiThread {
            // The list is appended first, so the range of new positions is derived from the sizes
            // afterwards.
            mData.addAll(list)
            // Example: mData held 3 items and list has 2; after addAll the size is 5, so
            // sizeBefore is 3 and sizeAfter is 5.
            val sizeBefore = mData.size - list.size
            val sizeAfter = mData.size
            // until excludes the upper bound, so the example notifies positions 3 and 4 only; an
            // empty list yields an empty range and no notification.
            sizeBefore.until(sizeAfter).forEach {
                notifyItemInserted(it)
            }
        }
    }

    /**
     * Unlike addData this is not posted via runOnUiThread, so it must be called on the UI thread
     * like any RecyclerView notification.
     */
    fun clearAllData() {
        mData.clear()
        // A full refresh is used because every position is removed at once.
        notifyDataSetChanged()
    }

    // convenience method for getting data at click position
    fun getItem(id: Int): InputContentView {
        // Throws IndexOutOfBoundsException when id is outside 0 until mData.size.
        return mData[id]
    }

    // allows clicls events to be caught
    fun setClickListener(itemClickListener: ItemClickListener?) {
        // Passing null stops row clicks from being forwarded, since the holders only call a
        // non-null listener.
        mClickListener = itemClickListener
    }

    // allows favourites clicls events to be caught
    fun setFavouriteClickListener(favouriteClickListener: FavouriteClickListener) {
        // Replaces any previous favourite listener; the star lambdas pick up the new one on their
        // next click.
        this.favouriteCLickListener = favouriteClickListener
    }

    // callback for item click events
    interface ItemClickListener {
        /**
         * view is the itemView that received the click, possibly null as allowed by
         * View.OnClickListener.
         */
        fun onItemClick(content: InputContentView, view: View?)
    }

    // callback for favourites click events, receives the content and its favourite icon
    interface FavouriteClickListener {
        /**
         * The icon is passed along with the content so the receiver can change the star drawable
         * itself.
         */
        fun onFavouriteClicked(event: Pair<InputContentView, ImageView>)
    }

    // total number of rows
    override fun getItemCount(): Int {
        // Also bounds the positions handed to onBindViewHolder, which indexes mData directly.
        return mData.size
    }

    /**
     * Example with the default FIRST_LARGE_SIZE: position 0 gives ONE_ROW and positions 1, 2 and
     * onward give DOUBLE_ROW; with NO_LARGE_SIZE every position gives DOUBLE_ROW; a null
     * contentUiType also takes the else branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (contentUiType) {
            EnumFactoryContentUi.NO_LARGE_SIZE -> {
                DOUBLE_ROW
            }
            else -> {
                if (position == 0)
                    ONE_ROW
                else DOUBLE_ROW
            }
        }
    }

    // inflates the view and returns holder based on view type
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The else branch makes any unexpected code fall back to the medium layout instead of
        // failing.
        return when (viewType) {
            ONE_ROW -> {
                val view: View =
                    mInflater.inflate(R.layout.content_large_size_view, parent, false)
                ViewHolderLargeSize(view)
            }
            DOUBLE_ROW -> {
                val view: View =
                    mInflater.inflate(R.layout.content_medium_size_grid_view, parent, false)
                ViewHolderSmallSize(view)
            }
            else -> {
                val view: View =
                    mInflater.inflate(R.layout.content_medium_size_grid_view, parent, false)
                ViewHolderSmallSize(view)
            }
        }
    }

    /**
     * Dans le cas ou le premier contenu occupe toute la ligne grace au layout specifique.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is fetched by the bound position; both branches then read its content with !!,
        // so each item needs a non-null content.
        val item = mData[position]

        // The holder class, not the position, decides which layout ids are looked up below.
        when (holder) {
            is ViewHolderLargeSize -> {
                // set background color in header title bloc
                holder.itemView.findViewById<FrameLayout>(R.id.color_frame_container_info)
                    .setBackgroundColor(
                            ColorManager.getColor(context, ColorManager.COLORS.mainColor)
                        )

                // affichage du premier bloc de content
                if (!item.content?.contentType.isNullOrEmpty()) {
                    // The title is the second element of the first contentType pair; when
                    // contentType is null or empty the text is left untouched, so a recycled
                    // holder keeps its previous title.
                    holder.itemView.findViewById<TextView>(R.id.tv_title_content_large_size_view).setText(
                        (item.content!!.contentType!![0]).second
                    )
                }
                // set text color
                holder.itemView.findViewById<TextView>(R.id.tv_title_content_large_size_view)
                    .setTextColor(
                        ColorManager.getColor(
                            context,
                            ColorManager.COLORS.contentFactoryListPrimaryColor
                        )
                    )

                // affichage du {titre, champ description}
                if (item.content!!.description != null) {
                    // With a description the text is set, the view is shown and coloured; without
                    // one the view is hidden.
                    holder.itemView.findViewById<TextView>(R.id.tv_description_content_large_size_view)
                        .text = item.content!!.description
                    // Shown again, as a recycled holder may have hidden it for an item without one.
                    holder.itemView.findViewById<TextView>(R.id.tv_description_content_large_size_view).visibility =
                        View.VISIBLE
                    // Colour is reapplied on each bind, together with the text.
                    holder.itemView.findViewById<TextView>(R.id.tv_description_content_large_size_view)
                        .setTextColor(
                            ColorManager.getColor(context, ColorManager.COLORS.contentFactoryListPrimaryColor)
                        )
                } else {
                    // Hides the description so a null value shows no stale text.
                    holder.itemView.findViewById<TextView>(R.id.tv_description_content_large_size_view).visibility =
                        View.GONE
                }

                // affichage de l'icone en haut a droite du bloc
                if (item.iconRightTop) {
                    // Only DISLIKE gives an empty star; LIKE, null and any other appreciation give
                    // a filled star.
                    if (item.content!!.contentAppreciation == ConsumeContentProxy.ContentAppreciationEnum.DISLIKE) {
                        holder.itemView.findViewById<ImageView>(R.id.icon_favorite_content_large_size_view)
                            .setImageDrawable(
                                IconManager.generateIconWithColorValue(
                                    context,
                                    context.getString(R.string.icon_star_empty),
                                    ColorManager.getColor(
                                        context,
                                        ColorManager.COLORS.topRighIconContentFactoryColor
                                    )
                                )
                            )
                    } else {
                        holder.itemView.findViewById<ImageView>(R.id.icon_favorite_content_large_size_view)
                            .setImageDrawable(
                                IconManager.generateIconWithColorValue(
                                    context,
                                    context.getString(R.string.icon_star),
                                    ColorManager.getColor(
                                        context,
                                        ColorManager.COLORS.topRighIconContentFactoryColor
                                    )
                                )
                            )
                    }
                } else {
                    // The icon is hidden when iconRightTop is false; the visible branch above only
                    // sets the drawable.
                    holder.itemView.findViewById<ImageView>(R.id.icon_favorite_content_large_size_view).visibility =
                        View.GONE
                }

                // click
                holder.itemView.findViewById<ImageView>(R.id.icon_favorite_content_large_size_view)
                    .setOnClickListener {
                        // The lambda captures the bind-time position and looks the icon up again,
                        // then passes both to the listener only if one is set.
                        favouriteCLickListener?.let {
                            it.onFavouriteClicked(
                                Pair(
                                    mData[position],
                                    holder.itemView.findViewById<ImageView>(R.id.icon_favorite_content_large_size_view)
                                )
                            )
                        }
                    }

                // affichage de l image de fond
                Glide.with(context).load(item.content!!.imageUrl)

                    .placeholder(R.drawable.place_holder_16_9)
                    .transform(CenterCrop())
                    .into(
                        holder.itemView.findViewById<ImageView>(R.id.iv_content_large_size_view)
                    )

                // icone en premier plan
                holder.itemView.findViewById<ImageView>(R.id.icon_description_content_large_size_view).visibility =
                    View.GONE
                // Both foreground views are hidden first so an item without themeIcon does not
                // show the icon left by a previously bound item.
                holder.itemView.findViewById<CircleImageView>(R.id.icon_description_content_large_size_view_background).visibility =
                    View.GONE

                // Only a non-null themeIcon turns the foreground icon and its circle back on.
                if (item.content!!.themeIcon != null) {
                    // The themeIcon string is drawn in white, with an extra argument 35 that the
                    // medium branch does not pass.
                    val drawable =
                        IconManager.generateIconWithColorValue(
                            context,
                            item.content!!.themeIcon!!,
                            ColorManager.getColor(context, ColorManager.COLORS.whiteColor),
                            35
                        )

                    // The generated drawable goes into the foreground icon view.
                    holder.itemView.findViewById<ImageView>(R.id.icon_description_content_large_size_view)
                        .setImageDrawable(drawable)

                    // The circle behind the icon is filled with the main button background colour,
                    // passing 200 and 200.
                    holder.itemView.findViewById<CircleImageView>(R.id.icon_description_content_large_size_view_background)
                        .fillWithColor(
                            ColorManager.getColor(
                                context,
                                ColorManager.COLORS.mainButtonBackgroundColor
                            ), 200, 200
                        )

                    // Made visible only after its drawable is set.
                    holder.itemView.findViewById<ImageView>(R.id.icon_description_content_large_size_view).visibility =
                        View.VISIBLE
                    // The circle is shown together with the icon, so the two appear or disappear
                    // as a pair.
                    holder.itemView.findViewById<CircleImageView>(R.id.icon_description_content_large_size_view_background).visibility =
                        View.VISIBLE
                }
            }
            is ViewHolderSmallSize -> {
                // affichage des blocs de content suivants
                if (!item.content?.contentType.isNullOrEmpty()) {
                    // Same title rule as the large layout: the first pair's second element, left
                    // unchanged when contentType is null or empty.
                    holder.itemView.findViewById<TextView>(R.id.tv_title_content_medium_size_view_first)
                        .text = (item.content!!.contentType!![0]).second
                }
                // set text color
                holder.itemView.findViewById<TextView>(R.id.tv_title_content_medium_size_view_first)
                    .setTextColor(
                        ColorManager.getColor(holder.itemView.context, ColorManager.COLORS.textThirdColor)
                    )

                // affichage du  {titre, champ description}
                if (item.content!!.description != null) {
                    // Description handling mirrors the large layout, using the medium view ids.
                    holder.itemView.findViewById<TextView>(R.id.tv_description_content_medium_size_view_first)
                        .text = item.content!!.description
                    // Shown again, as a recycled holder may have hidden it for an item without one.
                    holder.itemView.findViewById<TextView>(R.id.tv_description_content_medium_size_view_first).visibility =
                        View.VISIBLE
                    // The medium description uses mainButtonBackgroundColor, not the primary list
                    // colour used in the large layout.
                    holder.itemView.findViewById<TextView>(R.id.tv_description_content_medium_size_view_first)
                        .setTextColor(
                            ColorManager.getColor(
                                holder.itemView.context,
                                ColorManager.COLORS.mainButtonBackgroundColor
                            )
                        )
                } else {
                    // Hidden when description is null.
                    holder.itemView.findViewById<TextView>(R.id.tv_description_content_medium_size_view_first).visibility =
                        View.GONE
                }

                // affichage de l'icone en haut a droite du bloc
                if (item.iconRightTop) {
                    // Here only LIKE gives a filled star; DISLIKE, null and anything else give an
                    // empty star, so a null appreciation shows a filled star in the large layout
                    // but an empty one here.
                    if (item.content!!.contentAppreciation == ConsumeContentProxy.ContentAppreciationEnum.LIKE) {
                        holder.itemView.findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_first)
                            .setImageDrawable(
                                IconManager.generateIconWithColorValue(
                                    holder.itemView.context,
                                    context.getString(R.string.icon_star),
                                    ColorManager.getColor(
                                        holder.itemView.context,
                                        ColorManager.COLORS.topRighIconContentFactoryColor
                                    )
                                )
                            )
                    } else {
                        // Empty star for every appreciation other than LIKE.
                        holder.itemView.findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_first)
                            .setImageDrawable(
                                IconManager.generateIconWithColorValue(
                                    holder.itemView.context,
                                    context.getString(R.string.icon_star_empty),
                                    ColorManager.getColor(
                                        holder.itemView.context,
                                        ColorManager.COLORS.topRighIconContentFactoryColor
                                    )
                                )
                            )
                    }
                } else {
                    // Hidden when iconRightTop is false.
                    holder.itemView.findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_first).visibility =
                        View.GONE
                }

                // click
                holder.itemView.findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_first)
                    .setOnClickListener {
                        // Reports the item at the captured bind-time position with this row's star
                        // view, only when a favourite listener is set.
                        favouriteCLickListener?.let {
                            it.onFavouriteClicked(
                                Pair(
                                    mData[position],
                                    holder.itemView.findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_first)
                                )
                            )
                        }
                    }

                // affichage de l image de fond
                Glide.with(holder.itemView.context).load(item.content!!.imageUrl)
                    .placeholder(R.drawable.place_holder_16_9)
                    .transform(CenterCrop())
                    .into(
                        holder.itemView.findViewById<ImageView>(R.id.iv_content_medium_size_view_first)
                    )

                // icone en premier plan
                holder.itemView.findViewById<ImageView>(R.id.icon_description_content_medium_size_view_first).visibility =
                    View.GONE
                // Both foreground views are reset to hidden before deciding, so recycled holders
                // do not keep an old theme icon.
                holder.itemView.findViewById<CircleImageView>(R.id.icon_description_content_medium_size_view_first_background).visibility =
                    View.GONE

                // The icon and circle are shown only when themeIcon is non-null.
                if (item.content!!.themeIcon != null) {

                    // Same white drawable as the large layout, built without the extra argument
                    // 35.
                    val drawable =
                        IconManager.generateIconWithColorValue(
                            holder.itemView.context,
                            item.content!!.themeIcon!!,
                            ColorManager.getColor(holder.itemView.context, ColorManager.COLORS.whiteColor)
                        )

                    // Sets the generated drawable on the foreground icon.
                    holder.itemView.findViewById<ImageView>(R.id.icon_description_content_medium_size_view_first)
                        .setImageDrawable(drawable)

                    // set color
                    holder.itemView.findViewById<CircleImageView>(R.id.icon_description_content_medium_size_view_first_background)
                        .fillWithColor(
                            ColorManager.getColor(
                                holder.itemView.context,
                                ColorManager.COLORS.mainButtonBackgroundColor
                            ), 200, 200
                        )

                    // show views
                    holder.itemView.findViewById<ImageView>(R.id.icon_description_content_medium_size_view_first).visibility =
                        View.VISIBLE
                    // Shown last, together with the icon, once both views are filled.
                    holder.itemView.findViewById<CircleImageView>(R.id.icon_description_content_medium_size_view_first_background).visibility =
                        View.VISIBLE
                }
            }
        }
    }

}
