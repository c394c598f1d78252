package net.minecraft;

/** Stand-in for the game's class of this name. */
public class class_7689 extends class_1429 {}
