// Stand-in for Minecraft's entity: a position, the previous one, a yaw and a pitch.
package net.minecraft;

public class class_1297 {
	public double field_6014, field_6036, field_5969, x, y, z;
	public float yaw, pitch;

	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public float method_5705(float tickDelta) { return yaw; }
	public float method_5695(float tickDelta) { return pitch; }
}
