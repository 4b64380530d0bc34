// Stand-in for Minecraft's block view: a world with no blocks.
package net.minecraft;

public interface class_1922 {}
