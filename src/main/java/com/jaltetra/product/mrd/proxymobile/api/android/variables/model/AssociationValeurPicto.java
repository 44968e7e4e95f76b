/*
 * Gson-mapped model with seven nullable fields: a Long id and six strings for the variable code,
 * picto value, operator, value list, list id and description. Each field has a getter, a void
 * setter and a fluent method that returns this. equals, hashCode and toString all cover the seven
 * fields in the same order. The class holds values only and has no other behaviour.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class AssociationValeurPicto {
    public static final String SERIALIZED_NAME_ID = "id";
    public static final String SERIALIZED_NAME_VAR_ID = "varId";
    public static final String SERIALIZED_NAME_VAL_PICTO = "valPicto";
    public static final String SERIALIZED_NAME_OPERATEUR = "operateur";
    public static final String SERIALIZED_NAME_VALEUR_LIST = "valeurList";
    public static final String SERIALIZED_NAME_ID_LISTE = "idListe";
    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    @SerializedName(SERIALIZED_NAME_ID)
    private Long id;

    @SerializedName(SERIALIZED_NAME_VAR_ID)
    private String varId;

    @SerializedName(SERIALIZED_NAME_VAL_PICTO)
    private String valPicto;

    @SerializedName(SERIALIZED_NAME_OPERATEUR)
    private String operateur;

    @SerializedName(SERIALIZED_NAME_VALEUR_LIST)
    private String valeurList;

    @SerializedName(SERIALIZED_NAME_ID_LISTE)
    private String idListe;

    @SerializedName(SERIALIZED_NAME_DESCRIPTION)
    private String description;

    /**
     * Fluent setter that returns this, so calls chain, e.g. new
     * AssociationValeurPicto().id(1L).varId("v").description("d").
     */
    public AssociationValeurPicto description(String description) {

        this.description = description;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared rather than using instanceof, so a subclass instance is never equal
        // to a plain one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AssociationValeurPicto associationValeurPicto = (AssociationValeurPicto) o;
        // Compares all seven fields with Objects.equals; a null field matches only another null,
        // and a Long id compares by value.
        return Objects.equals(this.id, associationValeurPicto.id) &&
                Objects.equals(this.varId, associationValeurPicto.varId) &&
                Objects.equals(this.valPicto, associationValeurPicto.valPicto) &&
                Objects.equals(this.operateur, associationValeurPicto.operateur) &&
                Objects.equals(this.valeurList, associationValeurPicto.valeurList) &&
                Objects.equals(this.idListe, associationValeurPicto.idListe) &&
                Objects.equals(this.description, associationValeurPicto.description);
    }

    /**
     * the description
     *
     * @return description
     */
    @Nullable

    public String getDescription() {
        return description;
    }

    /**
     * the identifier
     *
     * @return id
     */
    @Nullable

    public Long getId() {
        return id;
    }

    /**
     * the liste id
     *
     * @return idListe
     */
    @Nullable

    public String getIdListe() {
        return idListe;
    }

    /**
     * the operator
     *
     * @return operateur
     */
    @Nullable

    public String getOperateur() {
        return operateur;
    }

    /**
     * the value picto id
     *
     * @return valPicto
     */
    @Nullable

    public String getValPicto() {
        return valPicto;
    }

    /**
     * the values
     *
     * @return valeurList
     */
    @Nullable

    public String getValeurList() {
        return valeurList;
    }

    /**
     * the variable code
     *
     * @return varId
     */
    @Nullable

    public String getVarId() {
        return varId;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields in the same order as equals, so equal instances share a
        // hash code.
        return Objects.hash(id, varId, valPicto, operateur, valeurList, idListe, description);
    }

    /**
     * Fluent setter that stores the boxed id and returns this.
     */
    public AssociationValeurPicto id(Long id) {

        this.id = id;
        return this;
    }

    /**
     * Fluent setter that stores the list id and returns this.
     */
    public AssociationValeurPicto idListe(String idListe) {

        this.idListe = idListe;
        return this;
    }

    /**
     * Fluent setter that stores the operator string as given and returns this.
     */
    public AssociationValeurPicto operateur(String operateur) {

        this.operateur = operateur;
        return this;
    }

    /**
     * Void setters give bean-style access alongside the fluent methods; both forms write the same
     * field.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdListe(String idListe) {
        this.idListe = idListe;
    }

    public void setOperateur(String operateur) {
        this.operateur = operateur;
    }

    public void setValPicto(String valPicto) {
        this.valPicto = valPicto;
    }

    public void setValeurList(String valeurList) {
        this.valeurList = valeurList;
    }

    public void setVarId(String varId) {
        this.varId = varId;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text "null" rather than throwing.
        if (o == null) {
            return "null";
        }
        // Nested multi-line text has each line break followed by four spaces; "x\ny" becomes "x\n
        // y".
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        // Output looks like "class AssociationValeurPicto {\n    id: 5\n    varId: null\n …}",
        // with one line per field in declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("class AssociationValeurPicto {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    varId: ").append(toIndentedString(varId)).append("\n");
        sb.append("    valPicto: ").append(toIndentedString(valPicto)).append("\n");
        sb.append("    operateur: ").append(toIndentedString(operateur)).append("\n");
        sb.append("    valeurList: ").append(toIndentedString(valeurList)).append("\n");
        sb.append("    idListe: ").append(toIndentedString(idListe)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Fluent setter that stores the picto value and returns this.
     */
    public AssociationValeurPicto valPicto(String valPicto) {

        this.valPicto = valPicto;
        return this;
    }

    /**
     * Fluent setter that stores the value-list string unparsed and returns this.
     */
    public AssociationValeurPicto valeurList(String valeurList) {

        this.valeurList = valeurList;
        return this;
    }

    /**
     * Fluent setter that stores the variable code and returns this.
     */
    public AssociationValeurPicto varId(String varId) {

        this.varId = varId;
        return this;
    }
}
