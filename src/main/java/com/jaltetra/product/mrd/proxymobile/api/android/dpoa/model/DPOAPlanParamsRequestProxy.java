/*
 * Carries five Boolean flags that Gson reads and writes under the return... JSON keys named in the
 * constants, with no other state or behavior. Values are set through chainable fluent methods or
 * void setters, and read through getters prefixed with is. Gson works on the fields directly, so
 * those getter names have no effect on the JSON. equals, hashCode and toString all cover the same
 * five fields, so a new flag must be added to each of them.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DPOAPlanParamsRequestProxy {
    /**
     * Boxed Boolean, so each flag has three states: true, false, or null when never set; assigning
     * a getter's result to a primitive boolean unboxes it and throws NullPointerException on null.
     */
    public static final String SERIALIZED_NAME_RETURN_ELEMENTS = "returnElements";
    @SerializedName(SERIALIZED_NAME_RETURN_ELEMENTS)
    private Boolean returnElements;

    public static final String SERIALIZED_NAME_RETURN_INFORMATION_ELEMENT = "returnInformationElement";
    @SerializedName(SERIALIZED_NAME_RETURN_INFORMATION_ELEMENT)
    private Boolean returnInformationElement;

    public static final String SERIALIZED_NAME_RETURN_ELEMENT_NOTIFIE = "returnElementNotifie";
    @SerializedName(SERIALIZED_NAME_RETURN_ELEMENT_NOTIFIE)
    private Boolean returnElementNotifie;

    public static final String SERIALIZED_NAME_RETURN_ELEMENT_POPUP_DEJA_APPARU = "returnElementPopupDejaApparu";
    @SerializedName(SERIALIZED_NAME_RETURN_ELEMENT_POPUP_DEJA_APPARU)
    private Boolean returnElementPopupDejaApparu;

    public static final String SERIALIZED_NAME_RETURN_ONLY_ELEMENT_PRINCIPAL = "returnOnlyElementPrincipal";
    @SerializedName(SERIALIZED_NAME_RETURN_ONLY_ELEMENT_PRINCIPAL)
    private Boolean returnOnlyElementPrincipal;

    /**
     * Assigns and returns this so flags can be chained, for example new
     * DPOAPlanParamsRequestProxy().returnElements(true).returnOnlyElementPrincipal(false) sets two
     * flags and leaves the other three null.
     */
    public DPOAPlanParamsRequestProxy returnElements(Boolean returnElements) {
        this.returnElements = returnElements;
        return this;
    }

    /**
     * Get returnElements
     *
     * @return returnElements
     */
    @javax.annotation.Nonnull
    public Boolean isReturnElements() {
        return returnElements;
    }

    public void setReturnElements(Boolean returnElements) {
        this.returnElements = returnElements;
    }

    public DPOAPlanParamsRequestProxy returnInformationElement(Boolean returnInformationElement) {
        this.returnInformationElement = returnInformationElement;
        return this;
    }

    /**
     * Get returnInformationElement
     *
     * @return returnInformationElement
     */
    @javax.annotation.Nonnull
    public Boolean isReturnInformationElement() {
        return returnInformationElement;
    }

    public void setReturnInformationElement(Boolean returnInformationElement) {
        this.returnInformationElement = returnInformationElement;
    }

    public DPOAPlanParamsRequestProxy returnElementNotifie(Boolean returnElementNotifie) {
        this.returnElementNotifie = returnElementNotifie;
        return this;
    }

    /**
     * Get returnElementNotifie
     *
     * @return returnElementNotifie
     */
    @javax.annotation.Nonnull
    public Boolean isReturnElementNotifie() {
        return returnElementNotifie;
    }

    public void setReturnElementNotifie(Boolean returnElementNotifie) {
        this.returnElementNotifie = returnElementNotifie;
    }

    public DPOAPlanParamsRequestProxy returnElementPopupDejaApparu(Boolean returnElementPopupDejaApparu) {
        this.returnElementPopupDejaApparu = returnElementPopupDejaApparu;
        return this;
    }

    /**
     * Get returnElementPopupDejaApparu
     *
     * @return returnElementPopupDejaApparu
     */
    @javax.annotation.Nonnull
    public Boolean isReturnElementPopupDejaApparu() {
        return returnElementPopupDejaApparu;
    }

    public void setReturnElementPopupDejaApparu(Boolean returnElementPopupDejaApparu) {
        this.returnElementPopupDejaApparu = returnElementPopupDejaApparu;
    }

    public DPOAPlanParamsRequestProxy returnOnlyElementPrincipal(Boolean returnOnlyElementPrincipal) {
        this.returnOnlyElementPrincipal = returnOnlyElementPrincipal;
        return this;
    }

    /**
     * Get returnOnlyElementPrincipal
     *
     * @return returnOnlyElementPrincipal
     */
    @javax.annotation.Nonnull
    public Boolean isReturnOnlyElementPrincipal() {
        return returnOnlyElementPrincipal;
    }

    public void setReturnOnlyElementPrincipal(Boolean returnOnlyElementPrincipal) {
        this.returnOnlyElementPrincipal = returnOnlyElementPrincipal;
    }


    /**
     * Compares all five flags with Objects.equals, so null and false are different values: an
     * instance whose returnElements is null does not equal one where it is false, even if every
     * other flag matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DPOAPlanParamsRequestProxy dpoaPlanParamsRequestProxy = (DPOAPlanParamsRequestProxy) o;
        return Objects.equals(this.returnElements, dpoaPlanParamsRequestProxy.returnElements) &&
                Objects.equals(this.returnInformationElement, dpoaPlanParamsRequestProxy.returnInformationElement) &&
                Objects.equals(this.returnElementNotifie, dpoaPlanParamsRequestProxy.returnElementNotifie) &&
                Objects.equals(this.returnElementPopupDejaApparu, dpoaPlanParamsRequestProxy.returnElementPopupDejaApparu) &&
                Objects.equals(this.returnOnlyElementPrincipal, dpoaPlanParamsRequestProxy.returnOnlyElementPrincipal);
    }

    @Override
    public int hashCode() {
        // Hashes the five flags in the same order equals reads them, keeping equal objects on
        // equal hashes; null, true and false each hash differently.
        return Objects.hash(returnElements, returnInformationElement, returnElementNotifie, returnElementPopupDejaApparu, returnOnlyElementPrincipal);
    }

    /**
     * For these Boolean fields the result is always a single line, true, false or null, because
     * none of those values contains a newline to indent.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        // Writes the class header, one four-space-indented line per flag in declaration order, and
        // a closing brace with no trailing newline; a flag that was never set prints as null,
        // which keeps it distinguishable from false in logs.
        StringBuilder sb = new StringBuilder();
        sb.append("class DPOAPlanParamsRequestProxy {\n");
        sb.append("    returnElements: ").append(toIndentedString(returnElements)).append("\n");
        sb.append("    returnInformationElement: ").append(toIndentedString(returnInformationElement)).append("\n");
        sb.append("    returnElementNotifie: ").append(toIndentedString(returnElementNotifie)).append("\n");
        sb.append("    returnElementPopupDejaApparu: ").append(toIndentedString(returnElementPopupDejaApparu)).append("\n");
        sb.append("    returnOnlyElementPrincipal: ").append(toIndentedString(returnOnlyElementPrincipal)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
