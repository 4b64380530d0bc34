/*
 * Declares a single update entry taking a class_5498 value, which CameraMixin implements on
 * class_4184.
 */
package net.evnetix.isocam.Accessor;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_5498;

public interface CameraMixinAccessor {
    void update(class_1922 area, class_1297 focusedEntity, class_5498 perspective, float tickDelta);
}
