// Stand-in for Minecraft's perspective, which F5 cycles: first person, back, front.
package net.minecraft;

public enum class_5498 {
	field_26664(true, false), field_26665(false, false), field_26666(false, true);

	static class_5498[] field_26667 = values();
	private final boolean firstPerson, frontView;

	class_5498(boolean firstPerson, boolean frontView) { this.firstPerson = firstPerson; this.frontView = frontView; }

	public boolean method_31034() { return firstPerson; }
	public boolean method_31035() { return frontView; }
	public class_5498 next() { return field_26667[(ordinal() + 1) % field_26667.length]; }
}
