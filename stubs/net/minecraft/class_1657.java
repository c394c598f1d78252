package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's class of this name. */
public class class_1657 extends class_1309 {
    public class_1799 held = new class_1799(null, 0);
    public final List<class_1799> given = new ArrayList<>();

    public class_1799 method_5998(class_1268 hand) { return held; }
    /**
     * Only records the stack, where the game's version puts it into the player's inventory.
     */
    public void method_7270(class_1799 stack) { given.add(stack); }

    @Override
    public void method_6091(class_243 input) { super.method_6091(input); }
}
