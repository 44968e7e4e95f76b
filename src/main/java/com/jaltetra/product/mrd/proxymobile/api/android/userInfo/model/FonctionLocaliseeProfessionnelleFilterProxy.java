/*
 * Carries a record of a type code and label, a list of type codes, a nested person reference, a
 * name, two dates and a validity value, each mapped by Gson under the JSON key in its
 * @SerializedName constant. Values are written through chained fluent methods or void setters and
 * read through getters that may return null. The list also has addTypeFonctionCodeListItem, which
 * builds it on first use. Equality, hashing and the indented text form cover the same eight
 * fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FonctionLocaliseeProfessionnelleFilterProxy {
    public static final String SERIALIZED_NAME_TYPE_CODE = "typeCode";
    @SerializedName(SERIALIZED_NAME_TYPE_CODE)
    private String typeCode;
    /**
     * A null list and an empty list are different states here: equals treats them as unequal, and
     * toString prints null versus [].
     */
    public static final String SERIALIZED_NAME_TYPE_FONCTION_CODE_LIST = "typeFonctionCodeList";
    @SerializedName(SERIALIZED_NAME_TYPE_FONCTION_CODE_LIST)
    private List<String> typeFonctionCodeList;
    public static final String SERIALIZED_NAME_TYPE_LABEL = "typeLabel";
    @SerializedName(SERIALIZED_NAME_TYPE_LABEL)
    private String typeLabel;
    /**
     * Nested object; equals, hashCode and toString defer to its own methods for this field.
     */
    public static final String SERIALIZED_NAME_RESPONSABLE_PERSONNE_FILTER = "responsablePersonneFilter";
    @SerializedName(SERIALIZED_NAME_RESPONSABLE_PERSONNE_FILTER)
    private PersonneIdProxy responsablePersonneFilter;
    public static final String SERIALIZED_NAME_NOM_FONCTION_LOCALISEE = "nomFonctionLocalisee";
    @SerializedName(SERIALIZED_NAME_NOM_FONCTION_LOCALISEE)
    private String nomFonctionLocalisee;
    /**
     * dateDebut and dateFin are independent nullable values; this class does not compare or order
     * them.
     */
    public static final String SERIALIZED_NAME_DATE_DEBUT = "dateDebut";
    @SerializedName(SERIALIZED_NAME_DATE_DEBUT)
    private OffsetDateTime dateDebut;
    public static final String SERIALIZED_NAME_DATE_FIN = "dateFin";
    @SerializedName(SERIALIZED_NAME_DATE_FIN)
    private OffsetDateTime dateFin;
    /**
     * The JSON key keeps an underscore, isPeriodeValide_fonction, while the Java field drops it,
     * so only this constant ties the two together. The value is a String, not a boolean, so any
     * text in the JSON is stored as it is with no parsing.
     */
    public static final String SERIALIZED_NAME_IS_PERIODE_VALIDE_FONCTION = "isPeriodeValide_fonction";
    @SerializedName(SERIALIZED_NAME_IS_PERIODE_VALIDE_FONCTION)
    private String isPeriodeValideFonction;

    /**
     * Fluent form: it assigns the value and returns this. For example, new
     * FonctionLocaliseeProfessionnelleFilterProxy().typeCode("T").typeLabel("L") sets both on one
     * instance. The other fluent methods below work the same way.
     */
    public FonctionLocaliseeProfessionnelleFilterProxy typeCode(String typeCode) {
        
        this.typeCode = typeCode;
        return this;
    }

     /**
     * Get typeCode
     * @return typeCode
    **/
    @javax.annotation.Nullable
    public String getTypeCode() {
        return typeCode;
    }


    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }


    /**
     * Keeps the caller's list itself rather than a copy, so changes the caller makes later are
     * seen by equals, hashCode and toString.
     */
    public FonctionLocaliseeProfessionnelleFilterProxy typeFonctionCodeList(List<String> typeFonctionCodeList) {
        
        this.typeFonctionCodeList = typeFonctionCodeList;
        return this;
    }

    /**
     * Appends one code, creating an ArrayList on the first call when the list is null; a fresh
     * instance given "A" then "B" holds [A, B]. Duplicates and null are kept. A list supplied
     * earlier receives the item, so it must support add.
     */
    public FonctionLocaliseeProfessionnelleFilterProxy addTypeFonctionCodeListItem(String typeFonctionCodeListItem) {
        if (this.typeFonctionCodeList == null) {
            this.typeFonctionCodeList = new ArrayList<>();
        }
        this.typeFonctionCodeList.add(typeFonctionCodeListItem);
        return this;
    }

     /**
     * Get typeFonctionCodeList
     * @return typeFonctionCodeList
    **/
    @javax.annotation.Nullable
    public List<String> getTypeFonctionCodeList() {
        // Returns the held list itself; changes made through it alter this instance.
        return typeFonctionCodeList;
    }


    public void setTypeFonctionCodeList(List<String> typeFonctionCodeList) {
        this.typeFonctionCodeList = typeFonctionCodeList;
    }


    public FonctionLocaliseeProfessionnelleFilterProxy typeLabel(String typeLabel) {
        
        this.typeLabel = typeLabel;
        return this;
    }

     /**
     * Get typeLabel
     * @return typeLabel
    **/
    @javax.annotation.Nullable
    public String getTypeLabel() {
        return typeLabel;
    }


    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }


    public FonctionLocaliseeProfessionnelleFilterProxy responsablePersonneFilter(PersonneIdProxy responsablePersonneFilter) {
        
        this.responsablePersonneFilter = responsablePersonneFilter;
        return this;
    }

     /**
     * Get responsablePersonneFilter
     * @return responsablePersonneFilter
    **/
    @javax.annotation.Nullable
    public PersonneIdProxy getResponsablePersonneFilter() {
        return responsablePersonneFilter;
    }


    public void setResponsablePersonneFilter(PersonneIdProxy responsablePersonneFilter) {
        this.responsablePersonneFilter = responsablePersonneFilter;
    }


    public FonctionLocaliseeProfessionnelleFilterProxy nomFonctionLocalisee(String nomFonctionLocalisee) {
        
        this.nomFonctionLocalisee = nomFonctionLocalisee;
        return this;
    }

     /**
     * Get nomFonctionLocalisee
     * @return nomFonctionLocalisee
    **/
    @javax.annotation.Nullable
    public String getNomFonctionLocalisee() {
        return nomFonctionLocalisee;
    }


    public void setNomFonctionLocalisee(String nomFonctionLocalisee) {
        this.nomFonctionLocalisee = nomFonctionLocalisee;
    }


    public FonctionLocaliseeProfessionnelleFilterProxy dateDebut(OffsetDateTime dateDebut) {
        
        this.dateDebut = dateDebut;
        return this;
    }

     /**
     * Get dateDebut
     * @return dateDebut
    **/
    @javax.annotation.Nullable
    public OffsetDateTime getDateDebut() {
        return dateDebut;
    }


    public void setDateDebut(OffsetDateTime dateDebut) {
        this.dateDebut = dateDebut;
    }


    public FonctionLocaliseeProfessionnelleFilterProxy dateFin(OffsetDateTime dateFin) {
        
        this.dateFin = dateFin;
        return this;
    }

     /**
     * Get dateFin
     * @return dateFin
    **/
    @javax.annotation.Nullable
    public OffsetDateTime getDateFin() {
        return dateFin;
    }


    public void setDateFin(OffsetDateTime dateFin) {
        this.dateFin = dateFin;
    }


    public FonctionLocaliseeProfessionnelleFilterProxy isPeriodeValideFonction(String isPeriodeValideFonction) {
        
        this.isPeriodeValideFonction = isPeriodeValideFonction;
        return this;
    }

     /**
     * Get isPeriodeValideFonction
     * @return isPeriodeValideFonction
    **/
    @javax.annotation.Nullable
    public String getIsPeriodeValideFonction() {
        return isPeriodeValideFonction;
    }


    public void setIsPeriodeValideFonction(String isPeriodeValideFonction) {
        this.isPeriodeValideFonction = isPeriodeValideFonction;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance is never equal to an instance of this
        // class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FonctionLocaliseeProfessionnelleFilterProxy fonctionLocaliseeProfessionnelleFilterProxy = (FonctionLocaliseeProfessionnelleFilterProxy) o;
        // Null-safe comparison of every field. The list compares element by element in order, so
        // [A, B] and [B, A] are unequal.
        return Objects.equals(this.typeCode, fonctionLocaliseeProfessionnelleFilterProxy.typeCode) &&
                Objects.equals(this.typeFonctionCodeList, fonctionLocaliseeProfessionnelleFilterProxy.typeFonctionCodeList) &&
                Objects.equals(this.typeLabel, fonctionLocaliseeProfessionnelleFilterProxy.typeLabel) &&
                Objects.equals(this.responsablePersonneFilter, fonctionLocaliseeProfessionnelleFilterProxy.responsablePersonneFilter) &&
                Objects.equals(this.nomFonctionLocalisee, fonctionLocaliseeProfessionnelleFilterProxy.nomFonctionLocalisee) &&
                Objects.equals(this.dateDebut, fonctionLocaliseeProfessionnelleFilterProxy.dateDebut) &&
                Objects.equals(this.dateFin, fonctionLocaliseeProfessionnelleFilterProxy.dateFin) &&
                Objects.equals(this.isPeriodeValideFonction, fonctionLocaliseeProfessionnelleFilterProxy.isPeriodeValideFonction);
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so equal instances share a hash. Mutating a field
        // after the instance is used as a hash key changes that hash.
        return Objects.hash(typeCode, typeFonctionCodeList, typeLabel, responsablePersonneFilter, nomFonctionLocalisee, dateDebut, dateFin, isPeriodeValideFonction);
    }

    @Override
    public String toString() {
        // Writes one field per line between the class header and a closing brace, with nested text
        // indented through toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class FonctionLocaliseeProfessionnelleFilterProxy {\n");
        sb.append("    typeCode: ").append(toIndentedString(typeCode)).append("\n");
        sb.append("    typeFonctionCodeList: ").append(toIndentedString(typeFonctionCodeList)).append("\n");
        sb.append("    typeLabel: ").append(toIndentedString(typeLabel)).append("\n");
        sb.append("    responsablePersonneFilter: ").append(toIndentedString(responsablePersonneFilter)).append("\n");
        sb.append("    nomFonctionLocalisee: ").append(toIndentedString(nomFonctionLocalisee)).append("\n");
        sb.append("    dateDebut: ").append(toIndentedString(dateDebut)).append("\n");
        sb.append("    dateFin: ").append(toIndentedString(dateFin)).append("\n");
        sb.append("    isPeriodeValideFonction: ").append(toIndentedString(isPeriodeValideFonction)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // An absent value prints as null rather than failing on toString.
        if (o == null) {
            return "null";
        }
        // Each newline gains four spaces, so a nested object's later lines sit indented under its
        // field.
        return o.toString().replace("\n", "\n    ");
    }

}
