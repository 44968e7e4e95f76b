/*
 * Carries a sender string, a list of Flux attachments and an InfoMail, each mapped by Gson to the
 * JSON key in its SerializedName. Chainable methods return this and plain setters return nothing,
 * but both store the given reference without copying it. equals, hashCode and toString all use the
 * same three fields in the same order, so two requests with equal values compare equal and hash
 * alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.email.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class RequestEmail {
    public static final String SERIALIZED_NAME_ATTACHMENTS = "attachments";
    public static final String SERIALIZED_NAME_INFO_MAIL = "infoMail";
    public static final String SERIALIZED_NAME_SENDER = "sender";
    @SerializedName("attachments")
    private List<Flux> attachments = null;
    @SerializedName("infoMail")
    private InfoMail infoMail;
    @SerializedName("sender")
    private String sender;

    public RequestEmail() {
    }

    /**
     * A nested value that prints as "A {\n  b\n}" comes out as "A {\n      b\n    }", so its inner
     * lines sit one level deeper under the field label. A null value prints as the text null.
     */
    private static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Creates the ArrayList on first call. When a list was supplied earlier through attachments or
     * setAttachments, the item goes into that caller-owned list.
     */
    public RequestEmail addAttachmentsItem(Flux attachmentsItem) {
        if (this.attachments == null) {
            this.attachments = new ArrayList<>();
        }

        this.attachments.add(attachmentsItem);
        return this;
    }

    public RequestEmail attachments(List<Flux> attachments) {
        this.attachments = attachments;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            // Compares getClass rather than using instanceof, so an instance of a subclass never
            // equals a RequestEmail. Attachment lists match only when they hold equal items in the
            // same order.
            return o != null && this.getClass() == o.getClass() ? Objects.equals(this.sender, ((RequestEmail)o).sender) && Objects.equals(this.attachments, ((RequestEmail)o).attachments) && Objects.equals(this.infoMail, ((RequestEmail)o).infoMail) : false;
        }
    }

    @Nullable
    public List<Flux> getAttachments() {
        return this.attachments;
    }

    @Nullable
    public InfoMail getInfoMail() {
        return this.infoMail;
    }

    @Nullable
    public String getSender() {
        return this.sender;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.sender, this.attachments, this.infoMail});
    }

    public RequestEmail infoMail(InfoMail infoMail) {
        this.infoMail = infoMail;
        return this;
    }

    public RequestEmail sender(String sender) {
        this.sender = sender;
        return this;
    }

    public void setAttachments(List<Flux> attachments) {
        this.attachments = attachments;
    }

    public void setInfoMail(InfoMail infoMail) {
        this.infoMail = infoMail;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    @Override
    public String toString() {
        String header = "class RequestEmail {\n";
        return header + "    sender: " + toIndentedString(this.sender) + "\n" + "    attachments: " + toIndentedString(this.attachments) + "\n" + "    infoMail: " + toIndentedString(this.infoMail) + "\n" + "}";
    }
}
