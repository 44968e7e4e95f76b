/*
 * Wraps a single optional IdeolinkFilter that Gson maps under the JSON key ideolinkFilter. The
 * class provides a chaining setter, a plain setter and a getter, and its equals, hashCode and
 * toString depend only on that one field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ModuleWorklist {
    @SerializedName("ideolinkFilter")
    private IdeolinkFilter ideolinkFilter;

    public static final String SERIALIZED_NAME_IDEOLINK_FILTER = "ideolinkFilter";

    public ModuleWorklist ideolinkFilter(IdeolinkFilter ideolinkFilter) {
        
        this.ideolinkFilter = ideolinkFilter;
        return this;
    }

    @Nullable
    public IdeolinkFilter getIdeolinkFilter() {
        return ideolinkFilter;
    }
    

    public void setIdeolinkFilter(IdeolinkFilter ideolinkFilter) {
        this.ideolinkFilter = ideolinkFilter;
    }    

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ModuleWorklist moduleWorklist = (ModuleWorklist) o;
        // Equality is delegated to the wrapped filter's own equals, and two instances whose
        // filters are both null are equal.
        return  Objects.equals(this.ideolinkFilter, moduleWorklist.ideolinkFilter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ideolinkFilter);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ModuleWorklist {\n");

        sb.append("    ideolinkFilter: ").append(toIndentedString(ideolinkFilter)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Each line of the nested filter's toString after the first is shifted four spaces so the
        // filter's text nests under the ideolinkFilter label.
        return o.toString().replace("\n", "\n    ");
    }


}
