/*
 * Display data for a recipient chip, built either from a correspondence recipient or from a
 * PersonSelectedModel. Both paths fill in the id, a capitalized name, a photo and a profession
 * icon. A solid 24×24 bitmap serves as the circle behind the icon. It is created only when the
 * recipient yields an icon (first path) or when the person supplies a color (second path).
 */
package fr.jaltetra.ideocm.core.common.searchEngine.objects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Base64

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.RecipientCorresProxy

import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.string.StringManager

class AddedRecipientViewModel
{
	var id: String? = ""

	var image: Bitmap? = null

	var speciality: Drawable? = null

	var specialityBack: Bitmap? = null

	var name: String? = null

	val libellePec: String = "EQUIPE_PEC"

	constructor(context: Context, contact: RecipientCorresProxy)
	{
		id = contact.id

		// Without userInfo the image stays null, so the view holder falls back to the unknown-user
		// photo at bind time.
		if (contact.userInfo != null)
		{
			if (contact.userInfo.photo != null)
			{
				// The photo arrives as a Base64 string. decodeByteArray returns null if the bytes
				// do not form a decodable image.
				val decodedString: ByteArray = Base64.decode(contact.userInfo.photo, Base64.DEFAULT)
				image = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
			}
			else
			{
				// Ids that contain EQUIPE_PEC get the unknown-group placeholder instead of the
				// unknown-user one.
				if (contact.id != null && contact.id.contains("EQUIPE_PEC"))
					image = CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_group.name)
				else
					image = CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)
			}
			if (contact.userInfo.professions != null && !contact.userInfo.professions!!.isEmpty())
			{
				// Only the first profession is used, and its id is turned into a string to look up
				// the icon.
				val firstProfession = contact.userInfo.professions!!.get(0)
				if (firstProfession != null && firstProfession.getId() != null)
				{
					speciality = IconManager.getIconByProfessionalCode(context, firstProfession.getId().toString())
					if (speciality != null)
					{
						specialityBack = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
						specialityBack!!.eraseColor(ColorManager.getColor(context, ColorManager.COLORS.specialityBackgroundColor))
					}
				}
			}
		}
		name = StringManager.capitalizeEachWordsInString(contact.name)
	}

	constructor(personSelectedModel: PersonSelectedModel)
	{
		id = personSelectedModel.id
		name = StringManager.capitalizeEachWordsInString(personSelectedModel.name)
		image = personSelectedModel.image
		speciality = personSelectedModel.optionalIcon?.first
		if (personSelectedModel.optionalIcon != null && personSelectedModel.optionalIcon!!.second != null)
		{
			val mColor = personSelectedModel.optionalIcon!!.second
			specialityBack = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
			specialityBack!!.eraseColor(mColor!!)
		}
	}
}
