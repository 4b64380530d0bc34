// Stand-in for Minecraft's client: puts a player at the x y z yaw pitch given and renders a frame, then
// presses F5 six times; each frame prints the perspective, its option and the camera.
package net.minecraft.client.main;

import net.evnetix.isocam.Accessor.PerspectiveMixinAccessor;
import net.minecraft.*;

public class Main {
	public static void main(String[] args) {
		class_1309 player = new class_1309();
		player.x = Double.parseDouble(args[0]);
		player.y = Double.parseDouble(args[1]);
		player.z = Double.parseDouble(args[2]);
		player.yaw = Float.parseFloat(args[3]);
		player.pitch = Float.parseFloat(args[4]);
		class_4184 camera = new class_4184();
		class_5498 perspective = class_5498.field_26664;
		for (int frame = 0; frame < 7; frame++) {
			if (frame > 0) perspective = perspective.next();
			camera.method_19321(new class_1922() {}, player, !perspective.method_31034(), perspective.method_31035(), 1);
			System.out.println(new String[]{"first person", "back", "front"}[perspective.ordinal()] + ", "
					+ ((PerspectiveMixinAccessor) (Object) perspective).getOption() + ": " + camera);
		}
	}
}
