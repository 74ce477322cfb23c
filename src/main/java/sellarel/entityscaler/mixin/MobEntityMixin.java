/*
 * Gives each class_1308 a random scale factor and keeps it in a data tracker entry, which
 * EntityMixin reads through getEntitySize. The factor is also saved in a class_2487 under
 * ENTITIES_SCALER_NBT_KEY. The constructor hook picks the size and fills persistantData. readNbt
 * replaces it with a saved value when one exists, and writeNbt stores persistantData back, so the
 * size survives reloads.
 */
package sellarel.entityscaler.mixin;

import sellarel.entityscaler.IEntityScalerSize;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1308.class)
public abstract class MobEntityMixin implements IEntityScalerSize {

  // initialize mob size on spawn

  @Unique
  private final String ENTITIES_SCALER_NBT_KEY = "entities_scaler_nbt_key";

  @Unique
  private class_2487 persistantData;

  @Unique
  public void initPersistentData() {
    // persistantData must exist before addEntitySize and readNbt write into it; the null check
    // keeps a repeat call from discarding values already stored.
    if (persistantData == null) {
      persistantData = new class_2487();
    }
  }

  @Unique
  private float addEntitySize() {

    // randomly pick an entitySize
    Random randomSize = new Random();
    List<Float> availableSize = Arrays.asList(0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f);
    // nextInt(0, 8) picks one of the eight factors uniformly; for example, index 2 yields 0.75,
    // shrinking the mob to three quarters.
    float selectedSize = availableSize.get(randomSize.nextInt(0, availableSize.size()));

    // insert the value in the persistantData for saving
    persistantData.method_10548("entitySize", selectedSize);

    return selectedSize;
  }

  // initializeDataTracker

  @Unique
  private static final class_2940<Float> ENTITY_SCALER_SIZE =
    class_2945.method_12791(class_1308.class, class_2943.field_13320);

  @Override
  public float getEntitySize() {
    return ((class_1297)(Object)this).method_5841().method_12789(ENTITY_SCALER_SIZE);
  }

  @Unique
  public void setEntityScalerSize(float _entityScalerSize) {
    ((class_1297)(Object)this).method_5841().method_12778(ENTITY_SCALER_SIZE, _entityScalerSize);
  }

  /**
   * Remembers the constructor's pick so readNbt can restore it when no saved size exists.
   */
  @Unique
  private float constructorEntitySize = 0;

  @Inject(method = "<init>", at = @At("TAIL"))
  private void initMixin(class_1299<? extends class_1308> entityType, class_1937 world, CallbackInfo ci) {
    initPersistentData();
    constructorEntitySize = addEntitySize();
    setEntityScalerSize(constructorEntitySize);
  }


  @Inject(method = "initDataTracker", at = @At("TAIL"))
  protected void initDataTrackerMixin(class_2945.class_9222 builder, CallbackInfo ci) {
    // Registers the entry with default 0f, which EntityMixin reads as unscaled until the
    // constructor sets a real size.
    builder.method_56912(ENTITY_SCALER_SIZE, 0f);
  }

  @Inject(method = "readCustomDataFromNbt", at = @At("HEAD"))
  public void readNbt(class_2487 nbt, CallbackInfo ci) {

    class_2487 savedEntitySizedData = nbt.method_10562(ENTITIES_SCALER_NBT_KEY);
    if (savedEntitySizedData.method_10545("entitySize")) {

      // save the NBT data to the 'persistantData'
      float retrieveNBTSize = savedEntitySizedData.method_10583("entitySize");
      persistantData.method_10548("entitySize", retrieveNBTSize);
      setEntityScalerSize(retrieveNBTSize);

    } else {
      // Without a saved size, the random size picked in the constructor stays in effect, and
      // persistantData still holds it from addEntitySize, so the next save records it.
      setEntityScalerSize(constructorEntitySize);
    }

  }

  @Inject(method = "writeCustomDataToNbt", at = @At("HEAD"))
  public void writeNbt(class_2487 nbt, CallbackInfo ci) {
    nbt.method_10566(ENTITIES_SCALER_NBT_KEY, persistantData);
  }


}
