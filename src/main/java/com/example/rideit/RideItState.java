/*
 * Static mutable state that the mixins set and read, one copy per process.
 */
package com.example.rideit;

public class RideItState {
    public static boolean allowDismount = false;
    public static float riderForward = 0.0f;
    public static float riderStrafe = 0.0f;
}
