// Stand-in for Minecraft's direction: down, up, north, south, west, east, each with its yaw.
package net.minecraft;

import java.util.Arrays;

public enum class_2350 {
	field_11033(0), field_11036(0), field_11043(180), field_11035(0), field_11039(90), field_11034(270);

	private final float yaw;

	class_2350(float yaw) { this.yaw = yaw; }

	public float method_10144() { return yaw; }

	/** The three directions the entity looks toward, nearest first, then their opposites. */
	public static class_2350[] method_10159(class_1297 entity) {
		double yaw = Math.toRadians(entity.yaw), pitch = Math.toRadians(entity.pitch);
		// The look along y, z and x, the axes of the pairs above.
		double[] look = {-Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch), -Math.sin(yaw) * Math.cos(pitch)};
		Integer[] axes = {0, 1, 2};
		Arrays.sort(axes, (a, b) -> Double.compare(Math.abs(look[b]), Math.abs(look[a])));
		class_2350[] order = new class_2350[6];
		for (int i = 0; i < 3; i++) {
			int toward = look[axes[i]] > 0 ? 1 : 0;
			order[i] = values()[2 * axes[i] + toward];
			order[i + 3] = values()[2 * axes[i] + 1 - toward];
		}
		return order;
	}
}
