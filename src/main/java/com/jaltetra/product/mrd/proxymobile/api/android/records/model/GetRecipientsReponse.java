/*
 * Holds the three lists of a recipients response as a mutable bean that Gson reads and writes
 * through the keys in the @SerializedName annotations. Each list stays null until it is set or its
 * first item is added. Callers can build an instance by chaining the fluent list methods and the
 * add*Item calls, or by calling the void setters; both routes write the same fields. equals,
 * hashCode and toString each read all three lists, so a field added later must go into all three
 * to keep equal objects hashing alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetRecipientsReponse {
    /**
     * Each SERIALIZED_NAME constant repeats the key in the annotation below it. Gson takes the key
     * from the annotation, not from the constant, so a renamed JSON key has to change in both
     * places.
     */
    public static final String SERIALIZED_NAME_BROADCAST_LIST = "broadcastList";
    @SerializedName("broadcastList")
    private List<BroadcastList> broadcastList = null;

    public static final String SERIALIZED_NAME_OFFERS = "offers";
    @SerializedName("offers")
    private List<Offer> offers = null;

    public static final String SERIALIZED_NAME_RECIPIENTS = "recipients";
    @SerializedName("recipients")
    private List<Recipient> recipients = null;

    /**
     * Creates an ArrayList only while the field is still null, then appends, so the first call on
     * a fresh object yields a one-item list. If a list was stored earlier through broadcastList or
     * setBroadcastList, that same list object receives the item.
     */
    public GetRecipientsReponse addBroadcastListItem(BroadcastList broadcastListItem) {
        if (this.broadcastList == null) {
            this.broadcastList = new ArrayList<BroadcastList>();
        }
        this.broadcastList.add(broadcastListItem);
        return this;
    }

    public GetRecipientsReponse addOffersItem(Offer offersItem) {
        if (this.offers == null) {
            this.offers = new ArrayList<Offer>();
        }
        this.offers.add(offersItem);
        return this;
    }

    public GetRecipientsReponse addRecipientsItem(Recipient recipientsItem) {
        if (this.recipients == null) {
            this.recipients = new ArrayList<Recipient>();
        }
        this.recipients.add(recipientsItem);
        return this;
    }

    public GetRecipientsReponse broadcastList(List<BroadcastList> broadcastList) {
        this.broadcastList = broadcastList;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // a GetRecipientsReponse, even with the same lists.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetRecipientsReponse getRecipientsReponse = (GetRecipientsReponse) o;
        // Objects.equals treats two nulls as equal but a null list and an empty list as different,
        // and List equality compares items in order.
        return Objects.equals(this.recipients, getRecipientsReponse.recipients) &&
                Objects.equals(this.broadcastList, getRecipientsReponse.broadcastList) &&
                Objects.equals(this.offers, getRecipientsReponse.offers);
    }

    /**
     * Get broadcastList
     * @return broadcastList
     */
    @javax.annotation.Nullable
    public List<BroadcastList> getBroadcastList() {
        return broadcastList;
    }

    /**
     * Get offers
     * @return offers
     */
    @javax.annotation.Nullable
    public List<Offer> getOffers() {
        return offers;
    }

    /**
     * Get recipients
     * @return recipients
     */
    @javax.annotation.Nullable
    public List<Recipient> getRecipients() {
        return recipients;
    }

    @Override
    public int hashCode() {
        return Objects.hash(recipients, broadcastList, offers);
    }

    public GetRecipientsReponse offers(List<Offer> offers) {
        this.offers = offers;
        return this;
    }

    public GetRecipientsReponse recipients(List<Recipient> recipients) {
        this.recipients = recipients;
        return this;
    }

    public void setBroadcastList(List<BroadcastList> broadcastList) {
        this.broadcastList = broadcastList;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    public void setRecipients(List<Recipient> recipients) {
        this.recipients = recipients;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetRecipientsReponse {\n");
        sb.append("    recipients: ").append(toIndentedString(recipients)).append("\n");
        sb.append("    broadcastList: ").append(toIndentedString(broadcastList)).append("\n");
        sb.append("    offers: ").append(toIndentedString(offers)).append("\n");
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
        // A null field prints as the text null instead of throwing. Otherwise an item printing
        // "class X {\n    a: 1\n}" comes out as "class X {\n        a: 1\n    }", one level deeper
        // under its label.
        return o.toString().replace("\n", "\n    ");
    }

}
