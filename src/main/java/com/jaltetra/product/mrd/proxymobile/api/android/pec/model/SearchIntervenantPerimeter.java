/*
 * Holds the perimeter part of an intervenant search as a Gson-mapped object: seven nullable lists
 * of identifiers or keys and one nullable Boolean flag, each bound to its JSON key through a
 * public SERIALIZED_NAME constant. Every field starts as null. The add*Item methods create an
 * ArrayList on first use and append to it. The fluent methods and setters replace the stored
 * reference with the caller's list and return this so calls can be chained. equals, hashCode and
 * toString all read the same eight fields, so a new field must be added to all three to keep them
 * consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchIntervenantPerimeter {

    public static final String SERIALIZED_NAME_CLE_PATIENT_LIST = "clePatientList";
    @SerializedName(SERIALIZED_NAME_CLE_PATIENT_LIST)
    private List<ClePatient> clePatientList = null;

    public static final String SERIALIZED_NAME_IDS = "ids";
    @SerializedName(SERIALIZED_NAME_IDS)
    private List<Long> ids = null;

    public static final String SERIALIZED_NAME_INTERVENANT_ID_LIST = "intervenantIdList";
    @SerializedName(SERIALIZED_NAME_INTERVENANT_ID_LIST)
    private List<IntervenantId> intervenantIdList = null;

    /**
     * This field is a single Boolean, so it has no add method. null, true and false are three
     * distinct states, and equals and hashCode keep null apart from false.
     */
    public static final String SERIALIZED_NAME_INTERVENANTS_TOUT_PARCOURS = "intervenantsToutParcours";
    @SerializedName(SERIALIZED_NAME_INTERVENANTS_TOUT_PARCOURS)
    private Boolean intervenantsToutParcours;

    public static final String SERIALIZED_NAME_PARCOURS_ID_LIST = "parcoursIdList";
    @SerializedName(SERIALIZED_NAME_PARCOURS_ID_LIST)
    private List<Long> parcoursIdList = null;

    public static final String SERIALIZED_NAME_PATIENT_ID_LIST = "patientIdList";
    @SerializedName(SERIALIZED_NAME_PATIENT_ID_LIST)
    private List<Long> patientIdList = null;

    public static final String SERIALIZED_NAME_PS_ID_NAT_LIST = "psIdNatList";
    @SerializedName(SERIALIZED_NAME_PS_ID_NAT_LIST)
    private List<String> psIdNatList = null;

    public static final String SERIALIZED_NAME_ROLE_ID_LIST = "roleIdList";
    @SerializedName(SERIALIZED_NAME_ROLE_ID_LIST)
    private List<Long> roleIdList = null;

    /**
     * Leaves every field null; Gson can use this no-argument constructor when building an instance
     * from JSON.
     */
    public SearchIntervenantPerimeter() {
    }

    /**
     * Creates the list on the first call, then appends; a null item is accepted because ArrayList
     * allows it. If a list was stored earlier through clePatientList or setClePatientList, the
     * item goes into that same caller-owned list, which must support add. Example:
     * addClePatientListItem(a).addClePatientListItem(b) on a new instance yields [a, b].
     */
    public SearchIntervenantPerimeter addClePatientListItem(ClePatient clePatientListItem) {
        if (this.clePatientList == null) {
            this.clePatientList = new ArrayList<>();
        }
        this.clePatientList.add(clePatientListItem);
        return this;
    }

    /**
     * Uses the same create-then-append pattern, as does every other add*Item method, each touching
     * only its own list.
     */
    public SearchIntervenantPerimeter addIdsItem(Long idsItem) {
        if (this.ids == null) {
            this.ids = new ArrayList<>();
        }
        this.ids.add(idsItem);
        return this;
    }

    public SearchIntervenantPerimeter addIntervenantIdListItem(IntervenantId intervenantIdListItem) {
        if (this.intervenantIdList == null) {
            this.intervenantIdList = new ArrayList<>();
        }
        this.intervenantIdList.add(intervenantIdListItem);
        return this;
    }

    public SearchIntervenantPerimeter addParcoursIdListItem(Long parcoursIdListItem) {
        if (this.parcoursIdList == null) {
            this.parcoursIdList = new ArrayList<>();
        }
        this.parcoursIdList.add(parcoursIdListItem);
        return this;
    }

    public SearchIntervenantPerimeter addPatientIdListItem(Long patientIdListItem) {
        if (this.patientIdList == null) {
            this.patientIdList = new ArrayList<>();
        }
        this.patientIdList.add(patientIdListItem);
        return this;
    }

    public SearchIntervenantPerimeter addPsIdNatListItem(String psIdNatListItem) {
        if (this.psIdNatList == null) {
            this.psIdNatList = new ArrayList<>();
        }
        this.psIdNatList.add(psIdNatListItem);
        return this;
    }

    public SearchIntervenantPerimeter addRoleIdListItem(Long roleIdListItem) {
        if (this.roleIdList == null) {
            this.roleIdList = new ArrayList<>();
        }
        this.roleIdList.add(roleIdListItem);
        return this;
    }

    /**
     * Stores the given reference as is and drops anything added before. Passing null resets the
     * field, so the next add*Item starts a fresh list. Later changes the caller makes to the list
     * show up in this object.
     */
    public SearchIntervenantPerimeter clePatientList(List<ClePatient> clePatientList) {
        this.clePatientList = clePatientList;
        return this;
    }

    /**
     * Equal only when both objects are of exactly the same class and all eight fields match
     * through Objects.equals. That call treats two nulls as equal but a null list and an empty
     * list as different. List comparison is ordered, so patientIdList [1, 2] against [2, 1] makes
     * the objects unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used rather than instanceof, so a subclass instance is never equal to a
        // plain SearchIntervenantPerimeter.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchIntervenantPerimeter perimeter = (SearchIntervenantPerimeter) o;
        return Objects.equals(this.parcoursIdList, perimeter.parcoursIdList) &&
                Objects.equals(this.patientIdList, perimeter.patientIdList) &&
                Objects.equals(this.clePatientList, perimeter.clePatientList) &&
                Objects.equals(this.ids, perimeter.ids) &&
                Objects.equals(this.roleIdList, perimeter.roleIdList) &&
                Objects.equals(this.psIdNatList, perimeter.psIdNatList) &&
                Objects.equals(this.intervenantIdList, perimeter.intervenantIdList) &&
                Objects.equals(this.intervenantsToutParcours, perimeter.intervenantsToutParcours);
    }

    /**
     * Each getter returns the stored reference, not a copy, and returns null when the field was
     * never set or added to, so callers must check before iterating.
     */
    @Nullable
    public List<ClePatient> getClePatientList() {
        return this.clePatientList;
    }

    @Nullable
    public List<Long> getIds() {
        return this.ids;
    }

    @Nullable
    public List<IntervenantId> getIntervenantIdList() {
        return this.intervenantIdList;
    }

    @Nullable
    public List<Long> getParcoursIdList() {
        return this.parcoursIdList;
    }

    @Nullable
    public List<Long> getPatientIdList() {
        return this.patientIdList;
    }

    @Nullable
    public List<String> getPsIdNatList() {
        return this.psIdNatList;
    }

    @Nullable
    public List<Long> getRoleIdList() {
        return this.roleIdList;
    }

    /**
     * Hashes the same eight fields that equals compares, so equal perimeters always give equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.parcoursIdList, this.patientIdList, this.clePatientList, this.ids,
                this.roleIdList, this.psIdNatList, this.intervenantIdList, this.intervenantsToutParcours);
    }

    public SearchIntervenantPerimeter ids(List<Long> ids) {
        this.ids = ids;
        return this;
    }

    public SearchIntervenantPerimeter intervenantIdList(List<IntervenantId> intervenantIdList) {
        this.intervenantIdList = intervenantIdList;
        return this;
    }

    public SearchIntervenantPerimeter intervenantsToutParcours(Boolean intervenantsToutParcours) {
        this.intervenantsToutParcours = intervenantsToutParcours;
        return this;
    }

    @Nullable
    public Boolean isIntervenantsToutParcours() {
        return this.intervenantsToutParcours;
    }

    public SearchIntervenantPerimeter parcoursIdList(List<Long> parcoursIdList) {
        this.parcoursIdList = parcoursIdList;
        return this;
    }

    public SearchIntervenantPerimeter patientIdList(List<Long> patientIdList) {
        this.patientIdList = patientIdList;
        return this;
    }

    public SearchIntervenantPerimeter psIdNatList(List<String> psIdNatList) {
        this.psIdNatList = psIdNatList;
        return this;
    }

    public SearchIntervenantPerimeter roleIdList(List<Long> roleIdList) {
        this.roleIdList = roleIdList;
        return this;
    }

    public void setClePatientList(List<ClePatient> clePatientList) {
        this.clePatientList = clePatientList;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setIntervenantIdList(List<IntervenantId> intervenantIdList) {
        this.intervenantIdList = intervenantIdList;
    }

    public void setIntervenantsToutParcours(Boolean intervenantsToutParcours) {
        this.intervenantsToutParcours = intervenantsToutParcours;
    }

    public void setParcoursIdList(List<Long> parcoursIdList) {
        this.parcoursIdList = parcoursIdList;
    }

    public void setPatientIdList(List<Long> patientIdList) {
        this.patientIdList = patientIdList;
    }

    public void setPsIdNatList(List<String> psIdNatList) {
        this.psIdNatList = psIdNatList;
    }

    public void setRoleIdList(List<Long> roleIdList) {
        this.roleIdList = roleIdList;
    }

    /**
     * Prints one field per line, in an order different from the declarations. All fields but the
     * last are appended here; the builder, the last field's indented text and the closing brace go
     * to ModelStringHelper.build, whose result is returned.
     */
    @Override
    public String toString() {
        return ModelStringHelper.build(new StringBuilder("class SearchIntervenantPerimeter {\n    parcoursIdList: ").append(toIndentedString(this.parcoursIdList)).append("\n    patientIdList: ").append(toIndentedString(this.patientIdList)).append("\n    clePatientList: ").append(toIndentedString(this.clePatientList)).append("\n    ids: ").append(toIndentedString(this.ids)).append("\n    roleIdList: ").append(toIndentedString(this.roleIdList)).append("\n    psIdNatList: ").append(toIndentedString(this.psIdNatList)).append("\n    intervenantIdList: ").append(toIndentedString(this.intervenantIdList)).append("\n    intervenantsToutParcours: "), toIndentedString(this.intervenantsToutParcours), "\n}");
    }

    /**
     * Turns null into the text null. Otherwise it replaces each newline with a newline plus four
     * spaces so multi-line values nest one level deeper; "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
