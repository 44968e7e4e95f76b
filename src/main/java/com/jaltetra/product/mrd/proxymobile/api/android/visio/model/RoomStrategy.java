/*
 * Holds the settings of one room strategy as a mutable bean that Gson maps to and from JSON, with
 * three nested enums for the fields limited to a fixed set of values. Each enum constant carries
 * its wire string. Each enum's nested Adapter, attached by @JsonAdapter, writes that string on
 * output and on input passes the JSON string to fromValue, which returns the matching constant or
 * throws. An unknown enum string in incoming JSON therefore aborts deserialization of the whole
 * RoomStrategy rather than leaving the field null. equals, hashCode and toString all walk the same
 * eleven fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.visio.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

/** Data about a room strategy  */
public class RoomStrategy {
    public static final String SERIALIZED_NAME_ROOM_ID = "roomId";
    @SerializedName(SERIALIZED_NAME_ROOM_ID)
    private String roomId;

    public static final String SERIALIZED_NAME_CONTEXT_ID_EXTERNAL_ROOM = "contextIdExternalRoom";
    @SerializedName(SERIALIZED_NAME_CONTEXT_ID_EXTERNAL_ROOM)
    private String contextIdExternalRoom;

    public static final String SERIALIZED_NAME_CONTEXT_EXTERNAL_ROOM = "contextExternalRoom";
    @SerializedName(SERIALIZED_NAME_CONTEXT_EXTERNAL_ROOM)
    private String contextExternalRoom;

    public static final String SERIALIZED_NAME_EC = "ec";
    @SerializedName(SERIALIZED_NAME_EC)
    private String ec;

    public static final String SERIALIZED_NAME_RDV_ID = "rdvId";
    @SerializedName(SERIALIZED_NAME_RDV_ID)
    private String rdvId;

    public static final String SERIALIZED_NAME_MAIL_REGUL = "mailRegul";
    @SerializedName(SERIALIZED_NAME_MAIL_REGUL)
    private String mailRegul;

    /**
     * Because this field is typed as an enum, Gson routes it through InvitationTypeEnum.Adapter;
     * strategyMode and engine below are handled the same way by their own adapters.
     */
    public static final String SERIALIZED_NAME_INVITATION_TYPE = "invitationType";
    @SerializedName(SERIALIZED_NAME_INVITATION_TYPE)
    private InvitationTypeEnum invitationType;

    public static final String SERIALIZED_NAME_ETP_MODE = "etpMode";
    @SerializedName(SERIALIZED_NAME_ETP_MODE)
    private Boolean etpMode;

    public static final String SERIALIZED_NAME_STRATEGY_MODE = "strategyMode";
    @SerializedName(SERIALIZED_NAME_STRATEGY_MODE)
    private StrategyModeEnum strategyMode;

    public static final String SERIALIZED_NAME_ENGINE = "engine";
    @SerializedName(SERIALIZED_NAME_ENGINE)
    private EngineEnum engine;

    /**
     * This key is all lower case, unlike mailRegul. Gson matches keys case-sensitively, so a
     * payload that sends smsRegul leaves this field null.
     */
    public static final String SERIALIZED_NAME_SMSREGUL = "smsregul";
    @SerializedName(SERIALIZED_NAME_SMSREGUL)
    private String smsregul;

    public RoomStrategy() {
    }

    /**
     * Chaining setter: it writes roomId and returns this. For example, new
     * RoomStrategy().roomId("r1").engine(EngineEnum.ICELINK) gives one instance with both fields
     * set and the rest null.
     */
    public RoomStrategy roomId(String roomId) {

        this.roomId = roomId;
        return this;
    }

    @Nullable
    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }


    public RoomStrategy contextIdExternalRoom(String contextIdExternalRoom) {

        this.contextIdExternalRoom = contextIdExternalRoom;
        return this;
    }

    @Nullable
    public String getContextIdExternalRoom() {
        return contextIdExternalRoom;
    }

    public void setContextIdExternalRoom(String contextIdExternalRoom) {
        this.contextIdExternalRoom = contextIdExternalRoom;
    }


    public RoomStrategy contextExternalRoom(String contextExternalRoom) {

        this.contextExternalRoom = contextExternalRoom;
        return this;
    }

    @Nullable
    public String getContextExternalRoom() {
        return contextExternalRoom;
    }

    public void setContextExternalRoom(String contextExternalRoom) {
        this.contextExternalRoom = contextExternalRoom;
    }


    public RoomStrategy ec(String ec) {

        this.ec = ec;
        return this;
    }

    @Nullable
    public String getEc() {
        return ec;
    }

    public void setEc(String ec) {
        this.ec = ec;
    }


    public RoomStrategy rdvId(String rdvId) {

        this.rdvId = rdvId;
        return this;
    }

    @Nullable
    public String getRdvId() {
        return rdvId;
    }

    public void setRdvId(String rdvId) {
        this.rdvId = rdvId;
    }


    public RoomStrategy mailRegul(String mailRegul) {

        this.mailRegul = mailRegul;
        return this;
    }

    @Nullable
    public String getMailRegul() {
        return mailRegul;
    }

    public void setMailRegul(String mailRegul) {
        this.mailRegul = mailRegul;
    }


    public RoomStrategy invitationType(InvitationTypeEnum invitationType) {

        this.invitationType = invitationType;
        return this;
    }

    @Nullable
    public InvitationTypeEnum getInvitationType() {
        return invitationType;
    }

    public void setInvitationType(InvitationTypeEnum invitationType) {
        this.invitationType = invitationType;
    }


    public RoomStrategy etpMode(Boolean etpMode) {

        this.etpMode = etpMode;
        return this;
    }

    /**
     * Despite the is prefix, this returns a boxed Boolean that is null when etpMode was never set
     * or was absent from the JSON. A caller writing if (strategy.isEtpMode()) then gets a
     * NullPointerException on unboxing.
     */
    @Nullable
    public Boolean isEtpMode() {
        return etpMode;
    }

    public void setEtpMode(Boolean etpMode) {
        this.etpMode = etpMode;
    }


    public RoomStrategy strategyMode(StrategyModeEnum strategyMode) {

        this.strategyMode = strategyMode;
        return this;
    }

    @Nullable
    public StrategyModeEnum getStrategyMode() {
        return strategyMode;
    }

    public void setStrategyMode(StrategyModeEnum strategyMode) {
        this.strategyMode = strategyMode;
    }


    public RoomStrategy engine(EngineEnum engine) {

        this.engine = engine;
        return this;
    }

    @Nullable
    public EngineEnum getEngine() {
        return engine;
    }

    public void setEngine(EngineEnum engine) {
        this.engine = engine;
    }


    public RoomStrategy smsregul(String smsregul) {

        this.smsregul = smsregul;
        return this;
    }

    @Nullable
    public String getSmsregul() {
        return smsregul;
    }

    public void setSmsregul(String smsregul) {
        this.smsregul = smsregul;
    }




    /**
     * Equality requires the same runtime class and matching values in all eleven fields. Enum
     * fields compare by identity through Objects.equals, and two nulls match each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RoomStrategy roomStrategy = (RoomStrategy) o;
        return Objects.equals(this.roomId, roomStrategy.roomId) &&
                Objects.equals(this.contextIdExternalRoom, roomStrategy.contextIdExternalRoom) &&
                Objects.equals(this.contextExternalRoom, roomStrategy.contextExternalRoom) &&
                Objects.equals(this.ec, roomStrategy.ec) &&
                Objects.equals(this.rdvId, roomStrategy.rdvId) &&
                Objects.equals(this.mailRegul, roomStrategy.mailRegul) &&
                Objects.equals(this.invitationType, roomStrategy.invitationType) &&
                Objects.equals(this.etpMode, roomStrategy.etpMode) &&
                Objects.equals(this.strategyMode, roomStrategy.strategyMode) &&
                Objects.equals(this.engine, roomStrategy.engine) &&
                Objects.equals(this.smsregul, roomStrategy.smsregul);
    }

    /**
     * Hashes exactly the fields that equals compares. Mutating any of them while the object sits
     * in a hash-based collection strands it under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(roomId, contextIdExternalRoom, contextExternalRoom, ec, rdvId, mailRegul, invitationType, etpMode, strategyMode, engine, smsregul);
    }

    /**
     * Enum fields print through their own toString, which returns the wire string, so
     * invitationType shows as, for example, EXTERNAL, and an unset field prints as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RoomStrategy {\n");
        sb.append("    roomId: ").append(toIndentedString(roomId)).append("\n");
        sb.append("    contextIdExternalRoom: ").append(toIndentedString(contextIdExternalRoom)).append("\n");
        sb.append("    contextExternalRoom: ").append(toIndentedString(contextExternalRoom)).append("\n");
        sb.append("    ec: ").append(toIndentedString(ec)).append("\n");
        sb.append("    rdvId: ").append(toIndentedString(rdvId)).append("\n");
        sb.append("    mailRegul: ").append(toIndentedString(mailRegul)).append("\n");
        sb.append("    invitationType: ").append(toIndentedString(invitationType)).append("\n");
        sb.append("    etpMode: ").append(toIndentedString(etpMode)).append("\n");
        sb.append("    strategyMode: ").append(toIndentedString(strategyMode)).append("\n");
        sb.append("    engine: ").append(toIndentedString(engine)).append("\n");
        sb.append("    smsregul: ").append(toIndentedString(smsregul)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Shifts embedded newlines four spaces to the right so nested multi-line text lines up under
     * its field in toString; null becomes the text "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


    @JsonAdapter(InvitationTypeEnum.Adapter.class)
    public enum InvitationTypeEnum {
        
        CLASSICAL("CLASSICAL"),
        
        EXTERNAL("EXTERNAL"),
        
        FILE("FILE"),
        
        INTERVAL("INTERVAL"),
        
        INVITATION("INVITATION");

        private String value;

        InvitationTypeEnum(String value) {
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
         * Scans every constant in declaration order and returns the first whose value equals the
         * argument exactly. The match is case-sensitive, so "FILE" yields FILE while "file" throws
         * IllegalArgumentException. A null argument also ends in the exception, because no value
         * equals null.
         */
        public static InvitationTypeEnum fromValue(String value) {
            for (InvitationTypeEnum b : InvitationTypeEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // The message is built through ModelStringHelper.concat and quotes the rejected input,
            // so a failed parse names the offending string.
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '",value,"'"));
        }

        /**
         * Extends the raw TypeAdapter type, so write(JsonWriter, Object) is the overriding method.
         * It casts its argument and forwards to the typed overload below, and any object that is
         * not an InvitationTypeEnum fails with ClassCastException.
         */
        public static class Adapter extends TypeAdapter {
            @Override
            public void write(final JsonWriter jsonWriter, final Object enumeration) throws IOException {
                write(jsonWriter, (InvitationTypeEnum) enumeration);
            }

            /**
             * Reads the next token with JsonReader.nextString, which accepts a string or a number
             * token, then maps it through fromValue. Any other token type makes nextString throw
             * IllegalStateException.
             */
            @Override
            public InvitationTypeEnum read(final JsonReader jsonReader) throws IOException {
                return InvitationTypeEnum.fromValue(jsonReader.nextString());
            }

            /**
             * Writes the constant's value string, which is exactly the text fromValue accepts, so
             * a written value reads back as the same constant.
             */
            public void write(final JsonWriter jsonWriter, final InvitationTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Works the same way as InvitationTypeEnum: the attached adapter writes getValue and reads
     * through fromValue. Only "MCU", "PEER" and "SFU" are accepted, in exactly that case.
     */
    @JsonAdapter(StrategyModeEnum.Adapter.class)
    public enum StrategyModeEnum {
        
        MCU("MCU"),
        
        PEER("PEER"),
        
        SFU("SFU");

        private String value;

        StrategyModeEnum(String value) {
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
         * For example, "PEER" fails the comparison with MCU, matches PEER on the second comparison
         * and is returned; "Peer" matches none of the three constants and throws.
         */
        public static StrategyModeEnum fromValue(String value) {
            for (StrategyModeEnum b : StrategyModeEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '",value,"'"));
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(final JsonWriter jsonWriter, final Object enumeration) throws IOException {
                write(jsonWriter, (StrategyModeEnum) enumeration);
            }

            @Override
            public StrategyModeEnum read(final JsonReader jsonReader) throws IOException {
                return StrategyModeEnum.fromValue(jsonReader.nextString());
            }

            public void write(final JsonWriter jsonWriter, final StrategyModeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Only "ICELINK" and "LIVESWITCH" are accepted. Any other engine string in incoming JSON makes
     * read throw through fromValue, which fails the parse of the enclosing RoomStrategy.
     */
    @JsonAdapter(EngineEnum.Adapter.class)
    public enum EngineEnum {
        
        ICELINK("ICELINK"),
        
        LIVESWITCH("LIVESWITCH");

        private String value;

        EngineEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static EngineEnum fromValue(String value) {
            for (EngineEnum b : EngineEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '",value,"'"));
        }

        /**
         * Like the other two adapters, it casts in the Object overload of write and emits getValue
         * as a JSON string, mirroring what read passes to fromValue.
         */
        public static class Adapter extends TypeAdapter {
            @Override
            public void write(final JsonWriter jsonWriter, final Object enumeration) throws IOException {
                write(jsonWriter, (EngineEnum) enumeration);
            }

            @Override
            public EngineEnum read(final JsonReader jsonReader) throws IOException {
                return EngineEnum.fromValue(jsonReader.nextString());
            }

            public void write(final JsonWriter jsonWriter, final EngineEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }
}
