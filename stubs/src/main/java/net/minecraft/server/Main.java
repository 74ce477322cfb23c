// Stand-in for the game's start.
package net.minecraft.server;

import java.util.Arrays;

import net.minecraft.*;

public class Main {
  public static void main(String[] args) {
    class_1299<class_1308> type = new class_1299<>(0.6f, 1.95f);
    // Each argument is read as an x,y,z position here, not as server options.
    for (String arg : args) {
      double[] position = Arrays.stream(arg.split(",")).mapToDouble(Double::parseDouble).toArray();
      class_1308 mob = new class_1308(type, null), loaded = new class_1308(type, null);
      mob.method_5814(position[0], position[1], position[2]);
      loaded.method_5814(position[0], position[1], position[2]);
      class_2487 save = mob.method_5647(new class_2487());
      loaded.method_5651(save);
      System.out.println(mob.method_5829() + " " + save + " " + loaded.method_5829());
    }
  }
}
