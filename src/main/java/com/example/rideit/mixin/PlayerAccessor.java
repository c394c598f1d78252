/*
 * Exposes class_1309's boolean field_6282 as a getter through a Mixin accessor.
 */
package com.example.rideit.mixin;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1309.class)
public interface PlayerAccessor {
    @Accessor("field_6282")
    boolean rideit_isJumping();
}
