/*
 * Holds eleven optional integer settings that Gson reads from and writes to JSON under the keys
 * given in the @SerializedName annotations. Each field has a chaining setter that returns this, a
 * plain void setter and a getter, and both setters write the same field. equals, hashCode and
 * toString all read the same eleven fields, so adding a field means updating all three as well as
 * adding its key constant. No value is validated, bounded or converted anywhere in this class.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Has only the implicit no-argument constructor, so every field starts as null until Gson or a
 * setter fills it.
 */
public class ModuleVideoJson {
    /**
     * Gson uses the annotated key, not the Java field name, and leaves the field null when the key
     * is missing from the JSON, which is why the fields are boxed Integers rather than int.
     */
    @SerializedName("fileFormat")
    private Integer fileFormat;

    @SerializedName("videoEncoder")
    private Integer videoEncoder;

    @SerializedName("audioEncoder")
    private Integer audioEncoder;

    @SerializedName("videoSource")
    private Integer videoSource;

    @SerializedName("audioSource")
    private Integer audioSource;

    /**
     * Stored exactly as given; the unit suggested by the key is neither enforced nor converted
     * here.
     */
    @SerializedName("videoBitRateKBit")
    private Integer videoBitRateKBit;

    @SerializedName("audioBitRateKBit")
    private Integer audioBitRateKBit;

    @SerializedName("maxDurationSecond")
    private Integer maxDurationSecond;

    @SerializedName("maxFileSizeMega")
    private Integer maxFileSizeMega;

    /**
     * Width and height are independent nullable values; nothing requires both to be set together
     * or checks that they are positive.
     */
    @SerializedName("widthVideo")
    private Integer widthVideo;

    @SerializedName("heightVideo")
    private Integer heightVideo;

    /**
     * These constants repeat the annotation keys as plain strings for code that needs a key by
     * name; Gson reads only the annotations, so a renamed key must be changed in both places.
     */
    public static final String SERIALIZED_NAME_FILE_FORMAT = "fileFormat";
    public static final String SERIALIZED_NAME_VIDEO_ENCODER = "videoEncoder";
    public static final String SERIALIZED_NAME_AUDIO_ENCODER = "audioEncoder";
    public static final String SERIALIZED_NAME_VIDEO_SOURCE = "videoSource";
    public static final String SERIALIZED_NAME_AUDIO_SOURCE = "audioSource";
    public static final String SERIALIZED_NAME_VIDEO_BIT_RATE_K_BIT = "videoBitRateKBit";
    public static final String SERIALIZED_NAME_AUDIO_BIT_RATE_K_BIT = "audioBitRateKBit";
    public static final String SERIALIZED_NAME_MAX_DURATION_SECOND = "maxDurationSecond";
    public static final String SERIALIZED_NAME_MAX_FILE_SIZE_MEGA = "maxFileSizeMega";
    public static final String SERIALIZED_NAME_WIDTH_VIDEO = "widthVideo";
    public static final String SERIALIZED_NAME_HEIGHT_VIDEO = "heightVideo";

    /**
     * Chaining setter: it assigns the field and returns this, so new
     * ModuleVideoJson().fileFormat(a).videoEncoder(b) builds an instance in one expression;
     * passing null clears the field.
     */
    public ModuleVideoJson fileFormat(Integer fileFormat) {
        
        this.fileFormat = fileFormat;
        return this;
    }

    /**
     * Returns null when the key was absent from the JSON or was never set, so a caller that
     * unboxes into an int must check for null first or get a NullPointerException.
     */
    @Nullable
    public Integer getFileFormat() {
        return fileFormat;
    }
    

    /**
     * Has the same effect as the chaining setter above but does not return the instance.
     */
    public void setFileFormat(Integer fileFormat) {
        this.fileFormat = fileFormat;
    }


    public ModuleVideoJson videoEncoder(Integer videoEncoder) {
        
        this.videoEncoder = videoEncoder;
        return this;
    }

    @Nullable
    public Integer getVideoEncoder() {
        return videoEncoder;
    }
    

    public void setVideoEncoder(Integer videoEncoder) {
        this.videoEncoder = videoEncoder;
    }


    public ModuleVideoJson audioEncoder(Integer audioEncoder) {
        
        this.audioEncoder = audioEncoder;
        return this;
    }

    @Nullable
    public Integer getAudioEncoder() {
        return audioEncoder;
    }
    

    public void setAudioEncoder(Integer audioEncoder) {
        this.audioEncoder = audioEncoder;
    }


    public ModuleVideoJson videoSource(Integer videoSource) {
        
        this.videoSource = videoSource;
        return this;
    }

    @Nullable
    public Integer getVideoSource() {
        return videoSource;
    }
    

    public void setVideoSource(Integer videoSource) {
        this.videoSource = videoSource;
    }


    public ModuleVideoJson audioSource(Integer audioSource) {
        
        this.audioSource = audioSource;
        return this;
    }

    @Nullable
    public Integer getAudioSource() {
        return audioSource;
    }
    

    public void setAudioSource(Integer audioSource) {
        this.audioSource = audioSource;
    }


    public ModuleVideoJson videoBitRateKBit(Integer videoBitRateKBit) {
        
        this.videoBitRateKBit = videoBitRateKBit;
        return this;
    }

    @Nullable
    public Integer getVideoBitRateKBit() {
        return videoBitRateKBit;
    }
    

    public void setVideoBitRateKBit(Integer videoBitRateKBit) {
        this.videoBitRateKBit = videoBitRateKBit;
    }


    public ModuleVideoJson audioBitRateKBit(Integer audioBitRateKBit) {
        
        this.audioBitRateKBit = audioBitRateKBit;
        return this;
    }

    @Nullable
    public Integer getAudioBitRateKBit() {
        return audioBitRateKBit;
    }
    

    public void setAudioBitRateKBit(Integer audioBitRateKBit) {
        this.audioBitRateKBit = audioBitRateKBit;
    }


    /**
     * No lower or upper bound is applied, so zero or negative values are stored unchanged.
     */
    public ModuleVideoJson maxDurationSecond(Integer maxDurationSecond) {
        
        this.maxDurationSecond = maxDurationSecond;
        return this;
    }

    @Nullable
    public Integer getMaxDurationSecond() {
        return maxDurationSecond;
    }
    

    public void setMaxDurationSecond(Integer maxDurationSecond) {
        this.maxDurationSecond = maxDurationSecond;
    }


    public ModuleVideoJson maxFileSizeMega(Integer maxFileSizeMega) {
        
        this.maxFileSizeMega = maxFileSizeMega;
        return this;
    }

    @Nullable
    public Integer getMaxFileSizeMega() {
        return maxFileSizeMega;
    }
    

    public void setMaxFileSizeMega(Integer maxFileSizeMega) {
        this.maxFileSizeMega = maxFileSizeMega;
    }


    public ModuleVideoJson widthVideo(Integer widthVideo) {
        
        this.widthVideo = widthVideo;
        return this;
    }

    @Nullable
    public Integer getWidthVideo() {
        return widthVideo;
    }
    

    public void setWidthVideo(Integer widthVideo) {
        this.widthVideo = widthVideo;
    }


    public ModuleVideoJson heightVideo(Integer heightVideo) {
        
        this.heightVideo = heightVideo;
        return this;
    }

    @Nullable
    public Integer getHeightVideo() {
        return heightVideo;
    }
    

    public void setHeightVideo(Integer heightVideo) {
        this.heightVideo = heightVideo;
    }    

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
     * ModuleVideoJson, even when every field matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ModuleVideoJson moduleVideoJson = (ModuleVideoJson) o;
        // Objects.equals treats two nulls as equal, so two freshly constructed instances compare
        // equal; Integer values are compared by value, not by identity.
        return  Objects.equals(this.fileFormat, moduleVideoJson.fileFormat) &&
                Objects.equals(this.videoEncoder, moduleVideoJson.videoEncoder) &&
                Objects.equals(this.audioEncoder, moduleVideoJson.audioEncoder) &&
                Objects.equals(this.videoSource, moduleVideoJson.videoSource) &&
                Objects.equals(this.audioSource, moduleVideoJson.audioSource) &&
                Objects.equals(this.videoBitRateKBit, moduleVideoJson.videoBitRateKBit) &&
                Objects.equals(this.audioBitRateKBit, moduleVideoJson.audioBitRateKBit) &&
                Objects.equals(this.maxDurationSecond, moduleVideoJson.maxDurationSecond) &&
                Objects.equals(this.maxFileSizeMega, moduleVideoJson.maxFileSizeMega) &&
                Objects.equals(this.widthVideo, moduleVideoJson.widthVideo) &&
                Objects.equals(this.heightVideo, moduleVideoJson.heightVideo);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal instances get equal hash
        // codes; changing a field after the object is used as a HashMap key or HashSet element
        // makes it unfindable there.
        return Objects.hash(fileFormat, videoEncoder, audioEncoder, videoSource, audioSource, videoBitRateKBit, audioBitRateKBit, maxDurationSecond, maxFileSizeMega, widthVideo, heightVideo);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one field per line, each indented four spaces; for
        // example, an instance with only fileFormat set to 3 prints "    fileFormat: 3" followed
        // by ten lines ending in null.
        StringBuilder sb = new StringBuilder();
        sb.append("class ModuleVideoJson {\n");

        sb.append("    fileFormat: ").append(toIndentedString(fileFormat)).append("\n");
        sb.append("    videoEncoder: ").append(toIndentedString(videoEncoder)).append("\n");
        sb.append("    audioEncoder: ").append(toIndentedString(audioEncoder)).append("\n");
        sb.append("    videoSource: ").append(toIndentedString(videoSource)).append("\n");
        sb.append("    audioSource: ").append(toIndentedString(audioSource)).append("\n");
        sb.append("    videoBitRateKBit: ").append(toIndentedString(videoBitRateKBit)).append("\n");
        sb.append("    audioBitRateKBit: ").append(toIndentedString(audioBitRateKBit)).append("\n");
        sb.append("    maxDurationSecond: ").append(toIndentedString(maxDurationSecond)).append("\n");
        sb.append("    maxFileSizeMega: ").append(toIndentedString(maxFileSizeMega)).append("\n");
        sb.append("    widthVideo: ").append(toIndentedString(widthVideo)).append("\n");
        sb.append("    heightVideo: ").append(toIndentedString(heightVideo)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents every line after the first by four spaces so that nested multi-line text lines up
     * under its field; Integer text has no line breaks, so for these fields only the null case
     * matters, and it yields the literal word null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


}
