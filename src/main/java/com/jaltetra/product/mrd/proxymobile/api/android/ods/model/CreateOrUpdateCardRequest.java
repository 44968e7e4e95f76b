/*
 * Gson-mapped request body for OdsApi.addOrUpdateCard. It carries idnat, a card type, an optional
 * card uid and a list of AddOrUpdateField entries. The getters mark idnat, cardType and fields as
 * Nonnull and cardUid as Nullable, but neither the setters nor the fluent methods check this, so
 * callers must set the required values before sending. fields starts empty and grows through
 * addFieldsItem; equals, hashCode and toString use all four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreateOrUpdateCardRequest {
    public static final String SERIALIZED_NAME_CARD_TYPE = "cardType";
    public static final String SERIALIZED_NAME_CARD_UID = "cardUid";
    public static final String SERIALIZED_NAME_FIELDS = "fields";
    public static final String SERIALIZED_NAME_IDNAT = "idnat";
    @SerializedName("cardType")
    private String cardType;

    @SerializedName("cardUid")
    private String cardUid;

    /**
     * Starts as an empty list rather than null, so a request with no fields added is written by
     * Gson as an empty array instead of leaving the key out.
     */
    @SerializedName("fields")
    private List<AddOrUpdateField> fields = new ArrayList<>();

    @SerializedName("idnat")
    private String idnat;

    /**
     * Indents the continuation lines of nested values, such as each AddOrUpdateField's text, by
     * four spaces; null prints as the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Recreates the list if fields was set to null, then appends; the same item added twice
     * appears twice in the sent array.
     */
    public CreateOrUpdateCardRequest addFieldsItem(AddOrUpdateField fieldsItem) {
        if (this.fields == null) {
            this.fields = new ArrayList<>();
        }
        this.fields.add(fieldsItem);
        return this;
    }

    public CreateOrUpdateCardRequest cardType(String cardType) {
        this.cardType = cardType;
        return this;
    }

    public CreateOrUpdateCardRequest cardUid(String cardUid) {
        this.cardUid = cardUid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        CreateOrUpdateCardRequest createOrUpdateCardRequest = (CreateOrUpdateCardRequest) obj;
        // fields is compared as a list, so the same entries in a different order make two requests
        // unequal.
        return Objects.equals(this.idnat, createOrUpdateCardRequest.idnat) && Objects.equals(this.cardType, createOrUpdateCardRequest.cardType)
                        && Objects.equals(this.cardUid, createOrUpdateCardRequest.cardUid)
                        && Objects.equals(this.fields, createOrUpdateCardRequest.fields);
    }

    /**
     * Stores the caller's list without copying, so the caller's later additions are included when
     * the request is serialised.
     */
    public CreateOrUpdateCardRequest fields(List<AddOrUpdateField> fields) {
        this.fields = fields;
        return this;
    }


    /**

     * @return cardType
     **/
    @javax.annotation.Nonnull
    public String getCardType() {
        return cardType;
    }


    /**

     * @return cardUid
     **/
    @javax.annotation.Nullable
    public String getCardUid() {
        return cardUid;
    }


    /**

     * @return fields
     **/
    @javax.annotation.Nonnull
    public List<AddOrUpdateField> getFields() {
        return fields;
    }


    /**

     * @return idnat
     **/
    @javax.annotation.Nonnull
    public String getIdnat() {
        return idnat;
    }


    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal requests give equal hash
        // codes.
        return Objects.hash(idnat, cardType, cardUid, fields);
    }

    public CreateOrUpdateCardRequest idnat(String idnat) {
        this.idnat = idnat;
        return this;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardUid(String cardUid) {
        this.cardUid = cardUid;
    }

    public void setFields(List<AddOrUpdateField> fields) {
        this.fields = fields;
    }

    public void setIdnat(String idnat) {
        this.idnat = idnat;
    }

    @Override
    public String toString() {
        // Prints idnat, cardType, cardUid and fields on separate lines, with fields passed to
        // ModelStringHelper.build together with the closing brace.
        return ModelStringHelper.build(new StringBuilder("class CreateOrUpdateCardRequest {\n    idnat: ").append(toIndentedString(idnat)).append("\n    cardType: ")
                        .append(toIndentedString(cardType)).append("\n    cardUid: ").append(toIndentedString(cardUid)).append("\n    fields: "), toIndentedString(fields), "\n}");
    }

}
