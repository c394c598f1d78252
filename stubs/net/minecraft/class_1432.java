package net.minecraft;

/** Stand-in for the game's type of this name. */
public interface class_1432 {}
