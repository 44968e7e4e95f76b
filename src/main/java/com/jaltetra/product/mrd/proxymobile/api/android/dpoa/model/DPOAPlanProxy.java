/*
 * Holds one plan as a Gson-mapped data object, with each field bound to a JSON key by
 * @SerializedName through the public name constants. Renaming a Java field leaves the wire format
 * alone, but editing a constant changes it. Values come in through chainable methods that return
 * this, through plain setters, or from Gson itself, and are read back through nullable getters.
 * The nested enum carries its own Gson adapter, which writes and reads its value string. equals,
 * hashCode and toString all cover the same eight fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DPOAPlanProxy
{
    /**
     * These constants are the JSON keys the annotations below refer to; because they are public,
     * callers can name a key without repeating the literal.
     */
    public static final String SERIALIZED_NAME_CONFIG_OID_SELECTIONNE = "configOidSelectionne";
    public static final String SERIALIZED_NAME_DATE_DEBUT = "dateDebut";
    public static final String SERIALIZED_NAME_DATE_FIN = "dateFin";
    public static final String SERIALIZED_NAME_ELEMENTS_SELECTIONNES = "elementsSelectionnes";
    public static final String SERIALIZED_NAME_ENTITE_ID = "entiteId";
    public static final String SERIALIZED_NAME_IDENTIFIANT = "identifiant";
    public static final String SERIALIZED_NAME_NUMERO_VERSION = "numeroVersion";
    public static final String SERIALIZED_NAME_TYPE_ENTITE = "typeEntite";

    @SerializedName(SERIALIZED_NAME_CONFIG_OID_SELECTIONNE)
    private String configOidSelectionne;

    @SerializedName(SERIALIZED_NAME_DATE_DEBUT)
    private OffsetDateTime dateDebut;

    @SerializedName(SERIALIZED_NAME_DATE_FIN)
    private OffsetDateTime dateFin;

    /**
     * Starts null, not empty, and only addElementsSelectionnesItem creates it lazily, so readers
     * must tell null apart from an empty list.
     */
    @SerializedName(SERIALIZED_NAME_ELEMENTS_SELECTIONNES)
    private List<DPOAElementSelectionneProxy> elementsSelectionnes;

    @SerializedName(SERIALIZED_NAME_ENTITE_ID)
    private Long entiteId;

    @SerializedName(SERIALIZED_NAME_IDENTIFIANT)
    private Long identifiant;

    @SerializedName(SERIALIZED_NAME_NUMERO_VERSION)
    private Long numeroVersion;

    @SerializedName(SERIALIZED_NAME_TYPE_ENTITE)
    private TypeEntiteEnum typeEntite;

    /**
     * Gson takes this adapter from the annotation whenever a TypeEntiteEnum is written or read, so
     * the JSON text comes from value rather than the constant name; the two match today, but
     * changing a value string changes the wire format.
     */
    @JsonAdapter(TypeEntiteEnum.Adapter.class)
    public enum TypeEntiteEnum
    {
        PARCOURS("PARCOURS"),
        VENUE("VENUE");

        private String value;

        TypeEntiteEnum(String value)
        {
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }

        @Override
        public String toString()
        {
            return String.valueOf(value);
        }

        /**
         * Scans the constants comparing exact, case-sensitive strings: "VENUE" yields VENUE, while
         * "venue" or a null argument matches nothing and ends in IllegalArgumentException.
         */
        public static TypeEntiteEnum fromValue(String value)
        {
            for (TypeEntiteEnum b : TypeEntiteEnum.values())
            {
                if (b.value.equals(value))
                {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        /**
         * Extends the raw TypeAdapter, so the inherited write takes Object; the override casts and
         * forwards to the typed overload, and any non-enum argument fails with ClassCastException.
         */
        public static class Adapter extends TypeAdapter
        {
            @Override
            public void write(JsonWriter jsonWriter, Object enumeration) throws IOException
            {
                write(jsonWriter, (TypeEntiteEnum) enumeration);
            }

            @Override
            public TypeEntiteEnum read(JsonReader jsonReader) throws IOException
            {
                // Reads the token as a string and hands it to fromValue, so an unknown string
                // stops parsing of the enclosing object with IllegalArgumentException.
                String value = jsonReader.nextString();
                return TypeEntiteEnum.fromValue(value);
            }

            public void write(JsonWriter jsonWriter, TypeEntiteEnum enumeration) throws IOException
            {
                // Writes the same text fromValue accepts, so a written constant reads back as
                // itself.
                jsonWriter.value(enumeration.getValue());
            }
        }

    }

    public DPOAPlanProxy()
    {
    }

    /**
     * Creates the list on first use so a fresh object can be filled item by item. If a list was
     * supplied earlier through elementsSelectionnes or the setter, the item goes into that
     * caller's list, because the reference is stored, not copied.
     */
    public DPOAPlanProxy addElementsSelectionnesItem(DPOAElementSelectionneProxy elementsSelectionnesItem)
    {
        if (this.elementsSelectionnes == null)
        {
            this.elementsSelectionnes = new ArrayList<>();
        }

        this.elementsSelectionnes.add(elementsSelectionnesItem);
        return this;
    }

    /**
     * Fluent setters return this so calls chain, e.g. new
     * DPOAPlanProxy().identifiant(1L).typeEntite(TypeEntiteEnum.VENUE); each assigns exactly as
     * the matching setX method does.
     */
    public DPOAPlanProxy configOidSelectionne(String configOidSelectionne)
    {
        this.configOidSelectionne = configOidSelectionne;
        return this;
    }

    public DPOAPlanProxy dateDebut(OffsetDateTime dateDebut)
    {
        this.dateDebut = dateDebut;
        return this;
    }

    public DPOAPlanProxy dateFin(OffsetDateTime dateFin)
    {
        this.dateFin = dateFin;
        return this;
    }

    public DPOAPlanProxy elementsSelectionnes(List<DPOAElementSelectionneProxy> elementsSelectionnes)
    {
        this.elementsSelectionnes = elementsSelectionnes;
        return this;
    }

    public DPOAPlanProxy entiteId(Long entiteId)
    {
        this.entiteId = entiteId;
        return this;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a DPOAPlanProxy.
     * Objects.equals treats two nulls as equal, and the element lists must hold equal items in the
     * same order.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        DPOAPlanProxy dpoaPlan = (DPOAPlanProxy) o;

        return Objects.equals(this.identifiant, dpoaPlan.identifiant) &&
                Objects.equals(this.configOidSelectionne, dpoaPlan.configOidSelectionne) &&
                Objects.equals(this.numeroVersion, dpoaPlan.numeroVersion) &&
                Objects.equals(this.dateDebut, dpoaPlan.dateDebut) &&
                Objects.equals(this.dateFin, dpoaPlan.dateFin) &&
                Objects.equals(this.entiteId, dpoaPlan.entiteId) &&
                Objects.equals(this.typeEntite, dpoaPlan.typeEntite) &&
                Objects.equals(this.elementsSelectionnes, dpoaPlan.elementsSelectionnes);

    }

    /**
     * Getters return the stored reference, so a returned list is the live one and changing it also
     * changes this object's equals and hashCode.
     */
    @Nullable
    public String getConfigOidSelectionne()
    {
        return this.configOidSelectionne;
    }

    @Nullable
    public OffsetDateTime getDateDebut()
    {
        return this.dateDebut;
    }

    @Nullable
    public OffsetDateTime getDateFin()
    {
        return this.dateFin;
    }

    @Nullable
    public List<DPOAElementSelectionneProxy> getElementsSelectionnes()
    {
        return this.elementsSelectionnes;
    }

    @Nullable
    public Long getEntiteId()
    {
        return this.entiteId;
    }

    @Nullable
    public Long getIdentifiant()
    {
        return this.identifiant;
    }

    @Nullable
    public Long getNumeroVersion()
    {
        return this.numeroVersion;
    }

    @Nullable
    public TypeEntiteEnum getTypeEntite()
    {
        return this.typeEntite;
    }

    /**
     * Hashes the same eight fields that equals compares, which keeps the two consistent; mutating
     * a field after the object is put in a hash set or map changes its hash.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(this.identifiant, this.configOidSelectionne, this.numeroVersion, this.dateDebut, this.dateFin, this.entiteId, this.typeEntite, this.elementsSelectionnes);
    }

    public DPOAPlanProxy identifiant(Long identifiant)
    {
        this.identifiant = identifiant;
        return this;
    }

    public DPOAPlanProxy numeroVersion(Long numeroVersion)
    {
        this.numeroVersion = numeroVersion;
        return this;
    }

    public void setConfigOidSelectionne(String configOidSelectionne)
    {
        this.configOidSelectionne = configOidSelectionne;
    }

    public void setDateDebut(OffsetDateTime dateDebut)
    {
        this.dateDebut = dateDebut;
    }

    public void setDateFin(OffsetDateTime dateFin)
    {
        this.dateFin = dateFin;
    }

    public void setElementsSelectionnes(List<DPOAElementSelectionneProxy> elementsSelectionnes)
    {
        this.elementsSelectionnes = elementsSelectionnes;
    }

    public void setEntiteId(Long entiteId)
    {
        this.entiteId = entiteId;
    }

    public void setIdentifiant(Long identifiant)
    {
        this.identifiant = identifiant;
    }

    public void setNumeroVersion(Long numeroVersion)
    {
        this.numeroVersion = numeroVersion;
    }

    public void setTypeEntite(TypeEntiteEnum typeEntite)
    {
        this.typeEntite = typeEntite;
    }

    /**
     * Prints one field per line inside braces, passing each value through toIndentedString so
     * nested objects stay indented under this block.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class DPOAPlanProxy {\n");
        sb.append("    identifiant: ").append(toIndentedString(this.identifiant)).append("\n");
        sb.append("    configOidSelectionne: ").append(toIndentedString(this.configOidSelectionne)).append("\n");
        sb.append("    numeroVersion: ").append(toIndentedString(this.numeroVersion)).append("\n");
        sb.append("    dateDebut: ").append(toIndentedString(this.dateDebut)).append("\n");
        sb.append("    dateFin: ").append(toIndentedString(this.dateFin)).append("\n");
        sb.append("    entiteId: ").append(toIndentedString(this.entiteId)).append("\n");
        sb.append("    typeEntite: ").append(toIndentedString(this.typeEntite)).append("\n");
        sb.append("    elementsSelectionnes: ").append(toIndentedString(this.elementsSelectionnes)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Adds four spaces after every newline of the value's text, so a nested "class X {\n    a:
     * 1\n}" becomes "class X {\n        a: 1\n    }" and sits one level deeper; null prints as the
     * word null.
     */
    private String toIndentedString(Object o)
    {
        if (o == null)
        {
            return "null";
        } else
        {
            return o.toString().replace("\n", "\n    ");
        }
    }

    public DPOAPlanProxy typeEntite(TypeEntiteEnum typeEntite)
    {
        this.typeEntite = typeEntite;
        return this;
    }

}
