/*
 * Lists the connection states: none, mobile data, or Wi-Fi.
 */
package connectivity;

public enum NetworkType {
    NONE,
    MOBILE,
    WIFI
}
