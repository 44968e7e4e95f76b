/*
 * Gson-mapped search criteria for observation configurations: lists of oids, identifiers and
 * states, a device kind, user and establishment ids, an exact label, and a nested
 * SearchParamObsConfigProxy of options. Every field starts null. A list field can be replaced
 * whole through its chained or plain setter, or grown one element at a time through its add...Item
 * method, which creates an ArrayList on first use. The nested DeviceEnum carries its own Gson
 * TypeAdapter, so the device travels as its string value. equals, hashCode and toString cover all
 * nine fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * liste de critere de recherche
 */

public class SearchObsConfigRequestProxy {
  /**
   * Stays null, not empty, until it is set or added to, and by default Gson leaves a null field
   * out of the JSON.
   */
  public static final String SERIALIZED_NAME_OIDS = "oids";
  @SerializedName(SERIALIZED_NAME_OIDS)
  private List<String> oids = null;

  public static final String SERIALIZED_NAME_IDENTIFIANTS = "identifiants";
  @SerializedName(SERIALIZED_NAME_IDENTIFIANTS)
  private List<Long> identifiants = null;

  /**
   * Gets or Sets device
   */
  @JsonAdapter(DeviceEnum.Adapter.class)
  public enum DeviceEnum {
    /**
     * The adapter below writes and reads this string, not name(), so the JSON value follows the
     * constructor argument if it is ever changed.
     */
    DESKTOP("DESKTOP"),
    
    MOBILE("MOBILE");

    private String value;

    DeviceEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants and compares the stored strings case-sensitively. "MOBILE" returns
     * MOBILE, while "mobile" or null matches nothing and ends in IllegalArgumentException.
     */
    public static DeviceEnum fromValue(String value) {
      for (DeviceEnum b : DeviceEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter<DeviceEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final DeviceEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DeviceEnum read(final JsonReader jsonReader) throws IOException {
        // An unknown string makes fromValue throw IllegalArgumentException, which propagates out
        // of Gson's read instead of leaving device null.
        String value = jsonReader.nextString();
        return DeviceEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_DEVICE = "device";
  @SerializedName(SERIALIZED_NAME_DEVICE)
  private DeviceEnum device;

  public static final String SERIALIZED_NAME_ETATS = "etats";
  @SerializedName(SERIALIZED_NAME_ETATS)
  private List<String> etats = null;

  public static final String SERIALIZED_NAME_USER_ID_NAT = "userIdNat";
  @SerializedName(SERIALIZED_NAME_USER_ID_NAT)
  private String userIdNat;

  public static final String SERIALIZED_NAME_USER_ID = "userId";
  @SerializedName(SERIALIZED_NAME_USER_ID)
  private Long userId;

  public static final String SERIALIZED_NAME_ETAB_ID = "etabId";
  @SerializedName(SERIALIZED_NAME_ETAB_ID)
  private Long etabId;

  public static final String SERIALIZED_NAME_LIBELLE_EXACT = "libelleExact";
  @SerializedName(SERIALIZED_NAME_LIBELLE_EXACT)
  private String libelleExact;

  public static final String SERIALIZED_NAME_PARAMS_REQUEST = "paramsRequest";
  @SerializedName(SERIALIZED_NAME_PARAMS_REQUEST)
  private SearchParamObsConfigProxy paramsRequest;

  /**
   * Replaces the whole list with the caller's reference. Later add...Item calls append to that
   * same list object, so the caller sees them, and they throw UnsupportedOperationException if the
   * list passed in is unmodifiable.
   */
  public SearchObsConfigRequestProxy oids(List<String> oids) {
    
    
    
    

    this.oids = oids;
    return this;
  }

  /**
   * Creates an ArrayList only when none exists, so the first call on a fresh instance turns null
   * into [oidsItem]. Duplicates and null items are appended without checks.
   */
  public SearchObsConfigRequestProxy addOidsItem(String oidsItem) {
    if (this.oids == null) {
      this.oids = new ArrayList<String>();
    }
    this.oids.add(oidsItem);
    return this;
  }

   /**
   * oids
   * @return oids
  **/
  @Nullable
  public List<String> getOids() {
    return oids;
  }


  public void setOids(List<String> oids) {
    
    
    
    
    this.oids = oids;
  }

  public SearchObsConfigRequestProxy identifiants(List<Long> identifiants) {
    
    
    
    

    this.identifiants = identifiants;
    return this;
  }

  /**
   * Same lazy creation as addOidsItem, for the Long identifiants list.
   */
  public SearchObsConfigRequestProxy addIdentifiantsItem(Long identifiantsItem) {
    if (this.identifiants == null) {
      this.identifiants = new ArrayList<Long>();
    }
    this.identifiants.add(identifiantsItem);
    return this;
  }

   /**
   * identifiants
   * @return identifiants
  **/
  @Nullable
  public List<Long> getIdentifiants() {
    return identifiants;
  }


  public void setIdentifiants(List<Long> identifiants) {
    
    
    
    
    this.identifiants = identifiants;
  }

  public SearchObsConfigRequestProxy device(DeviceEnum device) {
    
    
    
    

    this.device = device;
    return this;
  }

   /**
   * Get device
   * @return device
  **/
  @Nullable
  public DeviceEnum getDevice() {
    return device;
  }


  public void setDevice(DeviceEnum device) {
    
    
    
    
    this.device = device;
  }

  public SearchObsConfigRequestProxy etats(List<String> etats) {
    
    
    
    

    this.etats = etats;
    return this;
  }

  /**
   * Same lazy creation for etats; items stay in insertion order.
   */
  public SearchObsConfigRequestProxy addEtatsItem(String etatsItem) {
    if (this.etats == null) {
      this.etats = new ArrayList<String>();
    }
    this.etats.add(etatsItem);
    return this;
  }

   /**
   * etats
   * @return etats
  **/
  @Nullable
  public List<String> getEtats() {
    return etats;
  }


  public void setEtats(List<String> etats) {
    
    
    
    
    this.etats = etats;
  }

  public SearchObsConfigRequestProxy userIdNat(String userIdNat) {
    
    
    
    

    this.userIdNat = userIdNat;
    return this;
  }

   /**
   * id nat de l&#39;user
   * @return userIdNat
  **/
  @Nullable
  public String getUserIdNat() {
    return userIdNat;
  }


  public void setUserIdNat(String userIdNat) {
    
    
    
    
    this.userIdNat = userIdNat;
  }

  public SearchObsConfigRequestProxy userId(Long userId) {
    
    
    
    

    this.userId = userId;
    return this;
  }

   /**
   * id de l&#39;user
   * @return userId
  **/
  @Nullable
  public Long getUserId() {
    return userId;
  }


  public void setUserId(Long userId) {
    
    
    
    
    this.userId = userId;
  }

  public SearchObsConfigRequestProxy etabId(Long etabId) {
    
    
    
    

    this.etabId = etabId;
    return this;
  }

   /**
   * idnat de l&#39;etab
   * @return etabId
  **/
  @Nullable
  public Long getEtabId() {
    return etabId;
  }


  public void setEtabId(Long etabId) {
    
    
    
    
    this.etabId = etabId;
  }

  public SearchObsConfigRequestProxy libelleExact(String libelleExact) {
    
    
    
    

    this.libelleExact = libelleExact;
    return this;
  }

   /**
   * libelle exact a rechercher
   * @return libelleExact
  **/
  @Nullable
  public String getLibelleExact() {
    return libelleExact;
  }


  public void setLibelleExact(String libelleExact) {
    
    
    
    
    this.libelleExact = libelleExact;
  }

  /**
   * Holds the nested options object by reference, so changes made to it after this call still show
   * in this request.
   */
  public SearchObsConfigRequestProxy paramsRequest(SearchParamObsConfigProxy paramsRequest) {
    
    
    
    

    this.paramsRequest = paramsRequest;
    return this;
  }

   /**
   * Get paramsRequest
   * @return paramsRequest
  **/
  @Nullable
  public SearchParamObsConfigProxy getParamsRequest() {
    return paramsRequest;
  }


  public void setParamsRequest(SearchParamObsConfigProxy paramsRequest) {
    
    
    
    
    this.paramsRequest = paramsRequest;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchObsConfigRequestProxy searchObsConfigRequestProxy = (SearchObsConfigRequestProxy) o;
    // Lists compare element by element in order, so [1, 2] differs from [2, 1], and a null list
    // differs from an empty one.
    return Objects.equals(this.oids, searchObsConfigRequestProxy.oids) &&
        Objects.equals(this.identifiants, searchObsConfigRequestProxy.identifiants) &&
        Objects.equals(this.device, searchObsConfigRequestProxy.device) &&
        Objects.equals(this.etats, searchObsConfigRequestProxy.etats) &&
        Objects.equals(this.userIdNat, searchObsConfigRequestProxy.userIdNat) &&
        Objects.equals(this.userId, searchObsConfigRequestProxy.userId) &&
        Objects.equals(this.etabId, searchObsConfigRequestProxy.etabId) &&
        Objects.equals(this.libelleExact, searchObsConfigRequestProxy.libelleExact) &&
        Objects.equals(this.paramsRequest, searchObsConfigRequestProxy.paramsRequest);
  }

  @Override
  public int hashCode() {
    // Uses the same nine fields as equals, so equal requests hash alike. A list mutated after the
    // request is put in a HashSet changes its hash.
    return Objects.hash(oids, identifiants, device, etats, userIdNat, userId, etabId, libelleExact, paramsRequest);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchObsConfigRequestProxy {\n");
    sb.append("    oids: ").append(toIndentedString(oids)).append("\n");
    sb.append("    identifiants: ").append(toIndentedString(identifiants)).append("\n");
    sb.append("    device: ").append(toIndentedString(device)).append("\n");
    sb.append("    etats: ").append(toIndentedString(etats)).append("\n");
    sb.append("    userIdNat: ").append(toIndentedString(userIdNat)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    etabId: ").append(toIndentedString(etabId)).append("\n");
    sb.append("    libelleExact: ").append(toIndentedString(libelleExact)).append("\n");
    sb.append("    paramsRequest: ").append(toIndentedString(paramsRequest)).append("\n");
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
    // A nested list or params object with multi-line text gets its later lines indented four
    // spaces to sit under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
