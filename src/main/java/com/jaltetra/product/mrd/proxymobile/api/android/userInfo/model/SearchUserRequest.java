/*
 * Holds the parameters of a user search as a mutable bean, and Gson maps its fields to and from
 * JSON keys through the SERIALIZED_NAME_* constants. Each field can be filled by a set* method or
 * by a same-named method that returns this, so calls chain in any order, and every field starts
 * null until assigned. equals, hashCode and toString all read the same seven fields, and toString
 * hands each value to toIndentedString for layout.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Find user request
 */
public class SearchUserRequest
{
	/**
	 * Gson uses this constant as the JSON key, not the Java field name, so renaming the field
	 * keeps the wire format while editing this string changes it.
	 */
	public final static String SERIALIZED_NAME_COMPTE_APPLICATIF_ID = "compteApplicatifId";
	@SerializedName(SERIALIZED_NAME_COMPTE_APPLICATIF_ID)
	private String compteApplicatifId;

	/**
	 * The nested request object is held by reference, and equals, hashCode and toString call its
	 * own methods, so their results depend on how that type implements them.
	 */
	public final static String SERIALIZED_NAME_FIND_PROFESSIONNELS_REQUEST_PROXY = "findProfessionnelsRequestProxy";
	@SerializedName(SERIALIZED_NAME_FIND_PROFESSIONNELS_REQUEST_PROXY)
	private FindProfessionnelsRequestProxy findProfessionnelsRequestProxy;

	/**
	 * These flags are Boolean wrappers, so null is a third state meaning never assigned, distinct
	 * from false; unboxing a null one into a boolean throws NullPointerException.
	 */
	public final static String SERIALIZED_NAME_PROFESSION = "profession";
	@SerializedName(SERIALIZED_NAME_PROFESSION)
	private Boolean profession;

	public final static String SERIALIZED_NAME_RESIZE_PHOTO = "resizePhoto";
	@SerializedName(SERIALIZED_NAME_RESIZE_PHOTO)
	private Boolean resizePhoto;

	public final static String SERIALIZED_NAME_RESIZE_PHOTO_SIZE = "resizePhotoSize";
	@SerializedName(SERIALIZED_NAME_RESIZE_PHOTO_SIZE)
	private Integer resizePhotoSize;

	public final static String SERIALIZED_NAME_SPECIALISATION = "specialisation";
	@SerializedName(SERIALIZED_NAME_SPECIALISATION)
	private Boolean specialisation;

	public final static String SERIALIZED_NAME_SPECIALITE = "specialite";
	@SerializedName(SERIALIZED_NAME_SPECIALITE)
	private Boolean specialite;

	/**
	 * Fluent setter that stores the value and returns this; new
	 * SearchUserRequest().compteApplicatifId("x").profession(true) fills two fields in one
	 * expression.
	 */
	public SearchUserRequest compteApplicatifId(String compteApplicatifId)
	{
		this.compteApplicatifId = compteApplicatifId;
		return this;
	}

	public SearchUserRequest findProfessionnelsRequestProxy(FindProfessionnelsRequestProxy findProfessionnelsRequestProxy) {
		this.findProfessionnelsRequestProxy = findProfessionnelsRequestProxy;
		return this;
	}

	/**
	 * Get compteApplicatifId
	 *
	 * @return compteApplicatifId
	 */
	@javax.annotation.Nullable
	public String getCompteApplicatifId()
	{
		return compteApplicatifId;
	}

	/**
	 * Get findProfessionnelsRequestProxy
	 *
	 * @return findProfessionnelsRequestProxy
	 */
	@javax.annotation.Nonnull
	public FindProfessionnelsRequestProxy getFindProfessionnelsRequestProxy() {
		return findProfessionnelsRequestProxy;
	}

	/**
	 * Get resizePhotoSize
	 * @return resizePhotoSize
	 */
	@javax.annotation.Nullable
	public Integer getResizePhotoSize() {
		// Returns the stored Integer unchanged, which is null when nothing set it; nothing in this
		// class limits its range.
		return resizePhotoSize;
	}

	/**
	 * Get profession
	 *
	 * @return profession
	 */
	@javax.annotation.Nullable
	public Boolean isProfession()
	{
		return profession;
	}

	/**
	 * Get resizePhoto
	 *
	 * @return resizePhoto
	 */
	@javax.annotation.Nullable
	public Boolean isResizePhoto()
	{
		return resizePhoto;
	}

	/**
	 * Get specialisation
	 *
	 * @return specialisation
	 */
	@javax.annotation.Nullable
	public Boolean isSpecialisation()
	{
		return specialisation;
	}

	/**
	 * Get specialite
	 *
	 * @return specialite
	 */
	@javax.annotation.Nullable
	public Boolean isSpecialite()
	{
		return specialite;
	}

	public SearchUserRequest profession(Boolean profession)
	{
		this.profession = profession;
		return this;
	}

	public SearchUserRequest resizePhoto(Boolean resizePhoto)
	{
		this.resizePhoto = resizePhoto;
		return this;
	}

	public SearchUserRequest resizePhotoSize(Integer resizePhotoSize)
	{
		this.resizePhotoSize = resizePhotoSize;
		return this;
	}

	/**
	 * Same assignment as compteApplicatifId(String), but it returns nothing, matching the JavaBean
	 * set* form.
	 */
	public void setCompteApplicatifId(String compteApplicatifId)
	{
		this.compteApplicatifId = compteApplicatifId;
	}

	public void setFindProfessionnelsRequestProxy(FindProfessionnelsRequestProxy findProfessionnelsRequestProxy) {
		this.findProfessionnelsRequestProxy = findProfessionnelsRequestProxy;
	}

	public void setProfession(Boolean profession)
	{
		this.profession = profession;
	}

	public void setResizePhoto(Boolean resizePhoto)
	{
		this.resizePhoto = resizePhoto;
	}

	public void setResizePhotoSize(Integer resizePhotoSize) {
		this.resizePhotoSize = resizePhotoSize;
	}

	public void setSpecialisation(Boolean specialisation)
	{
		this.specialisation = specialisation;
	}

	public void setSpecialite(Boolean specialite)
	{
		this.specialite = specialite;
	}

	public SearchUserRequest specialisation(Boolean specialisation)
	{
		this.specialisation = specialisation;
		return this;
	}

	public SearchUserRequest specialite(Boolean specialite)
	{
		this.specialite = specialite;
		return this;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		// Comparing getClass instead of using instanceof means a subclass instance never equals an
		// instance of this class, even with identical fields.
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		SearchUserRequest searchUserRequest = (SearchUserRequest) o;
		// Objects.equals counts two nulls as equal, so two fresh requests with nothing set compare
		// equal, while a flag set to false differs from one left null.
		return Objects.equals(this.findProfessionnelsRequestProxy, searchUserRequest.findProfessionnelsRequestProxy) &&
				Objects.equals(this.specialisation, searchUserRequest.specialisation) &&
				Objects.equals(this.specialite, searchUserRequest.specialite) &&
				Objects.equals(this.profession, searchUserRequest.profession) &&
				Objects.equals(this.resizePhoto, searchUserRequest.resizePhoto) &&
				Objects.equals(this.resizePhotoSize, searchUserRequest.resizePhotoSize) &&
				Objects.equals(this.compteApplicatifId, searchUserRequest.compteApplicatifId);
	}

	@Override
	public int hashCode()
	{
		// Hashes exactly the fields that equals compares, which keeps equal objects at equal hash
		// codes; adding a field to only one of the two methods breaks hash-based collections.
		return Objects.hash(findProfessionnelsRequestProxy, specialisation, specialite, profession, resizePhoto, resizePhotoSize, compteApplicatifId);
	}

	@Override
	public String toString()
	{
		// Builds one line per field; a request with only profession set to true prints profession:
		// true and null for the six others.
		StringBuilder sb = new StringBuilder();
		sb.append("class SearchUserRequest {\n");
		sb.append("    findProfessionnelsRequestProxy: ").append(toIndentedString(findProfessionnelsRequestProxy)).append("\n");
		sb.append("    specialisation: ").append(toIndentedString(specialisation)).append("\n");
		sb.append("    specialite: ").append(toIndentedString(specialite)).append("\n");
		sb.append("    profession: ").append(toIndentedString(profession)).append("\n");
		sb.append("    resizePhoto: ").append(toIndentedString(resizePhoto)).append("\n");
		sb.append("    resizePhotoSize: ").append(toIndentedString(resizePhotoSize)).append("\n");
		sb.append("    compteApplicatifId: ").append(toIndentedString(compteApplicatifId)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(Object o)
	{
		// Prints the text null instead of calling toString on a null reference.
		if (o == null)
		{
			return "null";
		}
		// Puts four spaces after each line break so a nested multi-line value lines up under its
		// field: "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
		return o.toString().replace("\n", "\n    ");
	}

}
