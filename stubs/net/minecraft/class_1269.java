package net.minecraft;

/** Stand-in for the game's type of this name; DEFAULT is its own. */
public enum class_1269 { field_5812, DEFAULT }
