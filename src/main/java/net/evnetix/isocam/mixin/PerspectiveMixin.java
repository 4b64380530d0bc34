/*
 * Gives each class_5498 constant its own Option and reroutes next(). Every call toggles the
 * receiving constant's Option and returns the constant after it by ordinal.
 */
package net.evnetix.isocam.mixin;

import net.minecraft.class_5498;
import net.evnetix.isocam.Accessor.Option;
import net.evnetix.isocam.Accessor.PerspectiveMixinAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5498.class)
public abstract class PerspectiveMixin implements PerspectiveMixinAccessor{
    @Shadow static class_5498[] field_26667;

    /**
     * Held per enum constant, so this state is shared by every use of that constant.
     */
    public Option option = Option.DEFAULT;

    @Inject(at = @At("HEAD"), cancellable = true, method = "next")
    public void next(CallbackInfoReturnable<class_5498> cir) {
        option = option.next();
        // The modulo wraps the last constant back to index 0.
        cir.setReturnValue(field_26667[(((class_5498)(Object) this).ordinal() + 1) % field_26667.length]);
        cir.cancel();
    }

    @Override
    public Option getOption() {
        return option;
    }
}
