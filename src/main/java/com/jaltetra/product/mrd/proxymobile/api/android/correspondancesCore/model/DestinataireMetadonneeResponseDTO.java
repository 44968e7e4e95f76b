/*
 * Wraps a nullable list of DestinataireMetadonneeDTO entries under one JSON key for Gson. The list
 * can be replaced whole or grown one item at a time. Equality, hashing and printing all go through
 * that single list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DestinataireMetadonneeResponseDTO {
    public static final String SERIALIZED_NAME_DESTINATAIRE_METADONNEE_LIST = "destinataireMetadonneeList";
    @SerializedName("destinataireMetadonneeList")
    private List<DestinataireMetadonneeDTO> destinataireMetadonneeList;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Creates an ArrayList on first use, so adding works whether or not a list was set beforehand.
     * Items, null included, are appended in call order.
     */
    public DestinataireMetadonneeResponseDTO addDestinataireMetadonneeListItem(DestinataireMetadonneeDTO destinataireMetadonneeListItem) {
        if (this.destinataireMetadonneeList == null) {
            this.destinataireMetadonneeList = new ArrayList<>();
        }

        this.destinataireMetadonneeList.add(destinataireMetadonneeListItem);
        return this;
    }

    /**
     * Stores the given reference without copying, so later addDestinataireMetadonneeListItem calls
     * append to the caller's own list. Passing null returns the field to its unset state.
     */
    public DestinataireMetadonneeResponseDTO destinataireMetadonneeList(List<DestinataireMetadonneeDTO> destinataireMetadonneeList) {
        this.destinataireMetadonneeList = destinataireMetadonneeList;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            DestinataireMetadonneeResponseDTO destinataireMetadonneeResponseDTO = (DestinataireMetadonneeResponseDTO) o;
            // Delegates to List.equals, which is order-sensitive, so the same items in a different
            // order are unequal. A null list equals only another null list.
            return Objects.equals(this.destinataireMetadonneeList, destinataireMetadonneeResponseDTO.destinataireMetadonneeList);
        } else {
            return false;
        }
    }

    @Nullable
    public List<DestinataireMetadonneeDTO> getDestinataireMetadonneeList() {
        return destinataireMetadonneeList;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the single list keeps hashing consistent with equals, including when
        // the list is null.
        return Objects.hash(destinataireMetadonneeList);
    }

    public void setDestinataireMetadonneeList(List<DestinataireMetadonneeDTO> destinataireMetadonneeList) {
        this.destinataireMetadonneeList = destinataireMetadonneeList;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, with its line breaks indented by
        // toIndentedString.
        return ModelStringHelper.build(new StringBuilder()
                        .append("class DestinataireMetadonneeResponseDTO {\n")
                        .append("    destinataireMetadonneeList: "),
                toIndentedString(this.destinataireMetadonneeList),
                "\n}");
    }
}
