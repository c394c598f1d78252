package net.minecraft;

/** Stand-in for the game: where entities are, with its side and the ground's step sound. */
public class Scene {
    public boolean client;

    public boolean method_8608() { return client; }
    public Ground method_8320(class_243 pos) { return new Ground(new Sounds("step")); }

    public record Ground(Sounds method_26231) {}
    public record Sounds(String method_10594) {}
}
