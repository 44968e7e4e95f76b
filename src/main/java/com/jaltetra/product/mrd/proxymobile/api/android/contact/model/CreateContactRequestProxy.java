/*
 * Holds a request payload pairing a contact object with a user object, mapped by Gson to the JSON
 * keys "contact" and "user". Callers fill it either by chaining the fluent methods, which return
 * the same instance, or by the void setters; both write the same two fields. Value equality,
 * hashing and the text form all cover exactly these two fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.contact.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CreateContactRequestProxy {

  /**
   * The annotations below reference these constants, so changing a constant's value changes the
   * key written to and read from JSON.
   */
  public static final String SERIALIZED_NAME_CONTACT = "contact";

  public static final String SERIALIZED_NAME_USER    = "user";

  @SerializedName(SERIALIZED_NAME_CONTACT)
  private ContactHorsAnnuaireProxy contact;

  @SerializedName(SERIALIZED_NAME_USER)
  private UserProxy user;

  public CreateContactRequestProxy contact(ContactHorsAnnuaireProxy contact) {

    this.contact = contact;
    return this;
  }

  @Nullable
  public ContactHorsAnnuaireProxy getContact() {
    return contact;
  }

  public void setContact(ContactHorsAnnuaireProxy contact) {
    this.contact = contact;
  }


  public CreateContactRequestProxy user(UserProxy user) {

    this.user = user;
    return this;
  }

  @Nullable
  public UserProxy getUser() {
    return user;
  }

  public void setUser(UserProxy user) {
    this.user = user;
  }


  /**
   * Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
   * instance of this class, even with matching fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateContactRequestProxy createContactRequestProxy = (CreateContactRequestProxy) o;
    return Objects.equals(this.contact, createContactRequestProxy.contact)
        && Objects.equals(this.user, createContactRequestProxy.user);
  }

  @Override
  public int hashCode() {
    return Objects.hash(contact, user);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateContactRequestProxy {\n");
    sb.append("    contact: ").append(toIndentedString(contact)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
