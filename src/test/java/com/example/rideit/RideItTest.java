package com.example.rideit;

import static net.minecraft.class_1269.*;
import static net.minecraft.class_1802.field_8175;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import loader.Example.FlyingAnimal;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

/** Runs under the loader stand-in's agent, which applies the mixins to the game stand-in. */
class RideItTest {
    final class_3222 player = new class_3222();
    final class_1429 animal = new class_1429();

    /**
     * Two items go in the hand, so a use that consumes one shows as a count of 1.
     */
    class_1269 use(class_1429 target, Object item) {
        player.held = new class_1799(item, 2);
        return target.method_5992(player, class_1268.MAIN);
    }

    void tick(class_1429 target, int ticks, boolean forward, boolean back, boolean jump, boolean sneak) {
        player.input(new class_10185(forward, back, false, false, jump, sneak));
        for (int i = 0; i < ticks; i++) target.method_6091(new class_243(0, 0, 0));
    }

    @Test
    void saddleRemountAndTakeBack() {
        assertEquals(DEFAULT, use(animal, "other"));
        assertEquals(field_5812, use(animal, field_8175));
        assertEquals(1, player.held.count);
        assertSame(animal, player.method_5854());
        player.method_5848();
        assertEquals(field_5812, use(animal, field_8175));
        // Still 2: use gives a fresh stack of two, and remounting an already saddled animal takes
        // none.
        assertEquals(2, player.held.count);
        assertSame(animal, player.method_5854());
        player.method_5848();
        player.sneaking = true;
        // Sneaking with any item gives the saddle back into the player's given list. The second
        // try finds no saddle and falls through to the default.
        assertEquals(field_5812, use(animal, "other"));
        assertEquals(DEFAULT, use(animal, "other"));
        assertSame(field_8175, player.given.get(0).item);
        assertEquals(1, player.given.size());
    }

    @Test
    void clientExcludedKindsAndRiddenAnimalsKeepDefault() {
        class_1429 ridden = new class_1429();
        // A plain class_1657 rider makes this one already ridden before any saddle is used.
        new class_1657().method_5804(ridden);
        // Only animal is put on the client side; the other targets stay server-side but are either
        // ridden or of the excluded kinds.
        animal.scene.client = true;
        for (class_1429 target : List.of(animal, ridden, new class_1496(), new class_1501(), new class_7689()))
            assertEquals(DEFAULT, use(target, field_8175));
    }

    @Test
    void steerOnTheGround() {
        use(animal, field_8175);
        player.method_36457(40);
        // Forward and back pressed together count as forward, which moves 0.075 along z in one
        // tick.
        tick(animal, 1, true, true, false, false);
        // The mount takes half of the rider's pitch of 40.
        assertEquals(20, animal.method_36455());
        assertEquals(0.075, animal.pos.field_1350, 1e-6);
        // Only the velocity is cleared. pos keeps the 0.075 already moved, so the next check
        // subtracts from it.
        animal.method_18800(0, 0, 0);
        tick(animal, 1, false, true, false, false);
        // Back alone moves a quarter of the forward step, 0.075 / 4 = 0.01875.
        assertEquals(0.075 - 0.01875, animal.pos.field_1350, 1e-6);
        tick(animal, 2, false, false, true, false);
        assertEquals(0.6 + 0.6 * 0.85 - 0.08, animal.pos.field_1351, 1e-6);
        player.input(new class_10185(false, false, true, true, false, false));
        animal.method_6091(new class_243(0, 0, 0));
        assertEquals(0.075, animal.pos.field_1352, 1e-6);

        class_1429 other = new class_1429();
        new class_1657().method_5804(other);
        // Unchanged travel would move 0.02 × 1 along z here. The asserted 0 shows that the input
        // is not applied to a mount whose rider never saddled it.
        other.method_6091(new class_243(0, 0, 1));
        assertEquals(0, other.pos.field_1350);
    }

    @Test
    void stepSoundResetsWhenStoppedAndAmbientOn200thTick() {
        use(animal, field_8175);
        tick(animal, 9, true, false, false, false);
        animal.method_18800(0, 0, 0);
        // One tick without movement resets the step count, so the next nine moving ticks stay
        // silent.
        tick(animal, 1, false, false, false, false);
        tick(animal, 9, true, false, false, false);
        assertEquals(List.of(), animal.sounds);
        // The tenth moving tick after the stop plays the step; 9 + 1 + 9 + 1 = 20 ticks have now
        // passed.
        tick(animal, 1, true, false, false, false);
        assertEquals(List.of("step"), animal.sounds);
        // 179 more ticks bring the total to 199, one short of the ambient sound on the 200th.
        tick(animal, 179, false, false, false, false);
        assertFalse(animal.sounds.contains("ambient"));
        tick(animal, 1, false, false, false, false);
        assertTrue(animal.sounds.contains("ambient"));
    }

    @Test
    void flyAndGetOffOnlyByJumpPlusSneak() {
        FlyingAnimal bird = new FlyingAnimal();
        use(bird, field_8175);
        // Gravity is off, and rising 0.1 per tick gives 0.2. Forward moves 0.04, drag keeps 0.91
        // of that velocity, and the second tick adds 0.04 more, giving 0.04 + 0.04 × 0.91.
        tick(bird, 2, true, false, true, false);
        assertEquals(0, bird.method_56989());
        assertEquals(0.2, bird.pos.field_1351, 1e-6);
        assertEquals(0.04 + 0.04 * 1.91, bird.pos.field_1350, 1e-6);
        // Sneak alone lowers the bird by 0.1.
        tick(bird, 1, false, false, false, true);
        assertEquals(0.1, bird.pos.field_1351, 1e-6);
        // A plain dismount while flying is refused.
        player.method_5848();
        assertTrue(player.method_5765());
        // Jump and sneak together dismount and restore gravity to 0.08.
        tick(bird, 1, false, false, true, true);
        assertFalse(player.method_5765());
        assertEquals(0.08, bird.method_56989());
    }

    @Test
    void dismountGuardLeavesClientAndOtherVehiclesAlone() {
        // A mount that was never saddled lets its rider off.
        player.method_5804(animal);
        player.method_5848();
        assertFalse(player.method_5765());
        player.method_5804(new FlyingAnimal());
        // On the client side, the dismount goes through even from a flying animal.
        player.scene.client = true;
        player.method_5848();
        assertFalse(player.method_5765());
    }

    @Test
    void riderInputRecordedOnlyWhileRidingOnTheServer() {
        // Both fields are seeded with 7, so an unchanged value shows that nothing was recorded.
        RideItState.riderForward = RideItState.riderStrafe = 7;
        player.method_6091(new class_243(0.5, 0, 1));
        player.method_5804(animal);
        player.scene.client = true;
        player.method_6091(new class_243(0.5, 0, 1));
        assertEquals(7, RideItState.riderForward);
        player.scene.client = false;
        // On the server while riding, the travel input is recorded with z as forward and x as
        // strafe.
        player.method_6091(new class_243(0.5, 0, 1));
        assertEquals(1, RideItState.riderForward);
        assertEquals(0.5, RideItState.riderStrafe);
    }
}
