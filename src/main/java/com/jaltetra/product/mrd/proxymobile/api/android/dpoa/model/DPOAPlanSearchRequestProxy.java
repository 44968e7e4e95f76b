/*
 * Carries the criteria of a plan search as a Gson-mapped request body: plan ids, element uids,
 * entities, categories, element types, a date range and a nested params object, each bound to a
 * key from the public name constants. Callers fill it through chainable methods, item adders or
 * setters and then serialize it. The two nested enums each bring an adapter that writes their
 * value string and rejects unknown strings on reading. Only entiteList starts as an empty list,
 * and every other field stays null until set. equals, hashCode and toString all cover the same
 * eight fields.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DPOAPlanSearchRequestProxy
{
    /**
     * These public constants are the JSON keys, shared by the annotations below and usable by
     * callers who need the same strings.
     */
    public static final String SERIALIZED_NAME_CATEGORIES = "categories";
    public static final String SERIALIZED_NAME_DATE_DEBUT = "dateDebut";
    public static final String SERIALIZED_NAME_DATE_FIN = "dateFin";
    public static final String SERIALIZED_NAME_ENTITE_LIST = "entiteList";
    public static final String SERIALIZED_NAME_PARAMS_REQUEST = "paramsRequest";
    public static final String SERIALIZED_NAME_PLAN_ID_LIST = "planIdList";
    public static final String SERIALIZED_NAME_TYPE_ELEMENT_LIST = "typeElementList";
    public static final String SERIALIZED_NAME_UID_ELEMENT_LIST = "uidElementList";

    /**
     * Each element is written and read through CategoriesEnum's own adapter, so the JSON array
     * holds value strings such as "PRIMAIRE".
     */
    @SerializedName(SERIALIZED_NAME_CATEGORIES)
    private List<DPOAPlanSearchRequestProxy.CategoriesEnum> categories;

    @SerializedName(SERIALIZED_NAME_DATE_DEBUT)
    private OffsetDateTime dateDebut;

    @SerializedName(SERIALIZED_NAME_DATE_FIN)
    private OffsetDateTime dateFin;

    /**
     * This is the only list created up front, so an object from the no-argument constructor
     * already holds an empty entity list. entiteList(null) or setEntiteList(null) can still
     * replace it with null, which is why addEntiteListItem checks again.
     */
    @SerializedName(SERIALIZED_NAME_ENTITE_LIST)
    private List<DPOAEntiteProxy> entiteList = new ArrayList<>();

    /**
     * Starts null and is only filled through paramsRequest or setParamsRequest.
     */
    @SerializedName(SERIALIZED_NAME_PARAMS_REQUEST)
    private DPOAPlanParamsRequestProxy paramsRequest;

    @SerializedName(SERIALIZED_NAME_PLAN_ID_LIST)
    private List<Long> planIdList;

    @SerializedName(SERIALIZED_NAME_TYPE_ELEMENT_LIST)
    private List<DPOAPlanSearchRequestProxy.TypeElementListEnum> typeElementList;

    @SerializedName(SERIALIZED_NAME_UID_ELEMENT_LIST)
    private List<String> uidElementList;

    /**
     * Gson applies this adapter to every CategoriesEnum, including each element of the categories
     * list, so mapping goes through value rather than the constant name.
     */
    @JsonAdapter(DPOAPlanSearchRequestProxy.CategoriesEnum.Adapter.class)
    public enum CategoriesEnum
    {
        PRIMAIRE("PRIMAIRE"),
        SECONDAIRE("SECONDAIRE");

        private String value;

        CategoriesEnum(String value)
        {
            this.value = value;
        }

        public String getValue()
        {
            return this.value;
        }

        @Override
        public String toString()
        {
            return String.valueOf(this.value);
        }

        /**
         * Exact, case-sensitive match against value: "SECONDAIRE" yields SECONDAIRE, while
         * "secondaire" or null throws IllegalArgumentException.
         */
        public static DPOAPlanSearchRequestProxy.CategoriesEnum fromValue(String value)
        {
            for (DPOAPlanSearchRequestProxy.CategoriesEnum categoriesEnum : DPOAPlanSearchRequestProxy.CategoriesEnum.values())
            {
                if (categoriesEnum.value.equals(value))
                {
                    return categoriesEnum;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        /**
         * Raw TypeAdapter, so the Object-typed write casts and forwards to the typed overload
         * below; passing any other type fails with ClassCastException.
         */
        public static class Adapter extends TypeAdapter
        {
            @Override
            public void write(JsonWriter jsonWriter, Object enumeration) throws IOException
            {
                write(jsonWriter, (DPOAPlanSearchRequestProxy.CategoriesEnum) enumeration);
            }

            @Override
            public DPOAPlanSearchRequestProxy.CategoriesEnum read(JsonReader jsonReader) throws IOException
            {
                // Requires a string token and delegates to fromValue, so one unknown category
                // aborts reading of the whole request.
                String value = jsonReader.nextString();
                return DPOAPlanSearchRequestProxy.CategoriesEnum.fromValue(value);
            }

            public void write(JsonWriter jsonWriter, DPOAPlanSearchRequestProxy.CategoriesEnum enumeration) throws IOException
            {
                // Emits the same string fromValue accepts, so write and read round-trip.
                jsonWriter.value(enumeration.getValue());
            }
        }

    }

    /**
     * Four element types; like CategoriesEnum, its annotated adapter is used for each entry of
     * typeElementList.
     */
    @JsonAdapter(DPOAPlanSearchRequestProxy.TypeElementListEnum.Adapter.class)
    public enum TypeElementListEnum
    {
        DOMAINE("DOMAINE"),
        PROBLEME("PROBLEME"),
        OBJECTIF("OBJECTIF"),
        ACTION("ACTION");

        private String value;

        TypeElementListEnum(String value)
        {
            this.value = value;
        }

        public String getValue()
        {
            return this.value;
        }

        @Override
        public String toString()
        {
            return String.valueOf(this.value);
        }

        /**
         * Same exact-match scan as CategoriesEnum.fromValue: "ACTION" yields ACTION, and anything
         * outside the four value strings, or null, throws IllegalArgumentException.
         */
        public static DPOAPlanSearchRequestProxy.TypeElementListEnum fromValue(String value)
        {
            for (DPOAPlanSearchRequestProxy.TypeElementListEnum typeElementListEnum : DPOAPlanSearchRequestProxy.TypeElementListEnum.values())
            {
                if (typeElementListEnum.value.equals(value))
                {
                    return typeElementListEnum;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        /**
         * Raw TypeAdapter again; the Object overload casts before delegating.
         */
        public static class Adapter extends TypeAdapter
        {
            @Override
            public void write(JsonWriter jsonWriter, Object enumeration) throws IOException
            {
                write(jsonWriter, (DPOAPlanSearchRequestProxy.TypeElementListEnum) enumeration);
            }

            @Override
            public DPOAPlanSearchRequestProxy.TypeElementListEnum read(JsonReader jsonReader) throws IOException
            {
                // A string that names no constant ends parsing with IllegalArgumentException from
                // fromValue.
                String value = jsonReader.nextString();
                return DPOAPlanSearchRequestProxy.TypeElementListEnum.fromValue(value);
            }

            public void write(JsonWriter jsonWriter, DPOAPlanSearchRequestProxy.TypeElementListEnum enumeration) throws IOException
            {
                // Writes value, which fromValue maps back to the same constant.
                jsonWriter.value(enumeration.getValue());
            }
        }

    }

    public DPOAPlanSearchRequestProxy()
    {
    }

    /**
     * Creates the list on first use; ArrayList keeps duplicates and order, so adding PRIMAIRE
     * twice leaves two entries.
     */
    public DPOAPlanSearchRequestProxy addCategoriesItem(DPOAPlanSearchRequestProxy.CategoriesEnum categoriesItem)
    {
        if (this.categories == null)
        {
            this.categories = new ArrayList<>();
        }

        this.categories.add(categoriesItem);
        return this;
    }

    /**
     * Needed even though the field starts as an empty list, because a setter may have replaced it
     * with null; an item goes into whatever list is currently stored, including one the caller
     * passed in.
     */
    public DPOAPlanSearchRequestProxy addEntiteListItem(DPOAEntiteProxy entiteListItem)
    {
        if (this.entiteList == null)
        {
            this.entiteList = new ArrayList<>();
        }

        this.entiteList.add(entiteListItem);
        return this;
    }

    /**
     * Lazily creates planIdList; a null id is accepted by ArrayList and ends up in the serialized
     * array as null.
     */
    public DPOAPlanSearchRequestProxy addPlanIdListItem(Long planIdListItem)
    {
        if (this.planIdList == null)
        {
            this.planIdList = new ArrayList<>();
        }

        this.planIdList.add(planIdListItem);
        return this;
    }

    public DPOAPlanSearchRequestProxy addTypeElementListItem(DPOAPlanSearchRequestProxy.TypeElementListEnum typeElementListItem)
    {
        if (this.typeElementList == null)
        {
            this.typeElementList = new ArrayList<>();
        }

        this.typeElementList.add(typeElementListItem);
        return this;
    }

    /**
     * Same lazy creation for uidElementList, which starts null.
     */
    public DPOAPlanSearchRequestProxy addUidElementListItem(String uidElementListItem)
    {
        if (this.uidElementList == null)
        {
            this.uidElementList = new ArrayList<>();
        }

        this.uidElementList.add(uidElementListItem);
        return this;
    }

    /**
     * Replaces the whole list with the caller's reference rather than merging, so later add calls
     * write into that caller-owned list.
     */
    public DPOAPlanSearchRequestProxy categories(List<DPOAPlanSearchRequestProxy.CategoriesEnum> categories)
    {
        this.categories = categories;
        return this;
    }

    public DPOAPlanSearchRequestProxy dateDebut(OffsetDateTime dateDebut)
    {
        this.dateDebut = dateDebut;
        return this;
    }

    public DPOAPlanSearchRequestProxy dateFin(OffsetDateTime dateFin)
    {
        this.dateFin = dateFin;
        return this;
    }

    public DPOAPlanSearchRequestProxy entiteList(List<DPOAEntiteProxy> entiteList)
    {
        this.entiteList = entiteList;
        return this;
    }

    /**
     * Exact runtime class required. The lists compare element by element in order, so planIdList
     * [1, 2] is not equal to [2, 1], and two null fields count as equal.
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

        DPOAPlanSearchRequestProxy dpoaEntitesRequest = (DPOAPlanSearchRequestProxy) o;

        return Objects.equals(this.planIdList, dpoaEntitesRequest.planIdList) &&
                Objects.equals(this.uidElementList, dpoaEntitesRequest.uidElementList) &&
                Objects.equals(this.entiteList, dpoaEntitesRequest.entiteList) &&
                Objects.equals(this.categories, dpoaEntitesRequest.categories) &&
                Objects.equals(this.typeElementList, dpoaEntitesRequest.typeElementList) &&
                Objects.equals(this.dateDebut, dpoaEntitesRequest.dateDebut) &&
                Objects.equals(this.dateFin, dpoaEntitesRequest.dateFin) &&
                Objects.equals(this.paramsRequest, dpoaEntitesRequest.paramsRequest);

    }

    /**
     * Nullable getters return the stored reference, null when the field was never set.
     */
    @Nullable
    public List<DPOAPlanSearchRequestProxy.CategoriesEnum> getCategories()
    {
        return this.categories;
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

    /**
     * Returns the live list, so callers can append entities directly, though after a null
     * assignment this also returns null.
     */
    @Nonnull
    public List<DPOAEntiteProxy> getEntiteList()
    {
        return this.entiteList;
    }

    @Nonnull
    public DPOAPlanParamsRequestProxy getParamsRequest()
    {
        return this.paramsRequest;
    }

    @Nullable
    public List<Long> getPlanIdList()
    {
        return this.planIdList;
    }

    @Nullable
    public List<DPOAPlanSearchRequestProxy.TypeElementListEnum> getTypeElementList()
    {
        return this.typeElementList;
    }

    @Nullable
    public List<String> getUidElementList()
    {
        return this.uidElementList;
    }

    /**
     * Uses the same eight fields as equals, so two requests that compare equal hash alike.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(this.planIdList, this.uidElementList, this.entiteList, this.categories, this.typeElementList, this.dateDebut, this.dateFin, this.paramsRequest);
    }

    /**
     * Fluent form of setParamsRequest; it returns this for chaining.
     */
    public DPOAPlanSearchRequestProxy paramsRequest(DPOAPlanParamsRequestProxy paramsRequest)
    {
        this.paramsRequest = paramsRequest;
        return this;
    }

    public DPOAPlanSearchRequestProxy planIdList(List<Long> planIdList)
    {
        this.planIdList = planIdList;
        return this;
    }

    /**
     * Plain setters assign the same fields as the fluent methods without returning anything.
     */
    public void setCategories(List<DPOAPlanSearchRequestProxy.CategoriesEnum> categories)
    {
        this.categories = categories;
    }

    public void setDateDebut(OffsetDateTime dateDebut)
    {
        this.dateDebut = dateDebut;
    }

    public void setDateFin(OffsetDateTime dateFin)
    {
        this.dateFin = dateFin;
    }

    public void setEntiteList(List<DPOAEntiteProxy> entiteList)
    {
        this.entiteList = entiteList;
    }

    public void setParamsRequest(DPOAPlanParamsRequestProxy paramsRequest)
    {
        this.paramsRequest = paramsRequest;
    }

    public void setPlanIdList(List<Long> planIdList)
    {
        this.planIdList = planIdList;
    }

    public void setTypeElementList(List<DPOAPlanSearchRequestProxy.TypeElementListEnum> typeElementList)
    {
        this.typeElementList = typeElementList;
    }

    public void setUidElementList(List<String> uidElementList)
    {
        this.uidElementList = uidElementList;
    }

    /**
     * Lists the fields in a fixed order with nested values indented through toIndentedString; the
     * order here has no effect on JSON output.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class DPOAPlanSearchRequestProxy {\n");
        sb.append("    planIdList: ").append(toIndentedString(this.planIdList)).append("\n");
        sb.append("    uidElementList: ").append(toIndentedString(this.uidElementList)).append("\n");
        sb.append("    entiteList: ").append(toIndentedString(this.entiteList)).append("\n");
        sb.append("    categories: ").append(toIndentedString(this.categories)).append("\n");
        sb.append("    typeElementList: ").append(toIndentedString(this.typeElementList)).append("\n");
        sb.append("    dateDebut: ").append(toIndentedString(this.dateDebut)).append("\n");
        sb.append("    dateFin: ").append(toIndentedString(this.dateFin)).append("\n");
        sb.append("    paramsRequest: ").append(toIndentedString(this.paramsRequest)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents every continuation line of a nested value by four spaces so multi-line toString
     * output nests visually; null becomes the text null.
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

    /**
     * Replaces the type list wholesale with the caller's reference.
     */
    public DPOAPlanSearchRequestProxy typeElementList(List<DPOAPlanSearchRequestProxy.TypeElementListEnum> typeElementList)
    {
        this.typeElementList = typeElementList;
        return this;
    }

    /**
     * Fluent replacement of the uid list; it returns this for chaining.
     */
    public DPOAPlanSearchRequestProxy uidElementList(List<String> uidElementList)
    {
        this.uidElementList = uidElementList;
        return this;
    }

}
