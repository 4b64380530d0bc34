// Stand-in for Minecraft's living entity: whether it sleeps, and its sleeping direction.
package net.minecraft;

public class class_1309 extends class_1297 {
	public boolean sleeping;
	public class_2350 sleepingDirection;

	public boolean method_6113() { return sleeping; }
	public class_2350 method_18401() { return sleepingDirection; }
}
