/*
 * Describes site search criteria as a Gson-mapped bean of fourteen fields: six text filters, three
 * Boolean flags, a start and end OffsetDateTime, and three lists of string identifiers. Each field
 * has a chained setter returning this and a void set* form. The three list fields also have
 * add*Item methods that create the list on demand. equals, hashCode and toString cover all
 * fourteen fields, and toString passes each through toIndentedString for nested layout.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Site filter
 */
public class SiteFilterProxy
{
	/**
	 * The JSON key comes from this constant, so the key and the Java field name can change
	 * independently of each other.
	 */
	public static final String SERIALIZED_NAME_ACTIVITE_CODE = "activiteCode";
	@SerializedName(SERIALIZED_NAME_ACTIVITE_CODE)
	private String activiteCode;

	public static final String SERIALIZED_NAME_ACTIVITE_LABEL = "activiteLabel";
	@SerializedName(SERIALIZED_NAME_ACTIVITE_LABEL)
	private String activiteLabel;

	public static final String SERIALIZED_NAME_CODE_POSTAL = "codePostal";
	@SerializedName(SERIALIZED_NAME_CODE_POSTAL)
	private String codePostal;

	/**
	 * Start and end of a date range; nothing here checks that either bound is set or that
	 * dateDebut comes before dateFin.
	 */
	public static final String SERIALIZED_NAME_DATE_DEBUT = "dateDebut";
	@SerializedName(SERIALIZED_NAME_DATE_DEBUT)
	private OffsetDateTime dateDebut;

	public static final String SERIALIZED_NAME_DATE_FIN = "dateFin";
	@SerializedName(SERIALIZED_NAME_DATE_FIN)
	private OffsetDateTime dateFin;

	public static final String SERIALIZED_NAME_DEPARTEMENT = "departement";
	@SerializedName(SERIALIZED_NAME_DEPARTEMENT)
	private String departement;

	/**
	 * A multi-valued filter where null and an empty list are separate states: add*Item turns null
	 * into a new list, and equals tells the two apart.
	 */
	public static final String SERIALIZED_NAME_ID_NAT = "idNat";
	@SerializedName(SERIALIZED_NAME_ID_NAT)
	private List<String> idNat;

	public static final String SERIALIZED_NAME_LIBELLE = "libelle";
	@SerializedName(SERIALIZED_NAME_LIBELLE)
	private String libelle;

	public static final String SERIALIZED_NAME_NUMERO_FINESS_GEO = "numeroFinessGeo";
	@SerializedName(SERIALIZED_NAME_NUMERO_FINESS_GEO)
	private List<String> numeroFinessGeo;

	public static final String SERIALIZED_NAME_NUMERO_SIRET = "numeroSiret";
	@SerializedName(SERIALIZED_NAME_NUMERO_SIRET)
	private List<String> numeroSiret;

	/**
	 * Boolean wrappers, where null means not set and is distinct from false; unboxing a null one
	 * throws NullPointerException.
	 */
	public static final String SERIALIZED_NAME_ONLY_OPENED_SITE = "onlyOpenedSite";
	@SerializedName(SERIALIZED_NAME_ONLY_OPENED_SITE)
	private Boolean onlyOpenedSite;

	public static final String SERIALIZED_NAME_PRIVE = "prive";
	@SerializedName(SERIALIZED_NAME_PRIVE)
	private Boolean prive;

	public static final String SERIALIZED_NAME_PUBLIQUE = "publique";
	@SerializedName(SERIALIZED_NAME_PUBLIQUE)
	private Boolean publique;

	public static final String SERIALIZED_NAME_VILLE = "ville";
	@SerializedName(SERIALIZED_NAME_VILLE)
	private String ville;

	/**
	 * Chained setter; new SiteFilterProxy().ville("x").prive(true).addIdNatItem("a") builds a
	 * filter in one expression.
	 */
	public SiteFilterProxy activiteCode(String activiteCode)
	{
		this.activiteCode = activiteCode;
		return this;
	}

	public SiteFilterProxy activiteLabel(String activiteLabel)
	{
		this.activiteLabel = activiteLabel;
		return this;
	}

	/**
	 * Creates idNat on the first call, so two calls with a then b on a new filter give [a, b];
	 * after idNat(null), the next call starts a fresh list.
	 */
	public SiteFilterProxy addIdNatItem(String idNatItem)
	{
		if (this.idNat == null)
		{
			this.idNat = new ArrayList<>();
		}
		this.idNat.add(idNatItem);
		return this;
	}

	/**
	 * Same on-demand list creation as addIdNatItem, applied to numeroFinessGeo.
	 */
	public SiteFilterProxy addNumeroFinessGeoItem(String numeroFinessGeoItem)
	{
		if (this.numeroFinessGeo == null)
		{
			this.numeroFinessGeo = new ArrayList<>();
		}
		this.numeroFinessGeo.add(numeroFinessGeoItem);
		return this;
	}

	/**
	 * Same on-demand list creation as addIdNatItem, applied to numeroSiret.
	 */
	public SiteFilterProxy addNumeroSiretItem(String numeroSiretItem)
	{
		if (this.numeroSiret == null)
		{
			this.numeroSiret = new ArrayList<>();
		}
		this.numeroSiret.add(numeroSiretItem);
		return this;
	}

	public SiteFilterProxy codePostal(String codePostal)
	{
		this.codePostal = codePostal;
		return this;
	}

	public SiteFilterProxy dateDebut(OffsetDateTime dateDebut)
	{
		this.dateDebut = dateDebut;
		return this;
	}

	public SiteFilterProxy dateFin(OffsetDateTime dateFin)
	{
		this.dateFin = dateFin;
		return this;
	}

	public SiteFilterProxy departement(String departement)
	{
		this.departement = departement;
		return this;
	}

	/**
	 * Get activiteCode
	 *
	 * @return activiteCode
	 */
	@javax.annotation.Nullable
	public String getActiviteCode()
	{
		return activiteCode;
	}

	/**
	 * Get activiteLabel
	 *
	 * @return activiteLabel
	 */
	@javax.annotation.Nullable
	public String getActiviteLabel()
	{
		return activiteLabel;
	}

	/**
	 * Get codePostal
	 *
	 * @return codePostal
	 */
	@javax.annotation.Nullable
	public String getCodePostal()
	{
		return codePostal;
	}

	/**
	 * Get dateDebut
	 *
	 * @return dateDebut
	 */
	@javax.annotation.Nullable
	public OffsetDateTime getDateDebut()
	{
		return dateDebut;
	}

	/**
	 * Get dateFin
	 *
	 * @return dateFin
	 */
	@javax.annotation.Nullable
	public OffsetDateTime getDateFin()
	{
		return dateFin;
	}

	/**
	 * Get departement
	 *
	 * @return departement
	 */
	@javax.annotation.Nullable
	public String getDepartement()
	{
		return departement;
	}

	/**
	 * Get idNat
	 *
	 * @return idNat
	 */
	@javax.annotation.Nullable
	public List<String> getIdNat()
	{
		return idNat;
	}

	/**
	 * Get libelle
	 *
	 * @return libelle
	 */
	@javax.annotation.Nullable
	public String getLibelle()
	{
		return libelle;
	}

	/**
	 * Get numeroFinessGeo
	 *
	 * @return numeroFinessGeo
	 */
	@javax.annotation.Nullable
	public List<String> getNumeroFinessGeo()
	{
		return numeroFinessGeo;
	}

	/**
	 * Get numeroSiret
	 *
	 * @return numeroSiret
	 */
	@javax.annotation.Nullable
	public List<String> getNumeroSiret()
	{
		return numeroSiret;
	}

	/**
	 * Get ville
	 *
	 * @return ville
	 */
	@javax.annotation.Nullable
	public String getVille()
	{
		return ville;
	}

	/**
	 * Keeps the caller's list reference without copying, so later addIdNatItem calls append to
	 * that same list and throw UnsupportedOperationException if it is unmodifiable.
	 */
	public SiteFilterProxy idNat(List<String> idNat)
	{
		this.idNat = idNat;
		return this;
	}

	/**
	 * Get isOnlyOpenedSite
	 *
	 * @return onlyOpenedSite
	 */
	@javax.annotation.Nullable
	public Boolean isOnlyOpenedSite()
	{
		// Returns null, not false, when the flag was never set.
		return onlyOpenedSite;
	}

	/**
	 * Get isPrive
	 *
	 * @return prive
	 */
	@javax.annotation.Nullable
	public Boolean isPrive()
	{
		return prive;
	}

	/**
	 * Get isPublique
	 *
	 * @return publique
	 */
	@javax.annotation.Nullable
	public Boolean isPublique()
	{
		return publique;
	}

	public SiteFilterProxy libelle(String libelle)
	{
		this.libelle = libelle;
		return this;
	}

	/**
	 * Stores the given list unchanged, with the same sharing as idNat.
	 */
	public SiteFilterProxy numeroFinessGeo(List<String> numeroFinessGeo)
	{
		this.numeroFinessGeo = numeroFinessGeo;
		return this;
	}

	public SiteFilterProxy numeroSiret(List<String> numeroSiret)
	{
		this.numeroSiret = numeroSiret;
		return this;
	}

	public SiteFilterProxy onlyOpenedSite(Boolean onlyOpenedSite)
	{
		this.onlyOpenedSite = onlyOpenedSite;
		return this;
	}

	public SiteFilterProxy prive(Boolean prive)
	{
		this.prive = prive;
		return this;
	}

	public SiteFilterProxy publique(Boolean publique)
	{
		this.publique = publique;
		return this;
	}

	/**
	 * Void counterpart of activiteCode(String), with the same assignment and no return value.
	 */
	public void setActiviteCode(String activiteCode)
	{
		this.activiteCode = activiteCode;
	}

	public void setActiviteLabel(String activiteLabel)
	{
		this.activiteLabel = activiteLabel;
	}

	public void setCodePostal(String codePostal)
	{
		this.codePostal = codePostal;
	}

	/**
	 * Accepts null, which leaves the range without a start bound.
	 */
	public void setDateDebut(OffsetDateTime dateDebut)
	{
		this.dateDebut = dateDebut;
	}

	public void setDateFin(OffsetDateTime dateFin)
	{
		this.dateFin = dateFin;
	}

	public void setDepartement(String departement)
	{
		this.departement = departement;
	}

	public void setIdNat(List<String> idNat)
	{
		this.idNat = idNat;
	}

	public void setLibelle(String libelle)
	{
		this.libelle = libelle;
	}

	public void setNumeroFinessGeo(List<String> numeroFinessGeo)
	{
		this.numeroFinessGeo = numeroFinessGeo;
	}

	public void setNumeroSiret(List<String> numeroSiret)
	{
		this.numeroSiret = numeroSiret;
	}

	public void setOnlyOpenedSite(Boolean onlyOpenedSite)
	{
		this.onlyOpenedSite = onlyOpenedSite;
	}

	public void setPrive(Boolean prive)
	{
		this.prive = prive;
	}

	public void setPublique(Boolean publique)
	{
		this.publique = publique;
	}

	public void setVille(String ville)
	{
		this.ville = ville;
	}

	public SiteFilterProxy ville(String ville)
	{
		this.ville = ville;
		return this;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		// The getClass test means a subclass instance never equals a SiteFilterProxy, even with
		// matching fields.
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		SiteFilterProxy siteFilterProxy = (SiteFilterProxy) o;
		// Lists compare element by element in order, so [a, b] and [b, a] are different filters;
		// the dates use OffsetDateTime.equals, which compares local time and offset, so
		// 10:00+01:00 and 09:00Z, the same instant, do not match.
		return Objects.equals(this.idNat, siteFilterProxy.idNat) &&
				Objects.equals(this.numeroFinessGeo, siteFilterProxy.numeroFinessGeo) &&
				Objects.equals(this.numeroSiret, siteFilterProxy.numeroSiret) &&
				Objects.equals(this.libelle, siteFilterProxy.libelle) &&
				Objects.equals(this.ville, siteFilterProxy.ville) &&
				Objects.equals(this.codePostal, siteFilterProxy.codePostal) &&
				Objects.equals(this.departement, siteFilterProxy.departement) &&
				Objects.equals(this.publique, siteFilterProxy.publique) &&
				Objects.equals(this.prive, siteFilterProxy.prive) &&
				Objects.equals(this.activiteCode, siteFilterProxy.activiteCode) &&
				Objects.equals(this.activiteLabel, siteFilterProxy.activiteLabel) &&
				Objects.equals(this.dateDebut, siteFilterProxy.dateDebut) &&
				Objects.equals(this.dateFin, siteFilterProxy.dateFin) &&
				Objects.equals(this.onlyOpenedSite, siteFilterProxy.onlyOpenedSite);
	}

	@Override
	public int hashCode()
	{
		// Hashes the same fourteen fields equals compares, so equal filters land in the same hash
		// bucket; a field added to equals must be added here too.
		return Objects.hash(idNat, numeroFinessGeo, numeroSiret, libelle, ville, codePostal, departement, publique, prive, activiteCode, activiteLabel, dateDebut, dateFin, onlyOpenedSite);
	}

	@Override
	public String toString()
	{
		// Lists print through List.toString, as idNat: [a, b], and unset fields print null.
		StringBuilder sb = new StringBuilder();
		sb.append("class SiteFilterProxy {\n");
		sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
		sb.append("    numeroFinessGeo: ").append(toIndentedString(numeroFinessGeo)).append("\n");
		sb.append("    numeroSiret: ").append(toIndentedString(numeroSiret)).append("\n");
		sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
		sb.append("    ville: ").append(toIndentedString(ville)).append("\n");
		sb.append("    codePostal: ").append(toIndentedString(codePostal)).append("\n");
		sb.append("    departement: ").append(toIndentedString(departement)).append("\n");
		sb.append("    publique: ").append(toIndentedString(publique)).append("\n");
		sb.append("    prive: ").append(toIndentedString(prive)).append("\n");
		sb.append("    activiteCode: ").append(toIndentedString(activiteCode)).append("\n");
		sb.append("    activiteLabel: ").append(toIndentedString(activiteLabel)).append("\n");
		sb.append("    dateDebut: ").append(toIndentedString(dateDebut)).append("\n");
		sb.append("    dateFin: ").append(toIndentedString(dateFin)).append("\n");
		sb.append("    onlyOpenedSite: ").append(toIndentedString(onlyOpenedSite)).append("\n");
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
		// Indents each continuation line of a multi-line value by four spaces; values without a
		// line break pass through unchanged.
		return o.toString().replace("\n", "\n    ");
	}

}
