/*
 * Holds one iteration record as a Gson-mapped set of fifteen nullable fields: mostly Long ids,
 * some author strings and two OffsetDateTime stamps. Gson fills the private fields directly by the
 * JSON keys named in the @SerializedName annotations. Callers can build an instance with the
 * chaining methods that return this, or with plain setters. No field has a default or any
 * validation, so each value, null included, stays as given until replaced. equals and hashCode
 * both cover all fifteen fields, and toString prints them through the shared indenting helper.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * Instances are mutable and only the implicit no-argument constructor exists, so a new object
 * starts with every field null.
 */
public class IterationResponse {
    /**
     * Each SERIALIZED_NAME constant repeats the literal in the annotation below it but is not
     * referenced by it, so renaming a JSON key means editing both strings; otherwise code that
     * uses the constant names a key Gson does not read or write.
     */
    public static final String SERIALIZED_NAME_ID_MODELE_QUESTIONNAIRE = "idModeleQuestionnaire";
    @SerializedName("idModeleQuestionnaire")
    private Long idModeleQuestionnaire;

    public static final String SERIALIZED_NAME_OID = "oid";
    @SerializedName("oid")
    private Long oid;

    public static final String SERIALIZED_NAME_TYPE_ENREGISTREMENT = "typeEnregistrement";
    @SerializedName("typeEnregistrement")
    private Long typeEnregistrement;

    public static final String SERIALIZED_NAME_ID_USER = "idUser";
    @SerializedName("idUser")
    private String idUser;

    public static final String SERIALIZED_NAME_USER_NAME = "userName";
    @SerializedName("userName")
    private String userName;

    public static final String SERIALIZED_NAME_ID_QUESTIONNAIRE = "idQuestionnaire";
    @SerializedName("idQuestionnaire")
    private Long idQuestionnaire;

    public static final String SERIALIZED_NAME_ID_STATUT_ITERATION = "idStatutIteration";
    @SerializedName("idStatutIteration")
    private Long idStatutIteration;

    public static final String SERIALIZED_NAME_ID_PARENT_ITERATION = "idParentIteration";
    @SerializedName("idParentIteration")
    private Long idParentIteration;

    public static final String SERIALIZED_NAME_AUTHOR_HISTO = "authorHisto";
    @SerializedName("authorHisto")
    private String authorHisto;

    public static final String SERIALIZED_NAME_DATE_HISTO = "dateHisto";
    /**
     * Kept as OffsetDateTime so the offset from the payload is preserved, and equality later
     * compares that offset as well as the local time.
     */
    @SerializedName("dateHisto")
    private OffsetDateTime dateHisto;

    public static final String SERIALIZED_NAME_AUTHOR_NAME_HISTO = "authorNameHisto";
    @SerializedName("authorNameHisto")
    private String authorNameHisto;

    public static final String SERIALIZED_NAME_AUTHOR_CREAT = "authorCreat";
    @SerializedName("authorCreat")
    private String authorCreat;

    public static final String SERIALIZED_NAME_DATE_CREAT = "dateCreat";
    @SerializedName("dateCreat")
    private OffsetDateTime dateCreat;

    public static final String SERIALIZED_NAME_AUTHOR_NAME_CREAT = "authorNameCreat";
    @SerializedName("authorNameCreat")
    private String authorNameCreat;

    public static final String SERIALIZED_NAME_ID_IMPORT = "idImport";
    @SerializedName("idImport")
    private Long idImport;

    /**
     * Fluent setter: it stores the value and returns this, so calls chain; new
     * IterationResponse().oid(5L).idUser("u") sets two fields in one expression. It has the same
     * effect as setIdModeleQuestionnaire, and every other field follows this pattern.
     */
    public IterationResponse idModeleQuestionnaire(Long idModeleQuestionnaire) {
        this.idModeleQuestionnaire = idModeleQuestionnaire;
        return this;
    }

    /**
     * Returns null until the field is set or read from JSON, as the Nullable mark tells callers;
     * unboxing the result into a long without a check throws NullPointerException.
     */
    public @javax.annotation.Nullable Long getIdModeleQuestionnaire() {
        return idModeleQuestionnaire;
    }
    public void setIdModeleQuestionnaire(Long idModeleQuestionnaire) {
        this.idModeleQuestionnaire = idModeleQuestionnaire;
    }

    public IterationResponse oid(Long oid) {
        this.oid = oid;
        return this;
    }

    public @javax.annotation.Nullable Long getOid() {
        return oid;
    }
    public void setOid(Long oid) {
        this.oid = oid;
    }



    public IterationResponse typeEnregistrement(Long typeEnregistrement) {
        this.typeEnregistrement = typeEnregistrement;
        return this;
    }

    public @javax.annotation.Nullable Long getTypeEnregistrement() {
        return typeEnregistrement;
    }
    public void setTypeEnregistrement(Long typeEnregistrement) {
        this.typeEnregistrement = typeEnregistrement;
    }



    public IterationResponse idUser(String idUser) {
        this.idUser = idUser;
        return this;
    }

    public @javax.annotation.Nullable String getIdUser() {
        return idUser;
    }
    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public IterationResponse userName(String userName) {
        this.userName = userName;
        return this;
    }

    public @javax.annotation.Nullable String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }



    public IterationResponse idQuestionnaire(Long idQuestionnaire) {
        this.idQuestionnaire = idQuestionnaire;
        return this;
    }

    public @javax.annotation.Nullable Long getIdQuestionnaire() {
        return idQuestionnaire;
    }
    public void setIdQuestionnaire(Long idQuestionnaire) {
        this.idQuestionnaire = idQuestionnaire;
    }



    public IterationResponse idStatutIteration(Long idStatutIteration) {
        this.idStatutIteration = idStatutIteration;
        return this;
    }

    public @javax.annotation.Nullable Long getIdStatutIteration() {
        return idStatutIteration;
    }
    public void setIdStatutIteration(Long idStatutIteration) {
        this.idStatutIteration = idStatutIteration;
    }



    public IterationResponse idParentIteration(Long idParentIteration) {
        this.idParentIteration = idParentIteration;
        return this;
    }

    public @javax.annotation.Nullable Long getIdParentIteration() {
        return idParentIteration;
    }
    public void setIdParentIteration(Long idParentIteration) {
        this.idParentIteration = idParentIteration;
    }



    public IterationResponse authorHisto(String authorHisto) {
        this.authorHisto = authorHisto;
        return this;
    }

    public @javax.annotation.Nullable String getAuthorHisto() {
        return authorHisto;
    }
    public void setAuthorHisto(String authorHisto) {
        this.authorHisto = authorHisto;
    }



    /**
     * The reference is stored as given, which is harmless because OffsetDateTime is immutable and
     * the caller cannot change it afterwards.
     */
    public IterationResponse dateHisto(OffsetDateTime dateHisto) {
        this.dateHisto = dateHisto;
        return this;
    }

    public @javax.annotation.Nullable OffsetDateTime getDateHisto() {
        return dateHisto;
    }
    public void setDateHisto(OffsetDateTime dateHisto) {
        this.dateHisto = dateHisto;
    }



    public IterationResponse authorNameHisto(String authorNameHisto) {
        this.authorNameHisto = authorNameHisto;
        return this;
    }

    public @javax.annotation.Nullable String getAuthorNameHisto() {
        return authorNameHisto;
    }
    public void setAuthorNameHisto(String authorNameHisto) {
        this.authorNameHisto = authorNameHisto;
    }



    public IterationResponse authorCreat(String authorCreat) {
        this.authorCreat = authorCreat;
        return this;
    }

    public @javax.annotation.Nullable String getAuthorCreat() {
        return authorCreat;
    }
    public void setAuthorCreat(String authorCreat) {
        this.authorCreat = authorCreat;
    }



    public IterationResponse dateCreat(OffsetDateTime dateCreat) {
        this.dateCreat = dateCreat;
        return this;
    }

    public @javax.annotation.Nullable OffsetDateTime getDateCreat() {
        return dateCreat;
    }
    public void setDateCreat(OffsetDateTime dateCreat) {
        this.dateCreat = dateCreat;
    }



    public IterationResponse authorNameCreat(String authorNameCreat) {
        this.authorNameCreat = authorNameCreat;
        return this;
    }

    public @javax.annotation.Nullable String getAuthorNameCreat() {
        return authorNameCreat;
    }
    public void setAuthorNameCreat(String authorNameCreat) {
        this.authorNameCreat = authorNameCreat;
    }



    public IterationResponse idImport(Long idImport) {
        this.idImport = idImport;
        return this;
    }

    public @javax.annotation.Nullable Long getIdImport() {
        return idImport;
    }
    public void setIdImport(Long idImport) {
        this.idImport = idImport;
    }



    @Override
    public boolean equals(Object o) {
        // Identity short-cut: an instance always equals itself without walking the fields.
        if (this == o)
            return true;
        // getClass comparison rather than instanceof, so a subclass instance never equals a plain
        // IterationResponse even with identical fields, and equals stays symmetric.
        if (o == null || getClass() != o.getClass())
            return false;
        IterationResponse iterationResponse = (IterationResponse) o;
        // Objects.equals treats two nulls as equal, so two freshly built instances with nothing
        // set compare equal. Dates go through OffsetDateTime.equals, which also checks the offset:
        // 10:00+01:00 and 09:00Z are the same instant but unequal here.
        return Objects.equals(oid, iterationResponse.oid) &&
                Objects.equals(typeEnregistrement, iterationResponse.typeEnregistrement) &&
                Objects.equals(idUser, iterationResponse.idUser) &&
                Objects.equals(userName, iterationResponse.userName) &&
                Objects.equals(idQuestionnaire, iterationResponse.idQuestionnaire) &&
                Objects.equals(idStatutIteration, iterationResponse.idStatutIteration) &&
                Objects.equals(idParentIteration, iterationResponse.idParentIteration) &&
                Objects.equals(authorHisto, iterationResponse.authorHisto) &&
                Objects.equals(dateHisto, iterationResponse.dateHisto) &&
                Objects.equals(authorNameHisto, iterationResponse.authorNameHisto) &&
                Objects.equals(authorCreat, iterationResponse.authorCreat) &&
                Objects.equals(dateCreat, iterationResponse.dateCreat) &&
                Objects.equals(authorNameCreat, iterationResponse.authorNameCreat) &&
                Objects.equals(idImport, iterationResponse.idImport) &&
                Objects.equals(idModeleQuestionnaire, iterationResponse.idModeleQuestionnaire);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects share a hash. Every field is
        // mutable, so changing one after the object is placed in a HashSet, or used as a HashMap
        // key, leaves it under its old hash and lookups miss it.
        return Objects.hash(oid, typeEnregistrement, idUser, userName,
                idQuestionnaire, idStatutIteration, idParentIteration, authorHisto, dateHisto, authorNameHisto,
                authorCreat, dateCreat, authorNameCreat, idImport, idModeleQuestionnaire);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output starts with the class name, then has one indented "name: value" line per
        // field. The order puts oid first and idModeleQuestionnaire last, unlike the declaration
        // order; this affects only the text, not equality.
        sb.append("class IterationResponse {\n");
        sb.append("    oid: ").append(toIndentedString(oid)).append("\n");
        sb.append("    typeEnregistrement: ").append(toIndentedString(typeEnregistrement)).append("\n");
        sb.append("    idUser: ").append(toIndentedString(idUser)).append("\n");
        sb.append("    userName: ").append(toIndentedString(userName)).append("\n");
        sb.append("    idQuestionnaire: ").append(toIndentedString(idQuestionnaire)).append("\n");
        sb.append("    idStatutIteration: ").append(toIndentedString(idStatutIteration)).append("\n");
        sb.append("    idParentIteration: ").append(toIndentedString(idParentIteration)).append("\n");
        sb.append("    authorHisto: ").append(toIndentedString(authorHisto)).append("\n");
        sb.append("    dateHisto: ").append(toIndentedString(dateHisto)).append("\n");
        sb.append("    authorNameHisto: ").append(toIndentedString(authorNameHisto)).append("\n");
        sb.append("    authorCreat: ").append(toIndentedString(authorCreat)).append("\n");
        sb.append("    dateCreat: ").append(toIndentedString(dateCreat)).append("\n");
        sb.append("    authorNameCreat: ").append(toIndentedString(authorNameCreat)).append("\n");
        sb.append("    idImport: ").append(toIndentedString(idImport)).append("\n");
        sb.append("    idModeleQuestionnaire: ").append(toIndentedString(idModeleQuestionnaire)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null, which avoids calling toString on null.
        if (o == null) {
            return "null";
        }
        // Every newline inside a value gains four spaces, so a multi-line value lines up under its
        // field; a userName of "a\nb" prints as a, then a line of four spaces followed by b.
        return o.toString().replace("\n", "\n    ");
    }
}
