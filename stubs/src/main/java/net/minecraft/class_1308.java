// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public class class_1308 extends class_1297 {
  public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
    super(type, world);
  }

  protected void method_5693(class_2945.class_9222 builder) { }
  /**
   * Empty, while Minecraft's MobEntity reads its own saved fields here.
   */
  protected void method_5749(class_2487 nbt) { }
  protected void method_5652(class_2487 nbt) { }
}
