/*
 * Models a video call with a creator string, an end date-time, discussion and call ids, and a list
 * of AppelVisioUser entries, each bound to a JSON key by Gson's @SerializedName. Every field has a
 * getter, a void setter and a fluent method that sets it and returns this, so an instance can be
 * built in one chained expression. Equality, hashing and toString all read the same five fields,
 * and toString nests each user's own multi-line text inside its output.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppelVisio {
    public static final String SERIALIZED_NAME_CREATEUR_VISIO = "createurVisio";
    @SerializedName("createurVisio")
    private String createurVisio;
    public static final String SERIALIZED_NAME_DATE_FIN_VISIO = "dateFinVisio";
    @SerializedName("dateFinVisio")
    private OffsetDateTime dateFinVisio;
    public static final String SERIALIZED_NAME_DISCUSSION_ID = "discussionId";
    @SerializedName("discussionId")
    private Long discussionId;
    public static final String SERIALIZED_NAME_USERS = "users";
    /**
     * Starts as null rather than an empty list; getUsers returns null until users, setUsers or
     * addUsersItem supplies one.
     */
    @SerializedName("users")
    private List<AppelVisioUser> users = null;
    public static final String SERIALIZED_NAME_VISIO_ID = "visioId";
    @SerializedName("visioId")
    private Long visioId;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break, so a nested user whose text is "class
        // AppelVisioUser {\n    visioId: 1\n}" appears with its fields at eight spaces and its
        // closing brace at four.
        return o.toString().replace("\n", "\n    ");
    }
    /**
     * Creates an ArrayList on the first call when no list is set, then appends; after users(list)
     * or setUsers(list) it appends to that same list object, so the caller's list grows too, and a
     * list that rejects add makes this call throw.
     */
    public AppelVisio addUsersItem(AppelVisioUser usersItem) {
        if (this.users == null) {
            this.users = new ArrayList<AppelVisioUser>();
        }
        this.users.add(usersItem);
        return this;
    }
    public AppelVisio createurVisio(String createurVisio) {
        this.createurVisio = createurVisio;
        return this;
    }
    public AppelVisio dateFinVisio(OffsetDateTime dateFinVisio) {
        this.dateFinVisio = dateFinVisio;
        return this;
    }
    public AppelVisio discussionId(Long discussionId) {
        this.discussionId = discussionId;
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
        AppelVisio appelVisio = (AppelVisio) o;
        // Compares users with List.equals, which is order-sensitive and element-wise through
        // AppelVisioUser.equals; dateFinVisio uses OffsetDateTime.equals, so 10:00+01:00 and
        // 09:00Z, the same instant, are not equal.
        return Objects.equals(this.visioId, appelVisio.visioId) &&
                Objects.equals(this.discussionId, appelVisio.discussionId) &&
                Objects.equals(this.dateFinVisio, appelVisio.dateFinVisio) &&
                Objects.equals(this.createurVisio, appelVisio.createurVisio) &&
                Objects.equals(this.users, appelVisio.users);
    }
    /**
     * Obtenir createurVisio
     *
     * @return createurVisio
     */
    @javax.annotation.Nullable
    public String getCreateurVisio() {
        return createurVisio;
    }
    /**
     * Obtenir dateFinVisio
     *
     * @return dateFinVisio
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateFinVisio() {
        return dateFinVisio;
    }
    /**
     * Obtenir discussionId
     *
     * @return discussionId
     */
    @javax.annotation.Nullable
    public Long getDiscussionId() {
        return discussionId;
    }
    /**
     * Obtenir users
     *
     * @return users
     */
    @javax.annotation.Nullable
    public List<AppelVisioUser> getUsers() {
        return users;
    }
    /**
     * Obtenir visioId
     *
     * @return visioId
     */
    @javax.annotation.Nullable
    public Long getVisioId() {
        return visioId;
    }
    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects share a hash;
        // changing any of them, including adding to the users list, changes the hash of an object
        // already stored in a hash set or map.
        return Objects.hash(visioId, discussionId, dateFinVisio, createurVisio, users);
    }

    /**
     * Définir createurVisio
     *
     * param createurVisio
     */
    public void setCreateurVisio(String createurVisio) {
        this.createurVisio = createurVisio;
    }
    /**
     * Définir dateFinVisio
     *
     * param dateFinVisio
     */
    public void setDateFinVisio(OffsetDateTime dateFinVisio) {
        this.dateFinVisio = dateFinVisio;
    }
    /**
     * Définir discussionId
     *
     * param discussionId
     */
    public void setDiscussionId(Long discussionId) {
        this.discussionId = discussionId;
    }
    /**
     * Définir users
     *
     * param users
     */
    public void setUsers(List<AppelVisioUser> users) {
        this.users = users;
    }
    /**
     * Définir visioId
     *
     * param visioId
     */
    public void setVisioId(Long visioId) {
        this.visioId = visioId;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AppelVisio {\n");
        sb.append("    visioId: ").append(toIndentedString(visioId)).append("\n");
        sb.append("    discussionId: ").append(toIndentedString(discussionId)).append("\n");
        sb.append("    dateFinVisio: ").append(toIndentedString(dateFinVisio)).append("\n");
        sb.append("    createurVisio: ").append(toIndentedString(createurVisio)).append("\n");
        sb.append("    users: ").append(toIndentedString(users)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    public AppelVisio users(List<AppelVisioUser> users) {
        this.users = users;
        return this;
    }
    public AppelVisio visioId(Long visioId) {
        this.visioId = visioId;
        return this;
    }
}
