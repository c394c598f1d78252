/*
 * Mixin accessor that reads class_3222's field_54048, the class_10185 that RideableAnimalMixin
 * turns into movement.
 */
package com.example.rideit.mixin;

import net.minecraft.class_10185;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3222.class)
public interface ServerPlayerAccessor {
    @Accessor("field_54048")
    class_10185 rideit_getLastClientInput();
}
