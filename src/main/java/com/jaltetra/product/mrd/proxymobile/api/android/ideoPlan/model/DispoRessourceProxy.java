/*
 * Carries one resource of a solution as a Gson-mapped data object: a resource identifier, two Long
 * values named startShift and duration, a usage count, a timezone string, a flag and several uid
 * strings. Every field is a boxed type or a String with no default, so any key absent from the
 * JSON leaves its field null. Each field has a fluent method returning this, a getter and a
 * setter, and the fluent and plain forms write the same field. equals, hashCode and toString each
 * list all fifteen fields in the same order, and a new field has to be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DispoRessourceProxy {
    /**
     * These constants only repeat the annotation keys and are not what Gson reads, so renaming a
     * key means changing both the constant and its annotation.
     */
    public static final String SERIALIZED_NAME_RESSOURCE = "ressource";
    @SerializedName("ressource")
    private RessourceIdentifierProxy ressource;

    public static final String SERIALIZED_NAME_START_SHIFT = "startShift";
    @SerializedName("startShift")
    private Long startShift;

    public static final String SERIALIZED_NAME_DURATION = "duration";
    @SerializedName("duration")
    private Long duration;

    public static final String SERIALIZED_NAME_USAGE_NUMBER = "usageNumber";
    /**
     * usageNumber is an Integer rather than an int, so a missing count stays null instead of
     * becoming 0.
     */
    @SerializedName("usageNumber")
    private Integer usageNumber;

    public static final String SERIALIZED_NAME_TIMEZONE = "timezone";
    @SerializedName("timezone")
    private String timezone;

    public static final String SERIALIZED_NAME_PROGRAMMATION_UID = "programmationUid";
    @SerializedName("programmationUid")
    private String programmationUid;

    public static final String SERIALIZED_NAME_PROGRAMMATION_FROM_MODEL = "programmationFromModel";
    /**
     * As a Boolean this flag has three states, null, true and false, and equals treats each as
     * distinct.
     */
    @SerializedName("programmationFromModel")
    private Boolean programmationFromModel;

    public static final String SERIALIZED_NAME_RDV_TYPE_UID = "rdvTypeUid";
    @SerializedName("rdvTypeUid")
    private String rdvTypeUid;

    public static final String SERIALIZED_NAME_MODELE_RDV_UID = "modeleRdvUid";
    @SerializedName("modeleRdvUid")
    private String modeleRdvUid;

    public static final String SERIALIZED_NAME_ROLE_UID = "roleUid";
    @SerializedName("roleUid")
    private String roleUid;

    public static final String SERIALIZED_NAME_SLOT_TYPE = "slotType";
    @SerializedName("slotType")
    private String slotType;

    public static final String SERIALIZED_NAME_EJ_UID = "ejUid";
    @SerializedName("ejUid")
    private String ejUid;

    public static final String SERIALIZED_NAME_EG_UID = "egUid";
    @SerializedName("egUid")
    private String egUid;

    public static final String SERIALIZED_NAME_UO_UID = "uoUid";
    @SerializedName("uoUid")
    private String uoUid;

    public static final String SERIALIZED_NAME_OFFRE_UID = "offreUid";
    @SerializedName("offreUid")
    private String offreUid;

    /**
     * Fluent methods assign without any check, so passing null clears the field while the chain
     * still continues.
     */
    public DispoRessourceProxy duration(Long duration) {
        this.duration = duration;
        return this;
    }

    public DispoRessourceProxy egUid(String egUid) {
        this.egUid = egUid;
        return this;
    }

    public DispoRessourceProxy ejUid(String ejUid) {
        this.ejUid = ejUid;
        return this;
    }

    public DispoRessourceProxy modeleRdvUid(String modeleRdvUid) {
        this.modeleRdvUid = modeleRdvUid;
        return this;
    }

    public DispoRessourceProxy offreUid(String offreUid) {
        this.offreUid = offreUid;
        return this;
    }

    /**
     * Passing null here leaves the flag unset rather than false.
     */
    public DispoRessourceProxy programmationFromModel(Boolean programmationFromModel) {
        this.programmationFromModel = programmationFromModel;
        return this;
    }

    public DispoRessourceProxy programmationUid(String programmationUid) {
        this.programmationUid = programmationUid;
        return this;
    }

    public DispoRessourceProxy rdvTypeUid(String rdvTypeUid) {
        this.rdvTypeUid = rdvTypeUid;
        return this;
    }

    /**
     * The resource identifier is stored by reference, so later changes to that object change this
     * one's equals, hashCode and text form.
     */
    public DispoRessourceProxy ressource(RessourceIdentifierProxy ressource) {
        this.ressource = ressource;
        return this;
    }

    public DispoRessourceProxy roleUid(String roleUid) {
        this.roleUid = roleUid;
        return this;
    }

    public DispoRessourceProxy slotType(String slotType) {
        this.slotType = slotType;
        return this;
    }

    public DispoRessourceProxy startShift(Long startShift) {
        this.startShift = startShift;
        return this;
    }

    public DispoRessourceProxy timezone(String timezone) {
        this.timezone = timezone;
        return this;
    }

    public DispoRessourceProxy uoUid(String uoUid) {
        this.uoUid = uoUid;
        return this;
    }

    public DispoRessourceProxy usageNumber(Integer usageNumber) {
        this.usageNumber = usageNumber;
        return this;
    }

    /**
     * Get duration
     * @return duration
     */
    @javax.annotation.Nullable
    public Long getDuration() {
        return duration;
    }

    /**
     * Get egUid
     * @return egUid
     */
    @javax.annotation.Nullable
    public String getEgUid() {
        return egUid;
    }

    /**
     * Get ejUid
     * @return ejUid
     */
    @javax.annotation.Nullable
    public String getEjUid() {
        return ejUid;
    }

    /**
     * Get modeleRdvUid
     * @return modeleRdvUid
     */
    @javax.annotation.Nullable
    public String getModeleRdvUid() {
        return modeleRdvUid;
    }

    /**
     * Get offreUid
     * @return offreUid
     */
    @javax.annotation.Nullable
    public String getOffreUid() {
        return offreUid;
    }

    /**
     * Get programmationUid
     * @return programmationUid
     */
    @javax.annotation.Nullable
    public String getProgrammationUid() {
        return programmationUid;
    }

    /**
     * Get rdvTypeUid
     * @return rdvTypeUid
     */
    @javax.annotation.Nullable
    public String getRdvTypeUid() {
        return rdvTypeUid;
    }

    /**
     * Get ressource
     * @return ressource
     */
    @javax.annotation.Nullable
    public RessourceIdentifierProxy getRessource() {
        return ressource;
    }

    /**
     * Get roleUid
     * @return roleUid
     */
    @javax.annotation.Nullable
    public String getRoleUid() {
        return roleUid;
    }

    /**
     * Get slotType
     * @return slotType
     */
    @javax.annotation.Nullable
    public String getSlotType() {
        return slotType;
    }

    /**
     * Get startShift
     * @return startShift
     */
    @javax.annotation.Nullable
    public Long getStartShift() {
        return startShift;
    }

    /**
     * Get timezone
     * @return timezone
     */
    @javax.annotation.Nullable
    public String getTimezone() {
        return timezone;
    }

    /**
     * Get uoUid
     * @return uoUid
     */
    @javax.annotation.Nullable
    public String getUoUid() {
        return uoUid;
    }

    /**
     * Get usageNumber
     * @return usageNumber
     */
    @javax.annotation.Nullable
    public Integer getUsageNumber() {
        return usageNumber;
    }

    /**
     * Get programmationFromModel
     * @return programmationFromModel
     */
    @javax.annotation.Nullable
    public Boolean isProgrammationFromModel() {
        // The getter returns the boxed Boolean, so using it directly in an if or with ! throws
        // NullPointerException when the field is null.
        return programmationFromModel;
    }

    /**
     * Each plain setter writes the same field as the fluent method of the same name and only
     * differs by returning nothing.
     */
    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setEgUid(String egUid) {
        this.egUid = egUid;
    }

    public void setEjUid(String ejUid) {
        this.ejUid = ejUid;
    }

    public void setModeleRdvUid(String modeleRdvUid) {
        this.modeleRdvUid = modeleRdvUid;
    }

    public void setOffreUid(String offreUid) {
        this.offreUid = offreUid;
    }

    public void setProgrammationFromModel(Boolean programmationFromModel) {
        this.programmationFromModel = programmationFromModel;
    }

    public void setProgrammationUid(String programmationUid) {
        this.programmationUid = programmationUid;
    }

    public void setRdvTypeUid(String rdvTypeUid) {
        this.rdvTypeUid = rdvTypeUid;
    }

    public void setRessource(RessourceIdentifierProxy ressource) {
        this.ressource = ressource;
    }

    public void setRoleUid(String roleUid) {
        this.roleUid = roleUid;
    }

    public void setSlotType(String slotType) {
        this.slotType = slotType;
    }

    public void setStartShift(Long startShift) {
        this.startShift = startShift;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUoUid(String uoUid) {
        this.uoUid = uoUid;
    }

    public void setUsageNumber(Integer usageNumber) {
        this.usageNumber = usageNumber;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DispoRessourceProxy dispoRessourceProxy = (DispoRessourceProxy) o;
        // Two objects are equal only when all fifteen fields match, with null matching only null.
        // The chain stops at the first field that differs.
        return Objects.equals(this.ressource, dispoRessourceProxy.ressource) &&
                Objects.equals(this.startShift, dispoRessourceProxy.startShift) &&
                Objects.equals(this.duration, dispoRessourceProxy.duration) &&
                Objects.equals(this.usageNumber, dispoRessourceProxy.usageNumber) &&
                Objects.equals(this.timezone, dispoRessourceProxy.timezone) &&
                Objects.equals(this.programmationUid, dispoRessourceProxy.programmationUid) &&
                Objects.equals(this.programmationFromModel, dispoRessourceProxy.programmationFromModel) &&
                Objects.equals(this.rdvTypeUid, dispoRessourceProxy.rdvTypeUid) &&
                Objects.equals(this.modeleRdvUid, dispoRessourceProxy.modeleRdvUid) &&
                Objects.equals(this.roleUid, dispoRessourceProxy.roleUid) &&
                Objects.equals(this.slotType, dispoRessourceProxy.slotType) &&
                Objects.equals(this.ejUid, dispoRessourceProxy.ejUid) &&
                Objects.equals(this.egUid, dispoRessourceProxy.egUid) &&
                Objects.equals(this.uoUid, dispoRessourceProxy.uoUid) &&
                Objects.equals(this.offreUid, dispoRessourceProxy.offreUid);
    }

    @Override
    public int hashCode() {
        // Objects.hash folds the values in argument order with 31 as multiplier, so the order here
        // changes the hash value but not whether equal objects hash alike.
        return Objects.hash(ressource, startShift, duration, usageNumber, timezone, programmationUid, programmationFromModel, rdvTypeUid, modeleRdvUid, roleUid, slotType, ejUid, egUid, uoUid, offreUid);
    }

    /**
     * String fields print without quotes, so a uid holding the text "null" and a null field print
     * identically.
     */
    @Override
    public String toString() {
        // Every field but offreUid is appended to the builder here. offreUid and the closing brace
        // are passed to ModelStringHelper.build as separate arguments, so a field added
        // after offreUid changes which value goes in that slot.
        return ModelStringHelper.build(new StringBuilder("class DispoRessourceProxy {\n" +
                "    ressource: ").append(toIndentedString(ressource)).append("\n" +
                "    startShift: ").append(toIndentedString(startShift)).append("\n" +
                "    duration: ").append(toIndentedString(duration)).append("\n" +
                "    usageNumber: ").append(toIndentedString(usageNumber)).append("\n" +
                "    timezone: ").append(toIndentedString(timezone)).append("\n" +
                "    programmationUid: ").append(toIndentedString(programmationUid)).append("\n" +
                "    programmationFromModel: ").append(toIndentedString(programmationFromModel)).append("\n" +
                "    rdvTypeUid: ").append(toIndentedString(rdvTypeUid)).append("\n" +
                "    modeleRdvUid: ").append(toIndentedString(modeleRdvUid)).append("\n" +
                "    roleUid: ").append(toIndentedString(roleUid)).append("\n" +
                "    slotType: ").append(toIndentedString(slotType)).append("\n" +
                "    ejUid: ").append(toIndentedString(ejUid)).append("\n" +
                "    egUid: ").append(toIndentedString(egUid)).append("\n" +
                "    uoUid: ").append(toIndentedString(uoUid)).append("\n" +
                "    offreUid: "), toIndentedString(offreUid), "\n" +
                "}");
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as the text null rather than throwing.
        if (o == null) {
            return "null";
        }
        // Multi-line values such as the nested ressource get four spaces after each newline, so
        // "x\ny" is written as "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }

}
