/*
 * Tests the mod on the stub game: the launch must log that the mod is on, mobs must roll one of
 * eight sizes that survives saving and loading, and only mob boxes scale with it.
 */
package sellarel.entityscaler;

import static org.junit.Assert.*;

import java.util.*;

import net.minecraft.*;

import org.junit.Test;

public class EntityScalerTest {
  private final class_1299<class_1308> type = new class_1299<>(0.5f, 2f);

  private class_1308 mob() { return new class_1308(type, null); }

  private float size(class_1308 mob) { return ((IEntityScalerSize) mob).getEntitySize(); }

  @Test
  public void loaderRunsTheMainEntrypoint() throws Exception {
    // Runs Main in a new JVM with the stubs jar as Java agent; the jar path is resolved against
    // the working directory.
    Process game = new ProcessBuilder("java", "-javaagent:stubs/target/stubs-1.0.0.jar", "-cp", System.getProperty("java.class.path"),
      "net.minecraft.server.Main").start();
    assertTrue(new String(game.getErrorStream().readAllBytes()).contains("[entityScaler] mod is ON"));
  }

  @Test
  public void newMobsRollEachOfTheEightSizes() {
    Set<Float> sizes = new HashSet<>();
    for (int i = 0; i < 500; i++) {
      sizes.add(size(mob()));
    }
    assertEquals(Set.of(0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f), sizes);
  }

  @Test
  public void sizeIsLoadedAndAnOldSaveKeepsTheRolledOne() {
    for (int i = 0; i < 20; i++) {
      class_1308 old = mob(), loaded = mob();
      float rolled = size(old);
      // Loading an empty compound must leave the rolled size untouched.
      old.method_5651(new class_2487());
      loaded.method_5651(old.method_5647(new class_2487()));
      assertEquals(rolled, size(old), 0);
      assertEquals(rolled, size(loaded), 0);
    }
  }

  @Test
  public void onlyMobBoxesAreScaledAroundTheirFeet() {
    class_1308 mob = mob();
    class_1297 entity = new class_1297(type, null);
    mob.method_5814(1, 64, -2);
    entity.method_5814(1, 64, -2);
    // The scaled width is 0.5 × size, so half of it is size / 4; for example, size 1.5 gives x
    // from 0.625 to 1.375 and y from 64 to 67.
    float half = size(mob) / 4;
    assertEquals(new class_238(1 - half, 64, -2 - half, 1 + half, 64 + 2 * size(mob), -2 + half), mob.method_5829());
    assertEquals(new class_238(0.75, 64, -2.25, 1.25, 66, -1.75), entity.method_5829());
  }
}
