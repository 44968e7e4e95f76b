/*
 * Holds the layouts a section inflates. It is made once through Builder, and build copies the
 * builder's values, so later builder calls do not change parameters already built.
 */
package fr.jaltetra.ideocm.core.ui.RecyclerViewExtendable;

import androidx.annotation.LayoutRes;

/**
 * Layouts of a section's rows: its item layout and, when set, its header layout.
 */
public final class SectionParameters {
    @LayoutRes
    public final int itemResourceId;
    /**
     * Boxed so that a section without a header has null here, which Section.hasHeader tests;
     * itemResourceId stays 0 if it is never set.
     */
    @LayoutRes
    public final Integer headerResourceId;

    private SectionParameters(Builder builder) {
        this.itemResourceId = builder.itemResourceId;
        this.headerResourceId = builder.headerResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private int itemResourceId;
        private Integer headerResourceId;

        public Builder itemResourceId(@LayoutRes int itemResourceId) {
            this.itemResourceId = itemResourceId;
            return this;
        }

        public Builder headerResourceId(@LayoutRes int headerResourceId) {
            this.headerResourceId = headerResourceId;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
