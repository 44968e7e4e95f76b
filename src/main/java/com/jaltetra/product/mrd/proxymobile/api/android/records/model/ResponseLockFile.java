/*
 * Models the answer to a lock request as JSON through Gson: a return code, the login of whoever
 * holds the lock, and a human-readable message. The return code is a nested enum that carries its
 * own Gson TypeAdapter through @JsonAdapter. That adapter writes each constant's string value and
 * reads a string back through fromValue, so an unknown code makes the whole parse fail with
 * IllegalArgumentException. equals and hashCode use all three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Response to a lock request.
 */
public class ResponseLockFile {
  public static final String SERIALIZED_NAME_RETURN_CODE = "returnCode";
  @SerializedName(SERIALIZED_NAME_RETURN_CODE)
  private ReturnCodeEnum returnCode;

  public static final String SERIALIZED_NAME_LOGIN_LOCK = "loginLock";
  /**
   * Holds the lock holder's login exactly as the JSON gave it; nothing here ties it to the return
   * code.
   */
  @SerializedName(SERIALIZED_NAME_LOGIN_LOCK)
  private String loginLock;

  public static final String SERIALIZED_NAME_MESSAGE = "message";
  @SerializedName(SERIALIZED_NAME_MESSAGE)
  private String message;

  public ResponseLockFile returnCode(ReturnCodeEnum returnCode) {
    
    this.returnCode = returnCode;
    return this;
  }

   /**
   * The returnCode of the operation.
   * @return returnCode
  **/
  @Nullable
  public ReturnCodeEnum getReturnCode() {
    return returnCode;
  }


  public void setReturnCode(ReturnCodeEnum returnCode) {
    this.returnCode = returnCode;
  }


  public ResponseLockFile loginLock(String loginLock) {
    
    this.loginLock = loginLock;
    return this;
  }

   /**
   * the login of the one owning the lock.
   * @return loginLock
  **/
  @Nullable
  public String getLoginLock() {
    return loginLock;
  }


  public void setLoginLock(String loginLock) {
    this.loginLock = loginLock;
  }


  public ResponseLockFile message(String message) {
    
    this.message = message;
    return this;
  }

   /**
   * A human readable message of the answer.
   * @return message
  **/
  @Nullable
  public String getMessage() {
    return message;
  }


  public void setMessage(String message) {
    this.message = message;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseLockFile responseLockFile = (ResponseLockFile) o;
    return Objects.equals(this.returnCode, responseLockFile.returnCode) &&
        Objects.equals(this.loginLock, responseLockFile.loginLock) &&
        Objects.equals(this.message, responseLockFile.message);
  }

  @Override
  public int hashCode() {
    // The field order differs from equals, but the same three fields are hashed, so equal
    // responses still hash alike.
    return Objects.hash(loginLock, message, returnCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseLockFile {\n");
    // Fields are printed in the order loginLock, message, returnCode, not in declaration order.
    sb.append("    loginLock: ").append(toIndentedString(loginLock)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    returnCode: ").append(toIndentedString(returnCode)).append("\n");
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


  /**
   * The returnCode of the operation.
   */
  @JsonAdapter(ReturnCodeEnum.Adapter.class)
  public enum ReturnCodeEnum {
    /**
     * Each constant's JSON text is the string passed here, not its Java name, so renaming a
     * constant while keeping its string leaves the wire format unchanged.
     */
    OK("OK"),
    INCORRECT_DATA("INCORRECT_DATA"),
    UNKNOWN_RECORD("UNKNOWN_RECORD"),
    UNKNOWN_EC("UNKNOWN_EC"),
    FREE_LOCK("FREE_LOCK"),
    LOCK_TAKEN("LOCK_TAKEN");

    private String value;

    ReturnCodeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf prints "null" for a null value, although every constant here is given a
      // non-null string.
      return String.valueOf(value);
    }

    /**
     * Searches the six constants in order and compares case-sensitively, so "LOCK_TAKEN" returns
     * LOCK_TAKEN while "lock_taken" or null matches nothing and reaches the throw.
     */
    public static ReturnCodeEnum fromValue(String value) {
      for (ReturnCodeEnum b : ReturnCodeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Rejects any string outside the six codes instead of returning null, and the message
      // includes the rejected value.
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter<ReturnCodeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ReturnCodeEnum enumeration) throws IOException {
        // Writes the constant's string value, e.g. FREE_LOCK is written as the JSON string
        // "FREE_LOCK".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ReturnCodeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the code as a string, and any value that fromValue rejects throws out of read and
        // stops parsing the enclosing response.
        String value = jsonReader.nextString();
        return ReturnCodeEnum.fromValue(value);
      }
    }
  }
}
