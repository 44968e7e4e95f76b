/*
 * Gson-mapped response for the PDF signing call, carrying the returned Base64 PDF, a Boolean flag
 * serialized as "succes" and an error message. Each field has a setter and a fluent method that
 * returns this. equals, hashCode and toString cover all three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DataWsApplySignatureResponse {
    public static final String SERIALIZED_NAME_PDF_BASE64 = "pdfBase64";
    @SerializedName(SERIALIZED_NAME_PDF_BASE64)
    private String pdfBase64;

    public static final String SERIALIZED_NAME_SUCCES = "succes";
    /**
     * A boxed Boolean, so a response without the "succes" key leaves it null rather than false;
     * callers testing it must handle null before unboxing.
     */
    @SerializedName(SERIALIZED_NAME_SUCCES)
    private Boolean succes;

    public static final String SERIALIZED_NAME_MESSAGE_ERROR = "messageError";
    @SerializedName(SERIALIZED_NAME_MESSAGE_ERROR)
    private String messageError;


    /**
     * Fluent form of setMessageError, returning this for chaining.
     */
    public DataWsApplySignatureResponse messageError(String messageError) {

        this.messageError = messageError;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals a plain response,
        // whatever its fields hold.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DataWsApplySignatureResponse dataWsApplySignatureResponse = (DataWsApplySignatureResponse) o;
        return Objects.equals(this.pdfBase64, dataWsApplySignatureResponse.pdfBase64) &&
                Objects.equals(this.succes, dataWsApplySignatureResponse.succes) &&
                Objects.equals(this.messageError, dataWsApplySignatureResponse.messageError);
    }


    /**
     * Get messageError
     *
     * @return messageError
     **/
    @javax.annotation.Nullable
    public String getMessageError() {
        return messageError;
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
        // Hashes the same three fields as equals. Null fields are allowed, because Objects.hash
        // counts them as zero.
        return Objects.hash(pdfBase64, succes, messageError);
    }

    /**
     * Get succes
     *
     * @return succes
     **/
    @javax.annotation.Nullable
    public Boolean isSucces() {
        // Named isSucces rather than getSucces; it returns the boxed value directly, so the result
        // can be null.
        return succes;
    }


    public DataWsApplySignatureResponse pdfBase64(String pdfBase64) {

        this.pdfBase64 = pdfBase64;
        return this;
    }

    public void setMessageError(String messageError) {
        this.messageError = messageError;
    }


    public void setPdfBase64(String pdfBase64) {
        this.pdfBase64 = pdfBase64;
    }

    public void setSucces(Boolean succes) {
        this.succes = succes;
    }


    public DataWsApplySignatureResponse succes(Boolean succes) {

        this.succes = succes;
        return this;
    }

    @Override
    public String toString() {
        // Lines come in the order pdfBase64, succes, messageError. The whole Base64 PDF text is
        // included, so the output grows with the document.
        StringBuilder sb = new StringBuilder();
        sb.append("class DataWsApplySignatureResponse {\n");
        sb.append("    pdfBase64: ").append(toIndentedString(pdfBase64)).append("\n");
        sb.append("    succes: ").append(toIndentedString(succes)).append("\n");
        sb.append("    messageError: ").append(toIndentedString(messageError)).append("\n");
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
