/*
 * Wraps a list of ObsConfigProxy records under the JSON key configs, mapped with Gson's
 * @SerializedName. The list can be set whole or grown by addConfigsItem, which creates an
 * ArrayList on first use. equals, hashCode and toString all rely only on that single list, and
 * toString indents each nested record's multi-line output by four spaces.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ObsConfigResponseProxy {
    public static final String SERIALIZED_NAME_CONFIGS = "configs";

    @SerializedName(SERIALIZED_NAME_CONFIGS)
    private List<ObsConfigProxy> configs;

    public ObsConfigResponseProxy() {
    }

    public ObsConfigResponseProxy configs(List<ObsConfigProxy> configs) {
        
        this.configs = configs;
        return this;
    }

    /**
     * With configs null, the first call creates the list, so addConfigsItem(a).addConfigsItem(b)
     * yields [a, b] without calling configs(...) first.
     */
    public ObsConfigResponseProxy addConfigsItem(ObsConfigProxy configsItem) {
        if (this.configs == null) {
            this.configs = new ArrayList<>();
        }
        this.configs.add(configsItem);
        return this;
    }

    /**
     * Get configs
     * @return configs
     */
    @javax.annotation.Nullable
    public List<ObsConfigProxy> getConfigs() {
        return configs;
    }

    public void setConfigs(List<ObsConfigProxy> configs) {
        this.configs = configs;
    }


    /**
     * Return true if this ObsConfigResponse object is equal to o.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ObsConfigResponseProxy obsConfigResponse = (ObsConfigResponseProxy) o;
        // Two responses are equal when their lists hold equal configs in the same order; two null
        // lists also count as equal.
        return Objects.equals(this.configs, obsConfigResponse.configs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(configs);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ObsConfigResponseProxy {\n");
        sb.append("    configs: ").append(toIndentedString(configs)).append("\n");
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
