/*
 * Wraps the list of correspondence groups carried as one JSON object under the key
 * groupeCorrespondances, each element being a GroupeCorrespondanceProxy. The list is either set
 * whole or grown one group at a time. Equality, hashing and the printed form all depend on that
 * one list only.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GroupeCorrespondanceResponseProxy {
    public static final String SERIALIZED_NAME_GROUPE_CORRESPONDANCES = "groupeCorrespondances";
    @SerializedName(SERIALIZED_NAME_GROUPE_CORRESPONDANCES)
    private List<GroupeCorrespondanceProxy> groupeCorrespondances;


    public GroupeCorrespondanceResponseProxy() {
    }

    
    /**
     * Stores the given list by reference; passing null clears it, so the next
     * addGroupeCorrespondancesItem starts a new list.
     */
    public GroupeCorrespondanceResponseProxy groupeCorrespondances(List<GroupeCorrespondanceProxy> groupeCorrespondances) {
        
        this.groupeCorrespondances = groupeCorrespondances;
        return this;
    }

    public GroupeCorrespondanceResponseProxy addGroupeCorrespondancesItem(GroupeCorrespondanceProxy groupeCorrespondancesItem) {
        // Lazily creates the list, so a fresh response holds a one-element list after one call.
        if (this.groupeCorrespondances == null) {
            this.groupeCorrespondances = new ArrayList<>();
        }
        this.groupeCorrespondances.add(groupeCorrespondancesItem);
        return this;
    }

   /**
     * Get groupeCorrespondances
     * @return groupeCorrespondances
    **/
    @Nullable
    public List<GroupeCorrespondanceProxy> getGroupeCorrespondances() {
        return groupeCorrespondances;
    }

    public void setGroupeCorrespondances(List<GroupeCorrespondanceProxy> groupeCorrespondances) {
        this.groupeCorrespondances = groupeCorrespondances;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupeCorrespondanceResponseProxy groupeCorrespondanceResponseProxy = (GroupeCorrespondanceResponseProxy) o;
        // Equal when both lists are null or when both hold equal groups in the same order, each
        // pair compared by GroupeCorrespondanceProxy.equals.
        return Objects.equals(this.groupeCorrespondances, groupeCorrespondanceResponseProxy.groupeCorrespondances);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupeCorrespondances);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("class GroupeCorrespondanceResponseProxy {\n    groupeCorrespondances: ");
        // Line breaks of the nested groups are indented by toIndentedString before the text is
        // passed to ModelStringHelper.build.
        return ModelStringHelper.build(sb, toIndentedString(groupeCorrespondances), "\n}");
    }


    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
