/*
 * Holds the app's C2D_MESSAGE permission name as a constant.
 */
package com.brivavan.samada212;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.brivavan.samada212.permission.C2D_MESSAGE";
    }
}
