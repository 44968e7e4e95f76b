/*
 * Gson-mapped response for the PDF conversion call, holding a list of Base64 strings and a MIME
 * type string. The list stays null until deserialization, setListBase64, listBase64 or
 * addListBase64Item fills it. equals, hashCode and toString use both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DataWsPdfConvertResponse {
    public static final String SERIALIZED_NAME_LIST_BASE64 = "listBase64";
    @SerializedName(SERIALIZED_NAME_LIST_BASE64)
    private List<String> listBase64;

    public static final String SERIALIZED_NAME_MIME_TYPE = "mimeType";
    @SerializedName(SERIALIZED_NAME_MIME_TYPE)
    private String mimeType;


    /**
     * Creates an ArrayList on the first call, so with a null list, addListBase64Item("p1")
     * followed by addListBase64Item("p2") yields [p1, p2].
     */
    public DataWsPdfConvertResponse addListBase64Item(String listBase64Item) {
        if (this.listBase64 == null) {
            this.listBase64 = new ArrayList<String>();
        }
        this.listBase64.add(listBase64Item);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DataWsPdfConvertResponse dataWsPdfConvertResponse = (DataWsPdfConvertResponse) o;
        // Lists are compared element by element in order, so the same strings in a different order
        // make two responses unequal.
        return Objects.equals(this.listBase64, dataWsPdfConvertResponse.listBase64) &&
                Objects.equals(this.mimeType, dataWsPdfConvertResponse.mimeType);
    }


    /**
     * Get listBase64
     *
     * @return listBase64
     **/
    @javax.annotation.Nullable
    public List<String> getListBase64() {
        return listBase64;
    }

    /**
     * Get mimeType
     *
     * @return mimeType
     **/
    @javax.annotation.Nullable
    public String getMimeType() {
        return mimeType;
    }


    @Override
    public int hashCode() {
        return Objects.hash(listBase64, mimeType);
    }


    /**
     * Keeps a reference to the caller's list, not a copy, so later edits to that list change this
     * response and its hash code.
     */
    public DataWsPdfConvertResponse listBase64(List<String> listBase64) {

        this.listBase64 = listBase64;
        return this;
    }

    public DataWsPdfConvertResponse mimeType(String mimeType) {

        this.mimeType = mimeType;
        return this;
    }

    public void setListBase64(List<String> listBase64) {
        this.listBase64 = listBase64;
    }


    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DataWsPdfConvertResponse {\n");
        // A list prints through its own toString as "[a, b]", so the Base64 strings appear in full
        // on one line.
        sb.append("    listBase64: ").append(toIndentedString(listBase64)).append("\n");
        sb.append("    mimeType: ").append(toIndentedString(mimeType)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

}
