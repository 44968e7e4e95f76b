/*
 * Gson-mapped request body that pairs a Base64 PDF string with a list of signature positions. The
 * list starts empty and grows through addListPositionItem, or it is replaced through the setter or
 * the fluent method. equals, hashCode and toString use both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DataWsApplySignatureRequest {
    public static final String SERIALIZED_NAME_PDF_BASE64 = "pdfBase64";
    @SerializedName(SERIALIZED_NAME_PDF_BASE64)
    private String pdfBase64;

    public static final String SERIALIZED_NAME_LIST_POSITION = "listPosition";
    /**
     * Initialised to an empty list, so getListPosition returns a list unless null is set
     * explicitly through setListPosition or listPosition.
     */
    @SerializedName(SERIALIZED_NAME_LIST_POSITION)
    private List<DataWsSignaturePosition> listPosition = new ArrayList<DataWsSignaturePosition>();


    /**
     * The null check restores a list after null was set. Otherwise items are appended to whatever
     * list object the field holds, including one passed in by the caller.
     */
    public DataWsApplySignatureRequest addListPositionItem(DataWsSignaturePosition listPositionItem) {
        if (this.listPosition == null) {
            this.listPosition = new ArrayList<DataWsSignaturePosition>();
        }
        this.listPosition.add(listPositionItem);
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
        DataWsApplySignatureRequest dataWsApplySignatureRequest = (DataWsApplySignatureRequest) o;
        return Objects.equals(this.pdfBase64, dataWsApplySignatureRequest.pdfBase64) &&
                Objects.equals(this.listPosition, dataWsApplySignatureRequest.listPosition);
    }


    /**
     * Get listPosition
     *
     * @return listPosition
     **/
    @javax.annotation.Nonnull
    public List<DataWsSignaturePosition> getListPosition() {
        return listPosition;
    }

    /**
     * Get pdfBase64
     *
     * @return pdfBase64
     **/
    @javax.annotation.Nonnull
    public String getPdfBase64() {
        return pdfBase64;
    }


    /**
     * Both fields feed the hash, matching equals, so two requests with the same PDF text and
     * positions hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(pdfBase64, listPosition);
    }


    /**
     * Stores the given list itself, so later changes the caller makes to that list show up in this
     * request.
     */
    public DataWsApplySignatureRequest listPosition(List<DataWsSignaturePosition> listPosition) {

        this.listPosition = listPosition;
        return this;
    }

    /**
     * Fluent setter; the string is stored as given, with no Base64 check.
     */
    public DataWsApplySignatureRequest pdfBase64(String pdfBase64) {

        this.pdfBase64 = pdfBase64;
        return this;
    }

    public void setListPosition(List<DataWsSignaturePosition> listPosition) {
        this.listPosition = listPosition;
    }


    public void setPdfBase64(String pdfBase64) {
        this.pdfBase64 = pdfBase64;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DataWsApplySignatureRequest {\n");
        sb.append("    pdfBase64: ").append(toIndentedString(pdfBase64)).append("\n");
        sb.append("    listPosition: ").append(toIndentedString(listPosition)).append("\n");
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
