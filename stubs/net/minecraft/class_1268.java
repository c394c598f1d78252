package net.minecraft;

/** Stand-in for the game's type of this name. */
public enum class_1268 { MAIN }
