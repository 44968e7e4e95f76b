/*
 * Holds a Long lastMessage and an Integer unreadMessage as a Gson-mapped bean, with chained and
 * void setters and value-based equals, hashCode and toString over both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class InfoConversationProxy {
    public static final String SERIALIZED_NAME_LAST_MESSAGE = "lastMessage";
    /**
     * Boxed types let a missing JSON key stay null, which is distinct from 0, so code that unboxes
     * either value must check for null first.
     */
    @SerializedName("lastMessage")
    private Long lastMessage;

    public static final String SERIALIZED_NAME_UNREAD_MESSAGE = "unreadMessage";
    @SerializedName("unreadMessage")
    private Integer unreadMessage;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InfoConversationProxy infoConversationProxy = (InfoConversationProxy) o;
        // Objects.equals compares the boxed values by value, so two instances with unreadMessage 3
        // are equal even if the Integer objects differ, and a null field equals only another null.
        return Objects.equals(this.unreadMessage, infoConversationProxy.unreadMessage) &&
                Objects.equals(this.lastMessage, infoConversationProxy.lastMessage);
    }

    /**
     * Get lastMessage
     * @return lastMessage
     */
    @javax.annotation.Nullable
    public Long getLastMessage() {
        return lastMessage;
    }

    /**
     * Get unreadMessage
     * @return unreadMessage
     */
    @javax.annotation.Nullable
    public Integer getUnreadMessage() {
        return unreadMessage;
    }

    @Override
    public int hashCode() {
        // Objects.hash uses the same two fields as equals, in the same order.
        return Objects.hash(unreadMessage, lastMessage);
    }

    public InfoConversationProxy lastMessage(Long lastMessage) {
        this.lastMessage = lastMessage;
        return this;
    }

    public void setLastMessage(Long lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setUnreadMessage(Integer unreadMessage) {
        this.unreadMessage = unreadMessage;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InfoConversationProxy {\n");
        sb.append("    unreadMessage: ").append(toIndentedString(unreadMessage)).append("\n");
        sb.append("    lastMessage: ").append(toIndentedString(lastMessage)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns this so calls chain, for example new
     * InfoConversationProxy().unreadMessage(2).lastMessage(5L).
     */
    public InfoConversationProxy unreadMessage(Integer unreadMessage) {
        this.unreadMessage = unreadMessage;
        return this;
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
