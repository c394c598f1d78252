/*
 * Takes over method_5992 on class_1429 with a saddle scheme kept by UUID. Using a
 * class_1802.field_8175 stack on an untracked animal consumes one item, records the animal and
 * mounts the player. Later uses on a recorded animal mount it again. A use while method_5715 is
 * true drops the record and hands a new stack back. Setting cir's return value skips the original
 * method_5992.
 */
package com.example.rideit.mixin;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1429;
import net.minecraft.class_1496;
import net.minecraft.class_1501;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_7689;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1429.class)
public abstract class MountableMobMixin {
    /**
     * Lives only in memory and is shared by every animal; the method_5715 branch is the only place
     * that removes an entry.
     */
    private static final Set<UUID> SADDLED_ANIMALS = new HashSet<>();

    @Inject(method = "method_5992", at = @At("HEAD"), cancellable = true)
    private void onInteract(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1429 animal = (class_1429) (Object) this;
        // Each early return leaves cir untouched, so the original method_5992 runs as usual.
        if (animal.method_73183().method_8608()) return;

        if (!isMountable(animal)) return;

        if (animal.method_5782()) return;

        // This branch always returns, so with method_5715 true an untracked animal falls through
        // to the original method_5992 and no mount happens.
        if (player.method_5715()) {
            UUID animalId = animal.method_5667();
            if (SADDLED_ANIMALS.contains(animalId)) {
                SADDLED_ANIMALS.remove(animalId);
                player.method_7270(new class_1799(class_1802.field_8175));
                cir.setReturnValue(class_1269.field_5812);
            }
            return;
        }

        class_1799 itemInHand = player.method_5998(hand);
        UUID animalId = animal.method_5667();

        if (!SADDLED_ANIMALS.contains(animalId) && itemInHand.method_31574(class_1802.field_8175)) {
            itemInHand.method_7934(1);
            SADDLED_ANIMALS.add(animalId);
            player.method_5804(animal);
            cir.setReturnValue(class_1269.field_5812);
        } else if (SADDLED_ANIMALS.contains(animalId)) {
            player.method_5804(animal);
            cir.setReturnValue(class_1269.field_5812);
        }
    }

    /**
     * Three subclasses are excluded; every other class_1429 takes part.
     */
    private boolean isMountable(class_1429 animal) {
        return !(animal instanceof class_1496) &&
               !(animal instanceof class_1501) &&
               !(animal instanceof class_7689);
    }
}
