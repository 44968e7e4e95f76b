/*
 * Describes one way of reaching a patient, exchanged as JSON through Gson. It holds a free-text
 * type, an enum typeContact, the contact value, a usage, confidentiality text, a priority rank and
 * a comment. The nested TypeContactEnum carries its own Gson adapter: typeContact is written as
 * the enum's string value and read back through fromValue, which rejects unknown strings with
 * IllegalArgumentException. The free-text type and the enum typeContact are separate fields, and
 * nothing here ties one to the other. equals, hashCode and toString cover all seven fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class ContactProxy {

    /**
     * A plain string, unlike typeContact below; any text is accepted and stored as is.
     */
    public static final String SERIALIZED_NAME_TYPE = "type";
    @SerializedName("type")
    private String type;

    /**
     * Type du moyen de contact
     */
    @JsonAdapter(TypeContactEnum.Adapter.class)
    public enum TypeContactEnum {
        /**
         * Each constant carries a wire string equal to its own name. The adapter writes and reads
         * this string, not the constant's name, so a renamed constant keeps the same JSON as long
         * as its string is kept.
         */
        EMAIL("EMAIL"),

        PHONE("PHONE"),

        CELLPHONE("CELLPHONE"),

        FAX("FAX");

        /**
         * Assigned once by the constructor; this is the JSON form of the constant.
         */
        private String value;

        TypeContactEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans all four constants and matches case-sensitively: "PHONE" returns PHONE, but
         * "phone" or any other text falls through to the exception. A null argument matches
         * nothing, because equals on a constant's value returns false for null, so it also ends in
         * the exception.
         */
        public static TypeContactEnum fromValue(String value) {
            for (TypeContactEnum b : TypeContactEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(final JsonWriter jsonWriter, final Object object) throws IOException {
                // Casts and delegates to the typed overload below; an argument of any other type
                // throws ClassCastException.
                write(jsonWriter, (TypeContactEnum) object);
            }

            @Override
            public TypeContactEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and maps it through fromValue, so an unknown
                // value aborts deserialization of the whole ContactProxy with
                // IllegalArgumentException.
                String value = jsonReader.nextString();
                return TypeContactEnum.fromValue(value);
            }

            public void write(final JsonWriter jsonWriter, final TypeContactEnum enumeration) throws IOException {
                // Writes the wire string from getValue(), e.g. FAX is written as the JSON string
                // "FAX".
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    public static final String SERIALIZED_NAME_TYPE_CONTACT = "typeContact";
    @SerializedName("typeContact")
    private TypeContactEnum typeContact;

    public static final String SERIALIZED_NAME_VALUE = "value";
    @SerializedName("value")
    private String value;

    public static final String SERIALIZED_NAME_USAGE = "usage";
    @SerializedName("usage")
    private String usage;

    public static final String SERIALIZED_NAME_CONFIDENTIEL = "confidentiel";
    @SerializedName("confidentiel")
    private String confidentiel;

    public static final String SERIALIZED_NAME_RANG = "rang";
    /**
     * Boxed Integer, so it is null when absent. Nothing in this class orders contacts by it.
     */
    @SerializedName("rang")
    private Integer rang;

    public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
    @SerializedName("commentaire")
    private String commentaire;


    /**
     * Returns this so a contact can be built in one expression, e.g. new
     * ContactProxy().typeContact(TypeContactEnum.EMAIL).value(v).rang(1).
     */
    public ContactProxy type(String type) {

        this.type = type;
        return this;
    }

    /**
     * Type du moyen de contact
     *
     * @return type
     */
    @Nullable

    public String getType() {
        return type;
    }


    public void setType(String type) {
        this.type = type;
    }


    public ContactProxy typeContact(TypeContactEnum typeContact) {

        this.typeContact = typeContact;
        return this;
    }

    /**
     * Type du moyen de contact
     *
     * @return typeContact
     */
    @Nullable

    public TypeContactEnum getTypeContact() {
        return typeContact;
    }


    public void setTypeContact(TypeContactEnum typeContact) {
        this.typeContact = typeContact;
    }


    public ContactProxy value(String value) {

        this.value = value;
        return this;
    }

    /**
     * Valeur du moyen de joindre le patient
     *
     * @return value
     */
    @Nullable

    public String getValue() {
        return value;
    }


    public void setValue(String value) {
        this.value = value;
    }


    public ContactProxy usage(String usage) {

        this.usage = usage;
        return this;
    }

    /**
     * Usage le concernant
     *
     * @return usage
     */
    @Nullable

    public String getUsage() {
        return usage;
    }


    public void setUsage(String usage) {
        this.usage = usage;
    }


    public ContactProxy confidentiel(String confidentiel) {

        this.confidentiel = confidentiel;
        return this;
    }

    /**
     * Information de confidentialité
     *
     * @return confidentiel
     */
    @Nullable

    public String getConfidentiel() {
        return confidentiel;
    }


    public void setConfidentiel(String confidentiel) {
        this.confidentiel = confidentiel;
    }


    public ContactProxy rang(Integer rang) {

        this.rang = rang;
        return this;
    }

    /**
     * Ordre de priorité des moyens de contacts
     *
     * @return rang
     */
    @Nullable

    public Integer getRang() {
        return rang;
    }


    public void setRang(Integer rang) {
        this.rang = rang;
    }


    public ContactProxy commentaire(String commentaire) {

        this.commentaire = commentaire;
        return this;
    }

    /**
     * Commentaire associé à cette information
     *
     * @return commentaire
     */
    @Nullable

    public String getCommentaire() {
        return commentaire;
    }


    public void setCommentaire(String commentaire) {
        this.commentaire = commentaire;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a subclass instance is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContactProxy contactProxy = (ContactProxy) o;
        // All seven fields count. Two contacts that differ only in the free-text type are unequal
        // even when typeContact and value match.
        return Objects.equals(this.type, contactProxy.type)
                && Objects.equals(this.typeContact, contactProxy.typeContact)
                && Objects.equals(this.value, contactProxy.value)
                && Objects.equals(this.usage, contactProxy.usage)
                && Objects.equals(this.confidentiel, contactProxy.confidentiel)
                && Objects.equals(this.rang, contactProxy.rang)
                && Objects.equals(this.commentaire, contactProxy.commentaire);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, so equal contacts share a hash code.
        return Objects.hash(type, typeContact, value, usage, confidentiel, rang, commentaire);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ContactProxy {\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        // typeContact prints through the enum's toString, which returns its wire string.
        sb.append("    typeContact: ").append(toIndentedString(typeContact)).append("\n");
        sb.append("    value: ").append(toIndentedString(value)).append("\n");
        sb.append("    usage: ").append(toIndentedString(usage)).append("\n");
        sb.append("    confidentiel: ").append(toIndentedString(confidentiel)).append("\n");
        sb.append("    rang: ").append(toIndentedString(rang)).append("\n");
        sb.append("    commentaire: ").append(toIndentedString(commentaire)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // For example, "a\nb" becomes "a\n    b"; a null value has already returned the text null.
        return o.toString().replace("\n", "\n    ");
    }

}
