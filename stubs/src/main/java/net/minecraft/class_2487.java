// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 {
  private final Map<String, Object> entries = new HashMap<>();

  public void method_10548(String key, float value) { entries.put(key, value); }
  public float method_10583(String key) { return (float) entries.getOrDefault(key, 0f); }
  public void method_10566(String key, class_2487 value) { entries.put(key, value); }
  public class_2487 method_10562(String key) { return (class_2487) entries.getOrDefault(key, new class_2487()); }
  public boolean method_10545(String key) { return entries.containsKey(key); }
  /**
   * Prints the map's form, not the SNBT text that Minecraft's NbtCompound gives.
   */
  public String toString() { return entries.toString(); }
}
