package loader;

import com.example.rideit.RideItState;
import com.example.rideit.mixin.PlayerAccessor;

import net.minecraft.*;

/** Example that does the game's part: walks once through each job of the mod and prints what came back. */
public class Example {
    public static class FlyingAnimal extends class_1429 implements class_1432 {}

    static class_3222 player = new class_3222();

    // Sets the rider's keys as the game would, then runs both travels for some ticks.
    static void ride(class_1429 animal, int ticks, boolean forward, boolean jump, boolean sneak, String step) {
        player.input(new class_10185(forward, !forward && !jump, false, false, jump, sneak));
        player.field_6282 = jump;
        for (int i = 0; i < ticks; i++) {
            player.method_6091(new class_243(0, 0, forward ? 1 : 0));
            animal.method_6091(new class_243(0, 0, 0));
        }
        System.out.println(step + ": position " + animal.pos + ", sounds " + animal.sounds + ", riding " + player.method_5765()
            + ", jumping " + ((PlayerAccessor) player).rideit_isJumping() + ", recorded forward " + RideItState.riderForward);
    }

    static void use(class_1429 animal, Object item, String step) {
        player.held = new class_1799(item);
        System.out.println(step + ": " + animal.method_5992(player, class_1268.MAIN) + ", in hand "
            + player.held.count + ", given " + player.given.size() + ", riding " + player.method_5765());
    }

    public static void main(String[] args) {
        class_1429 animal = new class_1429();
        use(animal, class_1802.field_8175, "saddle");
        ride(animal, 20, true, false, false, "forward 20 ticks");
        ride(animal, 20, false, false, false, "backward 20 ticks");
        ride(animal, 1, false, true, false, "jump");
        ride(animal, 159, true, false, false, "forward to tick 200");
        player.method_5848();
        use(animal, "other", "remount with another item");
        player.method_5848();
        player.sneaking = true;
        use(animal, "other", "sneak");
        player.sneaking = false;

        FlyingAnimal bird = new FlyingAnimal();
        use(bird, class_1802.field_8175, "saddle flying animal");
        ride(bird, 10, true, true, false, "fly up 10 ticks");
        player.method_5848();
        System.out.println("plain dismount refused, riding " + player.method_5765());
        ride(bird, 1, false, true, true, "jump plus sneak");
        System.out.println("gravity back: " + bird.method_56989());
        use(new class_1496(), class_1802.field_8175, "excluded kind");
    }
}
