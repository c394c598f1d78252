package net.minecraft;

/** Stand-in for the game's class of this name. */
public class class_243 {
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }

    public class_243 method_1021(double factor) { return new class_243(field_1352 * factor, field_1351 * factor, field_1350 * factor); }
    public double method_37267() { return Math.hypot(field_1352, field_1350); }

    /**
     * Rounds to three decimals, where the game's class prints the full double values.
     */
    @Override
    public String toString() { return String.format("(%.3f, %.3f, %.3f)", field_1352, field_1351, field_1350); }
}
