// Stand-in for Minecraft's Box.
package net.minecraft;

/**
 * Bounds are kept as given, unlike Minecraft's Box, which sorts each min/max pair.
 */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
  public double method_17939() { return maxX - minX; }
  public double method_17940() { return maxY - minY; }
  public double method_17941() { return maxZ - minZ; }
}
