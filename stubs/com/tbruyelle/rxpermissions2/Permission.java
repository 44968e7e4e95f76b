// Stand-in for RxPermissions' Permission (com.tbruyelle.rxpermissions2), which is not served: the
// answer for one runtime permission.
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final boolean granted;

    public Permission(boolean granted) {
        this.granted = granted;
    }
}
