/*
 * Common entry point of the mod; on initialization it only logs through the shared LOGGER that the
 * mod is active.
 */
package sellarel.entityscaler;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntityScaler implements ModInitializer {

  public static final String MOD_ID = "entityScaler";
  public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

  @Override
  public void onInitialize() {
    LOGGER.info("[" + MOD_ID + "] mod is ON");
  }

}
