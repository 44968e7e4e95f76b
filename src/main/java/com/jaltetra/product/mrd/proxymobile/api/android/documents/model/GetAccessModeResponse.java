/*
 * Holds the flags and lists Gson reads from an access-mode response, each field bound to the JSON
 * key in its SERIALIZED_NAME_ constant. Every flag is a Boolean wrapper and both lists start null,
 * so an absent JSON property stays null rather than becoming false or empty. Fields are set by
 * chainable fluent methods or plain setters, and each list also has an add-item method that
 * creates the list on first use. equals, hashCode and toString all run over the same eleven fields
 * in declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Class GetAccessModeResponse
 */

public class GetAccessModeResponse {
    /**
     * Boolean rather than boolean gives three states: true, false, or null when the property was
     * absent from the JSON.
     */
    public static final String SERIALIZED_NAME_ACCESSIBLE_EHR = "accessibleEhr";
    @SerializedName(SERIALIZED_NAME_ACCESSIBLE_EHR)
    private Boolean accessibleEhr;

    public static final String SERIALIZED_NAME_NEED_CHECKBOX = "needCheckbox";
    @SerializedName(SERIALIZED_NAME_NEED_CHECKBOX)
    private Boolean needCheckbox;

    public static final String SERIALIZED_NAME_ORDER_DISPLAY = "orderDisplay";
    /**
     * Starting at null rather than an empty list keeps "key absent" distinct from "key present but
     * empty" after deserialization.
     */
    @SerializedName(SERIALIZED_NAME_ORDER_DISPLAY)
    private List< String > orderDisplay = null;

    public static final String SERIALIZED_NAME_SHOW_ACCESS_REQUEST = "showAccessRequest";
    @SerializedName(SERIALIZED_NAME_SHOW_ACCESS_REQUEST)
    private Boolean showAccessRequest;

    public static final String SERIALIZED_NAME_SHOW_EMERGENCY_ACCESS = "showEmergencyAccess";
    @SerializedName(SERIALIZED_NAME_SHOW_EMERGENCY_ACCESS)
    private Boolean showEmergencyAccess;

    public static final String SERIALIZED_NAME_SHOW_PASSWORD_PRESENCE = "showPasswordPresence";
    @SerializedName(SERIALIZED_NAME_SHOW_PASSWORD_PRESENCE)
    private Boolean showPasswordPresence;

    public static final String SERIALIZED_NAME_PHONE_NUMBER = "phoneNumber";
    /**
     * Despite the name, this field is a Boolean flag, not a number string, and Gson will only bind
     * a JSON true, false or null to it.
     */
    @SerializedName(SERIALIZED_NAME_PHONE_NUMBER)
    private Boolean phoneNumber;

    public static final String SERIALIZED_NAME_SHOW_ACCESSION_NUMBER = "showAccessionNumber";
    @SerializedName(SERIALIZED_NAME_SHOW_ACCESSION_NUMBER)
    private Boolean showAccessionNumber;

    public static final String SERIALIZED_NAME_LIST_ACCESSION_NUMBER_DOMAIN = "listAccessionNumberDomain";
    @SerializedName(SERIALIZED_NAME_LIST_ACCESSION_NUMBER_DOMAIN)
    private List< AccessionNumberDomainWS > listAccessionNumberDomain = null;

    public static final String SERIALIZED_NAME_SHOW_AUTO_HABILITATION = "showAutoHabilitation";
    @SerializedName(SERIALIZED_NAME_SHOW_AUTO_HABILITATION)
    private Boolean showAutoHabilitation;

    public static final String SERIALIZED_NAME_SHOW_AUTHOR_OR_RECIPIENT = "showAuthorOrRecipient";
    @SerializedName(SERIALIZED_NAME_SHOW_AUTHOR_OR_RECIPIENT)
    private Boolean showAuthorOrRecipient;


    /**
     * Returns this so several flags can be set in one chained expression on the same instance.
     */
    public GetAccessModeResponse accessibleEhr(Boolean accessibleEhr) {
        this.accessibleEhr = accessibleEhr;
        return this;
    }

    /**
     * accessibleEhr
     *
     * @return accessibleEhr
     **/
    @javax.annotation.Nullable
    public Boolean isAccessibleEhr() {
        // Returns the wrapper as stored, so it may be null; unboxing it directly in an if
        // condition throws NullPointerException when the flag was never set.
        return accessibleEhr;
    }


    public void setAccessibleEhr(Boolean accessibleEhr) {
        this.accessibleEhr = accessibleEhr;
    }


    public GetAccessModeResponse needCheckbox(Boolean needCheckbox) {
        this.needCheckbox = needCheckbox;
        return this;
    }

    /**
     * needCheckbox
     *
     * @return needCheckbox
     **/
    @javax.annotation.Nullable
    public Boolean isNeedCheckbox() {
        return needCheckbox;
    }


    public void setNeedCheckbox(Boolean needCheckbox) {
        this.needCheckbox = needCheckbox;
    }


    /**
     * Stores the caller's list reference as is, so later changes to that list show up in this
     * response and the reverse.
     */
    public GetAccessModeResponse orderDisplay(List< String > orderDisplay) {
        this.orderDisplay = orderDisplay;
        return this;
    }

    public GetAccessModeResponse addOrderDisplayItem(String orderDisplayItem) {
        // Creates the list lazily, so the first call after construction or after
        // orderDisplay(null) starts a fresh ArrayList.
        if (this.orderDisplay == null) {
            this.orderDisplay = new ArrayList<>();
        }
        // Adds to whatever list is held; if a caller earlier supplied an immutable list such as
        // one from List.of, this add throws UnsupportedOperationException.
        this.orderDisplay.add(orderDisplayItem);
        return this;
    }

    /**
     * orderDisplay
     *
     * @return orderDisplay
     **/
    @javax.annotation.Nullable
    public List< String > getOrderDisplay() {
        return orderDisplay;
    }


    public void setOrderDisplay(List< String > orderDisplay) {
        this.orderDisplay = orderDisplay;
    }


    public GetAccessModeResponse showAccessRequest(Boolean showAccessRequest) {
        this.showAccessRequest = showAccessRequest;
        return this;
    }

    /**
     * showAccessRequest
     *
     * @return showAccessRequest
     **/
    @javax.annotation.Nullable
    public Boolean isShowAccessRequest() {
        return showAccessRequest;
    }


    public void setShowAccessRequest(Boolean showAccessRequest) {
        this.showAccessRequest = showAccessRequest;
    }


    public GetAccessModeResponse showEmergencyAccess(Boolean showEmergencyAccess) {
        this.showEmergencyAccess = showEmergencyAccess;
        return this;
    }

    /**
     * showEmergencyAccess
     *
     * @return showEmergencyAccess
     **/
    @javax.annotation.Nullable
    public Boolean isShowEmergencyAccess() {
        return showEmergencyAccess;
    }


    public void setShowEmergencyAccess(Boolean showEmergencyAccess) {
        this.showEmergencyAccess = showEmergencyAccess;
    }


    public GetAccessModeResponse showPasswordPresence(Boolean showPasswordPresence) {
        this.showPasswordPresence = showPasswordPresence;
        return this;
    }

    /**
     * showPasswordPresence
     *
     * @return showPasswordPresence
     **/
    @javax.annotation.Nullable
    public Boolean isShowPasswordPresence() {
        return showPasswordPresence;
    }


    public void setShowPasswordPresence(Boolean showPasswordPresence) {
        this.showPasswordPresence = showPasswordPresence;
    }


    public GetAccessModeResponse phoneNumber(Boolean phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    /**
     * phoneNumber
     *
     * @return phoneNumber
     **/
    @javax.annotation.Nullable
    public Boolean isPhoneNumber() {
        return phoneNumber;
    }


    public void setPhoneNumber(Boolean phoneNumber) {
        this.phoneNumber = phoneNumber;
    }


    public GetAccessModeResponse showAccessionNumber(Boolean showAccessionNumber) {
        this.showAccessionNumber = showAccessionNumber;
        return this;
    }

    /**
     * showAccessionNumber
     *
     * @return showAccessionNumber
     **/
    @javax.annotation.Nullable
    public Boolean isShowAccessionNumber() {
        return showAccessionNumber;
    }


    public void setShowAccessionNumber(Boolean showAccessionNumber) {
        this.showAccessionNumber = showAccessionNumber;
    }


    /**
     * Replaces the list reference wholesale; items added earlier through
     * addListAccessionNumberDomainItem are dropped along with the old list.
     */
    public GetAccessModeResponse listAccessionNumberDomain(List< AccessionNumberDomainWS > listAccessionNumberDomain) {
        this.listAccessionNumberDomain = listAccessionNumberDomain;
        return this;
    }

    public GetAccessModeResponse addListAccessionNumberDomainItem(AccessionNumberDomainWS listAccessionNumberDomainItem) {
        // Same lazy start as for orderDisplay: a null list is replaced by a new ArrayList before
        // the first item goes in.
        if (this.listAccessionNumberDomain == null) {
            this.listAccessionNumberDomain = new ArrayList<>();
        }
        this.listAccessionNumberDomain.add(listAccessionNumberDomainItem);
        return this;
    }

    /**
     * listAccessionNumberDomain
     *
     * @return listAccessionNumberDomain
     **/
    @javax.annotation.Nullable
    public List< AccessionNumberDomainWS > getListAccessionNumberDomain() {
        return listAccessionNumberDomain;
    }


    public void setListAccessionNumberDomain(List< AccessionNumberDomainWS > listAccessionNumberDomain) {
        this.listAccessionNumberDomain = listAccessionNumberDomain;
    }


    public GetAccessModeResponse showAutoHabilitation(Boolean showAutoHabilitation) {
        this.showAutoHabilitation = showAutoHabilitation;
        return this;
    }

    /**
     * showAutoHabilitation
     *
     * @return showAutoHabilitation
     **/
    @javax.annotation.Nullable
    public Boolean isShowAutoHabilitation() {
        return showAutoHabilitation;
    }


    public void setShowAutoHabilitation(Boolean showAutoHabilitation) {
        this.showAutoHabilitation = showAutoHabilitation;
    }


    public GetAccessModeResponse showAuthorOrRecipient(Boolean showAuthorOrRecipient) {
        this.showAuthorOrRecipient = showAuthorOrRecipient;
        return this;
    }

    /**
     * showAuthorOrRecipient
     *
     * @return showAuthorOrRecipient
     **/
    @javax.annotation.Nullable
    public Boolean isShowAuthorOrRecipient() {
        return showAuthorOrRecipient;
    }


    public void setShowAuthorOrRecipient(Boolean showAuthorOrRecipient) {
        this.showAuthorOrRecipient = showAuthorOrRecipient;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetAccessModeResponse getAccessModeResponse = (GetAccessModeResponse) o;
        // List fields compare by List.equals, which checks elements in order, while a null list
        // never equals an empty one: a response with orderDisplay null differs from one with an
        // empty list.
        return Objects.equals(this.accessibleEhr, getAccessModeResponse.accessibleEhr) &&
                Objects.equals(this.needCheckbox, getAccessModeResponse.needCheckbox) &&
                Objects.equals(this.orderDisplay, getAccessModeResponse.orderDisplay) &&
                Objects.equals(this.showAccessRequest, getAccessModeResponse.showAccessRequest) &&
                Objects.equals(this.showEmergencyAccess, getAccessModeResponse.showEmergencyAccess) &&
                Objects.equals(this.showPasswordPresence, getAccessModeResponse.showPasswordPresence) &&
                Objects.equals(this.phoneNumber, getAccessModeResponse.phoneNumber) &&
                Objects.equals(this.showAccessionNumber, getAccessModeResponse.showAccessionNumber) &&
                Objects.equals(this.listAccessionNumberDomain, getAccessModeResponse.listAccessionNumberDomain) &&
                Objects.equals(this.showAutoHabilitation, getAccessModeResponse.showAutoHabilitation) &&
                Objects.equals(this.showAuthorOrRecipient, getAccessModeResponse.showAuthorOrRecipient);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields equals compares, so equal responses share a hash; mutating
        // a list after putting the response in a HashSet changes its hash.
        return Objects.hash(accessibleEhr, needCheckbox, orderDisplay, showAccessRequest, showEmergencyAccess, showPasswordPresence, phoneNumber, showAccessionNumber, listAccessionNumberDomain, showAutoHabilitation, showAuthorOrRecipient);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetAccessModeResponse {\n");
        sb.append("    accessibleEhr: ").append(toIndentedString(accessibleEhr)).append("\n");
        sb.append("    needCheckbox: ").append(toIndentedString(needCheckbox)).append("\n");
        // A list prints through its own toString as one bracketed line, for example [a, b], and
        // only gains indentation if an element's text contains line breaks.
        sb.append("    orderDisplay: ").append(toIndentedString(orderDisplay)).append("\n");
        sb.append("    showAccessRequest: ").append(toIndentedString(showAccessRequest)).append("\n");
        sb.append("    showEmergencyAccess: ").append(toIndentedString(showEmergencyAccess)).append("\n");
        sb.append("    showPasswordPresence: ").append(toIndentedString(showPasswordPresence)).append("\n");
        sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
        sb.append("    showAccessionNumber: ").append(toIndentedString(showAccessionNumber)).append("\n");
        // Each AccessionNumberDomainWS element prints by its own toString; any newlines it emits
        // are pushed in four spaces by toIndentedString.
        sb.append("    listAccessionNumberDomain: ").append(toIndentedString(listAccessionNumberDomain)).append("\n");
        sb.append("    showAutoHabilitation: ").append(toIndentedString(showAutoHabilitation)).append("\n");
        sb.append("    showAuthorOrRecipient: ").append(toIndentedString(showAuthorOrRecipient)).append("\n");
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
        // Indents continuation lines so nested output stays aligned under its field label inside
        // the class block.
        return o.toString().replace("\n", "\n    ");
    }

}
