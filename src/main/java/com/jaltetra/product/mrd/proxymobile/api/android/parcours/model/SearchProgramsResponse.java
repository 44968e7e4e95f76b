/*
 * Response that groups parcours for a patient into four TypeParcours lists: subscribed,
 * terminated, eligible and not eligible. Gson maps the lists to JSON. Unlike the request classes,
 * each list starts as an empty ArrayList, so an object made by the no-argument constructor reports
 * empty groups rather than null. A list can be replaced whole through a chained method or a
 * setter, or grown one item at a time; all of these work on the stored list reference itself.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

public class SearchProgramsResponse {

    public static final String SERIALIZED_NAME_SUBSCRIBED = "subscribed";
    @SerializedName(SERIALIZED_NAME_SUBSCRIBED)
    private List<TypeParcours> subscribed = new ArrayList<>();

    public static final String SERIALIZED_NAME_TERMINATED = "terminated";
    @SerializedName(SERIALIZED_NAME_TERMINATED)
    private List<TypeParcours> terminated = new ArrayList<>();

    public static final String SERIALIZED_NAME_ELIGIBLE = "eligible";
    @SerializedName(SERIALIZED_NAME_ELIGIBLE)
    private List<TypeParcours> eligible = new ArrayList<>();

    public static final String SERIALIZED_NAME_NOT_ELIGIBLE = "notEligible";
    @SerializedName(SERIALIZED_NAME_NOT_ELIGIBLE)
    private List<TypeParcours> notEligible = new ArrayList<>();

    public SearchProgramsResponse() {
    }

    /**
     * Stores the given list as is, null included. Passing null replaces the empty default, and
     * getSubscribed then returns null.
     */
    public SearchProgramsResponse subscribed(List<TypeParcours> subscribed) {

        this.subscribed = subscribed;
        return this;
    }

    public SearchProgramsResponse addSubscribedItem(TypeParcours subscribedItem) {
        // Needed because subscribed or setSubscribed can replace the default with null; in that
        // case the list is recreated empty before the item is added.
        if (this.subscribed == null) {
            this.subscribed = new ArrayList<>();
        }
        this.subscribed.add(subscribedItem);
        return this;
    }

    /**
     * liste des parcours auxquels le patient est inscrit.
     * @return subscribed
     **/
    @Nonnull
    public List<TypeParcours> getSubscribed() {
        return subscribed;
    }


    public void setSubscribed(List<TypeParcours> subscribed) {
        this.subscribed = subscribed;
    }


    public SearchProgramsResponse terminated(List<TypeParcours> terminated) {

        this.terminated = terminated;
        return this;
    }

    /**
     * Uses the same on-demand creation as for subscribed. Each of the four groups keeps its own
     * list, so adding here never touches the others.
     */
    public SearchProgramsResponse addTerminatedItem(TypeParcours terminatedItem) {
        if (this.terminated == null) {
            this.terminated = new ArrayList<>();
        }
        this.terminated.add(terminatedItem);
        return this;
    }

    /**
     * liste des parcours terminés.
     * @return terminated
     **/
    @Nonnull
    public List<TypeParcours> getTerminated() {
        return terminated;
    }


    public void setTerminated(List<TypeParcours> terminated) {
        this.terminated = terminated;
    }


    public SearchProgramsResponse eligible(List<TypeParcours> eligible) {

        this.eligible = eligible;
        return this;
    }

    public SearchProgramsResponse addEligibleItem(TypeParcours eligibleItem) {
        if (this.eligible == null) {
            this.eligible = new ArrayList<>();
        }
        this.eligible.add(eligibleItem);
        return this;
    }

    /**
     * liste des parcours auquel le patient est éligible.
     * @return eligible
     **/
    @Nonnull
    public List<TypeParcours> getEligible() {
        return eligible;
    }


    public void setEligible(List<TypeParcours> eligible) {
        this.eligible = eligible;
    }


    public SearchProgramsResponse notEligible(List<TypeParcours> notEligible) {

        this.notEligible = notEligible;
        return this;
    }

    public SearchProgramsResponse addNotEligibleItem(TypeParcours notEligibleItem) {
        if (this.notEligible == null) {
            this.notEligible = new ArrayList<>();
        }
        this.notEligible.add(notEligibleItem);
        return this;
    }

    /**
     * liste des parcours auxquels le patient n&#39;est pas éligible.
     * @return notEligible
     **/
    @Nonnull
    public List<TypeParcours> getNotEligible() {
        return notEligible;
    }


    public void setNotEligible(List<TypeParcours> notEligible) {
        this.notEligible = notEligible;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchProgramsResponse searchProgramsResponse = (SearchProgramsResponse) o;
        // Compares the lists item by item in order, and an empty list is not equal to null, so a
        // fresh response differs from one whose subscribed list was set to null.
        return Objects.equals(this.subscribed, searchProgramsResponse.subscribed) &&
                Objects.equals(this.terminated, searchProgramsResponse.terminated) &&
                Objects.equals(this.eligible, searchProgramsResponse.eligible) &&
                Objects.equals(this.notEligible, searchProgramsResponse.notEligible);
    }

    @Override
    public int hashCode() {
        // Hashes the same four lists that equals compares, keeping the two methods consistent.
        return Objects.hash(subscribed, terminated, eligible, notEligible);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SearchProgramsResponse {\n");
        sb.append("    subscribed: ").append(toIndentedString(subscribed)).append("\n");
        sb.append("    terminated: ").append(toIndentedString(terminated)).append("\n");
        sb.append("    eligible: ").append(toIndentedString(eligible)).append("\n");
        sb.append("    notEligible: ").append(toIndentedString(notEligible)).append("\n");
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
        // Adds four spaces after each newline in a list's printed text, so multi-line item output
        // stays indented under its group label.
        return o.toString().replace("\n", "\n    ");
    }

}
