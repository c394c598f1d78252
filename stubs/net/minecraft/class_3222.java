package net.minecraft;

/** Stand-in for the game's class of this name. */
public class class_3222 extends class_1657 {
    private class_10185 field_54048 = new class_10185(false, false, false, false, false, false);

    public void input(class_10185 value) { field_54048 = value; }
}
