// Stand-in for Minecraft's camera: keeps its rotation and position, moves relative to its rotation, and
// clips nothing (a world with no blocks).
package net.minecraft;

public class class_4184 {
	private boolean field_18709, field_18719;
	private class_1922 field_18710;
	private class_1297 field_18711;
	private float field_18722, field_18721, field_18718, field_18717;
	private double x, y, z;

	/**
	 * Empty here, unlike Minecraft, where this update places and turns the camera by the entity
	 * and backs it off in third person.
	 */
	public void method_19321(class_1922 area, class_1297 entity, boolean thirdPerson, boolean inverseView, float tickDelta) {}

	protected void method_19325(float yaw, float pitch) { field_18718 = yaw; field_18717 = pitch; }
	protected void method_19327(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	protected double method_19318(double distance) { return distance; }

	protected void method_19324(double forward, double up, double left) {
		double yaw = Math.toRadians(field_18718), pitch = Math.toRadians(field_18717);
		double ahead = Math.cos(pitch) * forward + Math.sin(pitch) * up;
		method_19327(x - Math.sin(yaw) * ahead + Math.cos(yaw) * left, y - Math.sin(pitch) * forward + Math.cos(pitch) * up,
				z + Math.cos(yaw) * ahead + Math.sin(yaw) * left);
	}

	public String toString() {
		return String.format("camera at %.2f %.2f %.2f, rotation %.1f %.1f", x, y, z, field_18718, field_18717);
	}
}
