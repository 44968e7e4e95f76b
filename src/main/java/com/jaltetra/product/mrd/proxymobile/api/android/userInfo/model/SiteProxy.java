/*
 * Describes a single site as a Gson-mapped bean of six String fields, each reachable through a
 * getter, a chained setter returning this and a void set* method. Every field starts null. equals,
 * hashCode and toString read all six, and toString formats each one through toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Site
 */
public class SiteProxy
{
	/**
	 * id and idNat are separate Strings that equals both requires to match, so two objects sharing
	 * an id but differing in idNat are different.
	 */
	public static final String SERIALIZED_NAME_ID = "id";
	@SerializedName(SERIALIZED_NAME_ID)
	private String id;

	public static final String SERIALIZED_NAME_ID_NAT = "idNat";
	@SerializedName(SERIALIZED_NAME_ID_NAT)
	private String idNat;

	/**
	 * Gson reads and writes the key exactly as this constant spells it; renaming the field or its
	 * accessors leaves the JSON key unchanged, while editing the constant changes what Gson
	 * expects.
	 */
	public static final String SERIALIZED_NAME_LIEBELLE_COURT = "liebelleCourt";
	@SerializedName(SERIALIZED_NAME_LIEBELLE_COURT)
	private String liebelleCourt;

	public static final String SERIALIZED_NAME_LIBELLE_COMPLET = "libelleComplet";
	@SerializedName(SERIALIZED_NAME_LIBELLE_COMPLET)
	private String libelleComplet;

	public static final String SERIALIZED_NAME_NOM = "nom";
	@SerializedName(SERIALIZED_NAME_NOM)
	private String nom;

	public static final String SERIALIZED_NAME_NUMERO_FINESS_GEO = "numeroFinessGeo";
	@SerializedName(SERIALIZED_NAME_NUMERO_FINESS_GEO)
	private String numeroFinessGeo;

	/**
	 * Chained setter; new SiteProxy().id("1").nom("n") sets two fields and yields the same object.
	 */
	public SiteProxy id(String id)
	{
		this.id = id;
		return this;
	}

	public SiteProxy idNat(String idNat)
	{
		this.idNat = idNat;
		return this;
	}

	/**
	 * Get id
	 *
	 * @return id
	 */
	@javax.annotation.Nullable
	public String getId()
	{
		return id;
	}

	/**
	 * Get idNat
	 *
	 * @return idNat
	 */
	@javax.annotation.Nullable
	public String getIdNat()
	{
		return idNat;
	}

	/**
	 * Get libelleComplet
	 *
	 * @return libelleComplet
	 */
	@javax.annotation.Nullable
	public String getLibelleComplet()
	{
		return libelleComplet;
	}

	/**
	 * Get liebelleCourt
	 *
	 * @return liebelleCourt
	 */
	@javax.annotation.Nullable
	public String getLiebelleCourt()
	{
		return liebelleCourt;
	}

	/**
	 * Get nom
	 *
	 * @return nom
	 */
	@javax.annotation.Nullable
	public String getNom()
	{
		return nom;
	}

	/**
	 * Get numeroFinessGeo
	 *
	 * @return numeroFinessGeo
	 */
	@javax.annotation.Nullable
	public String getNumeroFinessGeo()
	{
		return numeroFinessGeo;
	}

	public SiteProxy libelleComplet(String libelleComplet)
	{
		this.libelleComplet = libelleComplet;
		return this;
	}

	public SiteProxy liebelleCourt(String liebelleCourt)
	{
		this.liebelleCourt = liebelleCourt;
		return this;
	}

	public SiteProxy nom(String nom)
	{
		this.nom = nom;
		return this;
	}

	public SiteProxy numeroFinessGeo(String numeroFinessGeo)
	{
		this.numeroFinessGeo = numeroFinessGeo;
		return this;
	}

	/**
	 * Void counterpart of id(String), with the same assignment and no return value.
	 */
	public void setId(String id)
	{
		this.id = id;
	}

	public void setIdNat(String idNat)
	{
		this.idNat = idNat;
	}

	public void setLibelleComplet(String libelleComplet)
	{
		this.libelleComplet = libelleComplet;
	}

	public void setLiebelleCourt(String liebelleCourt)
	{
		this.liebelleCourt = liebelleCourt;
	}

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public void setNumeroFinessGeo(String numeroFinessGeo)
	{
		this.numeroFinessGeo = numeroFinessGeo;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		// The getClass test means a subclass instance never equals a SiteProxy, even with matching
		// fields.
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		SiteProxy siteProxy = (SiteProxy) o;
		// All six fields must match through Objects.equals, which counts two nulls as equal; the
		// String comparison is case-sensitive, so nom A and nom a differ.
		return Objects.equals(this.id, siteProxy.id) &&
				Objects.equals(this.idNat, siteProxy.idNat) &&
				Objects.equals(this.liebelleCourt, siteProxy.liebelleCourt) &&
				Objects.equals(this.libelleComplet, siteProxy.libelleComplet) &&
				Objects.equals(this.nom, siteProxy.nom) &&
				Objects.equals(this.numeroFinessGeo, siteProxy.numeroFinessGeo);
	}

	@Override
	public int hashCode()
	{
		// Hashes the same six fields equals compares, keeping equal sites at equal hash codes.
		return Objects.hash(id, idNat, liebelleCourt, libelleComplet, nom, numeroFinessGeo);
	}

	@Override
	public String toString()
	{
		// Prints one line per field; a site with only id 1 set shows id: 1 and null for the other
		// five.
		StringBuilder sb = new StringBuilder();
		sb.append("class SiteProxy {\n");
		sb.append("    id: ").append(toIndentedString(id)).append("\n");
		sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
		sb.append("    liebelleCourt: ").append(toIndentedString(liebelleCourt)).append("\n");
		sb.append("    libelleComplet: ").append(toIndentedString(libelleComplet)).append("\n");
		sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
		sb.append("    numeroFinessGeo: ").append(toIndentedString(numeroFinessGeo)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(Object o)
	{
		if (o == null)
		{
			return "null";
		}
		// Only changes a field value that itself contains a line break, adding four spaces after
		// each break.
		return o.toString().replace("\n", "\n    ");
	}

}
