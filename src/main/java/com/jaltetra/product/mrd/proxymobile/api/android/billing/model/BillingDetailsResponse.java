/*
 * Holds one billing-details payload for the mobile API and is converted to and from JSON with
 * Gson. Each field's JSON key comes from a public SERIALIZED_NAME_* constant. The two nested enums
 * carry their own TypeAdapter, which reads and writes a wire string instead of the constant name.
 * Callers fill an instance either through the chainable methods, which return this, or through
 * plain setters; getters return the stored values and may return null. The equals, hashCode and
 * toString methods all cover the same 22 fields, so a field added to the class must be added to
 * each of them.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.billing.model;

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

/**
 * Instances are mutable and have no synchronization, so sharing one across threads while it is
 * being filled needs outside locking.
 */
public class BillingDetailsResponse
{

  /**
   * Mode de facturation.
   */
  @JsonAdapter(BillingModeEnum.Adapter.class)
  public enum BillingModeEnum
  {
    /**
     * Each wire string equals its constant name, except for the last constant, whose wire string
     * is lower case.
     */
    AUCUNE("AUCUNE"),

    AXIAM_OR_SEPHIRA("AXIAM_OR_SEPHIRA"),

    SEPHIRA_INTELLIO_NEXT("SEPHIRA_INTELLIO_NEXT"),

    HOSPITALIERE("HOSPITALIERE"),

    /**
     * fromValue returns this constant only for the exact string "unknown_default_open_api"; any
     * other unlisted string makes it throw instead of falling back here.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    /**
     * Assigned only by the constructor; it is the string written to and matched against the JSON.
     */
    private String value;

    BillingModeEnum(String value)
    {
      this.value = value;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose wire string equals
     * the argument; the match is case sensitive, so "aucune" does not match AUCUNE.
     */
    public static BillingModeEnum fromValue(String value)
    {
      for (BillingModeEnum b : BillingModeEnum.values())
      {
        if (b.value.equals(value))
        {
          return b;
        }
      }
      // Reached when nothing matches, null included, because equals(null) is false for every
      // constant; while Gson is reading, this exception leaves the payload unread.
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public String getValue()
    {
      return value;
    }

    /**
     * Gives the wire string rather than name(), so logging a constant shows the JSON form; for
     * UNKNOWN_DEFAULT_OPEN_API that is the lower-case text.
     */
    @Override
    public String toString()
    {
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<BillingModeEnum>
    {
      @Override
      public void write(JsonWriter jsonWriter, BillingModeEnum enumeration) throws IOException
      {
        // Writes getValue(), so the JSON holds the same string that read later passes to
        // fromValue, and a written value reads back as the same constant.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public BillingModeEnum read(JsonReader jsonReader) throws IOException
      {
        // Expects a string token; the text is then resolved by fromValue, so an unlisted text
        // stops the read with IllegalArgumentException.
        String value = jsonReader.nextString();
        return BillingModeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_BILLING_MODE = "billingMode";
  @SerializedName(SERIALIZED_NAME_BILLING_MODE)
  private BillingModeEnum billingMode;

  public static final String SERIALIZED_NAME_RECORD_NOT_EXIST = "recordNotExist";
  @SerializedName(SERIALIZED_NAME_RECORD_NOT_EXIST)
  private Boolean recordNotExist;

  public static final String SERIALIZED_NAME_ACT_TYPE_LIST = "actTypeList";
  @SerializedName(SERIALIZED_NAME_ACT_TYPE_LIST)
  private List<ActType> actTypeList = null;

  public static final String SERIALIZED_NAME_INSURANCE_TYPE = "insuranceType";
  @SerializedName(SERIALIZED_NAME_INSURANCE_TYPE)
  private List<InsuranceType> insuranceType = null;

  /**
   * The key must match the payload character for character; it is spelled as the field is, and
   * correcting the spelling here alone would stop Gson from filling the field.
   */
  public static final String SERIALIZED_NAME_HEALTCARE_INDICATOR_LIST = "healtcareIndicatorList";
  @SerializedName(SERIALIZED_NAME_HEALTCARE_INDICATOR_LIST)
  private List<HealtcareIndicator> healtcareIndicatorList = null;

  public static final String SERIALIZED_NAME_UID_SEPHIRA_INTELLIO_NEXT_EXECUTANT_PRESENT = "uidSephiraIntellioNextExecutantPresent";
  @SerializedName(SERIALIZED_NAME_UID_SEPHIRA_INTELLIO_NEXT_EXECUTANT_PRESENT)
  private Boolean uidSephiraIntellioNextExecutantPresent;

  public static final String SERIALIZED_NAME_LOGIN_RECORD_CREATOR = "loginRecordCreator";
  @SerializedName(SERIALIZED_NAME_LOGIN_RECORD_CREATOR)
  private String loginRecordCreator;

  public static final String SERIALIZED_NAME_EXECUTING_HEALTH_INSURANCE_NUMBER = "executingHealthInsuranceNumber";
  @SerializedName(SERIALIZED_NAME_EXECUTING_HEALTH_INSURANCE_NUMBER)
  private String executingHealthInsuranceNumber;

  public static final String SERIALIZED_NAME_IS_IEP_AVAILABLE = "isIepAvailable";
  @SerializedName(SERIALIZED_NAME_IS_IEP_AVAILABLE)
  private Boolean isIepAvailable;

  public static final String SERIALIZED_NAME_RECIPIENT_LIST_EXCLUDING_EXECUTING = "recipientListExcludingExecuting";
  @SerializedName(SERIALIZED_NAME_RECIPIENT_LIST_EXCLUDING_EXECUTING)
  private List<DestinatairePojo> recipientListExcludingExecuting = null;

  /**
   * Same read and write mechanism as BillingModeEnum, with its own wire strings and its own
   * adapter.
   */
  @JsonAdapter(CollectionHealthcareIndicatorTypeEnum.Adapter.class)
  public enum CollectionHealthcareIndicatorTypeEnum
  {
    OBLIGATOIRE("OBLIGATOIRE"),

    OPTIONNEL("OPTIONNEL"),

    INTERDIT("INTERDIT"),

    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    CollectionHealthcareIndicatorTypeEnum(String value)
    {
      this.value = value;
    }

    public static CollectionHealthcareIndicatorTypeEnum fromValue(String value)
    {
      for (CollectionHealthcareIndicatorTypeEnum b : CollectionHealthcareIndicatorTypeEnum.values())
      {
        if (b.value.equals(value))
        {
          return b;
        }
      }
      // As in BillingModeEnum, an unlisted or null value ends the lookup here rather than mapping
      // to UNKNOWN_DEFAULT_OPEN_API.
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public String getValue()
    {
      return value;
    }

    @Override
    public String toString()
    {
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<CollectionHealthcareIndicatorTypeEnum>
    {
      @Override
      public void write(JsonWriter jsonWriter, CollectionHealthcareIndicatorTypeEnum enumeration) throws IOException
      {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CollectionHealthcareIndicatorTypeEnum read(JsonReader jsonReader) throws IOException
      {
        String value = jsonReader.nextString();
        return CollectionHealthcareIndicatorTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_COLLECTION_HEALTHCARE_INDICATOR_TYPE = "collectionHealthcareIndicatorType";
  /**
   * Holds one of the four constants above or null when the key is absent.
   */
  @SerializedName(SERIALIZED_NAME_COLLECTION_HEALTHCARE_INDICATOR_TYPE)
  private CollectionHealthcareIndicatorTypeEnum collectionHealthcareIndicatorType;

  public static final String SERIALIZED_NAME_DEFAULT_HEALTHCARE_INDICATOR_CODE = "defaultHealthcareIndicatorCode";
  @SerializedName(SERIALIZED_NAME_DEFAULT_HEALTHCARE_INDICATOR_CODE)
  private String defaultHealthcareIndicatorCode;

  public static final String SERIALIZED_NAME_NIR = "nir";
  @SerializedName(SERIALIZED_NAME_NIR)
  private String nir;

  public static final String SERIALIZED_NAME_BIRTH_RANK = "birthRank";
  @SerializedName(SERIALIZED_NAME_BIRTH_RANK)
  private String birthRank;

  public static final String SERIALIZED_NAME_QUALITY_LIST = "qualityList";
  @SerializedName(SERIALIZED_NAME_QUALITY_LIST)
  private List<BillingNomenclature> qualityList = null;

  public static final String SERIALIZED_NAME_LOGIN_REQUERANT = "loginRequerant";
  @SerializedName(SERIALIZED_NAME_LOGIN_REQUERANT)
  private String loginRequerant;

  public static final String SERIALIZED_NAME_LOGIN_REQUIS = "loginRequis";
  @SerializedName(SERIALIZED_NAME_LOGIN_REQUIS)
  private String loginRequis;

  public static final String SERIALIZED_NAME_BILLING_ACT_LIST = "billingActList";
  @SerializedName(SERIALIZED_NAME_BILLING_ACT_LIST)
  private List<BillingAct> billingActList = null;

  public static final String SERIALIZED_NAME_IS_SEPHIRA_INTELLIO_NEXT_BILLING_AVAILABLE = "isSephiraIntellioNextBillingAvailable";
  @SerializedName(SERIALIZED_NAME_IS_SEPHIRA_INTELLIO_NEXT_BILLING_AVAILABLE)
  private Boolean isSephiraIntellioNextBillingAvailable;

  public static final String SERIALIZED_NAME_IS_HOSPITAL_BILLING_AVAILABLE = "isHospitalBillingAvailable";
  @SerializedName(SERIALIZED_NAME_IS_HOSPITAL_BILLING_AVAILABLE)
  private Boolean isHospitalBillingAvailable;

  public static final String SERIALIZED_NAME_IS_VITAL_CARD_RECORD = "isVitalCardRecord";
  @SerializedName(SERIALIZED_NAME_IS_VITAL_CARD_RECORD)
  private Boolean isVitalCardRecord;

  public static final String SERIALIZED_NAME_IS_IDENTITY_RECORD = "isIdentityRecord";
  @SerializedName(SERIALIZED_NAME_IS_IDENTITY_RECORD)
  private Boolean isIdentityRecord;

  /**
   * No-argument constructor that leaves every field null; Gson can build the object through it
   * before setting the fields it finds in the JSON.
   */
  public BillingDetailsResponse()
  {
  }

  public BillingDetailsResponse billingMode(BillingModeEnum billingMode)
  {

    // Chainable form of setBillingMode: it stores the value and returns this, so calls can be
    // strung together, e.g. new
    // BillingDetailsResponse().billingMode(BillingModeEnum.AUCUNE).recordNotExist(true).
    this.billingMode = billingMode;
    return this;
  }

   /**
   * Mode de facturation.
   * @return billingMode
  **/
  @javax.annotation.Nullable
  public BillingModeEnum getBillingMode()
  {
    // May return null when the key was absent or was never set.
    return billingMode;
  }


  public void setBillingMode(BillingModeEnum billingMode)
  {
    this.billingMode = billingMode;
  }


  public BillingDetailsResponse recordNotExist(Boolean recordNotExist)
  {

    // Boolean wrappers have three states: null, true and false, and null means no value was
    // received.
    this.recordNotExist = recordNotExist;
    return this;
  }

   /**
   * True si l&#39;enregistrement de facturation n&#39;a pas été trouvé.
   * @return recordNotExist
  **/
  @javax.annotation.Nullable
  public Boolean isRecordNotExist()
  {
    // Returns the wrapper; writing if (r.isRecordNotExist()) unboxes it and throws
    // NullPointerException when the value is null, so test for null or compare with Boolean.TRUE.
    return recordNotExist;
  }


  public void setRecordNotExist(Boolean recordNotExist)
  {
    this.recordNotExist = recordNotExist;
  }


  public BillingDetailsResponse actTypeList(List<ActType> actTypeList)
  {

    // Stores the caller's list itself, not a copy, so later changes to that list show up in this
    // object.
    this.actTypeList = actTypeList;
    return this;
  }

  public BillingDetailsResponse addActTypeListItem(ActType actTypeListItem)
  {
    // Creates the list on first use, so the add method works on a fresh instance whose field is
    // still null.
    if (this.actTypeList == null)
    {
      this.actTypeList = new ArrayList<>();
    }
    // Appends to whatever list is stored; if a setter stored a list that does not support add,
    // such as one from Collections.unmodifiableList, this call throws
    // UnsupportedOperationException.
    this.actTypeList.add(actTypeListItem);
    return this;
  }

   /**
   * Liste des types d&#39;acte de facturation
   * @return actTypeList
  **/
  @javax.annotation.Nullable
  public List<ActType> getActTypeList()
  {
    // Returns the stored reference, so changing the returned list also changes this object and its
    // equals and hashCode results.
    return actTypeList;
  }


  public void setActTypeList(List<ActType> actTypeList)
  {
    // Passing null here clears the list; a later add call then starts a new ArrayList.
    this.actTypeList = actTypeList;
  }


  public BillingDetailsResponse insuranceType(List<InsuranceType> insuranceType)
  {

    this.insuranceType = insuranceType;
    return this;
  }

  public BillingDetailsResponse addInsuranceTypeItem(InsuranceType insuranceTypeItem)
  {
    if (this.insuranceType == null)
    {
      // Same lazy creation as for actTypeList: the first added item creates the ArrayList.
      this.insuranceType = new ArrayList<>();
    }
    this.insuranceType.add(insuranceTypeItem);
    return this;
  }

   /**
   * Liste des types d&#39;assurance
   * @return insuranceType
  **/
  @javax.annotation.Nullable
  public List<InsuranceType> getInsuranceType()
  {
    return insuranceType;
  }


  public void setInsuranceType(List<InsuranceType> insuranceType)
  {
    this.insuranceType = insuranceType;
  }


  public BillingDetailsResponse healtcareIndicatorList(List<HealtcareIndicator> healtcareIndicatorList)
  {

    this.healtcareIndicatorList = healtcareIndicatorList;
    return this;
  }

  public BillingDetailsResponse addHealtcareIndicatorListItem(HealtcareIndicator healtcareIndicatorListItem)
  {
    if (this.healtcareIndicatorList == null)
    {
      // Lazy creation, so the add method can be the first call made on this field.
      this.healtcareIndicatorList = new ArrayList<>();
    }
    this.healtcareIndicatorList.add(healtcareIndicatorListItem);
    return this;
  }

   /**
   * Liste des indicateurs de santé
   * @return healtcareIndicatorList
  **/
  @javax.annotation.Nullable
  public List<HealtcareIndicator> getHealtcareIndicatorList()
  {
    return healtcareIndicatorList;
  }


  public void setHealtcareIndicatorList(List<HealtcareIndicator> healtcareIndicatorList)
  {
    this.healtcareIndicatorList = healtcareIndicatorList;
  }


  public BillingDetailsResponse uidSephiraIntellioNextExecutantPresent(Boolean uidSephiraIntellioNextExecutantPresent)
  {

    this.uidSephiraIntellioNextExecutantPresent = uidSephiraIntellioNextExecutantPresent;
    return this;
  }

   /**
   * True si l&#39;UID de l&#39;exécutant est présent.
   * @return uidSephiraIntellioNextExecutantPresent
  **/
  @javax.annotation.Nullable
  public Boolean isUidSephiraIntellioNextExecutantPresent()
  {
    // Null, true or false; callers need the same null check before unboxing.
    return uidSephiraIntellioNextExecutantPresent;
  }


  public void setUidSephiraIntellioNextExecutantPresent(Boolean uidSephiraIntellioNextExecutantPresent)
  {
    this.uidSephiraIntellioNextExecutantPresent = uidSephiraIntellioNextExecutantPresent;
  }


  public BillingDetailsResponse loginRecordCreator(String loginRecordCreator)
  {

    this.loginRecordCreator = loginRecordCreator;
    return this;
  }

   /**
   * Login de l&#39;auteur de l&#39;enregistrement
   * @return loginRecordCreator
  **/
  @javax.annotation.Nullable
  public String getLoginRecordCreator()
  {
    return loginRecordCreator;
  }


  public void setLoginRecordCreator(String loginRecordCreator)
  {
    this.loginRecordCreator = loginRecordCreator;
  }


  public BillingDetailsResponse executingHealthInsuranceNumber(String executingHealthInsuranceNumber)
  {

    this.executingHealthInsuranceNumber = executingHealthInsuranceNumber;
    return this;
  }

   /**
   * Numéro AM de l&#39;exécutant
   * @return executingHealthInsuranceNumber
  **/
  @javax.annotation.Nullable
  public String getExecutingHealthInsuranceNumber()
  {
    return executingHealthInsuranceNumber;
  }


  public void setExecutingHealthInsuranceNumber(String executingHealthInsuranceNumber)
  {
    this.executingHealthInsuranceNumber = executingHealthInsuranceNumber;
  }


  public BillingDetailsResponse isIepAvailable(Boolean isIepAvailable)
  {

    this.isIepAvailable = isIepAvailable;
    return this;
  }

   /**
   * Indique si le numéro IEP de l&#39;exécutant est présent
   * @return isIepAvailable
  **/
  @javax.annotation.Nullable
  public Boolean isIsIepAvailable()
  {
    // The getter name carries a doubled "is" because the field name already starts with "is"; the
    // JSON key is still isIepAvailable, taken from the constant.
    return isIepAvailable;
  }


  public void setIsIepAvailable(Boolean isIepAvailable)
  {
    this.isIepAvailable = isIepAvailable;
  }


  public BillingDetailsResponse recipientListExcludingExecuting(List<DestinatairePojo> recipientListExcludingExecuting)
  {

    this.recipientListExcludingExecuting = recipientListExcludingExecuting;
    return this;
  }

  public BillingDetailsResponse addRecipientListExcludingExecutingItem(DestinatairePojo recipientListExcludingExecutingItem)
  {
    if (this.recipientListExcludingExecuting == null)
    {
      // Lazy creation mirrors the other list fields.
      this.recipientListExcludingExecuting = new ArrayList<>();
    }
    this.recipientListExcludingExecuting.add(recipientListExcludingExecutingItem);
    return this;
  }

   /**
   * Liste des destinataires, hors exécutant.
   * @return recipientListExcludingExecuting
  **/
  @javax.annotation.Nullable
  public List<DestinatairePojo> getRecipientListExcludingExecuting()
  {
    // Live reference to the stored list, or null when none was received.
    return recipientListExcludingExecuting;
  }


  public void setRecipientListExcludingExecuting(List<DestinatairePojo> recipientListExcludingExecuting)
  {
    this.recipientListExcludingExecuting = recipientListExcludingExecuting;
  }


  public BillingDetailsResponse collectionHealthcareIndicatorType(CollectionHealthcareIndicatorTypeEnum collectionHealthcareIndicatorType)
  {

    this.collectionHealthcareIndicatorType = collectionHealthcareIndicatorType;
    return this;
  }

   /**
   * Rôle de l&#39;indicateur de santé
   * @return collectionHealthcareIndicatorType
  **/
  @javax.annotation.Nullable
  public CollectionHealthcareIndicatorTypeEnum getCollectionHealthcareIndicatorType()
  {
    return collectionHealthcareIndicatorType;
  }


  public void setCollectionHealthcareIndicatorType(CollectionHealthcareIndicatorTypeEnum collectionHealthcareIndicatorType)
  {
    // Accepts null, which the equals, hashCode and toString methods also handle.
    this.collectionHealthcareIndicatorType = collectionHealthcareIndicatorType;
  }


  public BillingDetailsResponse defaultHealthcareIndicatorCode(String defaultHealthcareIndicatorCode)
  {

    this.defaultHealthcareIndicatorCode = defaultHealthcareIndicatorCode;
    return this;
  }

   /**
   * Code d&#39;indicateur de santé par défaut
   * @return defaultHealthcareIndicatorCode
  **/
  @javax.annotation.Nullable
  public String getDefaultHealthcareIndicatorCode()
  {
    return defaultHealthcareIndicatorCode;
  }


  public void setDefaultHealthcareIndicatorCode(String defaultHealthcareIndicatorCode)
  {
    this.defaultHealthcareIndicatorCode = defaultHealthcareIndicatorCode;
  }


  public BillingDetailsResponse nir(String nir)
  {

    // Kept as a String and stored unchanged; no format check is made on it here.
    this.nir = nir;
    return this;
  }

   /**
   * Numéro INSEE du bénéficiaire
   * @return nir
  **/
  @javax.annotation.Nullable
  public String getNir()
  {
    return nir;
  }


  public void setNir(String nir)
  {
    this.nir = nir;
  }


  public BillingDetailsResponse birthRank(String birthRank)
  {

    // Also a String, stored unchanged with no check.
    this.birthRank = birthRank;
    return this;
  }

   /**
   * Rang de naissance du bénéficiaire
   * @return birthRank
  **/
  @javax.annotation.Nullable
  public String getBirthRank()
  {
    return birthRank;
  }


  public void setBirthRank(String birthRank)
  {
    this.birthRank = birthRank;
  }


  public BillingDetailsResponse qualityList(List<BillingNomenclature> qualityList)
  {

    this.qualityList = qualityList;
    return this;
  }

  public BillingDetailsResponse addQualityListItem(BillingNomenclature qualityListItem)
  {
    if (this.qualityList == null)
    {
      // First added qualification creates the list; later calls append in call order, which equals
      // also depends on.
      this.qualityList = new ArrayList<>();
    }
    this.qualityList.add(qualityListItem);
    return this;
  }

   /**
   * Liste des qualifications
   * @return qualityList
  **/
  @javax.annotation.Nullable
  public List<BillingNomenclature> getQualityList()
  {
    return qualityList;
  }


  public void setQualityList(List<BillingNomenclature> qualityList)
  {
    this.qualityList = qualityList;
  }


  public BillingDetailsResponse loginRequerant(String loginRequerant)
  {

    this.loginRequerant = loginRequerant;
    return this;
  }

   /**
   * Login requérant
   * @return loginRequerant
  **/
  @javax.annotation.Nullable
  public String getLoginRequerant()
  {
    return loginRequerant;
  }


  public void setLoginRequerant(String loginRequerant)
  {
    this.loginRequerant = loginRequerant;
  }


  public BillingDetailsResponse loginRequis(String loginRequis)
  {

    this.loginRequis = loginRequis;
    return this;
  }

   /**
   * Login requis
   * @return loginRequis
  **/
  @javax.annotation.Nullable
  public String getLoginRequis()
  {
    return loginRequis;
  }


  public void setLoginRequis(String loginRequis)
  {
    this.loginRequis = loginRequis;
  }


  public BillingDetailsResponse billingActList(List<BillingAct> billingActList)
  {

    this.billingActList = billingActList;
    return this;
  }

  /**
   * Appends one act, creating the list first when it is null; the order of calls decides the order
   * in the list.
   */
  public BillingDetailsResponse addBillingActListItem(BillingAct billingActListItem)
  {
    if (this.billingActList == null)
    {
      this.billingActList = new ArrayList<>();
    }
    this.billingActList.add(billingActListItem);
    return this;
  }

   /**
   * Liste des actes de facturation
   * @return billingActList
  **/
  @javax.annotation.Nullable
  public List<BillingAct> getBillingActList()
  {
    return billingActList;
  }


  public void setBillingActList(List<BillingAct> billingActList)
  {
    this.billingActList = billingActList;
  }


  public BillingDetailsResponse isSephiraIntellioNextBillingAvailable(Boolean isSephiraIntellioNextBillingAvailable)
  {

    this.isSephiraIntellioNextBillingAvailable = isSephiraIntellioNextBillingAvailable;
    return this;
  }

   /**
   * @return isSephiraIntellioNextBillingAvailable
  **/
  @javax.annotation.Nullable
  public Boolean isIsSephiraIntellioNextBillingAvailable()
  {
    // Same three-state Boolean rule as the other is* getters.
    return isSephiraIntellioNextBillingAvailable;
  }


  public void setIsSephiraIntellioNextBillingAvailable(Boolean isSephiraIntellioNextBillingAvailable)
  {
    this.isSephiraIntellioNextBillingAvailable = isSephiraIntellioNextBillingAvailable;
  }


  public BillingDetailsResponse isHospitalBillingAvailable(Boolean isHospitalBillingAvailable)
  {

    this.isHospitalBillingAvailable = isHospitalBillingAvailable;
    return this;
  }

   /**
   * @return isHospitalBillingAvailable
  **/
  @javax.annotation.Nullable
  public Boolean isIsHospitalBillingAvailable()
  {
    // Null when the key is missing from the payload.
    return isHospitalBillingAvailable;
  }


  public void setIsHospitalBillingAvailable(Boolean isHospitalBillingAvailable)
  {
    this.isHospitalBillingAvailable = isHospitalBillingAvailable;
  }


  public BillingDetailsResponse isVitalCardRecord(Boolean isVitalCardRecord)
  {

    this.isVitalCardRecord = isVitalCardRecord;
    return this;
  }

   /**
   * True si la carte vitale est disponible
   * @return isVitalCardRecord
  **/
  @javax.annotation.Nullable
  public Boolean isIsVitalCardRecord()
  {
    // May be null, so unboxing it directly can throw NullPointerException.
    return isVitalCardRecord;
  }


  public void setIsVitalCardRecord(Boolean isVitalCardRecord)
  {
    this.isVitalCardRecord = isVitalCardRecord;
  }


  public BillingDetailsResponse isIdentityRecord(Boolean isIdentityRecord)
  {

    this.isIdentityRecord = isIdentityRecord;
    return this;
  }

   /**
   * True si l&#39;identité du bénéficiaire est disponible
   * @return isIdentityRecord
  **/
  @javax.annotation.Nullable
  public Boolean isIsIdentityRecord()
  {
    // Null, true or false, like the other Boolean fields.
    return isIdentityRecord;
  }


  public void setIsIdentityRecord(Boolean isIdentityRecord)
  {
    this.isIdentityRecord = isIdentityRecord;
  }


  @Override
  public boolean equals(Object o)
  {
    // A fast exit when both references point to the same instance.
    if (this == o)
    {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class, even with identical fields.
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }
    BillingDetailsResponse billingDetailsResponse = (BillingDetailsResponse) o;
    // Objects.equals treats two nulls as equal, but a null list and an empty list are not: one
    // object with actTypeList null and one with an empty ArrayList compare unequal. Lists compare
    // element by element in order, using the element types' own equals.
    return Objects.equals(this.billingMode, billingDetailsResponse.billingMode)
      && Objects.equals(this.recordNotExist, billingDetailsResponse.recordNotExist)
      && Objects.equals(this.actTypeList, billingDetailsResponse.actTypeList)
      && Objects.equals(this.insuranceType, billingDetailsResponse.insuranceType)
      && Objects.equals(this.healtcareIndicatorList, billingDetailsResponse.healtcareIndicatorList)
      && Objects.equals(this.uidSephiraIntellioNextExecutantPresent, billingDetailsResponse.uidSephiraIntellioNextExecutantPresent)
      && Objects.equals(this.loginRecordCreator, billingDetailsResponse.loginRecordCreator)
      && Objects.equals(this.executingHealthInsuranceNumber, billingDetailsResponse.executingHealthInsuranceNumber)
      && Objects.equals(this.isIepAvailable, billingDetailsResponse.isIepAvailable)
      && Objects.equals(this.recipientListExcludingExecuting, billingDetailsResponse.recipientListExcludingExecuting)
      && Objects.equals(this.collectionHealthcareIndicatorType, billingDetailsResponse.collectionHealthcareIndicatorType)
      && Objects.equals(this.defaultHealthcareIndicatorCode, billingDetailsResponse.defaultHealthcareIndicatorCode)
      && Objects.equals(this.nir, billingDetailsResponse.nir)
      && Objects.equals(this.birthRank, billingDetailsResponse.birthRank)
      && Objects.equals(this.qualityList, billingDetailsResponse.qualityList)
      && Objects.equals(this.loginRequerant, billingDetailsResponse.loginRequerant)
      && Objects.equals(this.loginRequis, billingDetailsResponse.loginRequis)
      && Objects.equals(this.billingActList, billingDetailsResponse.billingActList)
      && Objects.equals(this.isSephiraIntellioNextBillingAvailable, billingDetailsResponse.isSephiraIntellioNextBillingAvailable)
      && Objects.equals(this.isHospitalBillingAvailable, billingDetailsResponse.isHospitalBillingAvailable)
      && Objects.equals(this.isVitalCardRecord, billingDetailsResponse.isVitalCardRecord)
      && Objects.equals(this.isIdentityRecord, billingDetailsResponse.isIdentityRecord);
  }

  @Override
  public int hashCode()
  {
    // Hashes the same 22 fields that equals compares, so equal objects get equal hash codes;
    // changing any field, or a list reached through a getter, changes the hash, so do not change
    // an instance while it is a key in a HashMap or an entry in a HashSet.
    return Objects.hash(billingMode, recordNotExist, actTypeList, insuranceType, healtcareIndicatorList, uidSephiraIntellioNextExecutantPresent, loginRecordCreator, executingHealthInsuranceNumber, isIepAvailable, recipientListExcludingExecuting, collectionHealthcareIndicatorType, defaultHealthcareIndicatorCode, nir, birthRank, qualityList, loginRequerant, loginRequis, billingActList, isSephiraIntellioNextBillingAvailable, isHospitalBillingAvailable, isVitalCardRecord, isIdentityRecord);
  }

  @Override
  public String toString()
  {
    // Builds a multi-line dump with one line per field; the text is for logs and debugging, not a
    // serialized form that can be read back.
    StringBuilder sb = new StringBuilder();
    sb.append("class BillingDetailsResponse {\n");
    // Enum fields print through their own toString, so the wire string appears here, not the
    // constant name.
    sb.append("    billingMode: ").append(toIndentedString(billingMode)).append("\n");
    sb.append("    recordNotExist: ").append(toIndentedString(recordNotExist)).append("\n");
    sb.append("    actTypeList: ").append(toIndentedString(actTypeList)).append("\n");
    sb.append("    insuranceType: ").append(toIndentedString(insuranceType)).append("\n");
    sb.append("    healtcareIndicatorList: ").append(toIndentedString(healtcareIndicatorList)).append("\n");
    sb.append("    uidSephiraIntellioNextExecutantPresent: ").append(toIndentedString(uidSephiraIntellioNextExecutantPresent)).append("\n");
    sb.append("    loginRecordCreator: ").append(toIndentedString(loginRecordCreator)).append("\n");
    sb.append("    executingHealthInsuranceNumber: ").append(toIndentedString(executingHealthInsuranceNumber)).append("\n");
    sb.append("    isIepAvailable: ").append(toIndentedString(isIepAvailable)).append("\n");
    sb.append("    recipientListExcludingExecuting: ").append(toIndentedString(recipientListExcludingExecuting)).append("\n");
    sb.append("    collectionHealthcareIndicatorType: ").append(toIndentedString(collectionHealthcareIndicatorType)).append("\n");
    sb.append("    defaultHealthcareIndicatorCode: ").append(toIndentedString(defaultHealthcareIndicatorCode)).append("\n");
    sb.append("    nir: ").append(toIndentedString(nir)).append("\n");
    sb.append("    birthRank: ").append(toIndentedString(birthRank)).append("\n");
    sb.append("    qualityList: ").append(toIndentedString(qualityList)).append("\n");
    sb.append("    loginRequerant: ").append(toIndentedString(loginRequerant)).append("\n");
    sb.append("    loginRequis: ").append(toIndentedString(loginRequis)).append("\n");
    sb.append("    billingActList: ").append(toIndentedString(billingActList)).append("\n");
    sb.append("    isSephiraIntellioNextBillingAvailable: ").append(toIndentedString(isSephiraIntellioNextBillingAvailable)).append("\n");
    sb.append("    isHospitalBillingAvailable: ").append(toIndentedString(isHospitalBillingAvailable)).append("\n");
    sb.append("    isVitalCardRecord: ").append(toIndentedString(isVitalCardRecord)).append("\n");
    sb.append("    isIdentityRecord: ").append(toIndentedString(isIdentityRecord)).append("\n");
    // The closing brace sits at the start of its line, so a nested dump made by the outer
    // toIndentedString lines up under its field.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o)
  {
    // Prints the word null for an unset field instead of throwing on o.toString().
    if (o == null)
    {
      return "null";
    }
    // Pushes every line after the first four spaces to the right, so a nested object's dump nests
    // under its field: a value whose toString is "class X {\n  a\n}" becomes "class X {\n      a\n
    // }".
    return o.toString().replace("\n", "\n    ");
  }

}
