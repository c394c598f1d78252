package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Stand-in for the game's class of this name. */
public class class_1297 {
    public final Scene scene = new Scene();
    public final List<Object> sounds = new ArrayList<>();
    public final List<class_1297> passengers = new ArrayList<>();
    private final UUID uuid = UUID.randomUUID();
    private class_1297 vehicle;
    public class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw, pitch;
    public float field_5982;
    private boolean onGround = true;
    protected boolean noGravity;
    public boolean sneaking;

    public Scene method_73183() { return scene; }
    public UUID method_5667() { return uuid; }
    public boolean method_5715() { return sneaking; }

    // Riding links rider and mount both ways.
    public void method_5804(class_1297 mount) {
        // Unlike the game's version, there is no check and no return value, and a rider already on
        // another mount is not taken off it first.
        vehicle = mount;
        mount.passengers.add(this);
    }

    public void method_5848() {
        if (vehicle != null) vehicle.passengers.remove(this);
        vehicle = null;
    }

    public class_1297 method_5854() { return vehicle; }
    public boolean method_5765() { return vehicle != null; }
    public boolean method_5782() { return !passengers.isEmpty(); }
    public class_1297 method_31483() { return passengers.isEmpty() ? null : passengers.get(0); }

    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float value) { yaw = value; }
    public void method_36457(float value) { pitch = value; }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 value) { velocity = value; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public boolean method_24828() { return onGround; }
    public void method_5875(boolean value) { noGravity = value; }

    // Turns the input by the yaw and adds it, scaled by speed, to the velocity.
    public void method_5724(float speed, class_243 input) {
        // The game's version first scales any input longer than 1 down to length 1. Here a long
        // input adds its full length.
        double sin = Math.sin(Math.toRadians(yaw)), cos = Math.cos(Math.toRadians(yaw));
        method_18800(velocity.field_1352 + (input.field_1352 * cos - input.field_1350 * sin) * speed,
            velocity.field_1351 + input.field_1351 * speed,
            velocity.field_1350 + (input.field_1350 * cos + input.field_1352 * sin) * speed);
    }

    // Moves by the given amount and stops at the ground, y = 0.
    public void method_5784(class_1313 type, class_243 movement) {
        double y = Math.max(0, pos.field_1351 + movement.field_1351);
        pos = new class_243(pos.field_1352 + movement.field_1352, y, pos.field_1350 + movement.field_1350);
        onGround = y == 0;
    }

    public class_243 method_24515() { return pos; }
    public void method_5783(Object sound, float volume, float pitch) { sounds.add(sound); }
    public void method_5966() { sounds.add("ambient"); }
}
