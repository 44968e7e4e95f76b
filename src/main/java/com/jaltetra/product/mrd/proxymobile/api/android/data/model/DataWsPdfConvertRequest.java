/*
 * Gson-mapped request body holding a single Base64 PDF string, set through setPdfBase64 or the
 * chainable pdfBase64 method; equality, hashing and the printed form all depend on that one field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DataWsPdfConvertRequest {
    public static final String SERIALIZED_NAME_PDF_BASE64 = "pdfBase64";
    @SerializedName(SERIALIZED_NAME_PDF_BASE64)
    private String pdfBase64;


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DataWsPdfConvertRequest dataWsPdfConvertRequest = (DataWsPdfConvertRequest) o;
        // Two requests are equal exactly when their pdfBase64 strings are equal, with both null
        // counting as equal.
        return Objects.equals(this.pdfBase64, dataWsPdfConvertRequest.pdfBase64);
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


    @Override
    public int hashCode() {
        // Objects.hash wraps the single value in an array, so the result differs from
        // pdfBase64.hashCode() itself, though it still agrees with equals.
        return Objects.hash(pdfBase64);
    }


    /**
     * Returns this so the body can be built inline, as in new
     * DataWsPdfConvertRequest().pdfBase64(data).
     */
    public DataWsPdfConvertRequest pdfBase64(String pdfBase64) {

        this.pdfBase64 = pdfBase64;
        return this;
    }

    public void setPdfBase64(String pdfBase64) {
        this.pdfBase64 = pdfBase64;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DataWsPdfConvertRequest {\n");
        sb.append("    pdfBase64: ").append(toIndentedString(pdfBase64)).append("\n");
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
