/*
 * Binds one AddedRecipientViewModel to a row of the horizontal recipient list, showing the name,
 * profession icon, photo and an optional round backdrop behind the icon. A tap on the close icon
 * goes through onImageClick to the listener, with the row's current adapter position and the
 * recipient id.
 */
package fr.jaltetra.ideocm.core.common.searchEngine.horizontalAddedContactList.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.searchEngine.horizontalAddedContactList.listeners.ImageClickListener
import fr.jaltetra.ideocm.core.common.searchEngine.objects.AddedRecipientViewModel
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class ViewHolderAddedRecipient(view: View) : RecyclerView.ViewHolder(view), AdapterHorizontalView.Binder<AddedRecipientViewModel>
{
	private val tv_contact: TextView = view.findViewById<TextView>(R.id.tv_contact)

	private val iv_icon_speciality: ImageView = view.findViewById<ImageView>(R.id.iv_icon_speciality)

	private val iv_icon_close: ImageView = view.findViewById<ImageView>(R.id.iv_icon_close)

	private val civ_image: CircleImageView = view.findViewById<CircleImageView>(R.id.civ_image)

	private val civ_back_speciality: CircleImageView = view.findViewById<CircleImageView>(R.id.civ_back_speciality)

	companion object
	{
		// Does nothing when the model has no id or no listener is set. The position is read at
		// click time, so it can be RecyclerView.NO_POSITION (-1) if the row has already left the
		// adapter.
		private fun onImageClick(model: AddedRecipientViewModel, listener: ImageClickListener?, holder: ViewHolderAddedRecipient, view: View)
		{
			val id = model.id
			if (id != null && listener != null)
				listener.imageClick(holder.getAdapterPosition(), id)
		}
	}

	override fun bind(data: AddedRecipientViewModel, listener: ImageClickListener?)
	{
		UiThemeManager.applyColoredDrawable(
			iv_icon_close,
			ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_close),
			ColorManager.getColor(itemView.getContext(), ColorManager.COLORS.errorColor)
		)

		UiThemeManager.applyMainTextColorText(tv_contact)
		tv_contact.setText(data.name)

		iv_icon_speciality.setImageDrawable(data.speciality)
		// The click handler is set again on every bind because holders are recycled across items.
		iv_icon_close.setOnClickListener { clickedView -> onImageClick(data, listener, this, clickedView) }
		if (data.image != null)
		{
			civ_image.setImageBitmap(data.image)
		}
		else
		{
			// Uses the stored unknown-user photo instead. If that lookup also returns null, the
			// recycled view keeps whatever bitmap it showed before.
			val bmp = CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)
			if (bmp != null)
				civ_image.setImageBitmap(bmp)
		}
		// The backdrop is set to GONE when absent, so a recycled row does not keep another item's
		// circle.
		if (data.specialityBack != null)
		{
			civ_back_speciality.setImageBitmap(data.specialityBack!!)
			civ_back_speciality.setVisibility(View.VISIBLE)
		}
		else
			civ_back_speciality.setVisibility(View.GONE)
	}
}
