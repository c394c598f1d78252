package net.minecraft;

/** Stand-in for the game's class of this name. */
public class class_1799 {
    public final Object item;
    public int count;

    public class_1799(Object item) { this(item, 1); }
    public class_1799(Object item, int count) { this.item = item; this.count = count; }

    /**
     * Checks the count as well as the item, while the game's version compares only the item.
     */
    public boolean method_31574(Object other) { return count > 0 && item == other; }
    public void method_7934(int amount) { count -= amount; }
}
