/*
 * Two-value enumeration separating vertex attributes from texture-coordinate attributes.
 */
package app.capture;

public enum AttributeType {
    VERTEX,
    TEXCOORD
}
