// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
  private final class_1299<?> type;
  private final class_2945.class_9222 dataTracker = new class_2945.class_9222();
  private double x, y, z;
  private class_238 field_6005;

  public class_1297(class_1299<?> type, class_1937 world) {
    this.type = type;
    method_5693(dataTracker);
    method_5814(0, 0, 0);
  }

  protected void method_5693(class_2945.class_9222 builder) { }
  public final double method_23317() { return x; }
  public final double method_23318() { return y; }
  public final double method_23321() { return z; }
  public final class_238 method_5829() { return field_6005; }
  public class_2945 method_5841() { return dataTracker; }

  public void method_5814(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
    double halfWidth = type.width() / 2;
    // The box is built straight from the type's width and height, while Minecraft derives it from
    // the entity's current dimensions.
    field_6005 = new class_238(x - halfWidth, y, z - halfWidth, x + halfWidth, y + type.height(), z + halfWidth);
  }

  public class_2487 method_5647(class_2487 nbt) { method_5652(nbt); return nbt; }
  public void method_5651(class_2487 nbt) { method_5749(nbt); }
  protected void method_5749(class_2487 nbt) { }
  protected void method_5652(class_2487 nbt) { }
}
