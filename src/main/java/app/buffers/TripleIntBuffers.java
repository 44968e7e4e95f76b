/*
 * Holds three int arrays of equal length: sixteen elements each when profile is 1, ten for any
 * other profile.
 */
package app.buffers;

public final class TripleIntBuffers {

    public final int[] first, second, third; public TripleIntBuffers(int profile) {if (profile != 1) { first = new int[10]; second = new int[10]; third = new int[10];} else { first = new int[16]; second = new int[16]; third = new int[16];}}

}
