package net.minecraft;

/** Stand-in for the game's type of this name. */
public enum class_1313 { field_6308 }
