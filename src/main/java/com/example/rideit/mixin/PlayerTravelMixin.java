/*
 * At the head of method_6091 on class_1657, copies the input vector's field_1350 and field_1352
 * into RideItState while method_5765 is true. Nothing happens when method_8608 on method_73183
 * holds.
 */
package com.example.rideit.mixin;

import com.example.rideit.RideItState;

import net.minecraft.class_1657;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerTravelMixin {
    @Inject(method = "method_6091", at = @At("HEAD"))
    private void onPlayerTravel(
        class_243 movementInput, CallbackInfo ci
    ) {
        class_1657 player = (class_1657) (Object) this;

        if (player.method_73183().method_8608()) return;

        if (player.method_5765()) {
            // Nothing here resets these values, so they keep the last ridden input after
            // method_5765 turns false.
            RideItState.riderForward = (float) movementInput.field_1350;
            RideItState.riderStrafe = (float) movementInput.field_1352;
        }
    }
}
