/*
 * Lets EntityMixin read the scale factor that MobEntityMixin stores per mob.
 */
package sellarel.entityscaler;

public interface IEntityScalerSize {
  float getEntitySize();
}
