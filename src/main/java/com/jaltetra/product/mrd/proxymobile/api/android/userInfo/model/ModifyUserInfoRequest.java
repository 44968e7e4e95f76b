/*
 * Holds the JSON body of a request that changes user information, with each field mapped to its
 * JSON key through @SerializedName for Gson. It carries a photo string, mailOtt and smsOtt
 * strings, nested ModifyUserMail and ModifyUserPhone objects, a list of idNat values to add, a
 * single mainIdNatToSwitch string and an OffsetDateTime validity date. Callers fill it with
 * chainable methods or plain setters, and addIdNatToAddItem creates the list on first use. equals,
 * hashCode and toString cover all eight fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ModifyUserInfoRequest {
  public static final String SERIALIZED_NAME_PHOTO = "photo";
  @SerializedName(SERIALIZED_NAME_PHOTO)
  private String photo;

  public static final String SERIALIZED_NAME_MAIL_OTT = "mailOtt";
  @SerializedName(SERIALIZED_NAME_MAIL_OTT)
  private String mailOtt;

  public static final String SERIALIZED_NAME_SMS_OTT = "smsOtt";
  @SerializedName(SERIALIZED_NAME_SMS_OTT)
  private String smsOtt;

  public static final String SERIALIZED_NAME_MAIL = "mail";
  @SerializedName(SERIALIZED_NAME_MAIL)
  private ModifyUserMail mail;

  public static final String SERIALIZED_NAME_PHONE = "phone";
  @SerializedName(SERIALIZED_NAME_PHONE)
  private ModifyUserPhone phone;

  public static final String SERIALIZED_NAME_ID_NAT_TO_ADD = "idNatToAdd";
  @SerializedName(SERIALIZED_NAME_ID_NAT_TO_ADD)
  private List<String> idNatToAdd = null;

  public static final String SERIALIZED_NAME_MAIN_ID_NAT_TO_SWITCH = "mainIdNatToSwitch";
  @SerializedName(SERIALIZED_NAME_MAIN_ID_NAT_TO_SWITCH)
  private String mainIdNatToSwitch;

  /**
   * Compared with OffsetDateTime.equals, which checks both the local date-time and the offset, so
   * 10:00+01:00 and 09:00Z are the same instant but make two requests unequal.
   */
  public static final String SERIALIZED_NAME_ACCOUNT_VALIDITY_DATE = "accountValidityDate";
  @SerializedName(SERIALIZED_NAME_ACCOUNT_VALIDITY_DATE)
  private OffsetDateTime accountValidityDate;

  /**
   * All eight fields stay null until set, so an empty request has no field values.
   */
  public ModifyUserInfoRequest() {
  }

  public ModifyUserInfoRequest photo(String photo) {
    
    this.photo = photo;
    return this;
  }

   /**
   * Get photo
   * @return photo
  **/
  @Nullable
  public String getPhoto() {
    return photo;
  }


  public void setPhoto(String photo) {
    this.photo = photo;
  }


  public ModifyUserInfoRequest mailOtt(String mailOtt) {
    
    this.mailOtt = mailOtt;
    return this;
  }

   /**
   * Get mailOtt
   * @return mailOtt
  **/
  @Nullable
  public String getMailOtt() {
    return mailOtt;
  }


  public void setMailOtt(String mailOtt) {
    this.mailOtt = mailOtt;
  }


  public ModifyUserInfoRequest smsOtt(String smsOtt) {
    
    this.smsOtt = smsOtt;
    return this;
  }

   /**
   * Get smsOtt
   * @return smsOtt
  **/
  @Nullable
  public String getSmsOtt() {
    return smsOtt;
  }


  public void setSmsOtt(String smsOtt) {
    this.smsOtt = smsOtt;
  }


  /**
   * Stores the ModifyUserMail reference as given; changes made to that object afterwards are
   * visible through this request.
   */
  public ModifyUserInfoRequest mail(ModifyUserMail mail) {
    
    this.mail = mail;
    return this;
  }

   /**
   * Get mail
   * @return mail
  **/
  @Nullable
  public ModifyUserMail getMail() {
    return mail;
  }


  public void setMail(ModifyUserMail mail) {
    this.mail = mail;
  }


  public ModifyUserInfoRequest phone(ModifyUserPhone phone) {
    
    this.phone = phone;
    return this;
  }

   /**
   * Get phone
   * @return phone
  **/
  @Nullable
  public ModifyUserPhone getPhone() {
    return phone;
  }


  public void setPhone(ModifyUserPhone phone) {
    this.phone = phone;
  }


  /**
   * Keeps the caller's list reference, so addIdNatToAddItem appends to that same list, and a list
   * that does not support add makes that call throw UnsupportedOperationException.
   */
  public ModifyUserInfoRequest idNatToAdd(List<String> idNatToAdd) {
    
    this.idNatToAdd = idNatToAdd;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null, then appends: null, then add "x" gives
   * ["x"], then add "x" again gives ["x", "x"], since duplicates are not checked.
   */
  public ModifyUserInfoRequest addIdNatToAddItem(String idNatToAddItem) {
    if (this.idNatToAdd == null) {
      this.idNatToAdd = new ArrayList<>();
    }
    this.idNatToAdd.add(idNatToAddItem);
    return this;
  }

   /**
   * Get idNatToAdd
   * @return idNatToAdd
  **/
  @Nullable
  public List<String> getIdNatToAdd() {
    return idNatToAdd;
  }


  public void setIdNatToAdd(List<String> idNatToAdd) {
    this.idNatToAdd = idNatToAdd;
  }


  /**
   * A single value kept apart from idNatToAdd; nothing in this class checks that it appears in
   * that list.
   */
  public ModifyUserInfoRequest mainIdNatToSwitch(String mainIdNatToSwitch) {
    
    this.mainIdNatToSwitch = mainIdNatToSwitch;
    return this;
  }

   /**
   * Get mainIdNatToSwitch
   * @return mainIdNatToSwitch
  **/
  @Nullable
  public String getMainIdNatToSwitch() {
    return mainIdNatToSwitch;
  }


  public void setMainIdNatToSwitch(String mainIdNatToSwitch) {
    this.mainIdNatToSwitch = mainIdNatToSwitch;
  }


  public ModifyUserInfoRequest accountValidityDate(OffsetDateTime accountValidityDate) {
    
    this.accountValidityDate = accountValidityDate;
    return this;
  }

   /**
   * Get accountValidityDate
   * @return accountValidityDate
  **/
  @Nullable
  public OffsetDateTime getAccountValidityDate() {
    return accountValidityDate;
  }


  public void setAccountValidityDate(OffsetDateTime accountValidityDate) {
    this.accountValidityDate = accountValidityDate;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() rather than instanceof keeps subclass instances unequal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModifyUserInfoRequest modifyUserInfoRequest = (ModifyUserInfoRequest) o;
    // Null-safe comparison of all eight fields; the list compares in order, and a null list
    // differs from an empty one.
    return Objects.equals(this.photo, modifyUserInfoRequest.photo) &&
        Objects.equals(this.mailOtt, modifyUserInfoRequest.mailOtt) &&
        Objects.equals(this.smsOtt, modifyUserInfoRequest.smsOtt) &&
        Objects.equals(this.mail, modifyUserInfoRequest.mail) &&
        Objects.equals(this.phone, modifyUserInfoRequest.phone) &&
        Objects.equals(this.idNatToAdd, modifyUserInfoRequest.idNatToAdd) &&
        Objects.equals(this.mainIdNatToSwitch, modifyUserInfoRequest.mainIdNatToSwitch) &&
        Objects.equals(this.accountValidityDate, modifyUserInfoRequest.accountValidityDate);
  }

  @Override
  public int hashCode() {
    // Built from the same eight fields as equals, so equal requests produce equal hashes.
    return Objects.hash(photo, mailOtt, smsOtt, mail, phone, idNatToAdd, mainIdNatToSwitch, accountValidityDate);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ModifyUserInfoRequest {\n");
    
    sb.append("    photo: ").append(toIndentedString(photo)).append("\n");
    sb.append("    mailOtt: ").append(toIndentedString(mailOtt)).append("\n");
    sb.append("    smsOtt: ").append(toIndentedString(smsOtt)).append("\n");
    sb.append("    mail: ").append(toIndentedString(mail)).append("\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
    sb.append("    idNatToAdd: ").append(toIndentedString(idNatToAdd)).append("\n");
    sb.append("    mainIdNatToSwitch: ").append(toIndentedString(mainIdNatToSwitch)).append("\n");
    sb.append("    accountValidityDate: ").append(toIndentedString(accountValidityDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints the literal text "null" so that unset fields still get a line in the output.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline of a nested value, e.g. "a\nb" becomes "a\n    b", so
    // nested mail and phone output stays indented under its field.
    return o.toString().replace("\n", "\n    ");
  }

}
