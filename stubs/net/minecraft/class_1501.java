package net.minecraft;

/** Stand-in for the game's class of this name. */
public class class_1501 extends class_1429 {}
