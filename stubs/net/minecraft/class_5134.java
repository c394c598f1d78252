package net.minecraft;

/** Stand-in for the game's class of this name. */
public class class_5134 {
    public static final Object field_23719 = new Object();
}
