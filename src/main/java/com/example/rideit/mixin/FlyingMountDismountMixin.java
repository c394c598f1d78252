/*
 * Blocks a class_1657 riding a class_1432 from running method_5848 on class_1297 by cancelling at
 * the method's head, unless RideItState.allowDismount is set or method_8608 on method_73183
 * reports true. RideableAnimalMixin raises that flag only around its own call, so that call is the
 * one path that gets through on the side where method_8608 is false.
 */
package com.example.rideit.mixin;

import com.example.rideit.RideItState;

import net.minecraft.class_1297;
import net.minecraft.class_1432;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class FlyingMountDismountMixin {
    @Inject(method = "method_5848", at = @At("HEAD"), cancellable = true)
    private void cancelFlyingDismount(CallbackInfo ci) {
        class_1297 entity = (class_1297) (Object) this;
        if (entity instanceof class_1657 player && player.method_5854() instanceof class_1432) {
            if (!entity.method_73183().method_8608() && !RideItState.allowDismount) {
                ci.cancel(); // Only the explicitly allowed dismount may leave a flying mount
            }
        }
    }
}
