/*
 * Client-only entry point whose initializer is empty, so no client-specific setup runs at startup.
 */
package sellarel.entityscaler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class EntityScalerClient implements ClientModInitializer {
  @Override
  public void onInitializeClient() {
  }
}
