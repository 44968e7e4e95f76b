/*
 * Carries seven nullable values, one text content field and six identifiers, that Gson maps to and
 * from JSON keys through the @SerializedName annotations. Each field can be set through a fluent
 * method that returns this for chaining or through a void setter, and read back through a getter.
 * equals, hashCode and toString all cover the same seven fields, so two requests holding the same
 * values compare, hash and print alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UpdateVariableObservationRequestProxy {
   public static final String SERIALIZED_NAME_ETABLISSEMENT_ID = "etablissementId";

   public static final String SERIALIZED_NAME_CONTENU = "contenu";

   public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";

   public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";

   public static final String SERIALIZED_NAME_USER_ID_NAT = "userIdNat";

   public static final String SERIALIZED_NAME_USER_ID = "userId";

   public static final String SERIALIZED_NAME_SEJOUR_ID = "sejourId";

   /**
    * Every field starts null and nothing requires any of them to be set before use, which is why
    * each getter below may return null.
    */
   @ SerializedName("contenu")
   private String contenu;

   @ SerializedName("parcoursId")
   private Long parcoursId;

   @ SerializedName("patientId")
   private Long patientId;

   @ SerializedName("sejourId")
   private Long sejourId;

   @ SerializedName("etablissementId")
   private Long etablissementId;

   @ SerializedName("userIdNat")
   private String userIdNat;

   @ SerializedName("userId")
   private Long userId;

   /**
    * Turns a field value into text for toString, writing null as the word null and shifting every
    * line after the first four spaces right so a multi-line value stays under its field; for
    * example "a\nb" becomes "a\n    b".
    */
   private String toIndentedString(Object o) {
      if (o == null) {
         return "null";
      } else {
         return o.toString().replace("\n", "\n    ");
      }
   }

   /**
    * Fluent setter that assigns and returns this, so calls chain, for example new
    * UpdateVariableObservationRequestProxy().contenu(text).patientId(id); the other fluent methods
    * below work the same way.
    */
   public UpdateVariableObservationRequestProxy contenu(String contenu2) {
      this.contenu = contenu2;
      return this;
   }

   /**
    * Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    * of this class; Objects.equals treats two null fields as equal, so two freshly created
    * requests are equal.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if ((o != null && this.getClass() == o.getClass())) {
         UpdateVariableObservationRequestProxy updateVariableObservationRequest = (UpdateVariableObservationRequestProxy)o;
         return Objects.equals(this.contenu, updateVariableObservationRequest.contenu) && Objects.equals(this.parcoursId, updateVariableObservationRequest.parcoursId) && Objects.equals(this.patientId, updateVariableObservationRequest.patientId) && Objects.equals(this.sejourId, updateVariableObservationRequest.sejourId) && Objects.equals(this.etablissementId, updateVariableObservationRequest.etablissementId) && Objects.equals(this.userIdNat, updateVariableObservationRequest.userIdNat) && Objects.equals(this.userId, updateVariableObservationRequest.userId);
      } else {
         return false;
      }
   }

   public UpdateVariableObservationRequestProxy etablissementId(Long etablissementId2) {
      this.etablissementId = etablissementId2;
      return this;
   }

   @Nullable
   public String getContenu() {
      return this.contenu;
   }

   @Nullable
   public Long getEtablissementId() {
      return this.etablissementId;
   }

   @Nullable
   public Long getParcoursId() {
      return this.parcoursId;
   }

   @Nullable
   public Long getPatientId() {
      return this.patientId;
   }

   @Nullable
   public Long getSejourId() {
      return this.sejourId;
   }

   @Nullable
   public Long getUserId() {
      return this.userId;
   }

   @Nullable
   public String getUserIdNat() {
      return this.userIdNat;
   }

   /**
    * Hashes the same seven fields that equals compares, keeping equal objects at equal hashes; a
    * field added to one of the two methods must be added to the other.
    */
   public int hashCode() {
      return Objects.hash(this.contenu, this.parcoursId, this.patientId, this.sejourId, this.etablissementId, this.userIdNat, this.userId);
   }

   public UpdateVariableObservationRequestProxy parcoursId(Long parcoursId2) {
      this.parcoursId = parcoursId2;
      return this;
   }

   public UpdateVariableObservationRequestProxy patientId(Long patientId2) {
      this.patientId = patientId2;
      return this;
   }

   public UpdateVariableObservationRequestProxy sejourId(Long sejourId2) {
      this.sejourId = sejourId2;
      return this;
   }

   /**
    * The void setters do the same assignment as the fluent methods but return nothing, for code
    * that expects JavaBean style.
    */
   public void setContenu(String contenu2) {
      this.contenu = contenu2;
   }

   public void setEtablissementId(Long etablissementId2) {
      this.etablissementId = etablissementId2;
   }

   public void setParcoursId(Long parcoursId2) {
      this.parcoursId = parcoursId2;
   }

   public void setPatientId(Long patientId2) {
      this.patientId = patientId2;
   }

   public void setSejourId(Long sejourId2) {
      this.sejourId = sejourId2;
   }

   public void setUserId(Long userId2) {
      this.userId = userId2;
   }

   public void setUserIdNat(String userIdNat2) {
      this.userIdNat = userIdNat2;
   }

   /**
    * Prints one field per line, each indented four spaces, in declaration order.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class UpdateVariableObservationRequestProxy {\n");
      sb.append("    contenu: ").append(this.toIndentedString(this.contenu)).append("\n");
      sb.append("    parcoursId: ").append(this.toIndentedString(this.parcoursId)).append("\n");
      sb.append("    patientId: ").append(this.toIndentedString(this.patientId)).append("\n");
      sb.append("    sejourId: ").append(this.toIndentedString(this.sejourId)).append("\n");
      sb.append("    etablissementId: ").append(this.toIndentedString(this.etablissementId)).append("\n");
      sb.append("    userIdNat: ").append(this.toIndentedString(this.userIdNat)).append("\n");
      sb.append("    userId: ").append(this.toIndentedString(this.userId)).append("\n");
      sb.append("}");
      return sb.toString();
   }

   public UpdateVariableObservationRequestProxy userId(Long userId2) {
      this.userId = userId2;
      return this;
   }

   public UpdateVariableObservationRequestProxy userIdNat(String userIdNat2) {
      this.userIdNat = userIdNat2;
      return this;
   }
}
