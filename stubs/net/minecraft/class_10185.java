package net.minecraft;

/** Stand-in for the game's type of this name. */
public record class_10185(boolean comp_3159, boolean comp_3160, boolean comp_3161, boolean comp_3162,
        boolean comp_3163, boolean comp_3164) {}
