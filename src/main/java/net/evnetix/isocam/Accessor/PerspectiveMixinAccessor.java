/*
 * Declares an update entry and an Option getter; PerspectiveMixin supplies getOption, and
 * CameraMixin reads it to pick its mode.
 */
package net.evnetix.isocam.Accessor;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_5498;

public interface PerspectiveMixinAccessor {
    void update(class_1922 area, class_1297 focusedEntity, class_5498 perspective, float tickDelta);

    Option getOption();
}
