/*
 * Describes one solution as a Gson-mapped data object: a Long score, a list of resource objects
 * and a list of occupation objects for unavailable resources. Both lists start null, and each is
 * created on the first call to its own add method. The list setters replace a list with the
 * caller's reference. equals, hashCode and toString take score first and then the two lists, and
 * each list compares and prints through the equals and toString of its elements.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DispoSolutionProxy {
    public static final String SERIALIZED_NAME_RESOURCES = "resources";
    @SerializedName("resources")
    private List<DispoRessourceProxy> resources = null;

    public static final String SERIALIZED_NAME_SCORE = "score";
    @SerializedName("score")
    private Long score;

    public static final String SERIALIZED_NAME_UNAVAILABLE_RESOURCES = "unavailableResources";
    @SerializedName("unavailableResources")
    private List<DispoOccupationProxy> unavailableResources = null;

    /**
     * After addResourcesItem(a).addResourcesItem(b) the list is [a, b]. Null items are neither
     * rejected nor removed.
     */
    public DispoSolutionProxy addResourcesItem(DispoRessourceProxy resourcesItem) {
        if (this.resources == null) {
            this.resources = new ArrayList<DispoRessourceProxy>();
        }
        this.resources.add(resourcesItem);
        return this;
    }

    /**
     * Each list is created on its own, so adding an unavailable resource leaves resources null if
     * it was never touched.
     */
    public DispoSolutionProxy addUnavailableResourcesItem(DispoOccupationProxy unavailableResourcesItem) {
        if (this.unavailableResources == null) {
            this.unavailableResources = new ArrayList<DispoOccupationProxy>();
        }
        this.unavailableResources.add(unavailableResourcesItem);
        return this;
    }

    /**
     * The caller's list itself is stored, so adding through addResourcesItem afterwards also
     * changes that list.
     */
    public DispoSolutionProxy resources(List<DispoRessourceProxy> resources) {
        this.resources = resources;
        return this;
    }

    public DispoSolutionProxy score(Long score) {
        this.score = score;
        return this;
    }

    public DispoSolutionProxy unavailableResources(List<DispoOccupationProxy> unavailableResources) {
        this.unavailableResources = unavailableResources;
        return this;
    }

    /**
     * Get resources
     * @return resources
     */
    @javax.annotation.Nullable
    public List<DispoRessourceProxy> getResources() {
        return resources;
    }

    /**
     * Get score
     * @return score
     */
    @javax.annotation.Nullable
    public Long getScore() {
        return score;
    }

    /**
     * Get unavailableResources
     * @return unavailableResources
     */
    @javax.annotation.Nullable
    public List<DispoOccupationProxy> getUnavailableResources() {
        return unavailableResources;
    }

    /**
     * Setting null clears the list, and the next addResourcesItem starts a fresh one.
     */
    public void setResources(List<DispoRessourceProxy> resources) {
        this.resources = resources;
    }

    public void setScore(Long score) {
        this.score = score;
    }

    public void setUnavailableResources(List<DispoOccupationProxy> unavailableResources) {
        this.unavailableResources = unavailableResources;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DispoSolutionProxy dispoSolutionProxy = (DispoSolutionProxy) o;
        // Objects.equals compares the Long scores by value, so two separate Long objects both
        // holding 5 match, which == on the boxes would not guarantee.
        return Objects.equals(this.score, dispoSolutionProxy.score) &&
                Objects.equals(this.resources, dispoSolutionProxy.resources) &&
                Objects.equals(this.unavailableResources, dispoSolutionProxy.unavailableResources);
    }

    @Override
    public int hashCode() {
        // Lists hash from their elements in order, so [a, b] and [b, a] usually hash differently,
        // in keeping with equals treating them as different.
        return Objects.hash(score, resources, unavailableResources);
    }

    @Override
    public String toString() {
        // Score prints first although it is declared second, which matches the order used by
        // equals and hashCode.
        return ModelStringHelper.build(new StringBuilder("class DispoSolutionProxy {\n" +
                "    score: ").append(toIndentedString(score)).append("\n" +
                "    resources: ").append(toIndentedString(resources)).append("\n" +
                "    unavailableResources: "), toIndentedString(unavailableResources), "\n" +
                "}");
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null prints as the text null.
        if (o == null) {
            return "null";
        }
        // Elements of the nested lists print on several lines, and this indent keeps them under
        // their label.
        return o.toString().replace("\n", "\n    ");
    }
}
