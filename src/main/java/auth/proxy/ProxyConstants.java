/*
 * Holds a zero flags constant that the parcel-writing code reads.
 */
package auth.proxy;

public abstract class ProxyConstants {

    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        ProxyConstants.class.getClassLoader();
    }

}
