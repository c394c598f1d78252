package net.minecraft;

/** Stand-in for the game's class of this name. */
public class class_1496 extends class_1429 {}
