/*
 * Carries a suggested-recipients response as a Gson-mapped bean. It has six nullable lists in
 * last, favorite and default groups, each group with one Recipient list and one BroadcastList
 * list, plus a nullable Integer recentRecipientDisplay. An instance can be filled with the
 * chainable fluent methods, the add*Item methods or the void setters, which all write the same
 * fields. equals, hashCode and toString each cover all seven fields, so the three must be changed
 * together when a field is added or removed.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetSuggestRecipientsReponse {
    /**
     * The constant and the annotation under it spell the same key. Gson takes the key from the
     * annotation, not from the constant, so both must change together.
     */
    public static final String SERIALIZED_NAME_DEFAULT_BROADCAST_LIST = "defaultBroadcastList";
    @SerializedName("defaultBroadcastList")
    private List<BroadcastList> defaultBroadcastList = null;

    public static final String SERIALIZED_NAME_DEFAULT_RECIPIENTS = "defaultRecipients";
    @SerializedName("defaultRecipients")
    private List<Recipient> defaultRecipients = null;

    public static final String SERIALIZED_NAME_FAVORITES_BROADCAST_LIST = "favoritesBroadcastList";
    @SerializedName("favoritesBroadcastList")
    private List<BroadcastList> favoritesBroadcastList = null;

    public static final String SERIALIZED_NAME_FAVORITE_RECIPIENTS = "favoriteRecipients";
    @SerializedName("favoriteRecipients")
    private List<Recipient> favoriteRecipients = null;

    public static final String SERIALIZED_NAME_LAST_BROADCAST_LIST = "lastBroadcastList";
    @SerializedName("lastBroadcastList")
    private List<BroadcastList> lastBroadcastList = null;

    public static final String SERIALIZED_NAME_LAST_RECIPIENTS = "lastRecipients";
    @SerializedName("lastRecipients")
    private List<Recipient> lastRecipients = null;

    public static final String SERIALIZED_NAME_RECENT_RECIPIENT_DISPLAY = "recentRecipientDisplay";
    /**
     * This is a boxed Integer, so a missing key leaves it null rather than 0. Unboxing a null
     * value into an int throws NullPointerException.
     */
    @SerializedName("recentRecipientDisplay")
    private Integer recentRecipientDisplay;

    /**
     * Each add*Item method follows one pattern: it allocates an ArrayList only if the field is
     * null, appends the item and returns this. So a chain such as
     * addDefaultBroadcastListItem(a).addDefaultBroadcastListItem(b) on a fresh object yields [a,
     * b].
     */
    public GetSuggestRecipientsReponse addDefaultBroadcastListItem(BroadcastList defaultBroadcastListItem) {
        if (this.defaultBroadcastList == null) {
            this.defaultBroadcastList = new ArrayList<BroadcastList>();
        }
        this.defaultBroadcastList.add(defaultBroadcastListItem);
        return this;
    }

    /**
     * Appends into whatever list defaultRecipients or setDefaultRecipients stored last, so a list
     * object supplied by the caller is the one that grows.
     */
    public GetSuggestRecipientsReponse addDefaultRecipientsItem(Recipient defaultRecipientsItem) {
        if (this.defaultRecipients == null) {
            this.defaultRecipients = new ArrayList<Recipient>();
        }
        this.defaultRecipients.add(defaultRecipientsItem);
        return this;
    }

    /**
     * This field is singular "favorite", while the broadcast-list field is plural "favorites". The
     * JSON keys differ in the same way, so the two names cannot be aligned without changing the
     * wire format.
     */
    public GetSuggestRecipientsReponse addFavoriteRecipientsItem(Recipient favoriteRecipientsItem) {
        if (this.favoriteRecipients == null) {
            this.favoriteRecipients = new ArrayList<Recipient>();
        }
        this.favoriteRecipients.add(favoriteRecipientsItem);
        return this;
    }

    public GetSuggestRecipientsReponse addFavoritesBroadcastListItem(BroadcastList favoritesBroadcastListItem) {
        if (this.favoritesBroadcastList == null) {
            this.favoritesBroadcastList = new ArrayList<BroadcastList>();
        }
        this.favoritesBroadcastList.add(favoritesBroadcastListItem);
        return this;
    }

    public GetSuggestRecipientsReponse addLastBroadcastListItem(BroadcastList lastBroadcastListItem) {
        if (this.lastBroadcastList == null) {
            this.lastBroadcastList = new ArrayList<BroadcastList>();
        }
        this.lastBroadcastList.add(lastBroadcastListItem);
        return this;
    }

    public GetSuggestRecipientsReponse addLastRecipientsItem(Recipient lastRecipientsItem) {
        if (this.lastRecipients == null) {
            this.lastRecipients = new ArrayList<Recipient>();
        }
        this.lastRecipients.add(lastRecipientsItem);
        return this;
    }

    /**
     * Replaces the whole list reference and drops any items added before. Passing null returns the
     * field to its unset state, after which an add*Item call starts a new list.
     */
    public GetSuggestRecipientsReponse defaultBroadcastList(List<BroadcastList> defaultBroadcastList) {
        this.defaultBroadcastList = defaultBroadcastList;
        return this;
    }

    public GetSuggestRecipientsReponse defaultRecipients(List<Recipient> defaultRecipients) {
        this.defaultRecipients = defaultRecipients;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() makes subclass instances unequal to this class even when all field
        // values match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetSuggestRecipientsReponse getSuggestRecipientsReponse = (GetSuggestRecipientsReponse) o;
        // All seven fields must match. A null list differs from an empty one, and list items are
        // compared in order, so the same recipients in another order make the objects unequal.
        return Objects.equals(this.lastRecipients, getSuggestRecipientsReponse.lastRecipients) &&
                Objects.equals(this.lastBroadcastList, getSuggestRecipientsReponse.lastBroadcastList) &&
                Objects.equals(this.favoriteRecipients, getSuggestRecipientsReponse.favoriteRecipients) &&
                Objects.equals(this.favoritesBroadcastList, getSuggestRecipientsReponse.favoritesBroadcastList) &&
                Objects.equals(this.defaultRecipients, getSuggestRecipientsReponse.defaultRecipients) &&
                Objects.equals(this.defaultBroadcastList, getSuggestRecipientsReponse.defaultBroadcastList) &&
                Objects.equals(this.recentRecipientDisplay, getSuggestRecipientsReponse.recentRecipientDisplay);
    }

    public GetSuggestRecipientsReponse favoriteRecipients(List<Recipient> favoriteRecipients) {
        this.favoriteRecipients = favoriteRecipients;
        return this;
    }

    public GetSuggestRecipientsReponse favoritesBroadcastList(List<BroadcastList> favoritesBroadcastList) {
        this.favoritesBroadcastList = favoritesBroadcastList;
        return this;
    }

    /**
     * Get defaultBroadcastList
     * @return defaultBroadcastList
     */
    @javax.annotation.Nullable
    public List<BroadcastList> getDefaultBroadcastList() {
        // Hands back the stored list itself, not a copy. Changes a caller makes to it show up in
        // this object's equality, hash code and printed form.
        return defaultBroadcastList;
    }

    /**
     * Get defaultRecipients
     * @return defaultRecipients
     */
    @javax.annotation.Nullable
    public List<Recipient> getDefaultRecipients() {
        return defaultRecipients;
    }

    /**
     * Get favoriteRecipients
     * @return favoriteRecipients
     */
    @javax.annotation.Nullable
    public List<Recipient> getFavoriteRecipients() {
        return favoriteRecipients;
    }

    /**
     * Get favoritesBroadcastList
     * @return favoritesBroadcastList
     */
    @javax.annotation.Nullable
    public List<BroadcastList> getFavoritesBroadcastList() {
        return favoritesBroadcastList;
    }

    /**
     * Get lastBroadcastList
     * @return lastBroadcastList
     */
    @javax.annotation.Nullable
    public List<BroadcastList> getLastBroadcastList() {
        return lastBroadcastList;
    }

    /**
     * Get lastRecipients
     * @return lastRecipients
     */
    @javax.annotation.Nullable
    public List<Recipient> getLastRecipients() {
        return lastRecipients;
    }

    /**
     * Get recentRecipientDisplay
     * @return recentRecipientDisplay
     */
    @javax.annotation.Nullable
    public Integer getRecentRecipientDisplay() {
        // May be null when the key was absent, so check before using it as an int.
        return recentRecipientDisplay;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects hash alike. Mutating
        // a list after the object is stored as a HashSet element or HashMap key changes this
        // value.
        return Objects.hash(lastRecipients, lastBroadcastList, favoriteRecipients, favoritesBroadcastList, defaultRecipients, defaultBroadcastList, recentRecipientDisplay);
    }

    public GetSuggestRecipientsReponse lastBroadcastList(List<BroadcastList> lastBroadcastList) {
        this.lastBroadcastList = lastBroadcastList;
        return this;
    }

    public GetSuggestRecipientsReponse lastRecipients(List<Recipient> lastRecipients) {
        this.lastRecipients = lastRecipients;
        return this;
    }

    /**
     * Accepts null as well as any Integer; no range is checked here.
     */
    public GetSuggestRecipientsReponse recentRecipientDisplay(Integer recentRecipientDisplay) {
        this.recentRecipientDisplay = recentRecipientDisplay;
        return this;
    }

    /**
     * The void setters assign the same fields as the fluent methods but return nothing, so they
     * suit bean-style callers and cannot be chained.
     */
    public void setDefaultBroadcastList(List<BroadcastList> defaultBroadcastList) {
        this.defaultBroadcastList = defaultBroadcastList;
    }

    public void setDefaultRecipients(List<Recipient> defaultRecipients) {
        this.defaultRecipients = defaultRecipients;
    }

    public void setFavoriteRecipients(List<Recipient> favoriteRecipients) {
        this.favoriteRecipients = favoriteRecipients;
    }

    public void setFavoritesBroadcastList(List<BroadcastList> favoritesBroadcastList) {
        this.favoritesBroadcastList = favoritesBroadcastList;
    }

    public void setLastBroadcastList(List<BroadcastList> lastBroadcastList) {
        this.lastBroadcastList = lastBroadcastList;
    }

    public void setLastRecipients(List<Recipient> lastRecipients) {
        this.lastRecipients = lastRecipients;
    }

    public void setRecentRecipientDisplay(Integer recentRecipientDisplay) {
        this.recentRecipientDisplay = recentRecipientDisplay;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints one field per line with a four-space indent, in the same order that equals checks
        // them.
        sb.append("class GetSuggestRecipientsReponse {\n");
        sb.append("    lastRecipients: ").append(toIndentedString(lastRecipients)).append("\n");
        sb.append("    lastBroadcastList: ").append(toIndentedString(lastBroadcastList)).append("\n");
        sb.append("    favoriteRecipients: ").append(toIndentedString(favoriteRecipients)).append("\n");
        sb.append("    favoritesBroadcastList: ").append(toIndentedString(favoritesBroadcastList)).append("\n");
        sb.append("    defaultRecipients: ").append(toIndentedString(defaultRecipients)).append("\n");
        sb.append("    defaultBroadcastList: ").append(toIndentedString(defaultBroadcastList)).append("\n");
        sb.append("    recentRecipientDisplay: ").append(toIndentedString(recentRecipientDisplay)).append("\n");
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
        // Re-indents nested output. A list of two items, each printing "class R {\n    id: 1\n}",
        // keeps their inner lines one level under the field label.
        return o.toString().replace("\n", "\n    ");
    }

}
