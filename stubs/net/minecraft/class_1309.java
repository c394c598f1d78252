package net.minecraft;

/** Stand-in for the game's class of this name. */
public class class_1309 extends class_1297 {
    public double speed = 0.25;
    public float field_6283, field_6241;
    public boolean field_6282;

    public double method_45325(Object attribute) { return attribute == class_5134.field_23719 ? speed : 0; }
    public double method_56989() { return noGravity ? 0 : 0.08; }

    // Moves by velocity, with gravity and drag.
    public void method_6091(class_243 input) {
        method_5724(0.02f, input);
        class_243 v = method_18798();
        method_18800(v.field_1352, v.field_1351 - method_56989(), v.field_1350);
        method_5784(class_1313.field_6308, method_18798());
        method_18799(method_18798().method_1021(0.91));
    }
}
