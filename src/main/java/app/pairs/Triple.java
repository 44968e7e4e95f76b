/*
 * Value holder pairing two elements with a tag, with null-tolerant equality over all three fields.
 */
package app.pairs;

import java.util.Objects;
import model.Element;
import model.Tag;
import text.Strings;

public final class Triple {
    public final Element first;
    public final Element second;
    public final Tag tag;

    public Triple(Element first, Element second, Tag tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) o;
        Element otherFirst = triple.first;
        return Objects.equals(this.first, otherFirst) && Objects.equals(this.second, triple.second) && Objects.equals(this.tag, triple.tag);
    }

    @Override
    public final int hashCode() {
        // XOR makes the hash symmetric, so swapping first and second keeps it, and equal first and
        // second cancel out to the tag's hash alone; equals still tells a swapped pair apart.
        return Objects.hashCode(this.first) ^ Objects.hashCode(this.second) ^ Objects.hashCode(this.tag);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[ ").append(this.first).append(" , ").append(this.second).append(" : ");
        Tag tag = this.tag;
        // A null tag prints as the text null; otherwise its int value is boxed and passed with the
        // closing bracket to Strings.appendAndBuild.
        return Strings.appendAndBuild(builder, tag == null ? "null" : Integer.valueOf(tag.value), " ]");
    }
}
