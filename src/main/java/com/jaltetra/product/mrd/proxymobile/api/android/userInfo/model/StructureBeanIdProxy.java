/*
 * Carries eight optional string identifiers, four of them paired with a ...Nat counterpart. Gson
 * maps them to and from JSON using the keys held in the public constants. Beyond storage there is
 * no logic: each field has a @Nullable getter, a void setter and a fluent method returning this,
 * and all three can be mixed on one instance. equals, hashCode and toString each walk all eight
 * fields in declaration order, so any field added later has to go into all three to keep equals
 * and hashCode consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class StructureBeanIdProxy {
    public static final String SERIALIZED_NAME_ELEMENT_STRUCTURE_ID = "elementStructureId";
    public static final String SERIALIZED_NAME_ELEMENT_STRUCTURE_ID_NAT = "elementStructureIdNat";
    public static final String SERIALIZED_NAME_ENTITE_JURIDIQUE_ID = "entiteJuridiqueId";
    public static final String SERIALIZED_NAME_ENTITE_JURIDIQUE_ID_NAT = "entiteJuridiqueIdNat";
    public static final String SERIALIZED_NAME_SITE_ID = "siteId";
    public static final String SERIALIZED_NAME_SITE_ID_NAT = "siteIdNat";
    public static final String SERIALIZED_NAME_UNITE_FONCTIONNELLE_ID = "uniteFonctionnelleId";
    public static final String SERIALIZED_NAME_UNITE_FONCTIONNELLE_ID_NAT = "uniteFonctionnelleIdNat";
    /**
     * Every field is a String with no initial value, so a key absent from the JSON leaves its
     * field null, and each getter can return null.
     */
    @SerializedName(SERIALIZED_NAME_ELEMENT_STRUCTURE_ID)
    private String elementStructureId;
    @SerializedName(SERIALIZED_NAME_ELEMENT_STRUCTURE_ID_NAT)
    private String elementStructureIdNat;
    @SerializedName(SERIALIZED_NAME_ENTITE_JURIDIQUE_ID)
    private String entiteJuridiqueId;
    @SerializedName(SERIALIZED_NAME_ENTITE_JURIDIQUE_ID_NAT)
    private String entiteJuridiqueIdNat;
    @SerializedName(SERIALIZED_NAME_SITE_ID)
    private String siteId;
    @SerializedName(SERIALIZED_NAME_SITE_ID_NAT)
    private String siteIdNat;
    @SerializedName(SERIALIZED_NAME_UNITE_FONCTIONNELLE_ID)
    private String uniteFonctionnelleId;
    @SerializedName(SERIALIZED_NAME_UNITE_FONCTIONNELLE_ID_NAT)
    private String uniteFonctionnelleIdNat;

    /**
     * Same helper as in the other models: null becomes "null", and each "\n" inside a value gains
     * four spaces, so "x\ny" prints as "x\n    y" and stays aligned under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Assigns and returns this, so several ids can be filled in one expression, such as new
     * StructureBeanIdProxy().siteId(s).siteIdNat(t).
     */
    public StructureBeanIdProxy elementStructureId(String elementStructureId) {
        this.elementStructureId = elementStructureId;
        return this;
    }

    public StructureBeanIdProxy elementStructureIdNat(String elementStructureIdNat) {
        this.elementStructureIdNat = elementStructureIdNat;
        return this;
    }

    public StructureBeanIdProxy entiteJuridiqueId(String entiteJuridiqueId) {
        this.entiteJuridiqueId = entiteJuridiqueId;
        return this;
    }

    public StructureBeanIdProxy entiteJuridiqueIdNat(String entiteJuridiqueIdNat) {
        this.entiteJuridiqueIdNat = entiteJuridiqueIdNat;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses a getClass() comparison instead of instanceof, so subclass instances never compare
        // equal to this class and symmetry holds.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StructureBeanIdProxy structureBeanIdProxy = (StructureBeanIdProxy) obj;
        // Compares field by field with Objects.equals, where null matches only null. An instance
        // with only siteId set equals another only if that one has the same siteId and every other
        // field null.
        return Objects.equals(this.elementStructureId, structureBeanIdProxy.elementStructureId) && Objects.equals(this.elementStructureIdNat, structureBeanIdProxy.elementStructureIdNat) && Objects.equals(this.entiteJuridiqueId, structureBeanIdProxy.entiteJuridiqueId) && Objects.equals(this.entiteJuridiqueIdNat, structureBeanIdProxy.entiteJuridiqueIdNat) && Objects.equals(this.siteId, structureBeanIdProxy.siteId) && Objects.equals(this.siteIdNat, structureBeanIdProxy.siteIdNat) && Objects.equals(this.uniteFonctionnelleId, structureBeanIdProxy.uniteFonctionnelleId) && Objects.equals(this.uniteFonctionnelleIdNat, structureBeanIdProxy.uniteFonctionnelleIdNat);
    }

    @Nullable
    public String getElementStructureId() {
        return this.elementStructureId;
    }

    @Nullable
    public String getElementStructureIdNat() {
        return this.elementStructureIdNat;
    }

    @Nullable
    public String getEntiteJuridiqueId() {
        return this.entiteJuridiqueId;
    }

    @Nullable
    public String getEntiteJuridiqueIdNat() {
        return this.entiteJuridiqueIdNat;
    }

    @Nullable
    public String getSiteId() {
        return this.siteId;
    }

    @Nullable
    public String getSiteIdNat() {
        return this.siteIdNat;
    }

    @Nullable
    public String getUniteFonctionnelleId() {
        return this.uniteFonctionnelleId;
    }

    @Nullable
    public String getUniteFonctionnelleIdNat() {
        return this.uniteFonctionnelleIdNat;
    }

    @Override
    public int hashCode() {
        // Uses exactly the eight fields compared in equals, so equal instances hash alike.
        // Objects.hash starts from 1 and folds each field in as 31*h plus the field's hash, with
        // null contributing 0.
        return Objects.hash(this.elementStructureId, this.elementStructureIdNat, this.entiteJuridiqueId, this.entiteJuridiqueIdNat, this.siteId, this.siteIdNat, this.uniteFonctionnelleId, this.uniteFonctionnelleIdNat);
    }

    /**
     * A plain void setter cannot be chained, unlike the fluent elementStructureId method, but both
     * write the same field.
     */
    public void setElementStructureId(String elementStructureId) {
        this.elementStructureId = elementStructureId;
    }

    public void setElementStructureIdNat(String elementStructureIdNat) {
        this.elementStructureIdNat = elementStructureIdNat;
    }

    public void setEntiteJuridiqueId(String entiteJuridiqueId) {
        this.entiteJuridiqueId = entiteJuridiqueId;
    }

    public void setEntiteJuridiqueIdNat(String entiteJuridiqueIdNat) {
        this.entiteJuridiqueIdNat = entiteJuridiqueIdNat;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSiteIdNat(String siteIdNat) {
        this.siteIdNat = siteIdNat;
    }

    public void setUniteFonctionnelleId(String uniteFonctionnelleId) {
        this.uniteFonctionnelleId = uniteFonctionnelleId;
    }

    public void setUniteFonctionnelleIdNat(String uniteFonctionnelleIdNat) {
        this.uniteFonctionnelleIdNat = uniteFonctionnelleIdNat;
    }

    public StructureBeanIdProxy siteId(String siteId) {
        this.siteId = siteId;
        return this;
    }

    public StructureBeanIdProxy siteIdNat(String siteIdNat) {
        this.siteIdNat = siteIdNat;
        return this;
    }

    /**
     * Fields print in declaration order, one per line with a four-space indent. The last value and
     * the closing "\n}" go through ModelStringHelper.build.
     */
    @Override
    public String toString() {
        // The builder opens with the class name and the first label, so each following pair of
        // appends adds one value and then the next label.
        StringBuilder builder = new StringBuilder("class StructureBeanIdProxy {\n    elementStructureId: ");
        builder.append(toIndentedString(this.elementStructureId));
        builder.append("\n    elementStructureIdNat: ");
        builder.append(toIndentedString(this.elementStructureIdNat));
        builder.append("\n    entiteJuridiqueId: ");
        builder.append(toIndentedString(this.entiteJuridiqueId));
        builder.append("\n    entiteJuridiqueIdNat: ");
        builder.append(toIndentedString(this.entiteJuridiqueIdNat));
        builder.append("\n    siteId: ");
        builder.append(toIndentedString(this.siteId));
        builder.append("\n    siteIdNat: ");
        builder.append(toIndentedString(this.siteIdNat));
        builder.append("\n    uniteFonctionnelleId: ");
        builder.append(toIndentedString(this.uniteFonctionnelleId));
        builder.append("\n    uniteFonctionnelleIdNat: ");
        return ModelStringHelper.build(builder, toIndentedString(this.uniteFonctionnelleIdNat), "\n}");
    }

    /**
     * Returns this after assigning, like every fluent method here, so it can end a chain such as
     * ...siteId(s).uniteFonctionnelleId(u).
     */
    public StructureBeanIdProxy uniteFonctionnelleId(String uniteFonctionnelleId) {
        this.uniteFonctionnelleId = uniteFonctionnelleId;
        return this;
    }

    public StructureBeanIdProxy uniteFonctionnelleIdNat(String uniteFonctionnelleIdNat) {
        this.uniteFonctionnelleIdNat = uniteFonctionnelleIdNat;
        return this;
    }
}
