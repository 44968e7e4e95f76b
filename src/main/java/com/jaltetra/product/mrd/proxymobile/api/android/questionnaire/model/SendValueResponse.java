/*
 * Holds the result of sending answers, which Gson fills from JSON: a success flag and two Long
 * ids. All three fields are boxed, so any field missing from the JSON stays null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SendValueResponse {
   public static final String SERIALIZED_NAME_ID_EVAL = "idEval";
   @SerializedName("idEval")
   private Long idEval;
   public static final String SERIALIZED_NAME_ID_SAVE = "idSave";
   @SerializedName("idSave")
   private Long idSave;
   public static final String SERIALIZED_NAME_SUCCESS = "success";
   @SerializedName("success")
   private Boolean success;

   private String toIndentedString(Object o) {
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o == null || this.getClass() != o.getClass()) {
         return false;
      } else {
         SendValueResponse response = (SendValueResponse)o;
         // Compares success first, then idSave, then idEval, and stops at the first difference. A
         // null field is equal only to another null field.
         return !Objects.equals(this.success, response.success)
            ? false
            : !Objects.equals(this.idSave, response.idSave) ? false : Objects.equals(this.idEval, response.idEval);
      }
   }

   @Nullable
   public Long getIdEval() {
      return this.idEval;
   }

   @Nullable
   public Long getIdSave() {
      return this.idSave;
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.success, this.idSave, this.idEval);
   }

   public SendValueResponse idEval(Long idEval) {
      this.idEval = idEval;
      return this;
   }

   public SendValueResponse idSave(Long idSave) {
      this.idSave = idSave;
      return this;
   }

   /**
    * Returns a Boolean that may be null. Writing if (r.isSuccess()) unboxes it and throws
    * NullPointerException when the flag is absent.
    */
   @Nullable
   public Boolean isSuccess() {
      return this.success;
   }

   public void setIdEval(Long idEval) {
      this.idEval = idEval;
   }

   public void setIdSave(Long idSave) {
      this.idSave = idSave;
   }

   public void setSuccess(Boolean success) {
      this.success = success;
   }

   public SendValueResponse success(Boolean success) {
      this.success = success;
      return this;
   }

   @Override
   public String toString() {
      // The last field's text and the closing brace are passed to ModelStringHelper.build
      // separately rather than appended to the builder.
      return ModelStringHelper.build(
         new StringBuilder()
            .append("class SendValueResponse {\n    success: ")
            .append(this.toIndentedString(this.success))
            .append("\n")
            .append("    idSave: ")
            .append(this.toIndentedString(this.idSave))
            .append("\n")
            .append("    idEval: "),
         this.toIndentedString(this.idEval),
         "\n}"
      );
   }
}
