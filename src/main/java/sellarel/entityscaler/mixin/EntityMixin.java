/*
 * Overwrites class_1297's method_5829. For class_1308 instances, it rebuilds the box from
 * field_6005's extents multiplied by the factor that MobEntityMixin tracks. Every other entity
 * gets field_6005 as is. The factor is read by casting to IEntityScalerSize, which only class_1308
 * implements here, so the instanceof check must come first.
 */
package sellarel.entityscaler.mixin;

import sellarel.entityscaler.IEntityScalerSize;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_238;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = class_1297.class)
public abstract class EntityMixin {
  @Shadow
  private class_238 field_6005;

  @Shadow
  public abstract double method_23317();

  @Shadow
  public abstract double method_23318();

  @Shadow
  public abstract double method_23321();

  @Unique
  private float getEntitySize() {
    return ((IEntityScalerSize) (Object) this).getEntitySize();
  }

  @Unique
  private class_1297 getInstance() { return (class_1297) (Object) this; }

  // scales the bounding box of mobs around their feet position
  @Overwrite
  public final class_238 method_5829() {

    if (getInstance() instanceof class_1308) {

      class_238 originalBox = field_6005;
      double scaleFactor = getEntitySize();

      // Zero is the tracker default from initDataTracker and means unscaled, so field_6005 is
      // returned. Example: extents 0.6, 1.8 and 0.6 with factor 0.5 give a box 0.3 wide, 0.9 tall
      // and 0.3 deep.
      if (scaleFactor != 0) {
        double width = originalBox.method_17939() * scaleFactor;
        double height = originalBox.method_17940() * scaleFactor;
        double depth = originalBox.method_17941() * scaleFactor;

        return new class_238(method_23317() - width / 2, method_23318(), method_23321() - depth / 2,
          method_23317() + width / 2, method_23318() + height, method_23321() + depth / 2);
      }

    }

    return field_6005;
  }

}
