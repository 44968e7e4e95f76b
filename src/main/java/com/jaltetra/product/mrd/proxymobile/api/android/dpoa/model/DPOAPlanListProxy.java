/*
 * Wraps a list of DPOAPlanProxy that Gson reads and writes under the JSON key plans. The list
 * starts null and is created only by addPlansItem; the fluent method and setter store the given
 * list by reference.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DPOAPlanListProxy {
    public static final String SERIALIZED_NAME_PLANS = "plans";
    @SerializedName(SERIALIZED_NAME_PLANS)
    private List<DPOAPlanProxy> plans;

    public DPOAPlanListProxy plans(List<DPOAPlanProxy> plans) {
        this.plans = plans;
        return this;
    }

    /**
     * Creates an ArrayList when the field is null, then appends; if a list set earlier is
     * unmodifiable, the add throws UnsupportedOperationException.
     */
    public DPOAPlanListProxy addPlansItem(DPOAPlanProxy plansItem) {
        if (this.plans == null) {
            this.plans = new ArrayList<>();
        }
        this.plans.add(plansItem);
        return this;
    }

    /**
     * Get plans
     *
     * @return plans
     */
    @javax.annotation.Nullable
    public List<DPOAPlanProxy> getPlans() {
        return plans;
    }

    public void setPlans(List<DPOAPlanProxy> plans) {
        this.plans = plans;
    }


    /**
     * Equal only to another instance of exactly this class whose plans list matches element by
     * element in the same order; two null lists also count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DPOAPlanListProxy dpoaPlanListProxy = (DPOAPlanListProxy) o;
        return Objects.equals(this.plans, dpoaPlanListProxy.plans);
    }

    @Override
    public int hashCode() {
        return Objects.hash(plans);
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DPOAPlanListProxy {\n");
        sb.append("    plans: ").append(toIndentedString(plans)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
