package net.minecraft;

/** Stand-in for the game's class of this name. */
public class class_1802 {
    public static final Object field_8175 = new Object();
}
