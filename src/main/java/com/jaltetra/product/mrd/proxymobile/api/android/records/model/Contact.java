/*
 * Groups a recipient's contact details for Gson: lists of RecipientAddress, RecipientPhone and
 * RecipientMail objects, plus a list of web site texts. Each list starts null and can be replaced
 * whole by its chainable method or setter, or grown one element at a time by its add method, which
 * creates an ArrayList on first use. equals, hashCode and toString delegate to the lists, and
 * through them to the element classes.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Coordonnées du destinataire
 */
public class Contact {
  public static final String SERIALIZED_NAME_ADDRESS_LIST = "addressList";
  /**
   * Null until set or added to; null and an empty list are different states and make two contacts
   * unequal.
   */
  @SerializedName(SERIALIZED_NAME_ADDRESS_LIST)
  private List<RecipientAddress> addressList = null;

  public static final String SERIALIZED_NAME_PHONE_LIST = "phoneList";
  @SerializedName(SERIALIZED_NAME_PHONE_LIST)
  private List<RecipientPhone> phoneList = null;

  public static final String SERIALIZED_NAME_MAIL_LIST = "mailList";
  @SerializedName(SERIALIZED_NAME_MAIL_LIST)
  private List<RecipientMail> mailList = null;

  public static final String SERIALIZED_NAME_WEB_SITE_LIST = "webSiteList";
  @SerializedName(SERIALIZED_NAME_WEB_SITE_LIST)
  private List<String> webSiteList = null;


  public Contact addressList(List<RecipientAddress> addressList) {
    this.addressList = addressList;
    return this;
  }

  /**
   * After addAddressListItem(a) on a new Contact the list holds just a; a further call appends to
   * the same list, including one handed in earlier through addressList or setAddressList, which
   * the caller then sees grow.
   */
  public Contact addAddressListItem(RecipientAddress addressListItem) {
    if (this.addressList == null) {
      this.addressList = new ArrayList<RecipientAddress>();
    }
    this.addressList.add(addressListItem);
    return this;
  }

   /**
   * Adresses
   * @return addressList
  **/
  @Nullable
  public List<RecipientAddress> getAddressList() {
    // Hands back the stored list itself, so a caller adding to it changes this Contact.
    return addressList;
  }

  public void setAddressList(List<RecipientAddress> addressList) {
    this.addressList = addressList;
  }


  public Contact phoneList(List<RecipientPhone> phoneList) {
    this.phoneList = phoneList;
    return this;
  }

  public Contact addPhoneListItem(RecipientPhone phoneListItem) {
    if (this.phoneList == null) {
      this.phoneList = new ArrayList<RecipientPhone>();
    }
    this.phoneList.add(phoneListItem);
    return this;
  }

   /**
   * Téléphones
   * @return phoneList
  **/
  @Nullable
  public List<RecipientPhone> getPhoneList() {
    return phoneList;
  }

  public void setPhoneList(List<RecipientPhone> phoneList) {
    this.phoneList = phoneList;
  }


  public Contact mailList(List<RecipientMail> mailList) {
    this.mailList = mailList;
    return this;
  }

  public Contact addMailListItem(RecipientMail mailListItem) {
    if (this.mailList == null) {
      this.mailList = new ArrayList<RecipientMail>();
    }
    this.mailList.add(mailListItem);
    return this;
  }

  @Nullable
  public List<RecipientMail> getMailList() {
    return mailList;
  }

  public void setMailList(List<RecipientMail> mailList) {
    this.mailList = mailList;
  }


  public Contact webSiteList(List<String> webSiteList) {
    this.webSiteList = webSiteList;
    return this;
  }

  public Contact addWebSiteListItem(String webSiteListItem) {
    if (this.webSiteList == null) {
      this.webSiteList = new ArrayList<String>();
    }
    this.webSiteList.add(webSiteListItem);
    return this;
  }

   /**
   * Sites internet du destinataire
   * @return webSiteList
  **/
  @Nullable
  public List<String> getWebSiteList() {
    return webSiteList;
  }

  public void setWebSiteList(List<String> webSiteList) {
    this.webSiteList = webSiteList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Contact contact = (Contact) o;
    // List equality goes by order and element, so the same addresses in a different order make two
    // contacts unequal; elements are compared with their own classes' equals.
    return Objects.equals(this.addressList, contact.addressList) &&
        Objects.equals(this.phoneList, contact.phoneList) &&
        Objects.equals(this.mailList, contact.mailList) &&
        Objects.equals(this.webSiteList, contact.webSiteList);
  }

  @Override
  public int hashCode() {
    // The hash follows the list contents, so adding an item after this object is put in a HashSet
    // or used as a map key leaves it filed under its old hash.
    return Objects.hash(addressList, phoneList, mailList, webSiteList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Contact {\n");

    // A list prints through its toString, and any line breaks in its elements' text are indented
    // four spaces by toIndentedString.
    sb.append("    addressList: ").append(toIndentedString(addressList)).append("\n");
    sb.append("    phoneList: ").append(toIndentedString(phoneList)).append("\n");
    sb.append("    mailList: ").append(toIndentedString(mailList)).append("\n");
    sb.append("    webSiteList: ").append(toIndentedString(webSiteList)).append("\n");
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
