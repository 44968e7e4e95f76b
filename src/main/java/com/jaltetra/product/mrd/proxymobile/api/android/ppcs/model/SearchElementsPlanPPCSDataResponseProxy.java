/*
 * Carries one search result entry: two Long identifiers, a state enum, several name fields,
 * gender, a birth date and two nested lists, each mapped to the JSON key in its @SerializedName.
 * Values come in through chained methods that return this or through setters, and the two
 * add...Item methods create their list on first use. equals and hashCode use the same eleven
 * fields, and toString prints them one per line with nested text indented. The nested PpcsEtatEnum
 * fixes the four allowed state strings and carries its own Gson adapter that writes and reads the
 * bare string.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SearchElementsPlanPPCSDataResponseProxy {
    /**
     * The constant and the annotation below must name the same key. The list is stored by
     * reference, so later changes to the caller's list show up here and the reverse.
     */
    public static final String SERIALIZED_NAME_ACTION_PLAN_LIST = "actionPlanList";
    @SerializedName("actionPlanList")
    private List<ActionPlanPpcsProxy> actionPlanList;

    public static final String SERIALIZED_NAME_BIRTH_DATE = "birthDate";
    /**
     * No adapter is attached to this field, so how the OffsetDateTime turns into JSON text depends
     * on the Gson instance that processes this class.
     */
    @SerializedName("birthDate")
    private OffsetDateTime birthDate;

    public static final String SERIALIZED_NAME_BIRTH_NAME = "birthName";
    @SerializedName("birthName")
    private String birthName;

    public static final String SERIALIZED_NAME_FIRST_NAME = "firstName";
    @SerializedName("firstName")
    private String firstName;

    public static final String SERIALIZED_NAME_GENDER = "gender";
    @SerializedName("gender")
    private String gender;

    public static final String SERIALIZED_NAME_INTERVENANT_PPCS = "intervenantPpcs";
    @SerializedName("intervenantPpcs")
    private List<IntervenantPpcsProxy> intervenantPpcs;

    public static final String SERIALIZED_NAME_OFFICIAL_FIRST_NAME = "officialFirstName";
    @SerializedName("officialFirstName")
    private String officialFirstName;

    public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
    /**
     * patientId and ppcsId are boxed Long values, so each stays null until a chained method or
     * setter stores a value.
     */
    @SerializedName("patientId")
    private Long patientId;

    public static final String SERIALIZED_NAME_PPCS_ETAT = "ppcsEtat";
    /**
     * Typed as the enum, so only the four listed strings can be read into it; any other string
     * fails inside the enum's adapter.
     */
    @SerializedName("ppcsEtat")
    private PpcsEtatEnum ppcsEtat;

    public static final String SERIALIZED_NAME_PPCS_ID = "ppcsId";
    @SerializedName("ppcsId")
    private Long ppcsId;

    public static final String SERIALIZED_NAME_USUAL_NAME = "usualName";
    @SerializedName("usualName")
    private String usualName;

    public SearchElementsPlanPPCSDataResponseProxy actionPlanList(List<ActionPlanPpcsProxy> actionPlanList) {
        this.actionPlanList = actionPlanList;
        return this;
    }

    /**
     * Creates an ArrayList when the list is still null, then appends. If a list came in through
     * actionPlanList or setActionPlanList, the item is added to that caller's list, which must
     * accept add.
     */
    public SearchElementsPlanPPCSDataResponseProxy addActionPlanListItem(ActionPlanPpcsProxy actionPlanListItem) {
        if (this.actionPlanList == null)
            this.actionPlanList = new ArrayList<>();
        this.actionPlanList.add(actionPlanListItem);
        return this;
    }

    /**
     * Same lazy creation as addActionPlanListItem, applied to the intervenantPpcs list.
     */
    public SearchElementsPlanPPCSDataResponseProxy addIntervenantPpcsItem(IntervenantPpcsProxy intervenantPpcsItem) {
        if (this.intervenantPpcs == null)
            this.intervenantPpcs = new ArrayList<>();
        this.intervenantPpcs.add(intervenantPpcsItem);
        return this;
    }

    public SearchElementsPlanPPCSDataResponseProxy birthDate(OffsetDateTime birthDate) {
        this.birthDate = birthDate;
        return this;
    }

    public SearchElementsPlanPPCSDataResponseProxy birthName(String birthName) {
        this.birthName = birthName;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchElementsPlanPPCSDataResponseProxy searchElementsPlanPPCSDataResponseProxy = (SearchElementsPlanPPCSDataResponseProxy)o;
        // Compares all eleven fields with Objects.equals, so null matches null. The two lists
        // compare element by element in order, which relies on the element types' own equals.
        return Objects.equals(this.ppcsId, searchElementsPlanPPCSDataResponseProxy.ppcsId) && Objects.equals(this.ppcsEtat, searchElementsPlanPPCSDataResponseProxy.ppcsEtat) && Objects.equals(this.patientId, searchElementsPlanPPCSDataResponseProxy.patientId) && Objects.equals(this.birthName, searchElementsPlanPPCSDataResponseProxy.birthName) && Objects.equals(this.usualName, searchElementsPlanPPCSDataResponseProxy.usualName) && Objects.equals(this.firstName, searchElementsPlanPPCSDataResponseProxy.firstName) && Objects.equals(this.officialFirstName, searchElementsPlanPPCSDataResponseProxy.officialFirstName) && Objects.equals(this.gender, searchElementsPlanPPCSDataResponseProxy.gender) && Objects.equals(this.birthDate, searchElementsPlanPPCSDataResponseProxy.birthDate) && Objects.equals(this.actionPlanList, searchElementsPlanPPCSDataResponseProxy.actionPlanList) && Objects.equals(this.intervenantPpcs, searchElementsPlanPPCSDataResponseProxy.intervenantPpcs);
    }

    public SearchElementsPlanPPCSDataResponseProxy firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public SearchElementsPlanPPCSDataResponseProxy gender(String gender) {
        this.gender = gender;
        return this;
    }

    @Nullable
    public List<ActionPlanPpcsProxy> getActionPlanList() {
        return this.actionPlanList;
    }

    @Nullable
    public OffsetDateTime getBirthDate() {
        return this.birthDate;
    }

    @Nullable
    public String getBirthName() {
        return this.birthName;
    }

    @Nullable
    public String getFirstName() {
        return this.firstName;
    }

    @Nullable
    public String getGender() {
        return this.gender;
    }

    @Nullable
    public List<IntervenantPpcsProxy> getIntervenantPpcs() {
        return this.intervenantPpcs;
    }

    @Nullable
    public String getOfficialFirstName() {
        return this.officialFirstName;
    }

    /**
     * Returns the field as stored; it is null until patientId or setPatientId stores a value. The
     * same holds for getPpcsId.
     */
    @Nonnull
    public Long getPatientId() {
        return this.patientId;
    }

    @Nullable
    public PpcsEtatEnum getPpcsEtat() {
        return this.ppcsEtat;
    }

    @Nonnull
    public Long getPpcsId() {
        return this.ppcsId;
    }

    @Nullable
    public String getUsualName() {
        return this.usualName;
    }

    public int hashCode() {
        // Hashes the same eleven fields as equals, so equal objects get equal hashes. Changing any
        // field after the object is placed in a hash set or map changes its hash.
        return Objects.hash(new Object[] { this.ppcsId, this.ppcsEtat, this.patientId, this.birthName, this.usualName, this.firstName, this.officialFirstName, this.gender, this.birthDate, this.actionPlanList, this.intervenantPpcs });
    }

    public SearchElementsPlanPPCSDataResponseProxy intervenantPpcs(List<IntervenantPpcsProxy> intervenantPpcs) {
        this.intervenantPpcs = intervenantPpcs;
        return this;
    }

    public SearchElementsPlanPPCSDataResponseProxy officialFirstName(String officialFirstName) {
        this.officialFirstName = officialFirstName;
        return this;
    }

    public SearchElementsPlanPPCSDataResponseProxy patientId(Long patientId) {
        this.patientId = patientId;
        return this;
    }

    public SearchElementsPlanPPCSDataResponseProxy ppcsEtat(PpcsEtatEnum ppcsEtat) {
        this.ppcsEtat = ppcsEtat;
        return this;
    }

    public SearchElementsPlanPPCSDataResponseProxy ppcsId(Long ppcsId) {
        this.ppcsId = ppcsId;
        return this;
    }

    public void setActionPlanList(List<ActionPlanPpcsProxy> actionPlanList) {
        this.actionPlanList = actionPlanList;
    }

    public void setBirthDate(OffsetDateTime birthDate) {
        this.birthDate = birthDate;
    }

    public void setBirthName(String birthName) {
        this.birthName = birthName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIntervenantPpcs(List<IntervenantPpcsProxy> intervenantPpcs) {
        this.intervenantPpcs = intervenantPpcs;
    }

    public void setOfficialFirstName(String officialFirstName) {
        this.officialFirstName = officialFirstName;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public void setPpcsEtat(PpcsEtatEnum ppcsEtat) {
        this.ppcsEtat = ppcsEtat;
    }

    public void setPpcsId(Long ppcsId) {
        this.ppcsId = ppcsId;
    }

    public void setUsualName(String usualName) {
        this.usualName = usualName;
    }

    /**
     * Prints one field per line, from ppcsId to intervenantPpcs. Each value goes through
     * toIndentedString, so the multi-line text of the nested lists starts four spaces further in.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class SearchElementsPlanPPCSDataResponseProxy {\n");
        stringBuilder.append("    ppcsId: ");
        stringBuilder.append(toIndentedString(this.ppcsId));
        stringBuilder.append("\n");
        stringBuilder.append("    ppcsEtat: ");
        stringBuilder.append(toIndentedString(this.ppcsEtat));
        stringBuilder.append("\n");
        stringBuilder.append("    patientId: ");
        stringBuilder.append(toIndentedString(this.patientId));
        stringBuilder.append("\n");
        stringBuilder.append("    birthName: ");
        stringBuilder.append(toIndentedString(this.birthName));
        stringBuilder.append("\n");
        stringBuilder.append("    usualName: ");
        stringBuilder.append(toIndentedString(this.usualName));
        stringBuilder.append("\n");
        stringBuilder.append("    firstName: ");
        stringBuilder.append(toIndentedString(this.firstName));
        stringBuilder.append("\n");
        stringBuilder.append("    officialFirstName: ");
        stringBuilder.append(toIndentedString(this.officialFirstName));
        stringBuilder.append("\n");
        stringBuilder.append("    gender: ");
        stringBuilder.append(toIndentedString(this.gender));
        stringBuilder.append("\n");
        stringBuilder.append("    birthDate: ");
        stringBuilder.append(toIndentedString(this.birthDate));
        stringBuilder.append("\n");
        stringBuilder.append("    actionPlanList: ");
        stringBuilder.append(toIndentedString(this.actionPlanList));
        stringBuilder.append("\n");
        stringBuilder.append("    intervenantPpcs: ");
        stringBuilder.append(toIndentedString(this.intervenantPpcs));
        stringBuilder.append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public SearchElementsPlanPPCSDataResponseProxy usualName(String usualName) {
        this.usualName = usualName;
        return this;
    }

    /**
     * Null prints as null; "x\ny" becomes "x\n    y", so each nesting level adds four spaces.
     */
    private String toIndentedString(Object object) {
        return (object == null) ? "null" : object.toString().replace("\n", "\n    ");
    }

    /**
     * The annotation makes Gson use Adapter wherever this type appears, so the JSON carries the
     * value string rather than a structure.
     */
    @JsonAdapter(PpcsEtatEnum.Adapter.class)
    public enum PpcsEtatEnum {
        VALID("VALID"),
        NOT_COMPLETED("NOT_COMPLETED"),
        IN_PROGRESS("IN_PROGRESS"),
        FINISHED("FINISHED");

        /**
         * The string written to and read from JSON for each constant; each one here matches its
         * constant's name.
         */
        private String value;

        public static class Adapter extends TypeAdapter<PpcsEtatEnum> {
            @Override
            public void write(JsonWriter writer, PpcsEtatEnum ppcsEtat) throws IOException {
                // Writes the getValue() string as a JSON string, so FINISHED is written as
                // "FINISHED".
                writer.value(ppcsEtat.getValue());
            }

            @Override
            public SearchElementsPlanPPCSDataResponseProxy.PpcsEtatEnum read(JsonReader reader) throws IOException {
                // Reads the next token as a string and maps it through fromValue, so an unknown
                // string such as "DONE" ends in an IllegalArgumentException.
                return SearchElementsPlanPPCSDataResponseProxy.PpcsEtatEnum.fromValue(reader.nextString());
            }
        }

        PpcsEtatEnum(String value) {
            this.value = value;
        }

        /**
         * Linear search over the four constants by exact, case-sensitive match. "IN_PROGRESS"
         * returns IN_PROGRESS, while "in_progress" or null matches nothing and throws.
         */
        public static PpcsEtatEnum fromValue(String value) {
            for (PpcsEtatEnum e : values()) {
                if (e.value.equals(value))
                    return e;
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Returns the value string, so printing the outer object shows the same text that goes
         * into the JSON.
         */
        public String toString() {
            return String.valueOf(this.value);
        }
    }
}
