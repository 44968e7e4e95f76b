/*
 * A person picked in the search engine, reduced to an id, a display name, a photo and an optional
 * icon paired with its background color. It can be built from plain values, a person-info proxy, a
 * patient proxy or a stored professional. In the proxy constructors, missing parts become the text
 * "null" through toString and string concatenation instead of failing.
 */
package fr.jaltetra.ideocm.core.common.searchEngine.objects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy

import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager

class PersonSelectedModel
{
	var id: String

	var name: String

	var image: Bitmap? = null

	var optionalIcon: Pair<Drawable?, Int>? = null

	constructor(id: String, name: String, image: Bitmap?)
	{
		this.id = id
		this.name = name
		this.image = image
	}

	constructor(context: Context, informationsPersonneProxy: InformationsPersonneProxy)
	{
		// With no personne, the id becomes "null" and the name becomes "null null".
		id = informationsPersonneProxy.personne?.idNat.toString()
		name = (informationsPersonneProxy.personne?.nom.toString() + " " + informationsPersonneProxy.personne?.prenom)
		if (informationsPersonneProxy.personne != null)
		{
			if (informationsPersonneProxy.personne?.photo != null)
				image = ImageManager.getBitmapFromB64(informationsPersonneProxy.personne!!.photo!!)
		}
		// Color.parseColor throws IllegalArgumentException if the looked-up color string is not a
		// valid color.
		optionalIcon = Pair(IconManager.getIconByProfessionalCode(context, informationsPersonneProxy.personne?.profession), Color.parseColor(IconManager.getBackgroundColorByProfessionalCode(context, informationsPersonneProxy.personne?.profession)))
	}

	constructor(context: Context, patientProxy: PatientProxy)
	{
		// The id joins the domain key and idp with a semicolon; for example, domain D and idp 42
		// give "D;42".
		id = (patientProxy.cleFederatrice?.cleDomaine.toString() + ";" + patientProxy.cleFederatrice?.idp)
		name = (patientProxy.traitsStrict?.nom1.toString() + " " + patientProxy.traitsStrict?.prenomUsage)
		// Patients always get the unknown-user placeholder photo; their icon and its color depend
		// on gender.
		image = CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)
		optionalIcon = Pair(IconManager.getIconByGender(context, patientProxy.traitsStrict?.sexe), Color.parseColor(IconManager.getBackgroundColorByGender(context, patientProxy.traitsStrict?.sexe)))
	}

	constructor(context: Context, pro: ProfessionalObject_Couchbase)
	{
		// A missing nationalId becomes an empty id rather than null.
		id = pro.nationalId ?: ""

		name = pro.getFullName(true, false, false)

		// When imageId is set but no photo is stored under it, image stays null and does not fall
		// back to the placeholder.
		if (pro.imageId != null)
		{
			val mbmp = CoreDatabaseReader.getProfilePhotoByContactId(pro.imageId)
			if (mbmp != null)
				image = mbmp
		}
		else
			image = CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)

		optionalIcon = Pair(IconManager.getIconByProfessionalCode(context, pro.professionId), Color.parseColor(IconManager.getBackgroundColorByProfessionalCode(context, pro.professionId)))
	}
}
