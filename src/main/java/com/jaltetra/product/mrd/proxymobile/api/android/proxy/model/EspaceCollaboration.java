/*
 * Carries one collaboration space as received in JSON: a code, a profile id and name, a base64
 * icon string, an opening page and two Boolean flags for mobile and web access. Every field is
 * optional, and Gson maps each one to the key in its SERIALIZED_NAME_ constant. Each field has
 * three access paths, a getter, a void setter and a chaining method returning this, and all three
 * read or write the same field. equals, hashCode and toString each cover all seven fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Espace collaboration
 */
public class EspaceCollaboration {
  /**
   * The Boolean wrapper lets a missing key stay null, which is distinct from false. A caller that
   * unboxes isAutoriseMobile() in a condition gets a NullPointerException when the key was absent.
   */
  public static final String SERIALIZED_NAME_AUTORISE_MOBILE = "autoriseMobile";
  @SerializedName(SERIALIZED_NAME_AUTORISE_MOBILE)
  private Boolean autoriseMobile;

  public static final String SERIALIZED_NAME_AUTORISE_WEB = "autoriseWeb";
  @SerializedName(SERIALIZED_NAME_AUTORISE_WEB)
  private Boolean autoriseWeb;

  public static final String SERIALIZED_NAME_EC = "ec";
  @SerializedName(SERIALIZED_NAME_EC)
  private String ec;

  /**
   * Stored as encoded text; nothing in this class decodes it, and toString prints the full string.
   */
  public static final String SERIALIZED_NAME_ICONE_BASE64 = "iconeBase64";
  @SerializedName(SERIALIZED_NAME_ICONE_BASE64)
  private String iconeBase64;

  public static final String SERIALIZED_NAME_PAGE_OUVERTURE = "pageOuverture";
  @SerializedName(SERIALIZED_NAME_PAGE_OUVERTURE)
  private String pageOuverture;

  public static final String SERIALIZED_NAME_PROFIL_ID = "profilId";
  @SerializedName(SERIALIZED_NAME_PROFIL_ID)
  private String profilId;

  public static final String SERIALIZED_NAME_PROFIL_NAME = "profilName";
  @SerializedName(SERIALIZED_NAME_PROFIL_NAME)
  private String profilName;


  /**
   * Null fields print as null, and any line breaks inside a value get four extra spaces so the
   * value stays inside the block.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Autorisé sur Mobile
   * @param autoriseMobile
   * @return EspaceCollaboration
   */
  public EspaceCollaboration autoriseMobile(Boolean autoriseMobile) {
    // Returns this, so several fields can be set in one chain, for example new
    // EspaceCollaboration().ec(code).autoriseMobile(true).autoriseWeb(false).
    this.autoriseMobile = autoriseMobile;
    return this;
  }

  /**
   * Autorisé sur Web
   * @param autoriseWeb
   * @return EspaceCollaboration
   */
  public EspaceCollaboration autoriseWeb(Boolean autoriseWeb) {
    this.autoriseWeb = autoriseWeb;
    return this;
  }

  /**
   * Code EC
   * @param ec
   * @return EspaceCollaboration
   */
  public EspaceCollaboration ec(String ec) {
    this.ec = ec;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses exact class equality, so a subclass instance never compares equal to this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EspaceCollaboration espaceCollaboration = (EspaceCollaboration) o;
    // All seven fields must match. A null flag differs from false here, so an object parsed
    // without autoriseWeb is not equal to one built with autoriseWeb(false).
    return Objects.equals(this.ec, espaceCollaboration.ec) &&
        Objects.equals(this.profilId, espaceCollaboration.profilId) &&
        Objects.equals(this.profilName, espaceCollaboration.profilName) &&
        Objects.equals(this.iconeBase64, espaceCollaboration.iconeBase64) &&
        Objects.equals(this.pageOuverture, espaceCollaboration.pageOuverture) &&
        Objects.equals(this.autoriseMobile, espaceCollaboration.autoriseMobile) &&
        Objects.equals(this.autoriseWeb, espaceCollaboration.autoriseWeb);
  }

  /**
   * Code EC
   * @return ec
   */
  @javax.annotation.Nullable
   public String getEc() {
    return ec;
  }

  /**
   * Icone encodé base 64
   * @return iconeBase64
   */
  @javax.annotation.Nullable
   public String getIconeBase64() {
    return iconeBase64;
  }

  /**
   * Page d&#39;ouverture
   * @return pageOuverture
   */
  @javax.annotation.Nullable
   public String getPageOuverture() {
    return pageOuverture;
  }

  /**
   * Code Profil
   * @return profilId
   */
  @javax.annotation.Nullable
   public String getProfilId() {
    return profilId;
  }

  /**
   * Libellé du Profil
   * @return profilName
   */
  @javax.annotation.Nullable
   public String getProfilName() {
    return profilName;
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields in the order that equals checks them; a new field has to be
    // added to both to keep hash-based collections working.
    return Objects.hash(ec, profilId, profilName, iconeBase64, pageOuverture, autoriseMobile, autoriseWeb);
  }

  /**
   * Icone encodé base 64
   * @param iconeBase64
   * @return EspaceCollaboration
   */
  public EspaceCollaboration iconeBase64(String iconeBase64) {
    this.iconeBase64 = iconeBase64;
    return this;
  }

  /**
   * Autorisé sur Mobile
   * @return autoriseMobile
   */
  @javax.annotation.Nullable
   public Boolean isAutoriseMobile() {
    // Returns the wrapper as stored, which may be null, not a default of false.
    return autoriseMobile;
  }

  /**
   * Autorisé sur Web
   * @return autoriseWeb
   */
  @javax.annotation.Nullable
   public Boolean isAutoriseWeb() {
    return autoriseWeb;
  }

  /**
   * Page d&#39;ouverture
   * @param pageOuverture
   * @return EspaceCollaboration
   */
  public EspaceCollaboration pageOuverture(String pageOuverture) {
    this.pageOuverture = pageOuverture;
    return this;
  }

  /**
   * Code Profil
   * @param profilId
   * @return EspaceCollaboration
   */
  public EspaceCollaboration profilId(String profilId) {
    this.profilId = profilId;
    return this;
  }

  /**
   * Libellé du Profil
   * @param profilName
   * @return EspaceCollaboration
   */
  public EspaceCollaboration profilName(String profilName) {
    this.profilName = profilName;
    return this;
  }

  /**
   * Autorisé sur Mobile
   * @param autoriseMobile
   */
  public void setAutoriseMobile(Boolean autoriseMobile) {
    this.autoriseMobile = autoriseMobile;
  }

  /**
   * Autorisé sur Web
   * @param autoriseWeb
   */
  public void setAutoriseWeb(Boolean autoriseWeb) {
    this.autoriseWeb = autoriseWeb;
  }

  /**
   * Code EC
   * @param ec
   */
  public void setEc(String ec) {
    this.ec = ec;
  }

  /**
   * Icone encodé base 64
   * @param iconeBase64
   */
  public void setIconeBase64(String iconeBase64) {
    this.iconeBase64 = iconeBase64;
  }

  /**
   * Page d&#39;ouverture
   * @param pageOuverture
   */
  public void setPageOuverture(String pageOuverture) {
    this.pageOuverture = pageOuverture;
  }

  /**
   * Code Profil
   * @param profilId
   */
  public void setProfilId(String profilId) {
    this.profilId = profilId;
  }

  /**
   * Libellé du Profil
   * @param profilName
   */
  public void setProfilName(String profilName) {
    this.profilName = profilName;
  }

  @Override
  public String toString() {
    // Prints every field on its own line indented four spaces, including the whole iconeBase64
    // text.
    String sb = "class EspaceCollaboration {\n" +
        "    ec: " + toIndentedString(ec) + "\n" +
        "    profilId: " + toIndentedString(profilId) + "\n" +
        "    profilName: " + toIndentedString(profilName) + "\n" +
        "    iconeBase64: " + toIndentedString(iconeBase64) + "\n" +
        "    pageOuverture: " + toIndentedString(pageOuverture) + "\n" +
        "    autoriseMobile: " + toIndentedString(autoriseMobile) + "\n" +
        "    autoriseWeb: " + toIndentedString(autoriseWeb) + "\n" +
        "}";
    return sb;
  }

}
