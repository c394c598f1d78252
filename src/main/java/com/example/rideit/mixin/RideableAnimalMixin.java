/*
 * Takes over method_6091 for a class_1429 whose method_5782 is true and whose method_31483 is a
 * class_1657. The animal first copies the player's yaw and half its pitch. Then, unless
 * method_8608 holds, it reads the class_10185 from ServerPlayerAccessor and moves itself. A
 * class_1432 flies with fixed vertical speeds and can be dismounted when isJumping and isSneaking
 * are both set, gated by RideItState.allowDismount. Any other class_1429 walks with gravity, jumps
 * and step sounds.
 */
package com.example.rideit.mixin;

import com.example.rideit.RideItState;

import net.minecraft.class_10185;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1429;
import net.minecraft.class_1432;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class RideableAnimalMixin {
    /**
     * Per-entity tick counters added to every class_1309; only ridden class_1429 instances advance
     * them.
     */
    @Unique
    private int rideit_ambientTimer = 0;
    @Unique
    private int rideit_stepTimer = 0;

    @Inject(method = "method_6091", at = @At("HEAD"), cancellable = true)
    private void onTravel(class_243 movementInput, CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;
        if (!(self instanceof class_1429 animal)) return;
        if (!animal.method_5782()) return;

        if (animal.method_31483() instanceof class_1657 player) {
            animal.method_36456(player.method_36454());
            animal.method_36457(player.method_36455() * 0.5f);
            animal.field_5982 = animal.method_36454();
            animal.field_6283 = animal.method_36454();
            animal.field_6241 = animal.method_36454();

            // Returns without cancelling, so on this side the original method_6091 still runs
            // after the rotation copy.
            if (animal.method_73183().method_8608()) return;

            boolean isJumping = false;
            boolean isSneaking = false;
            float forward = 0f;
            float strafe = 0f;

            // For any other class_1657 type all inputs stay zero or false, so there is no
            // steering, jumping or dismount.
            if (player instanceof class_3222 serverPlayer) {
                class_10185 inp = ((ServerPlayerAccessor) serverPlayer).rideit_getLastClientInput();
                // Each axis becomes -1, 0 or 1; if both booleans are set the first wins, e.g.
                // comp_3159 and comp_3160 both true give forward 1.
                forward = inp.comp_3159() ? 1.0f : (inp.comp_3160() ? -1.0f : 0f);
                strafe = inp.comp_3161() ? 1.0f : (inp.comp_3162() ? -1.0f : 0f);
                isJumping = inp.comp_3163();
                isSneaking = inp.comp_3164();
            }

            // Backward input is quartered, so -1 becomes -0.25.
            if (forward < 0) forward *= 0.25f;

            if (animal instanceof class_1432) {
                // The flag is raised for this one call so FlyingMountDismountMixin lets
                // method_5848 through, and it is lowered right after so other attempts stay
                // blocked.
                if (isJumping && isSneaking) {
                    RideItState.allowDismount = true;
                    player.method_5848();
                    RideItState.allowDismount = false;

                    // If method_5765 is still true after the call, execution falls through and the
                    // animal keeps flying this tick.
                    if (!player.method_5765()) {
                        animal.method_5875(false);
                        ci.cancel();
                        return;
                    }
                }

                // Vertical speed is set, not added up; isJumping wins over isSneaking, giving 0.1,
                // -0.1 or 0 each tick.
                double upDown = 0.0;
                if (isJumping) upDown = 0.1;
                else if (isSneaking) upDown = -0.1;

                animal.method_5875(true);
                animal.method_5724(0.04f, new class_243(strafe, 0.0, forward));

                class_243 delta = animal.method_18798();
                // Replaces the y component left by method_5724 with upDown and keeps the
                // horizontal motion.
                animal.method_18800(delta.field_1352, upDown, delta.field_1350);

                animal.method_5784(class_1313.field_6308, animal.method_18798());
                // Damping by 0.91 after the move slows horizontal speed; y is overwritten again
                // next tick.
                animal.method_18799(animal.method_18798().method_1021(0.91));
            } else {
                animal.method_5875(false);

                double animalSpeed = animal.method_45325(class_5134.field_23719);
                // Acceleration is 30% of the attribute value, e.g. 0.25 gives 0.075.
                float moveSpeed = (float) (animalSpeed * 0.3);
                animal.method_5724(moveSpeed, new class_243(strafe, 0.0, forward));

                class_243 delta = animal.method_18798();
                double yVelocity = delta.field_1351;

                // A jump needs method_24828 to be true and sets y to 0.6. While method_24828 is
                // false, y drops by method_56989 each tick. On the ground without a jump, y keeps
                // its value.
                if (isJumping && animal.method_24828()) {
                    yVelocity = 0.6;
                } else if (!animal.method_24828()) {
                    yVelocity = delta.field_1351 - animal.method_56989();
                }

                animal.method_18800(delta.field_1352, yVelocity, delta.field_1350);
                animal.method_5784(class_1313.field_6308, animal.method_18798());

                float speed = (float) animal.method_18798().method_37267();
                // A sound from the block at method_24515 plays after 10 ticks in a row with speed
                // above 0.01 while method_24828 holds; any pause resets the count.
                if (animal.method_24828() && speed > 0.01f) {
                    rideit_stepTimer++;
                    if (rideit_stepTimer >= 10) {
                        animal.method_5783(animal.method_73183().method_8320(animal.method_24515()).method_26231().method_10594(), 0.15f, 1.0f);
                        rideit_stepTimer = 0;
                    }
                } else {
                    rideit_stepTimer = 0;
                }

                // Damping of 0.85 here is stronger than the 0.91 used for flying.
                animal.method_18799(animal.method_18798().method_1021(0.85));
            }

            rideit_ambientTimer++;
            // method_5966 runs once per 200 ridden ticks, counted across both branches.
            if (rideit_ambientTimer >= 200) {
                animal.method_5966();
                rideit_ambientTimer = 0;
            }

            // Cancelling skips the original method_6091 body; this is reached only where
            // method_8608 is false.
            ci.cancel();
        }
    }
}
