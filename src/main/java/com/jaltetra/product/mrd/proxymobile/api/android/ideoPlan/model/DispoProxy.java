/*
 * Wraps a start time and a list of solution objects as a Gson-mapped data object. The solutions
 * list is either built lazily by addSolutionsItem or replaced whole by the setters. equals,
 * hashCode and toString use start and solutions, so for the list the result rests on each nested
 * solution's own equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DispoProxy {
    public static final String SERIALIZED_NAME_SOLUTIONS = "solutions";
    @SerializedName("solutions")
    private List<DispoSolutionProxy> solutions = null;

    public static final String SERIALIZED_NAME_START = "start";
    @SerializedName("start")
    private OffsetDateTime start;

    /**
     * A new object has a null list; the first call creates an ArrayList, and later calls append in
     * insertion order.
     */
    public DispoProxy addSolutionsItem(DispoSolutionProxy solutionsItem) {
        if (this.solutions == null) {
            this.solutions = new ArrayList<DispoSolutionProxy>();
        }
        this.solutions.add(solutionsItem);
        return this;
    }

    public DispoProxy solutions(List<DispoSolutionProxy> solutions) {
        this.solutions = solutions;
        return this;
    }

    public DispoProxy start(OffsetDateTime start) {
        this.start = start;
        return this;
    }

    /**
     * Get solutions
     * @return solutions
     */
    @javax.annotation.Nullable
    public List<DispoSolutionProxy> getSolutions() {
        return solutions;
    }

    /**
     * Get start
     * @return start
     */
    @javax.annotation.Nullable
    public OffsetDateTime getStart() {
        return start;
    }

    /**
     * The field keeps the caller's reference, so later changes to that list show up in this object
     * and in its equals and hashCode.
     */
    public void setSolutions(List<DispoSolutionProxy> solutions) {
        this.solutions = solutions;
    }

    public void setStart(OffsetDateTime start) {
        this.start = start;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DispoProxy dispoProxy = (DispoProxy) o;
        // OffsetDateTime.equals compares both the local date-time and the offset, so one instant
        // written with two different offsets makes two objects unequal.
        return Objects.equals(this.start, dispoProxy.start) &&
                Objects.equals(this.solutions, dispoProxy.solutions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, solutions);
    }

    @Override
    public String toString() {
        // Nested solutions print through their own toString and are then re-indented by
        // toIndentedString, so each level of nesting adds four more spaces.
        return ModelStringHelper.build(new StringBuilder("class DispoProxy {\n" +
                "    start: ").append(toIndentedString(start)).append("\n" +
                "    solutions: "), toIndentedString(solutions), "\n" +
                "}");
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
