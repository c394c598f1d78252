package net.minecraft;

/** Stand-in for the game's class of this name. */
public class class_1429 extends class_1309 {
    public class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.DEFAULT; }
}
