/*
 * Replaces the update method of class_4184 with update(), which stores its inputs in shadowed
 * fields and sets rotation and position from the focused entity. When the class_5498 value carries
 * a non-default Option, it instead places the view at a fixed offset from the entity with pitch
 * 45. updateCamera runs at the head of method_19321, turns its two booleans into a class_5498
 * constant, delegates, and cancels. The isometric flag is instance state taken from the
 * perspective's Option, which PerspectiveMixin advances.
 */
package net.evnetix.isocam.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_2350;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_5498;
import net.evnetix.isocam.Accessor.CameraMixinAccessor;
import net.evnetix.isocam.Accessor.PerspectiveMixinAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4184.class)
public abstract class CameraMixin implements CameraMixinAccessor{
    @Shadow private boolean field_18709;
    @Shadow private class_1922 field_18710;
    @Shadow private class_1297 field_18711;
    @Shadow private boolean field_18719;
    @Shadow private float field_18722;
    @Shadow private float field_18718;
    @Shadow private float field_18721;
    @Shadow private float field_18717;
    @Shadow protected abstract void method_19325(float yaw, float pitch);
    @Shadow protected abstract void method_19327(double x, double y, double z);
    @Shadow protected abstract double method_19318(double distance);
    @Shadow protected abstract void method_19324(double x, double y, double z);

    /**
     * Kept between calls, so if perspective is not a PerspectiveMixinAccessor the last decided
     * mode stays in effect.
     */
    private boolean isometric = false;

    // Takes over the game's own camera update.
    @Inject(at = @At("HEAD"), cancellable = true, method = "method_19321(Lnet/minecraft/class_1922;Lnet/minecraft/class_1297;ZZF)V")
    private void updateCamera(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        // Not third person gives field_26664; third person with inverseView gives field_26666;
        // third person alone gives field_26665.
        update(area, focusedEntity, !thirdPerson ? class_5498.field_26664 : inverseView ? class_5498.field_26666 : class_5498.field_26665, tickDelta);
        // Without cancelling, the original body would run afterwards and overwrite what update()
        // set.
        ci.cancel();
    }

    @Override
    public void update(class_1922 area, class_1297 focusedEntity, class_5498 perspective, float tickDelta) {
        this.field_18709 = true;
        this.field_18710 = area;
        this.field_18711 = focusedEntity;
        // The inverse of method_31034(); it gates both the isometric branch and the
        // distance-offset branch below.
        this.field_18719 = !perspective.method_31034();
        this.method_19325(focusedEntity.method_5705(tickDelta), focusedEntity.method_5695(tickDelta));
        // Base position: each axis comes from method_16436 with tickDelta over the entity's field
        // and getter, and y is raised by method_16439 of field_18722 and field_18721; the
        // isometric branch later replaces it.
        this.method_19327(
                class_3532.method_16436(tickDelta, focusedEntity.field_6014, focusedEntity.method_23317()),
                class_3532.method_16436(tickDelta, focusedEntity.field_6036, focusedEntity.method_23318()) + class_3532.method_16439(tickDelta, this.field_18722, this.field_18721),
                class_3532.method_16436(tickDelta, focusedEntity.field_5969, focusedEntity.method_23321()));

        // The cast through Object lets this compile, since class_5498 gains the interface only
        // when PerspectiveMixin is applied.
        if((Object) perspective instanceof PerspectiveMixinAccessor) {
            isometric = !(((PerspectiveMixinAccessor) (Object) perspective).getOption().isDefault());
        }

        if (this.field_18719) {
            if(isometric) {
                // Fixed camera offset and yaw derived from the facing directions
                double dx = 1D, dy = 10D, dz = 1D;
                float angle = 1.0F;
                class_2350[] directions = class_2350.method_10159(focusedEntity);
                // Needs at least six entries when method_31035() is true, because indices 3 to 5
                // are read; otherwise the first three are used.
                if(!perspective.method_31035()) directions = new class_2350[]{directions[0],directions[1],directions[2]};
                else directions = new class_2350[]{directions[3],directions[4],directions[5]};
                // Matches multiply, so field_11043 then field_11034 gives angle 1*135*-1 = -135,
                // dz 10 and dx -10. A repeated constant multiplies twice, and with no match angle,
                // dx and dz all stay 1.
                for(var direction : directions) {
                    switch (direction) {
                        case field_11043 -> {
                            angle *= 135;
                            dz *= 10;
                        }
                        case field_11035 -> {
                            angle *= 45;
                            dz *= -10;
                        }
                        case field_11034 -> {
                            angle *= -1;
                            dx *= -10;
                        }
                        case field_11039 -> {
                            angle *= 1;
                            dx *= 10;
                        }
                        default -> {}
                    }
                }
                // Pitch is fixed at 45, and the position below adds dx, dy and dz to the entity's
                // interpolated position without the method_16439 height term.
                method_19325(angle,45);
                method_19327(
                        class_3532.method_16436(tickDelta, focusedEntity.field_6014, focusedEntity.method_23317()) + dx,
                        class_3532.method_16436(tickDelta, focusedEntity.field_6036, focusedEntity.method_23318()) + dy,
                        class_3532.method_16436(tickDelta, focusedEntity.field_5969, focusedEntity.method_23321()) + dz
                );
            }else {
                if (perspective.method_31035()) {
                    // Uses field_18718 and field_18717 rather than the entity values, adding 180
                    // to yaw and negating pitch.
                    method_19325(this.field_18718 + 180.0F, -this.field_18717);
                }

                // The distance passed is the negated result of method_19318 for 4.0.
                this.method_19324(-this.method_19318(4.0D), 0.0D, 0.0D);
            }
        } else if (focusedEntity instanceof class_1309 && ((class_1309)focusedEntity).method_6113()) {
            class_2350 direction = ((class_1309)focusedEntity).method_18401();
            // A null direction falls back to yaw 0; otherwise the yaw is the direction's
            // method_10144() minus 180.
            this.method_19325(direction != null ? direction.method_10144() - 180.0F : 0.0F, 0.0F);
            this.method_19324(0.0D, 0.3D, 0.0D);
        }

    }
}
