/*
 * Names the three planes of a Y, U, V image.
 */
package app.capture;

public enum ColorFormat {
    Y,
    U,
    V
}
