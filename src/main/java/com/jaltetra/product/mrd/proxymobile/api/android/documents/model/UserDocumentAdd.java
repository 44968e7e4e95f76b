/*
 * Request body model for adding a user document: ten nullable fields that Gson maps to and from
 * the JSON keys given by @SerializedName, plus one enum for confidentiality. Values are set either
 * through fluent methods that return this for chaining or through void setters, and both write the
 * same fields. equals, hashCode and toString each cover all ten fields, so two instances built
 * with the same values compare equal and hash alike. The nested enum carries its own Gson adapter,
 * so confidentiality travels as the code string each constant stores.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class UserDocumentAdd {
    public static final String SERIALIZED_NAME_BLOQUED_PATIENT = "bloquedPatient";
    public static final String SERIALIZED_NAME_CATEGORIE = "categorie";
    public static final String SERIALIZED_NAME_CONFIDENTIALITY = "confidentiality";
    public static final String SERIALIZED_NAME_CONVERT_C_D_A = "convertCDA";
    public static final String SERIALIZED_NAME_DATA = "data";
    public static final String SERIALIZED_NAME_ERASE_OLD_DOCUMENT = "eraseOldDocument";
    public static final String SERIALIZED_NAME_MINETYPE = "minetype";
    public static final String SERIALIZED_NAME_PARENT_ID = "parentId";
    public static final String SERIALIZED_NAME_SUBCATEGORIE = "subcategorie";
    public static final String SERIALIZED_NAME_TITLE = "title";

    /**
     * Boolean wrappers rather than primitives, so a flag can be left unset as null; Gson with
     * default settings leaves null fields out of the JSON it writes.
     */
    @SerializedName("bloquedPatient")
    private Boolean bloquedPatient;

    @SerializedName("categorie")
    private String categorie;

    @SerializedName("confidentiality")
    private ConfidentialityEnum confidentiality;

    @SerializedName("convertCDA")
    private Boolean convertCDA;

    @SerializedName("data")
    private String data;

    @SerializedName("eraseOldDocument")
    private Boolean eraseOldDocument;

    @SerializedName("minetype")
    private String minetype;

    @SerializedName("parentId")
    private String parentId;

    @SerializedName("subcategorie")
    private String subcategorie;

    @SerializedName("title")
    private String title;

    /**
     * Indents every line after the first by four spaces so a multi-line value nests under its
     * label; for example "a\nb" becomes "a\n    b", and null prints as the text null.
     */
    private static String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setters like this one assign the field and return the same instance, so calls chain
     * as new UserDocumentAdd().title(t).data(d); none of them validates its argument.
     */
    public UserDocumentAdd bloquedPatient(Boolean bloquedPatient) {
        this.bloquedPatient = bloquedPatient;
        return this;
    }

    public UserDocumentAdd categorie(String categorie) {
        this.categorie = categorie;
        return this;
    }

    public UserDocumentAdd confidentiality(ConfidentialityEnum confidentiality) {
        this.confidentiality = confidentiality;
        return this;
    }

    public UserDocumentAdd convertCDA(Boolean convertCDA) {
        this.convertCDA = convertCDA;
        return this;
    }

    public UserDocumentAdd data(String data) {
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise null or a different runtime class, a
        // subclass included, returns false, and then all ten fields are compared with
        // Objects.equals, where two nulls count as equal.
        if (this != obj) {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            UserDocumentAdd userDocumentAdd = (UserDocumentAdd) obj;
            if (!Objects.equals(this.title, userDocumentAdd.title) || !Objects.equals(this.categorie, userDocumentAdd.categorie) || !Objects.equals(this.subcategorie, userDocumentAdd.subcategorie) || !Objects.equals(this.minetype, userDocumentAdd.minetype) || !Objects.equals(this.data, userDocumentAdd.data) || !Objects.equals(this.parentId, userDocumentAdd.parentId) || !Objects.equals(this.confidentiality, userDocumentAdd.confidentiality) || !Objects.equals(this.bloquedPatient, userDocumentAdd.bloquedPatient) || !Objects.equals(this.eraseOldDocument, userDocumentAdd.eraseOldDocument) || !Objects.equals(this.convertCDA, userDocumentAdd.convertCDA)) {
                return false;
            }
        }
        return true;
    }

    public UserDocumentAdd eraseOldDocument(Boolean eraseOldDocument) {
        this.eraseOldDocument = eraseOldDocument;
        return this;
    }

    @Nonnull
    public String getCategorie() {
        return this.categorie;
    }

    @Nullable
    public ConfidentialityEnum getConfidentiality() {
        return this.confidentiality;
    }

    @Nonnull
    public String getData() {
        return this.data;
    }

    @Nonnull
    public String getMinetype() {
        return this.minetype;
    }

    @Nullable
    public String getParentId() {
        return this.parentId;
    }

    @Nonnull
    public String getSubcategorie() {
        return this.subcategorie;
    }

    @Nonnull
    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects get equal hash codes;
        // changing a field after the object is stored as a HashMap key or in a HashSet leaves it
        // under its old hash.
        return Objects.hash(this.title, this.categorie, this.subcategorie, this.minetype, this.data, this.parentId, this.confidentiality, this.bloquedPatient, this.eraseOldDocument, this.convertCDA);
    }

    @Nullable
    public Boolean isBloquedPatient() {
        return this.bloquedPatient;
    }

    @Nullable
    public Boolean isConvertCDA() {
        return this.convertCDA;
    }

    @Nonnull
    public Boolean isEraseOldDocument() {
        return this.eraseOldDocument;
    }

    public UserDocumentAdd minetype(String minetype) {
        this.minetype = minetype;
        return this;
    }

    public UserDocumentAdd parentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    /**
     * Void setters write the same fields as the fluent methods and likewise do no checking.
     */
    public void setBloquedPatient(Boolean bloquedPatient) {
        this.bloquedPatient = bloquedPatient;
    }

    public void setCategorie(String categorie) {
        this.categorie = categorie;
    }

    public void setConfidentiality(ConfidentialityEnum confidentiality) {
        this.confidentiality = confidentiality;
    }

    public void setConvertCDA(Boolean convertCDA) {
        this.convertCDA = convertCDA;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setEraseOldDocument(Boolean eraseOldDocument) {
        this.eraseOldDocument = eraseOldDocument;
    }

    public void setMinetype(String minetype) {
        this.minetype = minetype;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSubcategorie(String subcategorie) {
        this.subcategorie = subcategorie;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public UserDocumentAdd subcategorie(String subcategorie) {
        this.subcategorie = subcategorie;
        return this;
    }

    public UserDocumentAdd title(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        // Builds a labelled multi-line dump of every field, each passed through toIndentedString,
        // in the order title through convertCDA; the last value and the closing brace go to
        // ModelStringHelper.build to finish the text.
        StringBuilder sb = new StringBuilder("class UserDocumentAdd {\n    title: ");
        sb.append(toIndentedString(this.title)).append("\n    categorie: ").append(toIndentedString(this.categorie)).append("\n    subcategorie: ");
        sb.append(toIndentedString(this.subcategorie)).append("\n    minetype: ").append(toIndentedString(this.minetype)).append("\n    data: ");
        sb.append(toIndentedString(this.data)).append("\n    parentId: ").append(toIndentedString(this.parentId)).append("\n    confidentiality: ");
        sb.append(toIndentedString(this.confidentiality)).append("\n    bloquedPatient: ").append(toIndentedString(this.bloquedPatient)).append("\n    eraseOldDocument: ");
        sb.append(toIndentedString(this.eraseOldDocument)).append("\n    convertCDA: ");
        return ModelStringHelper.build(sb, toIndentedString(this.convertCDA), "\n}");
    }

    @JsonAdapter(ConfidentialityEnum.Adapter.class)
    public enum ConfidentialityEnum {
        N("N"),
        R("R"),
        I("I"),
        T("T");
        
        /**
         * Wire code of the constant; fromValue matches against it and getValue returns it.
         */
        private String value;

        public static class Adapter extends TypeAdapter<ConfidentialityEnum> {
            @Override
            public ConfidentialityEnum read(JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and maps it with fromValue, so an unknown code
                // surfaces as IllegalArgumentException during parsing.
                return ConfidentialityEnum.fromValue(jsonReader.nextString());
            }

            @Override
            public void write(JsonWriter jsonWriter, ConfidentialityEnum confidentialityEnum) throws IOException {
                // Writes the code from getValue, so R is written as the JSON string "R".
                jsonWriter.value(confidentialityEnum.getValue());
            }
        }

        private ConfidentialityEnum(String value) {
            this.value = value;
        }

        /**
         * Linear, case-sensitive search over the four constants: "R" returns R, while "r" or null
         * matches nothing and reaches the exception below.
         */
        public static ConfidentialityEnum fromValue(String value) {
            for (ConfidentialityEnum confidentialityEnum : values()) {
                if (confidentialityEnum.value.equals(value)) {
                    return confidentialityEnum;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // Returns the wire code, so the parent's toString shows the code for this field.
            return String.valueOf(this.value);
        }
    }
}
